/*
 * Common UI contract that BaseActivity and BaseFragment implement for toasts, a loading dialog and
 * request errors.
 */
package cn.cyvoto.commonbase.base;

import com.lzy.okgo.model.Response;

public interface BaseView {

    void showtoas(String msg);

    void showProgress();

    void dissProgress();

    <T> void getException(Response<T> response);
}
