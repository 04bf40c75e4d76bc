/*
 * Holds a three-level tree of plain values: a root with two strings and a list of DataBean, each
 * DataBean with two strings and a list of IncomeResListBean, and each of those with seven strings
 * plus two lists of small three-string records. Every class is a mutable bean with private fields
 * and one getter and one setter per field, each reading or writing that field directly. Nothing is
 * computed, checked or copied. A tree is therefore built by calling setters from the root down in
 * any order, and any field left unset reads back as null.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * Counts and amounts are kept as String at every level of this tree. Any arithmetic or comparison
 * on them needs the caller to parse the text and to handle null or non-numeric values first.
 */
public class IncomeDetailListModel {

    private String code;
    private String msg;
    /**
     * Stays null until setData is called, so code that iterates it must check for null. An empty
     * list is a separate state from an absent one.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show through getData. Passing null clears the field.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being a static nested class, an instance can exist without an enclosing
     * IncomeDetailListModel. It is linked to one solely by being placed in that object's data
     * list.
     */
    public static class DataBean {

        private String numberCount;
        private String numberAmount;
        /**
         * Like the outer data field, this list is null until set and is returned and stored by
         * reference.
         */
        private List<IncomeResListBean> incomeResList;

        public String getNumberCount() {
            return numberCount;
        }

        public void setNumberCount(String numberCount) {
            this.numberCount = numberCount;
        }

        public String getNumberAmount() {
            return numberAmount;
        }

        public void setNumberAmount(String numberAmount) {
            this.numberAmount = numberAmount;
        }

        public List<IncomeResListBean> getIncomeResList() {
            return incomeResList;
        }

        public void setIncomeResList(List<IncomeResListBean> incomeResList) {
            this.incomeResList = incomeResList;
        }

        /**
         * Each entry carries two separate lists of profit records. The two record types below have
         * the same three String fields but are distinct classes, so a list of one kind cannot be
         * assigned to the other without copying element by element.
         */
        public static class IncomeResListBean {

            private String snCode;
            private String incomeTime;
            private String incomeAmount;
            private String brandName;
            private String incomeName;
            /**
             * Held as text like incomeAmount, so comparing the two amounts needs both parsed
             * first; string order puts "10" before "9".
             */
            private String totalTransAmount;
            private String incomeType;
            private List<PersonalProfitVOListBean> personalProfitVOList;
            private List<TeamProfitVOListBean> teamProfitVOList;

            public String getSnCode() {
                return snCode;
            }

            public void setSnCode(String snCode) {
                this.snCode = snCode;
            }

            public String getIncomeTime() {
                return incomeTime;
            }

            public void setIncomeTime(String incomeTime) {
                this.incomeTime = incomeTime;
            }

            public String getIncomeAmount() {
                return incomeAmount;
            }

            public void setIncomeAmount(String incomeAmount) {
                this.incomeAmount = incomeAmount;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getIncomeName() {
                return incomeName;
            }

            public void setIncomeName(String incomeName) {
                this.incomeName = incomeName;
            }

            public String getTotalTransAmount() {
                return totalTransAmount;
            }

            public void setTotalTransAmount(String totalTransAmount) {
                this.totalTransAmount = totalTransAmount;
            }

            public String getIncomeType() {
                return incomeType;
            }

            public void setIncomeType(String incomeType) {
                this.incomeType = incomeType;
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

            /**
             * Matches PersonalProfitVOListBean below field for field but is an unrelated type, so
             * editing the fields of one leaves the other unchanged.
             */
            public static class TeamProfitVOListBean {

                private String channelName;
                private String transNum;
                private String transAmount;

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
             * Its transNum is a String here, so a count such as "3" has to be parsed before it can
             * be summed across records.
             */
            public static class PersonalProfitVOListBean {

                private String channelName;
                private String transNum;
                private String transAmount;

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
}
