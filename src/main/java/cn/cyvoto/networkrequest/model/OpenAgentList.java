/*
 * Holds a response with a DataBean wrapping a content List of ContentBean rows, each holding
 * showName, gmtCreate and agentMobile strings. Callers go getData() then getContent(), guarding
 * each for null, as neither is initialised.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class OpenAgentList {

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
         * No total count sits beside this list, unlike OpenBusListModel, so the only row count
         * available here is content.size().
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String showName;
            /**
             * A String with no parsing here; any date handling is the caller's.
             */
            private String gmtCreate;
            private String agentMobile;

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getAgentMobile() {
                return agentMobile;
            }

            public void setAgentMobile(String agentMobile) {
                this.agentMobile = agentMobile;
            }
        }
    }
}
