package cn.cyvoto.networkrequest.model;

/**
 * Reply of the external one-key login service; its code is numeric.
 */
public class ShanYanModel {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
