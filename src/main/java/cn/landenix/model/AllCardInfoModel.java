/*
 * Holds a code and msg pair plus a list of DataBean entries, each with bankid, bankName and
 * bankCode strings. The list is null until set, and getData() returns it by reference.
 */
package cn.landenix.model;

import java.util.List;

/**
 * Every bank a card can be added for.
 */
public class AllCardInfoModel {

    private String code;
    private String msg;
    /**
     * Unlike the single-object data field in many of the other models, this data is a list. Null
     * and empty are different states, so check both before calling get(0).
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
     * One bank.
     */
    public static class DataBean {

        private String bankid;
        private String bankName;
        private String bankCode;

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

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }
    }
}
