/*
 * Holds a reply with a string code, a message and a data object that carries a list of statistics
 * entries plus a string pageFlag. Each entry holds a date string, two string figures and an int
 * activeNum. Fields are stored and returned unchanged.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class ZmTeamMonthDataModel {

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
         * Null until set, because nothing here creates the list.
         */
        private List<ZmOperationalStatisticsVOListBean> zmOperationalStatisticsVOList;
        /**
         * pageFlag is a String, so callers compare it as text; nothing here sets or interprets it.
         */
        private String pageFlag;

        public List<ZmOperationalStatisticsVOListBean> getZmOperationalStatisticsVOList() {
            return zmOperationalStatisticsVOList;
        }

        public void setZmOperationalStatisticsVOList(List<ZmOperationalStatisticsVOListBean> zmOperationalStatisticsVOList) {
            this.zmOperationalStatisticsVOList = zmOperationalStatisticsVOList;
        }

        public String getPageFlag() {
            return pageFlag;
        }

        public void setPageFlag(String pageFlag) {
            this.pageFlag = pageFlag;
        }

        public static class ZmOperationalStatisticsVOListBean {

            /**
             * statisticsDate is text, so any ordering or date parsing falls to callers.
             */
            private String statisticsDate;
            private String payAmount;
            /**
             * agentNum is a String while activeNum is an int, so the two counts need different
             * handling: agentNum must be parsed, and an unset activeNum reads as 0.
             */
            private String agentNum;
            private int activeNum;

            public String getStatisticsDate() {
                return statisticsDate;
            }

            public void setStatisticsDate(String statisticsDate) {
                this.statisticsDate = statisticsDate;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }

            public String getAgentNum() {
                return agentNum;
            }

            public void setAgentNum(String agentNum) {
                this.agentNum = agentNum;
            }

            public int getActiveNum() {
                return activeNum;
            }

            public void setActiveNum(int activeNum) {
                this.activeNum = activeNum;
            }
        }
    }
}
