/*
 * Holds a code and msg pair and one DataBean with six strings: tokenId, merid, merName, merMobile,
 * realStatus and plaId. Every setter stores its argument unchanged, and every getter returns it,
 * or null if it was never set.
 */
package cn.landenix.model;

/**
 * Login answer. data.tokenId goes into the tokenId header of later requests.
 */
public class LoginUser {

    private String code;
    private String msg;
    /**
     * Null until setData is called. Calling getData().getTokenId() when data was never set throws
     * NullPointerException, so check getData() first.
     */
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
     * The logged-in merchant.
     */
    public static class DataBean {

        /**
         * A plain String with no expiry or format check here. The value is stored exactly as set,
         * including null or empty.
         */
        private String tokenId;
        private String merid;
        private String merName;
        private String merMobile;
        private String realStatus;
        private String plaId;

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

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

        public String getRealStatus() {
            return realStatus;
        }

        public void setRealStatus(String realStatus) {
            this.realStatus = realStatus;
        }

        public String getPlaId() {
            return plaId;
        }

        public void setPlaId(String plaId) {
            this.plaId = plaId;
        }
    }
}
