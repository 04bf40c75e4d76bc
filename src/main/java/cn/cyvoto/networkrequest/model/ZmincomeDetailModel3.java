/*
 * Holds a tree whose root and DataBean have the same fields as those in ZmincomeDetailModel, but
 * whose IncomeResListBean is a flat record of twenty-four fields with no nested profit lists. Nine
 * of those fields are declared as Object and accept any value, while the other fifteen are String.
 * Nothing is parsed, validated or copied, and each getter or setter reads or writes a single
 * field. Objects are assembled by calling setters from the root down, and any field not set reads
 * back as null, or as zero for the DataBean primitives.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class ZmincomeDetailModel3 {

    private String code;
    private DataBean data;
    private String msg;
    /**
     * Typed Object, so it can hold any value; callers must test its runtime type before casting.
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
     * Has the same layout as ZmincomeDetailModel.DataBean but is a separate type, so an instance
     * of one cannot be passed where the other is expected.
     */
    public static class DataBean {

        /**
         * These three totals are primitives, so an unset instance reads 0, 0.0 and 0,
         * indistinguishable from real zero totals.
         */
        private int count;
        private double numberAmount;
        private int numberCount;
        /**
         * Returned and stored by reference, so list changes made through either accessor are
         * shared with the caller.
         */
        private List<IncomeResListBean> incomeResList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getNumberCount() {
            return numberCount;
        }

        public void setNumberCount(int numberCount) {
            this.numberCount = numberCount;
        }

        public double getNumberAmount() {
            return numberAmount;
        }

        public void setNumberAmount(double numberAmount) {
            this.numberAmount = numberAmount;
        }

        public List<IncomeResListBean> getIncomeResList() {
            return incomeResList;
        }

        public void setIncomeResList(List<IncomeResListBean> incomeResList) {
            this.incomeResList = incomeResList;
        }

        /**
         * Has no personalProfitVOList or teamProfitVOList; each entry is flat, so all of its data
         * is read from its own fields.
         */
        public static class IncomeResListBean {

            /**
             * The Object-typed fields here accept any type. Code that reads them has to test the
             * runtime type, for example with instanceof Number, before converting, since a cast to
             * the wrong type throws ClassCastException.
             */
            private Object brandId;
            private String brandName;
            /**
             * day and month are separate Strings with no link to incomeTime or incomeTimeStr;
             * nothing here derives one from another.
             */
            private String day;
            private Object dayIncome;
            private Object expenditureAmount;
            private String expenditureType;
            /**
             * Held as text while dayIncome and monthIncome are Object, so combining them needs
             * each converted in its own way.
             */
            private String incomeAmount;
            private Object incomeDetailAmount;
            private String incomeMobile;
            private String incomeName;
            private String incomeOrderNo;
            private String incomeRemark;
            /**
             * incomeTime is an Object while incomeTimeStr is a String. The two are set
             * independently and nothing keeps them consistent, so callers must choose which one to
             * read.
             */
            private Object incomeTime;
            private String incomeTimeStr;
            private String incomeType;
            /**
             * A String rather than a boolean, so any text is accepted. Comparing it with == tests
             * reference identity, not content, so use equals.
             */
            private String isParentFlag;
            private String month;
            private Object monthIncome;
            /**
             * Separate from incomeRemark; neither setter touches the other field.
             */
            private String remark;
            private String snCode;
            private Object totalActive;
            private Object totalCardNumber;
            private String totalTransAmount;
            /**
             * transAmt is Object while totalTransAmount is String, so the two cannot be compared
             * without first converting both to one numeric type.
             */
            private Object transAmt;

            /**
             * Returns whatever was stored, possibly null or a value of any runtime type.
             */
            public Object getBrandId() {
                return brandId;
            }

            public void setBrandId(Object brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public Object getDayIncome() {
                return dayIncome;
            }

            public void setDayIncome(Object dayIncome) {
                this.dayIncome = dayIncome;
            }

            public Object getExpenditureAmount() {
                return expenditureAmount;
            }

            public void setExpenditureAmount(Object expenditureAmount) {
                this.expenditureAmount = expenditureAmount;
            }

            public String getExpenditureType() {
                return expenditureType;
            }

            public void setExpenditureType(String expenditureType) {
                this.expenditureType = expenditureType;
            }

            public String getIncomeAmount() {
                return incomeAmount;
            }

            public void setIncomeAmount(String incomeAmount) {
                this.incomeAmount = incomeAmount;
            }

            public Object getIncomeDetailAmount() {
                return incomeDetailAmount;
            }

            public void setIncomeDetailAmount(Object incomeDetailAmount) {
                this.incomeDetailAmount = incomeDetailAmount;
            }

            public String getIncomeMobile() {
                return incomeMobile;
            }

            public void setIncomeMobile(String incomeMobile) {
                this.incomeMobile = incomeMobile;
            }

            public String getIncomeName() {
                return incomeName;
            }

            public void setIncomeName(String incomeName) {
                this.incomeName = incomeName;
            }

            public String getIncomeOrderNo() {
                return incomeOrderNo;
            }

            public void setIncomeOrderNo(String incomeOrderNo) {
                this.incomeOrderNo = incomeOrderNo;
            }

            public String getIncomeRemark() {
                return incomeRemark;
            }

            public void setIncomeRemark(String incomeRemark) {
                this.incomeRemark = incomeRemark;
            }

            public Object getIncomeTime() {
                return incomeTime;
            }

            public void setIncomeTime(Object incomeTime) {
                this.incomeTime = incomeTime;
            }

            public String getIncomeTimeStr() {
                return incomeTimeStr;
            }

            public void setIncomeTimeStr(String incomeTimeStr) {
                this.incomeTimeStr = incomeTimeStr;
            }

            public String getIncomeType() {
                return incomeType;
            }

            public void setIncomeType(String incomeType) {
                this.incomeType = incomeType;
            }

            public String getIsParentFlag() {
                return isParentFlag;
            }

            public void setIsParentFlag(String isParentFlag) {
                this.isParentFlag = isParentFlag;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public Object getMonthIncome() {
                return monthIncome;
            }

            public void setMonthIncome(Object monthIncome) {
                this.monthIncome = monthIncome;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSnCode() {
                return snCode;
            }

            public void setSnCode(String snCode) {
                this.snCode = snCode;
            }

            public Object getTotalActive() {
                return totalActive;
            }

            public void setTotalActive(Object totalActive) {
                this.totalActive = totalActive;
            }

            public Object getTotalCardNumber() {
                return totalCardNumber;
            }

            public void setTotalCardNumber(Object totalCardNumber) {
                this.totalCardNumber = totalCardNumber;
            }

            public String getTotalTransAmount() {
                return totalTransAmount;
            }

            public void setTotalTransAmount(String totalTransAmount) {
                this.totalTransAmount = totalTransAmount;
            }

            public Object getTransAmt() {
                return transAmt;
            }

            public void setTransAmt(Object transAmt) {
                this.transAmt = transAmt;
            }
        }
    }
}
