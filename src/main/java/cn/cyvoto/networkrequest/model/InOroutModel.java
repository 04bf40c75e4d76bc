/*
 * Holds a code string, a message string and a DataBean with count and totalAmt strings plus an
 * IncomeResListBean that wraps a list of ContentBean records. Reaching a record goes
 * getData().getIncomeResList().getContent(), and each link can be null. Unlike the other records,
 * ContentBean exposes public fields with no accessors.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class InOroutModel {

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
         * Both this and totalAmt are Strings and are not derived from the list, so they can differ
         * from what the content holds.
         */
        private String count;
        private String totalAmt;
        /**
         * An object wrapping the list rather than the list itself, so one more getter call is
         * needed to reach records.
         */
        private IncomeResListBean incomeResList;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public IncomeResListBean getIncomeResList() {
            return incomeResList;
        }

        public void setIncomeResList(IncomeResListBean incomeResList) {
            this.incomeResList = incomeResList;
        }

        public static class IncomeResListBean {

            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public static class ContentBean {

                /**
                 * These fields are public and have no getters or setters, so code reads and writes
                 * them directly.
                 */
                public String incomeType;
                public String remark;
                public String incomeName;
                public String incomeMobile;
                public String brandName;
                public String snCode;
                public String transAmt;
                public String incomeAmount;
                public String incomeTime;
            }
        }
    }
}
