/*
 * Holds a reply whose data is a list of entries rather than a single object, alongside a string
 * code and a message. Each entry has an int id and three string fields.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class TeamAgentModel {

    private String code;
    /**
     * Because data is a list with no wrapper object, callers iterate getData() directly, and it is
     * null until set.
     */
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * id is a primitive int, so an entry without one reads as 0.
         */
        private int id;
        private String showName;
        private String realName;
        private String agentMobile;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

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
    }
}
