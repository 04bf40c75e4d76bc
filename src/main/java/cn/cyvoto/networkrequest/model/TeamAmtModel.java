/*
 * Holds a reply with a string code, a message and a data object that wraps one content object of
 * three double figures.
 */
package cn.cyvoto.networkrequest.model;

public class TeamAmtModel {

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

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * Unlike the rest of the model, these three fields are public and have no getters or
             * setters, so they are read and written directly, and unset ones read as 0.0.
             */
            public double implementAmts;
            public double upgradeAmts;
            public double goodsAmts;
        }
    }
}
