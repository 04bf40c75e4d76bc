/*
 * Holds a code and msg pair and one DataBean with four strings: smsKey, realorder, realStatus and
 * realMsg.
 */
package cn.landenix.model;

/**
 * Shared by the SMS send (data.smsKey) and the authentication query (data.realorder, realStatus, realMsg).
 */
public class MsgCodeModel {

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
     * Only the fields of the call that answered are set.
     */
    public static class DataBean {

        /**
         * No flag records which fields were filled. A caller can tell only by checking the field
         * it needs for null; for example, getRealorder() returns null on a DataBean where only
         * setSmsKey ran.
         */
        private String smsKey;
        private String realorder;
        /**
         * Has the same name and type as LiveCertificationModel's realStatus, but it is a separate
         * field in an unrelated class. A value set in one is not seen in the other.
         */
        private String realStatus;
        private String realMsg;

        public String getSmsKey() {
            return smsKey;
        }

        public void setSmsKey(String smsKey) {
            this.smsKey = smsKey;
        }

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
