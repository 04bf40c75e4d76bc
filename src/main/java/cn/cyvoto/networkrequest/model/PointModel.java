/*
 * Holds a response whose data is a List of DataBean month groups. Each group has a yearMonth
 * label, sumIn and sumOut strings, and a List of PointLogsBean entries holding flag, creatTime,
 * point and remark. Callers iterate getData(), then each group's getPointLogs(), checking for null
 * at each level.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * Point log grouped by month (not model.point.PointModel).
 */
public class PointModel {

    private String code;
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

        private String yearMonth;
        /**
         * sumIn and sumOut are set apart from pointLogs, so nothing here checks them against the
         * entries: a group with sumIn "50" and two entries of "20" is held as given.
         */
        private String sumIn;
        private String sumOut;
        private List<PointLogsBean> pointLogs;

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        public String getSumIn() {
            return sumIn;
        }

        public void setSumIn(String sumIn) {
            this.sumIn = sumIn;
        }

        public String getSumOut() {
            return sumOut;
        }

        public void setSumOut(String sumOut) {
            this.sumOut = sumOut;
        }

        public List<PointLogsBean> getPointLogs() {
            return pointLogs;
        }

        public void setPointLogs(List<PointLogsBean> pointLogs) {
            this.pointLogs = pointLogs;
        }

        public static class PointLogsBean {

            /**
             * flag is a free String; nothing here restricts it to particular values, so any
             * reading of it as a direction is up to the caller.
             */
            private String flag;
            private String creatTime;
            /**
             * A String, so summing points needs parsing; a non-numeric value is stored without
             * complaint.
             */
            private String point;
            private String remark;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
