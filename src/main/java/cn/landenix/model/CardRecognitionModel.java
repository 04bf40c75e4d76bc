/*
 * Holds a code and msg pair and one DataBean with four strings: realorder, cardid, bankName and
 * realStatus. LiveCertificationModel and MsgCodeModel also have realorder and realStatus fields,
 * but this class adds cardid and bankName.
 */
package cn.landenix.model;

/**
 * Card binding answer.
 */
public class CardRecognitionModel {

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
     * The bound card and the order to query.
     */
    public static class DataBean {

        private String realorder;
        private String cardid;
        private String bankName;
        /**
         * Raw text like every other field here. Compare it against a literal with equals, because
         * == on two strings compares references, not content.
         */
        private String realStatus;

        public String getRealorder() {
            return realorder;
        }

        public void setRealorder(String realorder) {
            this.realorder = realorder;
        }

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getRealStatus() {
            return realStatus;
        }

        public void setRealStatus(String realStatus) {
            this.realStatus = realStatus;
        }
    }
}
