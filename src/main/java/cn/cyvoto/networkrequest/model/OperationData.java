/*
 * Holds a response whose DataBean exposes eight totals as public String fields, read and written
 * directly with no getters or setters.
 */
package cn.cyvoto.networkrequest.model;

/**
 * Operation totals; the keys keep the server spelling (totalPayAmonut, totalImplmentNum).
 */
public class OperationData {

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
         * Public fields with no accessors: callers assign them directly, and each holds null until
         * assigned. Values are Strings, so sums need parsing.
         */
        public String newActiveNum;
        public String newAgentNum;
        public String totalActiveNum;
        public String totalAgentNum;
        public String totalPayAmonut;
        public String cumulativeTotalPayAmonut;
        public String cumulativeTotalAgentNum;
        public String totalImplmentNum;
    }
}
