/*
 * Holds a response whose DataBean has three public String totals, accessed directly as fields.
 */
package cn.cyvoto.networkrequest.model;

/**
 * Month operation totals; unlike OperationData the key is totalImplementNum.
 */
public class OperationData1 {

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
         * totalAgentNum and totalPayAmonut share names with OperationData.DataBean, but the
         * classes are separate, so neither can stand in for the other.
         */
        public String totalImplementNum;
        public String totalAgentNum;
        public String totalPayAmonut;
    }
}
