/*
 * Mutable data holder for a status envelope (code, error, msg, retData, sign) wrapped around a
 * three-level nested payload: a page flag plus a list of groups, each group carrying a count, a
 * sum, a key and its own list of transaction records. The classes do no parsing, validation or
 * conversion. Each getter returns exactly what the matching setter last stored, and lists are kept
 * by reference rather than copied. Amounts, counts and times are held as Strings or plain Objects,
 * so callers must parse or cast them before doing arithmetic or comparisons.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * Outer holder: all six fields start null and stay null until their setters run, so callers should
 * null-check data before walking into the nested lists.
 */
public class BusinessDetailModel {

 
    /**
     * Held as a String, so any status check against it must compare strings (for example with
     * equals), not numbers.
     */
    private String code;
    /**
     * Root of the nested payload; getData returns null until setData has been called.
     */
    private DataBean data;
    private String error;
    private String msg;
    /**
     * Typed as Object, so any value can be stored here and a reader must check its runtime type
     * before casting.
     */
    private Object retData;
    private String sign;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean instance itself, so changes made through it are visible to every
     * holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and replaces any earlier payload without merging it.
     */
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

    /**
     * Hands back whatever object was stored, with no conversion; a caller that expects a map or
     * list must cast it.
     */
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
     * Page of grouped results: a last-page flag plus the list of groups, each group holding its
     * own transaction list.
     */
    public static class DataBean {



        /**
         * Defaults to false, so a payload that never sets it reads as "more pages follow".
         */
        private boolean isLastPage;
        private List<OrdersListsBean> ordersLists;



        /**
         * Accessor named isIsLastPage rather than isLastPage, so bean-style property lookup sees a
         * property called isLastPage; renaming it changes that property name.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        /**
         * Returns the stored list reference, which may be null; adding to or removing from it
         * changes this model's content.
         */
        public List<OrdersListsBean> getOrdersLists() {
            return ordersLists;
        }

        /**
         * Stores the given list without copying it, so later changes the caller makes to that list
         * show up here.
         */
        public void setOrdersLists(List<OrdersListsBean> ordersLists) {
            this.ordersLists = ordersLists;
        }


        /**
         * One group of transactions: a key, a count and a summed amount, plus the records the
         * group holds.
         */
        public static class OrdersListsBean {

            /**
             * Count and sum are Strings, so totals must be parsed before any arithmetic; nothing
             * here checks that countSize matches the size of transactionOrdersList.
             */
            private String countSize;
            private String sumAmount;
            /**
             * Grouping key kept as opaque text; no format is enforced.
             */
            private String timeKey;

            /**
             * Nested records of this group; null until set, and an empty list is a distinct state
             * from null.
             */
            private List<TransactionOrdersListBean> transactionOrdersList;

    

            public String getCountSize() {
                return countSize;
            }

            public void setCountSize(String countSize) {
                this.countSize = countSize;
            }

            public String getTimeKey() {
                return timeKey;
            }

            public void setTimeKey(String timeKey) {
                this.timeKey = timeKey;
            }

            public String getSumAmount() {
                return sumAmount;
            }

            public void setSumAmount(String sumAmount) {
                this.sumAmount = sumAmount;
            }

            /**
             * Returns the live list; a caller sorting or filtering it in place alters the group
             * stored here.
             */
            public List<TransactionOrdersListBean> getTransactionOrdersList() {
                return transactionOrdersList;
            }

            /**
             * Stores the reference as given; passing null clears the group's records.
             */
            public void setTransactionOrdersList(List<TransactionOrdersListBean> transactionOrdersList) {
                this.transactionOrdersList = transactionOrdersList;
            }


            /**
             * Single transaction record holding Strings and untyped Objects; nothing here links
             * the paired numeric and text fields or checks any format.
             */
            public static class TransactionOrdersListBean {
                /**
                 * The only field in these classes with an initial value: getFlag returns "10"
                 * until setFlag is called, and setFlag(null) makes it null.
                 */
                private String flag="10";

