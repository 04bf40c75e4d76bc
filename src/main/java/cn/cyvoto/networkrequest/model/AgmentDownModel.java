/*
 * Reply that lists agents: a code, a message, and DataBean.content, a list whose entries each hold
 * a real name, a mobile number and a numeric id.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class AgmentDownModel {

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
         * Null until set, so a missing list and an empty list look different to callers.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String realName;
            private String agentMobile;
            /**
             * Unlike the string fields, id is a primitive int, so an unset id reads as 0 instead
             * of null.
             */
            private int id;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getAgentMobile() {
                return agentMobile;
            }

            public void setAgentMobile(String agentMobile) {
                this.agentMobile = agentMobile;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
