/*
 * Mutable data holder with the usual status envelope (code, error, msg, retData, sign) around one
 * data object of daily figures. Each figure comes in two forms, a personal one and a team
 * counterpart, and every figure is held as a String. Nothing here parses, sums or compares them,
 * so callers must convert the values before any arithmetic. Getters return what the setters last
 * stored, which is null until set.
 */
package cn.cyvoto.networkrequest.model;

public class DailyDdataModel {

    /**
     * String code, so any status check must use string comparison.
     */
    private String code;
    private DataBean data;
    private String error;
    private String msg;
    /**
     * Untyped Object; check its type before casting.
     */
    private Object retData;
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

    /**
     * Twelve String figures: six personal values and six team counterparts, each pair stored and
     * set independently.
     */
    public static class DataBean {

        /**
         * Amount as text; parse it before comparing it with lastTowDayAmount, or "9" will sort
         * after "10".
         */
        private String yesterdayAmount;
        private String lastTowDayAmount;
        /**
         * Counts are Strings too, so a null or empty value must be handled before parsing to a
         * number.
         */
        private String newActiveNum;
        private String incomeAmount;
        private String newAgentNum;
        private String subAmt;
        /**
         * Team counterpart of subAmt; nothing here checks that a team figure is at least the
         * personal one.
         */
        private String teamSubAmt;
        /**
         * The team fields mirror the personal ones above; a change to one set does not touch the
         * other.
         */
        private String yesterdayTeamAmount;
        private String lastTowDayTeamAmount;
        private String teamNewActiveNum;
        private String teamIncomeAmount;
        private String teamNewAgentNum;

        /**
         * Returns null when the figure was never set.
         */
        public String getYesterdayAmount() {
            return yesterdayAmount;
        }

        public void setYesterdayAmount(String yesterdayAmount) {
            this.yesterdayAmount = yesterdayAmount;
        }

        public String getLastTowDayAmount() {
            return lastTowDayAmount;
        }

        public void setLastTowDayAmount(String lastTowDayAmount) {
            this.lastTowDayAmount = lastTowDayAmount;
        }

        public String getNewActiveNum() {
            return newActiveNum;
        }

        public void setNewActiveNum(String newActiveNum) {
            this.newActiveNum = newActiveNum;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public String getNewAgentNum() {
            return newAgentNum;
        }

        public void setNewAgentNum(String newAgentNum) {
            this.newAgentNum = newAgentNum;
        }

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

        public String getYesterdayTeamAmount() {
            return yesterdayTeamAmount;
        }

        public void setYesterdayTeamAmount(String yesterdayTeamAmount) {
            this.yesterdayTeamAmount = yesterdayTeamAmount;
        }

        public String getLastTowDayTeamAmount() {
            return lastTowDayTeamAmount;
        }

        public void setLastTowDayTeamAmount(String lastTowDayTeamAmount) {
            this.lastTowDayTeamAmount = lastTowDayTeamAmount;
        }

        public String getTeamNewActiveNum() {
            return teamNewActiveNum;
        }

        public void setTeamNewActiveNum(String teamNewActiveNum) {
            this.teamNewActiveNum = teamNewActiveNum;
        }

        /**
         * Raw text as stored; format or parse it in the caller.
         */
        public String getTeamIncomeAmount() {
            return teamIncomeAmount;
        }

        public void setTeamIncomeAmount(String teamIncomeAmount) {
            this.teamIncomeAmount = teamIncomeAmount;
        }

        public String getTeamNewAgentNum() {
            return teamNewAgentNum;
        }

        public void setTeamNewAgentNum(String teamNewAgentNum) {
            this.teamNewAgentNum = teamNewAgentNum;
        }
    }
}
