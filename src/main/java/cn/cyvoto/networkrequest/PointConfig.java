/*
 * Holds a point-account reply as a plain bean: a status code, a message, and a nested DataBean of
 * point settings and balances. Every value is a String with a getter and setter and no checks. An
 * unset value stays null, and callers must convert ratios, counts and flags themselves.
 */
package cn.cyvoto.networkrequest;

public class PointConfig {

    /**
     * Status of the reply as text; the class gives no meaning to any value.
     */
    private String code;
    /**
     * Null until set, so callers should check it before reading nested values.
     */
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
     * A flat set of eleven string fields; nothing here parses or validates them or relates one to
     * another.
     */
    public static class DataBean {

        /**
         * A number carried as text; the caller must parse it.
         */
        private String autoThawNumber;
        private String cashbackRatio;
        /**
         * The is-prefixed fields are strings, not booleans. Which spellings mean yes or no comes
         * from the data, not from this class.
         */
        private String isAutoCashback;
        private String isAutoThaw;
        private String isCheckPaymentPassword;
        private String isExchangeProfit;
        private String isHavePayPassword;
        /**
         * The three ratio fields are held as text, so no arithmetic or range check happens here.
         */
        private String profitRatio;
        private String returnRatio;
        /**
         * The balance and the frozen balance are separate fields; neither is computed from the
         * other.
         */
        private String pointBalance;
        private String pointFreezeBalance;

        public String getAutoThawNumber() {
            return autoThawNumber;
        }

        public void setAutoThawNumber(String autoThawNumber) {
            this.autoThawNumber = autoThawNumber;
        }

        public String getCashbackRatio() {
            return cashbackRatio;
        }

        public void setCashbackRatio(String cashbackRatio) {
            this.cashbackRatio = cashbackRatio;
        }

        public String getIsAutoCashback() {
            return isAutoCashback;
        }

        public void setIsAutoCashback(String isAutoCashback) {
            this.isAutoCashback = isAutoCashback;
        }

        public String getIsAutoThaw() {
            return isAutoThaw;
        }

        public void setIsAutoThaw(String isAutoThaw) {
            this.isAutoThaw = isAutoThaw;
        }

        public String getIsCheckPaymentPassword() {
            return isCheckPaymentPassword;
        }

        public void setIsCheckPaymentPassword(String isCheckPaymentPassword) {
            this.isCheckPaymentPassword = isCheckPaymentPassword;
        }

        public String getIsExchangeProfit() {
            return isExchangeProfit;
        }

        public void setIsExchangeProfit(String isExchangeProfit) {
            this.isExchangeProfit = isExchangeProfit;
        }

        public String getIsHavePayPassword() {
            return isHavePayPassword;
        }

        public void setIsHavePayPassword(String isHavePayPassword) {
            this.isHavePayPassword = isHavePayPassword;
        }

        public String getProfitRatio() {
            return profitRatio;
        }

        public void setProfitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }

        public String getReturnRatio() {
            return returnRatio;
        }

        public void setReturnRatio(String returnRatio) {
            this.returnRatio = returnRatio;
        }

        public String getPointBalance() {
            return pointBalance;
        }

        public void setPointBalance(String pointBalance) {
            this.pointBalance = pointBalance;
        }

        public String getPointFreezeBalance() {
            return pointFreezeBalance;
        }

        public void setPointFreezeBalance(String pointFreezeBalance) {
            this.pointFreezeBalance = pointFreezeBalance;
        }
    }
}
