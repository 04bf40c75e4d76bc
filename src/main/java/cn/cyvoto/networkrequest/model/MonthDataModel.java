/*
 * Holds one decoded response as an envelope of code, msg, sign, error and an untyped retData, plus
 * a nested DataBean carrying twelve figures. Each field is a String or Object reference with a
 * matching getter and setter, so anything never set reads back as null. No method parses, checks
 * or converts a value. A caller fills the object through the setters, then reads getData() and the
 * figures from it.
 */
package cn.cyvoto.networkrequest.model;

public class MonthDataModel {

    private String code;
    private DataBean data;
    private String msg;
    /**
     * Declared as Object, unlike the String retData in MyDetailModel. A reader must test the value
     * with instanceof before casting, because a cast to the wrong type throws ClassCastException.
     */
    private Object retData;
    private String sign;
    private String error;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean reference itself, or null when setData was never called. Check
     * for null before reading any figure from it.
     */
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

    public Object getRetData() {
        return retData;
    }

    public void setRetData(Object retData) {
        this.retData = retData;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Static, so a DataBean can be created and filled without an enclosing MonthDataModel. Its
     * fields come in pairs: each plain figure sits next to a team counterpart, such as
     * incomeAmount beside teamIncomeAmount.
     */
    public static class DataBean {

        /**
         * Every figure is held as text, so arithmetic needs a parse first. For example, new
         * BigDecimal("12.50") yields 12.50, a null value throws NullPointerException, and an empty
         * string throws NumberFormatException.
         */
        private String mouthAmount;
        private String lastMouthAmount;
        private String teamMouthAmount;
        private String teamLastMouthAmount;
        private String newActiveNum;
        private String teamNewActiveNum;
        private String incomeAmount;
        private String teamIncomeAmount;
        private String newAgentNum;
        private String teamNewAgentNum;
        /**
         * subAmt and teamSubAmt follow the same pattern as the other pairs: stored and returned
         * unchanged, with no link between the two values.
         */
        private String subAmt;
        private String teamSubAmt;

        public String getMouthAmount() {
            return mouthAmount;
        }

        public void setMouthAmount(String mouthAmount) {
            this.mouthAmount = mouthAmount;
        }

        public String getLastMouthAmount() {
            return lastMouthAmount;
        }

        public void setLastMouthAmount(String lastMouthAmount) {
            this.lastMouthAmount = lastMouthAmount;
        }

        public String getTeamMouthAmount() {
            return teamMouthAmount;
        }

        public void setTeamMouthAmount(String teamMouthAmount) {
            this.teamMouthAmount = teamMouthAmount;
        }

        public String getTeamLastMouthAmount() {
            return teamLastMouthAmount;
        }

        public void setTeamLastMouthAmount(String teamLastMouthAmount) {
            this.teamLastMouthAmount = teamLastMouthAmount;
        }

        public String getNewActiveNum() {
            return newActiveNum;
        }

        public void setNewActiveNum(String newActiveNum) {
            this.newActiveNum = newActiveNum;
        }

        public String getTeamNewActiveNum() {
            return teamNewActiveNum;
        }

        public void setTeamNewActiveNum(String teamNewActiveNum) {
            this.teamNewActiveNum = teamNewActiveNum;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public String getTeamIncomeAmount() {
            return teamIncomeAmount;
        }

        public void setTeamIncomeAmount(String teamIncomeAmount) {
            this.teamIncomeAmount = teamIncomeAmount;
        }

        public String getNewAgentNum() {
            return newAgentNum;
        }

        public void setNewAgentNum(String newAgentNum) {
            this.newAgentNum = newAgentNum;
        }

        public String getTeamNewAgentNum() {
            return teamNewAgentNum;
        }

        public void setTeamNewAgentNum(String teamNewAgentNum) {
            this.teamNewAgentNum = teamNewAgentNum;
        }

        /**
         * Returns exactly what setSubAmt stored. No formatting or trimming is applied.
         */
        public String getSubAmt() {
            return subAmt;
        }

        public void setSubAmt(String subAmt) {
            this.subAmt = subAmt;
        }

        public String getTeamSubAmt() {
            return teamSubAmt;
        }

        public void setTeamSubAmt(String teamSubAmt) {
            this.teamSubAmt = teamSubAmt;
        }
    }
}
