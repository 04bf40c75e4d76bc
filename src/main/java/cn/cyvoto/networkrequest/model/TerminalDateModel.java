/*
 * Holds a reply with a string code, a message and one data object of fourteen string fields that
 * describe a single record, not a list. Every field is a String behind a plain getter and setter,
 * stored and returned unchanged.
 */
package cn.cyvoto.networkrequest.model;

/**
 * getData returns that one DataBean, or null when no data was set.
 */
public class TerminalDateModel {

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

    /**
     * DataBean is a flat record, so any field that was never set stays null.
     */
    public static class DataBean {

        /**
         * brandId is a String here, so any numeric use of it needs the caller to parse it.
         */
        private String brandId;
        private String brandName;
        private String snCode;
        /**
         * userName and userMobile sit beside separate userNameUnDesensitized and
         * userMobileUnDesensitized fields. The model never derives one pair from the other; each
         * field is set on its own.
         */
        private String userName;
        private String userMobile;
        private String userNameUnDesensitized;
        private String userMobileUnDesensitized;
        private String agentName;
        private String agentMobile;
        private String implementModelName;
        private String activationStatus;
        /**
         * activationTime is kept as a String, so turning it into a date is left to callers.
         */
        private String activationTime;
        /**
         * tradeStatus and activationStatus are both text, so callers compare them as strings.
         */
        private String tradeStatus;
        /**
         * tradeAmount is a String, so any arithmetic on it needs parsing first.
         */
        private String tradeAmount;

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getSnCode() {
            return snCode;
        }

        public void setSnCode(String snCode) {
            this.snCode = snCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserNameUnDesensitized() {
            return userNameUnDesensitized;
        }

        public void setUserNameUnDesensitized(String userNameUnDesensitized) {
            this.userNameUnDesensitized = userNameUnDesensitized;
        }

        public String getUserMobileUnDesensitized() {
            return userMobileUnDesensitized;
        }

        public void setUserMobileUnDesensitized(String userMobileUnDesensitized) {
            this.userMobileUnDesensitized = userMobileUnDesensitized;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        public String getImplementModelName() {
            return implementModelName;
        }

        public void setImplementModelName(String implementModelName) {
            this.implementModelName = implementModelName;
        }

        public String getActivationStatus() {
            return activationStatus;
        }

        public void setActivationStatus(String activationStatus) {
            this.activationStatus = activationStatus;
        }

        public String getActivationTime() {
            return activationTime;
        }

        public void setActivationTime(String activationTime) {
            this.activationTime = activationTime;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(String tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }
}
