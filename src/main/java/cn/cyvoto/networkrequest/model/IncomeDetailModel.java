/*
 * Holds a code string, a message string and a DataBean wrapping a list of ContentBean records.
 * Each record carries a time string, an income amount and three totals, all as Strings. Unlike the
 * paged lists in this package, DataBean here has no total count or summary map, so only the list
 * itself is available.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class IncomeDetailModel {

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
         * The getter returns this list object itself and can be null when never set; its size is
         * the only count this model offers.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * Kept as text, so sorting or grouping by time needs parsing by the caller.
             */
            private String incomeTimeStr;
            private String incomeAmount;
            /**
             * This total and the two after it are Strings, so summing them across records needs
             * each parsed first.
             */
            private String totalTransAmount;
            private String totalCardNumber;
            private String totalActive;

            public String getIncomeTimeStr() {
                return incomeTimeStr;
            }

            public void setIncomeTimeStr(String incomeTimeStr) {
                this.incomeTimeStr = incomeTimeStr;
            }

            public String getIncomeAmount() {
                return incomeAmount;
            }

            public void setIncomeAmount(String incomeAmount) {
                this.incomeAmount = incomeAmount;
            }

            public String getTotalTransAmount() {
                return totalTransAmount;
            }

            public void setTotalTransAmount(String totalTransAmount) {
                this.totalTransAmount = totalTransAmount;
            }

            public String getTotalCardNumber() {
                return totalCardNumber;
            }

            public void setTotalCardNumber(String totalCardNumber) {
                this.totalCardNumber = totalCardNumber;
            }

            public String getTotalActive() {
                return totalActive;
            }

            public void setTotalActive(String totalActive) {
                this.totalActive = totalActive;
            }
        }
    }
}
