/*
 * Receives a typed result, optionally tagged with an int, or an error message.
 */
package cn.cyvoto.networkrequest.baseview;

public interface BaseCallback<T> {

    void Success( T t);

    void Success( T t,int what);

    void error(String msg);
}
