/*
 * Holds a three-part envelope of a code string, a DataBean payload and a message string, where
 * DataBean carries one goods item's images, name, details, amount, record, model name, flag-like
 * strings, pay mode, balance values and an int count. Nothing is computed or checked: each setter
 * stores its argument and each getter hands back the stored value, so a field never set reads as
 * null, or 0 for the int count.
 */
package cn.cyvoto.networkrequest.model;

public class GoodsDetailModel {

    /**
     * Kept as a String, so any comparison against an expected value is left to the caller; no
     * numeric parsing happens here.
     */
    private String code;
    /**
     * Stays null until setData is called, so callers must check it before reading any goods field.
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
     * A flat holder whose fields are independent of each other; no field is derived from another.
     */
    public static class DataBean {

        private String goodsImg;
        private String goodsDetailsImg;
        private String goodsName;
        private String goodsDetails;
        /**
         * Held as text rather than a number, so arithmetic or formatting needs the caller to parse
         * it first.
         */
        private String goodsAmt;
        private String goodsRecord;
        private String modelName;
        /**
         * Both this and isImplementinfo are Strings rather than booleans, so whatever text is
         * stored passes through unchanged and callers decide what counts as set.
         */
        private String isSetmeal;
        private String isImplementinfo;
        private String payMode;
        /**
         * The balance fields are also plain Strings and are not checked against goodsAmt or each
         * other.
         */
        private String balanceAvailable;
        private String balancePercent;
        /**
         * The only primitive field here, it defaults to 0, so an unset count cannot be told apart
         * from a count of zero.
         */
        private int goodsCount;

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsDetailsImg() {
            return goodsDetailsImg;
        }

        public void setGoodsDetailsImg(String goodsDetailsImg) {
            this.goodsDetailsImg = goodsDetailsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsDetails() {
            return goodsDetails;
        }

        public void setGoodsDetails(String goodsDetails) {
            this.goodsDetails = goodsDetails;
        }

        public String getGoodsAmt() {
            return goodsAmt;
        }

        public void setGoodsAmt(String goodsAmt) {
            this.goodsAmt = goodsAmt;
        }

        public String getGoodsRecord() {
            return goodsRecord;
        }

        public void setGoodsRecord(String goodsRecord) {
            this.goodsRecord = goodsRecord;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getIsSetmeal() {
            return isSetmeal;
        }

        public void setIsSetmeal(String isSetmeal) {
            this.isSetmeal = isSetmeal;
        }

        public String getIsImplementinfo() {
            return isImplementinfo;
        }

        public void setIsImplementinfo(String isImplementinfo) {
            this.isImplementinfo = isImplementinfo;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getBalanceAvailable() {
            return balanceAvailable;
        }

        public void setBalanceAvailable(String balanceAvailable) {
            this.balanceAvailable = balanceAvailable;
        }

        public String getBalancePercent() {
            return balancePercent;
        }

        public void setBalancePercent(String balancePercent) {
            this.balancePercent = balancePercent;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }
    }
}
