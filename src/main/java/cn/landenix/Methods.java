package cn.landenix;

/**
 * Hook that BaseApplication.onCreate() calls once the instance is set. A subclass calls XName(...)
 * and fills the prefs here.
 */
public interface Methods {
    void initView();
}
