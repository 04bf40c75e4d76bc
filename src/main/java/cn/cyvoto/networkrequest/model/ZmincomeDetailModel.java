/*
 * Holds a tree whose root carries four strings, one Object and a single DataBean. DataBean mixes
 * primitive totals (two ints and a double) with a list of IncomeResListBean. Each of those entries
 * points to lists of the two profit record types declared beside it inside DataBean. All classes
 * are mutable beans whose getters and setters each touch one field with no checks or copies, so
 * values are filled in by setters in any order.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class ZmincomeDetailModel {

    private String code;
    /**
     * A single object, not a list; it is null until setData is called, so reaching incomeResList
     * needs a null check at this level first.
     */
    private DataBean data;
    private String msg;
    /**
     * Declared as Object, so it accepts a value of any type. Readers have to test the runtime type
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
     * count, numberCount and numberAmount are primitives, so an instance whose setters are not
     * called reads 0 and 0.0. A zero total cannot be told apart from one that was not assigned.
     */
    public static class DataBean {

        private int count;
        /**
         * A double cannot hold most decimal fractions exactly; for example, 0.1 + 0.2 yields
         * 0.30000000000000004. Sums or displayed amounts built from this field may need rounding.
         */
        private double numberAmount;
        private int numberCount;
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

        /**
         * Returns the live list reference, so changes made through it alter this DataBean.
         */
        public List<IncomeResListBean> getIncomeResList() {
            return incomeResList;
        }

        public void setIncomeResList(List<IncomeResListBean> incomeResList) {
            this.incomeResList = incomeResList;
        }

        /**
         * Names PersonalProfitVOListBean and TeamProfitVOListBean by their simple names. These
         * resolve to the sibling classes nested in DataBean, not to classes nested inside this
         * one.
         */
        public static class IncomeResListBean {

            private String brandName;
            private String incomeAmount;
            private String incomeName;
            private String incomeTime;
            private String incomeType;
            private String snCode;
            /**
             * Unlike the DataBean totals, the per-entry amounts stay as String. They need parsing
             * before they can be compared with or added to numberAmount.
             */
            private String totalTransAmount;
            private List<PersonalProfitVOListBean> personalProfitVOList;
            private List<TeamProfitVOListBean> teamProfitVOList;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getIncomeAmount() {
                return incomeAmount;
            }

            public void setIncomeAmount(String incomeAmount) {
                this.incomeAmount = incomeAmount;
            }

            public String getIncomeName() {
                return incomeName;
            }

            public void setIncomeName(String incomeName) {
                this.incomeName = incomeName;
            }

            public String getIncomeTime() {
                return incomeTime;
            }

            public void setIncomeTime(String incomeTime) {
                this.incomeTime = incomeTime;
            }

            public String getIncomeType() {
                return incomeType;
            }

            public void setIncomeType(String incomeType) {
                this.incomeType = incomeType;
            }

            public String getSnCode() {
                return snCode;
            }

            public void setSnCode(String snCode) {
                this.snCode = snCode;
            }

            public String getTotalTransAmount() {
                return totalTransAmount;
            }

            public void setTotalTransAmount(String totalTransAmount) {
                this.totalTransAmount = totalTransAmount;
            }

            public List<PersonalProfitVOListBean> getPersonalProfitVOList() {
                return personalProfitVOList;
            }

            public void setPersonalProfitVOList(List<PersonalProfitVOListBean> personalProfitVOList) {
                this.personalProfitVOList = personalProfitVOList;
            }

            public List<TeamProfitVOListBean> getTeamProfitVOList() {
                return teamProfitVOList;
            }

            public void setTeamProfitVOList(List<TeamProfitVOListBean> teamProfitVOList) {
                this.teamProfitVOList = teamProfitVOList;
            }
        }
        /**
         * Nested in DataBean rather than in IncomeResListBean. Moving it changes its qualified
         * name and breaks any reference written with the full path.
         */
        public static class PersonalProfitVOListBean {

            private String channelName;
            private String transAmount;
            /**
             * The field order here differs from the accessor order below; nothing in the class
             * depends on either order.
             */
            private String transNum;

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getTransNum() {
                return transNum;
            }

            public void setTransNum(String transNum) {
                this.transNum = transNum;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }
        /**
         * Has the same three String fields as PersonalProfitVOListBean but is a separate type, so
         * a list of one cannot be stored in a field typed for the other.
         */
        public static class TeamProfitVOListBean {

            private String channelName;
            private String transAmount;
            private String transNum;

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getTransNum() {
                return transNum;
            }

            public void setTransNum(String transNum) {
                this.transNum = transNum;
            }

            public String getTransAmount() {
                return transAmount;
            }

            public void setTransAmount(String transAmount) {
                this.transAmount = transAmount;
            }
        }
    }
}
