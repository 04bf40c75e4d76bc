/*
 * Holds a parsed answer describing the logged-in merchant: a code and message plus a data object
 * of nine string fields covering identity, verification, referral, card count and balance. Every
 * field is stored and returned as a string with no parsing, so numeric and flag values must be
 * converted by the caller.
 */
package cn.landenix.model;

/**
 * The logged-in merchant's details.
 */
public class PersonaMsgModel {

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
     * realCertNo comes masked; realStatus "1" means verified.
     */
    public static class DataBean {

        private String merid;
        private String merName;
        private String merMobile;
        private String realName;
        /**
         * Whatever value is set here is returned unchanged; this class does no masking of its own.
         */
        private String realCertNo;
        /**
         * Compared as a string, so a check for verification should use
         * "1".equals(getRealStatus()), which also copes with a null value.
         */
        private String realStatus;
        private String referphone;
        /**
         * Stored as a string; converting it or balance to a number throws NumberFormatException on
         * an empty or non-numeric value.
         */
        private String cardNum;
        /**
         * The balance text is kept exactly as received, so formatting such as decimal places is
         * not normalized here.
         */
        private String balance;

        public String getMerid() {
            return merid;
        }

        public void setMerid(String merid) {
            this.merid = merid;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getMerMobile() {
            return merMobile;
        }

        public void setMerMobile(String merMobile) {
            this.merMobile = merMobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRealCertNo() {
            return realCertNo;
        }

        public void setRealCertNo(String realCertNo) {
            this.realCertNo = realCertNo;
        }

        public String getRealStatus() {
            return realStatus;
        }

        public void setRealStatus(String realStatus) {
            this.realStatus = realStatus;
        }

        public String getReferphone() {
            return referphone;
        }

        public void setReferphone(String referphone) {
            this.referphone = referphone;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
