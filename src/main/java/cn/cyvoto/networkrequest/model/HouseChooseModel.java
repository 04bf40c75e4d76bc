/*
 * Holds a code string, a message string and a DataBeanX wrapper whose only field is a list of
 * DataBean entries, each pairing an agentName with an int id. Reading an entry takes
 * getData().getData(), and either step can return null when nothing was set.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * Warehouse list; the reply nests the list one level deeper, in data.data.
 */
public class HouseChooseModel {

    private String code;
    private DataBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBeanX {

        /**
         * The getter returns this same list object, so changes made through it show up in this
         * model.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String agentName;
            /**
             * Defaults to 0 when never set, so 0 cannot be told apart from a missing id.
             */
            private int id;

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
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
