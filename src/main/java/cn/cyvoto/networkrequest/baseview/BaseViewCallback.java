/*
 * Implements every BaseCallback method with an empty body, so a subclass can override only the
 * methods it needs and leave the others doing nothing.
 */
package cn.cyvoto.networkrequest.baseview;

public class BaseViewCallback<T> implements BaseCallback<T> {
    @Override
    public void Success(T t) {

    }

    @Override
    public void Success(T t, int what) {

    }

    @Override
    public void error(String msg) {

    }
}
