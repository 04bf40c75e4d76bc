/*
 * Holds a code and msg pair and one DataBean with realorder, realStatus and realMsg strings.
 * MsgCodeModel's data has the same three names plus smsKey.
 */
package cn.landenix.model;

/**
 * Live certification answer.
 */
public class LiveCertificationModel {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * realorder is what the query takes.
     */
    public static class DataBean {

        private String realorder;
        /**
         * realStatus and realMsg are set independently, and this class keeps no link between them.
         * Either one can be null while the other is set.
         */
        private String realStatus;
        private String realMsg;

        public String getRealorder() {
            return realorder;
        }

        public void setRealorder(String realorder) {
            this.realorder = realorder;
        }

        public String getRealStatus() {
            return realStatus;
        }

        public void setRealStatus(String realStatus) {
            this.realStatus = realStatus;
        }

        public String getRealMsg() {
            return realMsg;
        }

        public void setRealMsg(String realMsg) {
            this.realMsg = realMsg;
        }
    }
}
