/*
 * Holds one statistics result as plain mutable fields, with getters and setters and no logic of
 * its own. The outer object carries code, msg, error, retData and sign strings and a DataBean.
 * DataBean mixes strings, untyped Object fields and one boxed Double, so how a value must be read
 * depends on its declared type. Callers go through getData() first, which is null until setData
 * runs.
 */
package cn.cyvoto.networkrequest.model;

public class StatisticModel {

    private String code;
    private DataBean data;
    private String msg;
    private String error;
    /**
     * A String here, while the same-named field in the ranking model is an Object, so the two
     * cannot be passed to each other's setters.
     */
    private String retData;
    private String sign;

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

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRetData() {
        return retData;
    }

    public void setRetData(String retData) {
        this.retData = retData;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Static nested, so it can be built without an outer StatisticModel.
     */
    public static class DataBean {

        private String agentCode;
        /**
         * agentId, gmtCreate, gmtModified, id, operatorId, payAmount and payCount are declared
         * Object, so their getters return whatever was stored. A caller must check the runtime
         * type before casting; for example, casting a stored Double to Integer throws
         * ClassCastException.
         */
        private Object agentId;
        private String agentLevel;
        private String agentNum;
        private String agentShowName;
        private Object gmtCreate;
        /**
         * gmtCreateStart and gmtCreateEnd are strings, while gmtCreate is an Object. Nothing here
         * checks that start comes before end.
         */
        private String gmtCreateEnd;
        private String gmtCreateStart;
        private Object gmtModified;
        private Object id;
        private Object operatorId;
        private Object payAmount;
        private Object payCount;
        private String peopleNum;
        /**
         * reqType and statDate are stored as given, and no set of allowed values is enforced.
         */
        private String reqType;
        private String statDate;
        /**
         * The only boxed numeric field, so it can be null. Unboxing a null, as in double d =
         * getTeamPayAmount(), throws NullPointerException, while a stored 12.5 comes back as that
         * same value.
         */
        private Double teamPayAmount;
        /**
         * teamPayCount, peopleNum, userNum and agentNum are strings, so counts need parsing before
         * arithmetic, and Integer.parseInt on null throws NumberFormatException.
         */
        private String teamPayCount;
        private String userNum;
        /**
         * totalAmount and yesterdayAmount have their accessors placed first in the class. They are
         * set and read independently, and nothing keeps them consistent with payAmount or
         * teamPayAmount.
         */
        private String totalAmount;
        private String yesterdayAmount;

        public String getYesterdayAmount() {
            return yesterdayAmount;
        }

        public void setYesterdayAmount(String yesterdayAmount) {
            this.yesterdayAmount = yesterdayAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public Object getAgentId() {
            return agentId;
        }

        public void setAgentId(Object agentId) {
            this.agentId = agentId;
        }

        public String getAgentLevel() {
            return agentLevel;
        }

        public void setAgentLevel(String agentLevel) {
            this.agentLevel = agentLevel;
        }

        public String getAgentNum() {
            return agentNum;
        }

        public void setAgentNum(String agentNum) {
            this.agentNum = agentNum;
        }

        public String getAgentShowName() {
            return agentShowName;
        }

        public void setAgentShowName(String agentShowName) {
            this.agentShowName = agentShowName;
        }

        public Object getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(Object gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtCreateEnd() {
            return gmtCreateEnd;
        }

        public void setGmtCreateEnd(String gmtCreateEnd) {
            this.gmtCreateEnd = gmtCreateEnd;
        }

        public String getGmtCreateStart() {
            return gmtCreateStart;
        }

        public void setGmtCreateStart(String gmtCreateStart) {
            this.gmtCreateStart = gmtCreateStart;
        }

        public Object getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(Object gmtModified) {
            this.gmtModified = gmtModified;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(Object operatorId) {
            this.operatorId = operatorId;
        }

        public Object getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(Object payAmount) {
            this.payAmount = payAmount;
        }

        public Object getPayCount() {
            return payCount;
        }

        public void setPayCount(Object payCount) {
            this.payCount = payCount;
        }

        public String getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(String peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getReqType() {
            return reqType;
        }

        public void setReqType(String reqType) {
            this.reqType = reqType;
        }

        public String getStatDate() {
            return statDate;
        }

        public void setStatDate(String statDate) {
            this.statDate = statDate;
        }

        public Double getTeamPayAmount() {
            return teamPayAmount;
        }

        public void setTeamPayAmount(Double teamPayAmount) {
            this.teamPayAmount = teamPayAmount;
        }

        public String getTeamPayCount() {
            return teamPayCount;
        }

        public void setTeamPayCount(String teamPayCount) {
            this.teamPayCount = teamPayCount;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }
    }
}
