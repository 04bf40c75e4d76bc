/*
 * Holds a ranking result as plain mutable fields, each with a getter and setter and no other
 * logic. The outer object has code, message, error and sign strings, an untyped retData and a
 * DataBean. DataBean holds summary figures as strings plus a list of RankDataListBean rows, and
 * each row repeats the same figure groups alongside its own identifiers. Reading goes outer to
 * inner: getData(), then getRankDataList(), then each row, and any of these is null if never set.
 * The row flag is the only value not left at its Java default; it starts as "10".
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class RankModel {

    private String code;
    /**
     * Null until setData runs, so check it before reading the figures or the row list.
     */
    private DataBean data;
    private String msg;
    /**
     * error, retData and sign sit beside code and msg. No method here reads or checks them, so
     * their meaning rests with whoever fills them.
     */
    private String error;
    /**
     * Typed as Object, so whatever was stored comes back uncast. A caller must check its runtime
     * type before casting, and a wrong cast throws ClassCastException.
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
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
     * Static nested, so it can be created without an outer RankModel. Its figures come in groups
     * of three periods (All, Day, Month) for active, income, real and trans. Active, income and
     * real also have a Rank string; trans has none.
     */
    public static class DataBean {

        private String activeAll;
        private String activeDay;
        private String activeMonth;
        /**
         * activeRank, incomeRank and realRank are strings too, so comparing ranks needs parsing.
         * Compared as strings, "10" sorts before "9".
         */
        private String activeRank;
        private String incomeAll;
        private String incomeDay;
        private String incomeMonth;
        private String incomeRank;
        private String realAll;
        private String realDay;
        private String realMonth;
        private String realRank;
        /**
         * transAll, transDay and transMonth follow the same three-period pattern as the other
         * groups, but with no matching rank string.
         */
        private String transAll;
        private String transDay;
        private String transMonth;
        /**
         * Held by reference: setRankDataList stores the list passed in, and getRankDataList
         * returns that same list, so a change made through either side shows in the other. It
         * stays null, not empty, until set, so a loop over it needs a null check first.
         */
        private List<RankDataListBean> rankDataList;

        public String getActiveAll() {
            return activeAll;
        }

        public void setActiveAll(String activeAll) {
            this.activeAll = activeAll;
        }

        public String getActiveDay() {
            return activeDay;
        }

        public void setActiveDay(String activeDay) {
            this.activeDay = activeDay;
        }

        public String getActiveMonth() {
            return activeMonth;
        }

        public void setActiveMonth(String activeMonth) {
            this.activeMonth = activeMonth;
        }

        public String getActiveRank() {
            return activeRank;
        }

        public void setActiveRank(String activeRank) {
            this.activeRank = activeRank;
        }

        public String getIncomeAll() {
            return incomeAll;
        }

        public void setIncomeAll(String incomeAll) {
            this.incomeAll = incomeAll;
        }

        public String getIncomeDay() {
            return incomeDay;
        }

        public void setIncomeDay(String incomeDay) {
            this.incomeDay = incomeDay;
        }

        public String getIncomeMonth() {
            return incomeMonth;
        }

        public void setIncomeMonth(String incomeMonth) {
            this.incomeMonth = incomeMonth;
        }

        public String getIncomeRank() {
            return incomeRank;
        }

        public void setIncomeRank(String incomeRank) {
            this.incomeRank = incomeRank;
        }

        public String getRealAll() {
            return realAll;
        }

        public void setRealAll(String realAll) {
            this.realAll = realAll;
        }

        public String getRealDay() {
            return realDay;
        }

        public void setRealDay(String realDay) {
            this.realDay = realDay;
        }

        public String getRealMonth() {
            return realMonth;
        }

        public void setRealMonth(String realMonth) {
            this.realMonth = realMonth;
        }

        public String getRealRank() {
            return realRank;
        }

        public void setRealRank(String realRank) {
            this.realRank = realRank;
        }

        public String getTransAll() {
            return transAll;
        }

        public void setTransAll(String transAll) {
            this.transAll = transAll;
        }

        public String getTransDay() {
            return transDay;
        }

        public void setTransDay(String transDay) {
            this.transDay = transDay;
        }

        public String getTransMonth() {
            return transMonth;
        }

        public void setTransMonth(String transMonth) {
            this.transMonth = transMonth;
        }

        public List<RankDataListBean> getRankDataList() {
            return rankDataList;
        }

        public void setRankDataList(List<RankDataListBean> rankDataList) {
            this.rankDataList = rankDataList;
        }

        /**
         * One ranked row. It repeats the parent's All, Day and Month figures for active, income,
         * real and trans. It adds agent fields, agentId and operatorId, plus rankDate, rankPeriod
         * and rankType.
         */
        public static class RankDataListBean {

            private String activeAll;
            private String activeDay;
            private String activeMonth;
            private String agentCode;
            /**
             * agentId, id and operatorId are primitive ints that read 0 when never set, so 0 also
             * stands for a missing value.
             */
            private int agentId;
            private String agentLevel;
            private String agentMobile;
            private String agentRealName;
            private String agentShowName;
            /**
             * gmtCreate and gmtModified are kept as strings with no date parsing, so any ordering
             * by time needs conversion by the caller.
             */
            private String gmtCreate;
            private String gmtModified;
            private int id;
            private String incomeAll;
            private String incomeDay;
            private String incomeMonth;
            private int operatorId;
            /**
             * rankDate, rankPeriod and rankType are plain strings. Nothing here checks their
             * format or ties them to the parent's figures.
             */
            private String rankDate;
            private String rankPeriod;
            private String rankType;
            private String realAll;
            private String realDay;
            private String realMonth;
            private String transAll;
            private String transDay;
            private String transMonth;
            /**
             * The only field with an initializer: each row built through its constructor starts
             * with flag "10" and keeps it until setFlag replaces it. The other fields start as
             * null or 0. Setting the flag to null is allowed, and getFlag then returns null.
             */
            private String flag = "10";
            public String getFlag() {
                return flag;
            }
            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getActiveAll() {
                return activeAll;
            }

            public void setActiveAll(String activeAll) {
                this.activeAll = activeAll;
            }

            public String getActiveDay() {
                return activeDay;
            }

            public void setActiveDay(String activeDay) {
                this.activeDay = activeDay;
            }

            public String getActiveMonth() {
                return activeMonth;
            }

            public void setActiveMonth(String activeMonth) {
                this.activeMonth = activeMonth;
            }

            public String getAgentCode() {
                return agentCode;
            }

            public void setAgentCode(String agentCode) {
                this.agentCode = agentCode;
            }

            public int getAgentId() {
                return agentId;
            }

            public void setAgentId(int agentId) {
                this.agentId = agentId;
            }

            public String getAgentLevel() {
                return agentLevel;
            }

            public void setAgentLevel(String agentLevel) {
                this.agentLevel = agentLevel;
            }

            public String getAgentMobile() {
                return agentMobile;
            }

            public void setAgentMobile(String agentMobile) {
                this.agentMobile = agentMobile;
            }

            public String getAgentRealName() {
                return agentRealName;
            }

            public void setAgentRealName(String agentRealName) {
                this.agentRealName = agentRealName;
            }

            public String getAgentShowName() {
                return agentShowName;
            }

            public void setAgentShowName(String agentShowName) {
                this.agentShowName = agentShowName;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIncomeAll() {
                return incomeAll;
            }

            public void setIncomeAll(String incomeAll) {
                this.incomeAll = incomeAll;
            }

            public String getIncomeDay() {
                return incomeDay;
            }

            public void setIncomeDay(String incomeDay) {
                this.incomeDay = incomeDay;
            }

            public String getIncomeMonth() {
                return incomeMonth;
            }

            public void setIncomeMonth(String incomeMonth) {
                this.incomeMonth = incomeMonth;
            }

            public int getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(int operatorId) {
                this.operatorId = operatorId;
            }

            public String getRankDate() {
                return rankDate;
            }

            public void setRankDate(String rankDate) {
                this.rankDate = rankDate;
            }

            public String getRankPeriod() {
                return rankPeriod;
            }

            public void setRankPeriod(String rankPeriod) {
                this.rankPeriod = rankPeriod;
            }

            public String getRankType() {
                return rankType;
            }

            public void setRankType(String rankType) {
                this.rankType = rankType;
            }

            public String getRealAll() {
                return realAll;
            }

            public void setRealAll(String realAll) {
                this.realAll = realAll;
            }

            public String getRealDay() {
                return realDay;
            }

            public void setRealDay(String realDay) {
                this.realDay = realDay;
            }

            public String getRealMonth() {
                return realMonth;
            }

            public void setRealMonth(String realMonth) {
                this.realMonth = realMonth;
            }

            public String getTransAll() {
                return transAll;
            }

            public void setTransAll(String transAll) {
                this.transAll = transAll;
            }

            public String getTransDay() {
                return transDay;
            }

            public void setTransDay(String transDay) {
                this.transDay = transDay;
            }

            public String getTransMonth() {
                return transMonth;
            }

            public void setTransMonth(String transMonth) {
                this.transMonth = transMonth;
            }
        }
    }
}
