/*
 * Holds a code string, a message string and a list of DataBean entries directly in data, each
 * pairing a month string with a monthIncome string. Values are stored and returned as given.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class IncomeNewModel {

    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * Both this and monthIncome are text, so ordering by month or summing incomes needs
         * parsing by the caller.
         */
        private String month;
        private String monthIncome;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(String monthIncome) {
            this.monthIncome = monthIncome;
        }
    }
}