                private String agentCode;
                /**
                 * The id-like fields are Objects, so any runtime type can be stored; compare them
                 * with equals after a type check rather than with ==.
                 */
                private Object agentId;
                private Object agentThreeId;
                private Object agentTwoId;
                private String agnetName;
                private String agnetThreeName;
                private String agnetTwoName;
                private String brandBusinessType;
                private Object brandId;
                private String brandModel;
                private String brandName;
                private Object channelCost;
                private Object channelId;
                private String channelName;
                /**
                 * Creation time kept as text while the modification time on the next line is an
                 * Object, so the two need different handling.
                 */
                private String gmtCreate;
                private Object gmtModified;
                private Object id;
                private String isAlreadyRebate;
                private Object isRebate;
                /**
                 * liqFee holds a raw Object and liqFeeString a separate text form; setting one
                 * never updates the other.
                 */
                private Object liqFee;
                private String liqFeeString;
                private String merPriv;
                private Object operatorId;
                private String operatorName;
                private String orderType;
                /**
                 * rebateAmt and rebateAmtString are independent: a caller that changes the amount
                 * must also change the text form if both are displayed.
                 */
                private Object rebateAmt;
                private String rebateAmtString;
                /**
                 * tansSuccTime is an untyped Object, while the start and end values that follow
                 * are Strings, so no range check between them is possible here.
                 */
                private Object tansSuccTime;
                private String tansSuccTimeEnd;
                private String tansSuccTimeSta;
                /**
                 * Both transAmt and transAmtString are Strings and are stored separately; nothing
                 * derives one from the other.
                 */
                private String transAmt;
                private String transAmtString;
                /**
                 * transFee is an Object beside the String transFeeString; readers must cast the
                 * first and can show the second directly.
                 */
                private Object transFee;
                private String transFeeString;
                private String transOrder;
                /**
                 * Rate kept as text, so computing a fee from it needs parsing first.
                 */
                private String transRate;
                private String transSpare;
                private String ukTranscation;
                private String upAgentNexus;
                private Object upgradeAfter;
                private Object upgradeFront;
                private String userCode;
                private String userExist;
                private String userMobile;
                private String userName;



                /**
                 * Returns the default "10" when nothing has been set.
                 */
                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public String getAgentCode() {
                    return agentCode;
                }

                public void setAgentCode(String agentCode) {
                    this.agentCode = agentCode;
                }

                /**
                 * Returns the stored Object unchanged; callers cast it to the type they expect.
                 */
                public Object getAgentId() {
                    return agentId;
                }

                public void setAgentId(Object agentId) {
                    this.agentId = agentId;
                }

                public Object getAgentThreeId() {
                    return agentThreeId;
                }

                public void setAgentThreeId(Object agentThreeId) {
                    this.agentThreeId = agentThreeId;
                }

                public Object getAgentTwoId() {
                    return agentTwoId;
                }

                public void setAgentTwoId(Object agentTwoId) {
                    this.agentTwoId = agentTwoId;
                }

                public String getAgnetName() {
                    return agnetName;
                }

                public void setAgnetName(String agnetName) {
                    this.agnetName = agnetName;
                }

                public String getAgnetThreeName() {
                    return agnetThreeName;
                }

                public void setAgnetThreeName(String agnetThreeName) {
                    this.agnetThreeName = agnetThreeName;
                }

                public String getAgnetTwoName() {
                    return agnetTwoName;
                }

                public void setAgnetTwoName(String agnetTwoName) {
                    this.agnetTwoName = agnetTwoName;
                }

                public String getBrandBusinessType() {
                    return brandBusinessType;
                }

                public void setBrandBusinessType(String brandBusinessType) {
                    this.brandBusinessType = brandBusinessType;
                }

                public Object getBrandId() {
                    return brandId;
                }

                public void setBrandId(Object brandId) {
                    this.brandId = brandId;
                }

                public String getBrandModel() {
                    return brandModel;
                }

