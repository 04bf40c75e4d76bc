/*
 * Holds a reply with a string code, a message and a data object that carries two overall string
 * figures and a list of named entries, each with its own amount and count. Every field is a plain
 * value behind a getter and setter, with no checks.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class RevenueAnalysisMoudel {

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

        private String incomeAll;
        /**
         * DataBean and ListBean each declare their own incomeCount; the outer one is not computed
         * from the entries and is set on its own.
         */
        private String incomeCount;
        /**
         * Null until set, because nothing here creates the list.
         */
        private List<ListBean> list;

        public String getIncomeAll() {
            return incomeAll;
        }

        public void setIncomeAll(String incomeAll) {
            this.incomeAll = incomeAll;
        }

        public String getIncomeCount() {
            return incomeCount;
        }

        public void setIncomeCount(String incomeCount) {
            this.incomeCount = incomeCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String incomeName;
            /**
             * Amounts and counts are Strings, so summing the entries to compare them with
             * incomeAll needs the caller to parse each value.
             */
            private String incomeAmount;
            private String incomeCount;

            public String getIncomeName() {
                return incomeName;
            }

            public void setIncomeName(String incomeName) {
                this.incomeName = incomeName;
            }

            public String getIncomeAmount() {
                return incomeAmount;
            }

            public void setIncomeAmount(String incomeAmount) {
                this.incomeAmount = incomeAmount;
            }

            public String getIncomeCount() {
                return incomeCount;
            }

            public void setIncomeCount(String incomeCount) {
                this.incomeCount = incomeCount;
            }
        }
    }
}
