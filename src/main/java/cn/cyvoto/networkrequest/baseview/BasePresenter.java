/*
 * Generic presenter contract: attachView binds a view of type V, and detachView releases it.
 */
package cn.cyvoto.networkrequest.baseview;

public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();
}
