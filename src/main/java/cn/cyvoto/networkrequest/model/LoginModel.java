/*
 * Holds a code string, a message string and a DataBean carrying a tokenId, an agentMobile and an
 * id, all as Strings. Each getter returns what its setter stored, so data is null and its fields
 * are null until set.
 */
package cn.cyvoto.networkrequest.model;

public class LoginModel {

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
         * Kept as a plain String with no format check; callers that need it must read it from here
         * after the model is filled.
         */
        private String tokenId;
        private String agentMobile;
        /**
         * A String here, while several other models keep id as an int, so comparisons across them
         * need conversion.
         */
        private String id;

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