                public void setBrandModel(String brandModel) {
                    this.brandModel = brandModel;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public Object getChannelCost() {
                    return channelCost;
                }

                public void setChannelCost(Object channelCost) {
                    this.channelCost = channelCost;
                }

                public Object getChannelId() {
                    return channelId;
                }

                public void setChannelId(Object channelId) {
                    this.channelId = channelId;
                }

                public String getChannelName() {
                    return channelName;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                public String getGmtCreate() {
                    return gmtCreate;
                }

                public void setGmtCreate(String gmtCreate) {
                    this.gmtCreate = gmtCreate;
                }

                public Object getGmtModified() {
                    return gmtModified;
                }

                public void setGmtModified(Object gmtModified) {
                    this.gmtModified = gmtModified;
                }

                /**
                 * Returns an Object, so two records' ids must be compared with equals, and both
                 * may be null.
                 */
                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public String getIsAlreadyRebate() {
                    return isAlreadyRebate;
                }

                public void setIsAlreadyRebate(String isAlreadyRebate) {
                    this.isAlreadyRebate = isAlreadyRebate;
                }

                /**
                 * isRebate is an Object while isAlreadyRebate is a String, so the two flags are
                 * read differently.
                 */
                public Object getIsRebate() {
                    return isRebate;
                }

                public void setIsRebate(Object isRebate) {
                    this.isRebate = isRebate;
                }

                /**
                 * Raw fee value with no unit or rounding applied here.
                 */
                public Object getLiqFee() {
                    return liqFee;
                }

                public void setLiqFee(Object liqFee) {
                    this.liqFee = liqFee;
                }

                public String getLiqFeeString() {
                    return liqFeeString;
                }

                public void setLiqFeeString(String liqFeeString) {
                    this.liqFeeString = liqFeeString;
                }

                public String getMerPriv() {
                    return merPriv;
                }

                public void setMerPriv(String merPriv) {
                    this.merPriv = merPriv;
                }

                public Object getOperatorId() {
                    return operatorId;
                }

                public void setOperatorId(Object operatorId) {
                    this.operatorId = operatorId;
                }

                public String getOperatorName() {
                    return operatorName;
                }

                public void setOperatorName(String operatorName) {
                    this.operatorName = operatorName;
                }

                public String getOrderType() {
                    return orderType;
                }

                public void setOrderType(String orderType) {
                    this.orderType = orderType;
                }

                public Object getRebateAmt() {
                    return rebateAmt;
                }

                public void setRebateAmt(Object rebateAmt) {
                    this.rebateAmt = rebateAmt;
                }

                public String getRebateAmtString() {
                    return rebateAmtString;
                }

                public void setRebateAmtString(String rebateAmtString) {
                    this.rebateAmtString = rebateAmtString;
                }

                /**
                 * Untyped value; format any display through the String start and end fields or
                 * after a cast.
                 */
                public Object getTansSuccTime() {
                    return tansSuccTime;
                }

                public void setTansSuccTime(Object tansSuccTime) {
                    this.tansSuccTime = tansSuccTime;
                }

                public String getTansSuccTimeEnd() {
                    return tansSuccTimeEnd;
                }

                public void setTansSuccTimeEnd(String tansSuccTimeEnd) {
                    this.tansSuccTimeEnd = tansSuccTimeEnd;
                }

                public String getTansSuccTimeSta() {
                    return tansSuccTimeSta;
                }

                public void setTansSuccTimeSta(String tansSuccTimeSta) {
                    this.tansSuccTimeSta = tansSuccTimeSta;
                }

                /**
                 * Amount as text; parse it (for example with BigDecimal) before any arithmetic to
                 * avoid binary rounding errors.
                 */
                public String getTransAmt() {
                    return transAmt;
                }

                public void setTransAmt(String transAmt) {
                    this.transAmt = transAmt;
                }

                public String getTransAmtString() {
                    return transAmtString;
                }

                public void setTransAmtString(String transAmtString) {
                    this.transAmtString = transAmtString;
                }

                public Object getTransFee() {
                    return transFee;
                }

                public void setTransFee(Object transFee) {
                    this.transFee = transFee;
                }

                public String getTransFeeString() {
                    return transFeeString;
                }

                public void setTransFeeString(String transFeeString) {
                    this.transFeeString = transFeeString;
                }

                public String getTransOrder() {
                    return transOrder;
                }

                public void setTransOrder(String transOrder) {
                    this.transOrder = transOrder;
                }

                public String getTransRate() {
                    return transRate;
                }

                public void setTransRate(String transRate) {
                    this.transRate = transRate;
                }

                public String getTransSpare() {
                    return transSpare;
                }

                public void setTransSpare(String transSpare) {
                    this.transSpare = transSpare;
                }

                public String getUkTranscation() {
                    return ukTranscation;
                }

                public void setUkTranscation(String ukTranscation) {
                    this.ukTranscation = ukTranscation;
                }

                public String getUpAgentNexus() {
                    return upAgentNexus;
                }

                public void setUpAgentNexus(String upAgentNexus) {
                    this.upAgentNexus = upAgentNexus;
                }

                /**
                 * upgradeAfter and upgradeFront are both Objects with no relation enforced between
                 * them.
                 */
                public Object getUpgradeAfter() {
                    return upgradeAfter;
                }

                public void setUpgradeAfter(Object upgradeAfter) {
                    this.upgradeAfter = upgradeAfter;
                }

                public Object getUpgradeFront() {
                    return upgradeFront;
                }

                public void setUpgradeFront(Object upgradeFront) {
                    this.upgradeFront = upgradeFront;
                }

                public String getUserCode() {
                    return userCode;
                }

                public void setUserCode(String userCode) {
                    this.userCode = userCode;
                }

                public String getUserExist() {
                    return userExist;
                }

                public void setUserExist(String userExist) {
                    this.userExist = userExist;
                }

                public String getUserMobile() {
                    return userMobile;
                }

                public void setUserMobile(String userMobile) {
                    this.userMobile = userMobile;
                }

                public String getUserName() {
                    return userName;
                }

                /**
                 * Last setter of the record; like every other setter here, it stores the value as
                 * given, with no trimming or checks.
                 */
                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }
    }
}
