/*
 * Immutable event carrying an integer code and a typed payload, posted through EventBusUtils and
 * received by onReceiveEvent.
 */
package cn.cyvoto.commonbase.eventbus;

public class EventMessage<T> {

    private int code;
    private T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
