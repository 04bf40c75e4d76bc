/*
 * Holds a parsed answer to changing one switch: a code and message plus the switch's type and its
 * value after the change, both as ints.
 */
package cn.landenix.model;

/**
 * Answer to changing one switch.
 */
public class SetKaiGuanModel {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The switch as it is now.
     */
    public static class DataBean {

        private int operType;
        /**
         * Primitive int, so a missing value reads as 0, the same as off in the switch list's
         * convention.
         */
        private int openValue;

        public int getOperType() {
            return operType;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }

        public int getOpenValue() {
            return openValue;
        }

        public void setOpenValue(int openValue) {
            this.openValue = openValue;
        }
    }
}
