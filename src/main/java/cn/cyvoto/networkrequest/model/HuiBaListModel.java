/*
 * Holds a code string, a message string and a DataBean with a list of ContentBean records, an int
 * totalElements and a MapBean carrying one allNumber string. Each ContentBean pairs an agent's
 * name and mobile with an origin agent's name and mobile, plus batch number, brand, creation time,
 * remark and number, all as Strings. HuaboListModel extends this class without adding anything, so
 * any field changed here changes that model too. No value is computed; the total and the list are
 * stored separately and nothing keeps them in step.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class HuiBaListModel {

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
         * The getter returns this list itself; it can be null when never set and is not checked
         * against totalElements.
         */
        private List<ContentBean> content;
        /**
         * Stored independently of the content list, so a list of 10 records can sit beside a
         * totalElements of 35; callers should not treat the list size as the total.
         */
        private int totalElements;
        /**
         * Can be null when unset, so reading allNumber needs a null check on this first.
         */
        private MapBean map;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public static class MapBean {

            /**
             * Kept as a String, so summing or comparing it needs parsing by the caller.
             */
            private String allNumber;

            public String getAllNumber() {
                return allNumber;
            }

            public void setAllNumber(String allNumber) {
                this.allNumber = allNumber;
            }
        }

        /**
         * Holds two parties side by side, the agent and the origin agent, each with its own name
         * and mobile; nothing links or checks them.
         */
        public static class ContentBean {

            private String batchNumber;
            private String agentName;
            private String agentMobile;
            private String originAgentName;
            private String originAgentMobile;
            private String brandName;
            private String gmtCreate;
            private String remark;
            /**
             * Stored as text like every other field of this record, so numeric use needs parsing.
             */
            private String number;

            public String getBatchNumber() {
                return batchNumber;
            }

            public void setBatchNumber(String batchNumber) {
                this.batchNumber = batchNumber;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentMobile() {
                return agentMobile;
            }

            public void setAgentMobile(String agentMobile) {
                this.agentMobile = agentMobile;
            }

            public String getOriginAgentName() {
                return originAgentName;
            }

            public void setOriginAgentName(String originAgentName) {
                this.originAgentName = originAgentName;
            }

            public String getOriginAgentMobile() {
                return originAgentMobile;
            }

            public void setOriginAgentMobile(String originAgentMobile) {
                this.originAgentMobile = originAgentMobile;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
