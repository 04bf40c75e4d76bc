/*
 * Holds a code and msg pair plus a list of DataBean card entries, each with seven String fields.
 * CreditCardModel extends this class without adding members, so any change to these fields or
 * accessors changes both models.
 */
package cn.landenix.model;

import java.util.List;

/**
 * The merchant's cards of one type.
 */
public class CardInfoModel {

    private String code;
    private String msg;
    /**
     * Null until setData is called. getData() returns the list itself, so sorting or removing
     * entries through it alters this object.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card; isdefault "1" marks the default of its type.
     */
    public static class DataBean {

        private String cardid;
        private String bankid;
        private String bankName;
        /**
         * cardacctid and cardacctname are stored exactly as given; nothing here masks or trims
         * them.
         */
        private String cardacctid;
        private String cardacctname;
        private String cardtype;
        /**
         * A string, not a boolean. Test it with "1".equals(isdefault), which returns false instead
         * of throwing when the field is null. Nothing here stops more than one entry in the list
         * from carrying "1".
         */
        private String isdefault;

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getBankid() {
            return bankid;
        }

        public void setBankid(String bankid) {
            this.bankid = bankid;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardacctid() {
            return cardacctid;
        }

        public void setCardacctid(String cardacctid) {
            this.cardacctid = cardacctid;
        }

        public String getCardacctname() {
            return cardacctname;
        }

        public void setCardacctname(String cardacctname) {
            this.cardacctname = cardacctname;
        }

        public String getCardtype() {
            return cardtype;
        }

        public void setCardtype(String cardtype) {
            this.cardtype = cardtype;
        }

        public String getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(String isdefault) {
            this.isdefault = isdefault;
        }
    }
}
