/*
 * Holds a parsed answer whose code and msg sit beside a data object describing one merchant; all
 * state is plain fields set through setters and read through getters, with nothing checked or
 * derived.
 */
package cn.landenix.model;

/**
 * Registration answer with the new merchant.
 */
public class NewRegisteModel {

    private String code;
    private String msg;
    /**
     * Stays null until setData is called or the parser fills it, so readers must null-check it
     * before reaching into the merchant fields.
     */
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
     * The merchant just created.
     */
    public static class DataBean {

        private String merid;
        private String loginName;
        private String merName;

        public String getMerid() {
            return merid;
        }

        public void setMerid(String merid) {
            this.merid = merid;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }
    }
}
