/*
 * Holds a reply with a string code, a message and one data object that carries a list of rows, an
 * int total and a string sumAmt. Fields are stored and returned as given by plain getters and
 * setters.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class PurchaseModel {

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

    public static class DataBean {

        /**
         * Nothing creates this list here, so it is null until set, and callers must tell a missing
         * list apart from an empty one.
         */
        private List<RowsBean> list;
        /**
         * Nothing ties total to the size of the list; the two are set separately, and an unset
         * total reads as 0.
         */
        private int total;
        /**
         * sumAmt and each row's tradeAmount are Strings, so adding or comparing them needs parsing
         * first.
         */
        private String sumAmt;

        public List<RowsBean> getList() {
            return list;
        }

        public void setList(List<RowsBean> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getSumAmt() {
            return sumAmt;
        }

        public void setSumAmt(String sumAmt) {
            this.sumAmt = sumAmt;
        }

        public static class RowsBean {

            private String tradeAmount;
            private String gmtCreate;
            private String brandName;

            public String getTradeAmount() {
                return tradeAmount;
            }

            public void setTradeAmount(String tradeAmount) {
                this.tradeAmount = tradeAmount;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }
        }
    }
}
