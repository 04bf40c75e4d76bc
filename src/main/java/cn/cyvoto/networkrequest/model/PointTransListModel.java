/*
 * Holds a reply made of a string code, a message and a data object whose content is a list of
 * entries. Callers reach an entry through getData, then getContent, then that entry's getters.
 * Every member is a plain field with a getter and setter that store and return the value as given,
 * with nothing checked or converted.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class PointTransListModel {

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
         * Nothing here creates the list, so it stays null until set, and callers must check for
         * null before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String toAgentMobile;
            private String gmtCreate;
            private String failMsg;
            /**
             * point is held as a String, so any sum or comparison needs the caller to parse it
             * first.
             */
            private String point;
            /**
             * status is a primitive int, so an entry whose status was never set reads as 0 rather
             * than null.
             */
            private int status;

            public String getToAgentMobile() {
                return toAgentMobile;
            }

            public void setToAgentMobile(String toAgentMobile) {
                this.toAgentMobile = toAgentMobile;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getFailMsg() {
                return failMsg;
            }

            public void setFailMsg(String failMsg) {
                this.failMsg = failMsg;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
