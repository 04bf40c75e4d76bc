/*
 * Holds a response carrying one DataBean with a single message's content string and int type, read
 * through getData() and then the bean's getters.
 */
package cn.cyvoto.networkrequest.model;

public class MsgNewestModel {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String notContent;
        /**
         * Defaults to 0 if setNotType is never called, which reads the same as an explicit type of
         * 0.
         */
        private int notType;

        public String getNotContent() {
            return notContent;
        }

        public void setNotContent(String notContent) {
            this.notContent = notContent;
        }

        public int getNotType() {
            return notType;
        }

        public void setNotType(int notType) {
            this.notType = notType;
        }
    }
}
