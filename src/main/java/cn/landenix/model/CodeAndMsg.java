package cn.landenix.model;

/**
 * Answer that carries only a code ("0000" on success) and a message.
 */
public class CodeAndMsg {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
