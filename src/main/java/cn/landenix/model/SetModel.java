/*
 * Holds a parsed list of function switches, each with a numeric type, a display name and an int
 * on/off value. operType is the field that ties an entry here to the single-switch change answer,
 * which carries the same type and the new value.
 */
package cn.landenix.model;

import java.util.List;

/**
 * The function switches.
 */
public class SetModel {

    private String code;
    private String msg;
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
     * One switch; openValue 1 is on, 0 is off.
     */
    public static class DataBean {

        private int operType;
        private String operName;
        /**
         * Primitive int, so a switch whose value is absent reads as 0 and shows as off.
         */
        private int openValue;

        public int getOperType() {
            return operType;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }

        public String getOperName() {
            return operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public int getOpenValue() {
            return openValue;
        }

        public void setOpenValue(int openValue) {
            this.openValue = openValue;
        }
    }
}
