/*
 * Holds a parsed answer made of a code, a message and a list of notice entries, each entry
 * carrying its id, type, title, content and time as strings. Fields are only stored and returned;
 * no ordering or validation happens here.
 */
package cn.landenix.model;

import java.util.List;

/**
 * Notices of one type, newest first.
 */
public class NotesModel {

    private String code;
    private String msg;
    /**
     * getData returns the same list reference that was set, so changes a caller makes to it show
     * through later calls; it is null until set.
     */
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
     * One notice.
     */
    public static class DataBean {

        private String notid;
        private String nottype;
        private String nottitle;
        private String notcontent;
        /**
         * Kept as a string, so any sorting or date handling is up to the caller.
         */
        private String nottime;

        public String getNotid() {
            return notid;
        }

        public void setNotid(String notid) {
            this.notid = notid;
        }

        public String getNottype() {
            return nottype;
        }

        public void setNottype(String nottype) {
            this.nottype = nottype;
        }

        public String getNottitle() {
            return nottitle;
        }

        public void setNottitle(String nottitle) {
            this.nottitle = nottitle;
        }

        public String getNotcontent() {
            return notcontent;
        }

        public void setNotcontent(String notcontent) {
            this.notcontent = notcontent;
        }

        public String getNottime() {
            return nottime;
        }

        public void setNottime(String nottime) {
            this.nottime = nottime;
        }
    }
}
