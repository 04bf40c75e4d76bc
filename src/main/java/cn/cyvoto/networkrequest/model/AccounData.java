/*
 * Reply bean with a status code, a message, and a DataBean holding one string, estimateIncome.
 */
package cn.cyvoto.networkrequest.model;

public class AccounData {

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
         * An income amount kept as text; a caller must parse it before any numeric use, and it
         * stays null unless set.
         */
        private String estimateIncome;

        public String getEstimateIncome() {
            return estimateIncome;
        }

        public void setEstimateIncome(String estimateIncome) {
            this.estimateIncome = estimateIncome;
        }
    }
}
