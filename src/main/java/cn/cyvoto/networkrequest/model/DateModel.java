/*
 * Reply with a code, a message, and a DataBean that holds a url string and a list of date strings.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class DateModel {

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

    /** url comes with the file upload reply, dateString with the date list reply. */
    public static class DataBean {

        /**
         * A public field with no accessor, read and written directly, while the list beside it
         * goes through a getter and setter.
         */
        public String url;
        /**
         * Null until set; callers should check before iterating.
         */
        private List<String> dateString;

        public List<String> getDateString() {
            return dateString;
        }

        public void setDateString(List<String> dateString) {
            this.dateString = dateString;
        }
    }
}
