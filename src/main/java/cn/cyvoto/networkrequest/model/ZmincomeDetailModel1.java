/*
 * Holds a tree where the root's single DataBean wraps one ProfitResListBean. That holds two total
 * strings and a list of ZmProfitResBean, and each ZmProfitResBean has a dataType string and a list
 * of per-channel records. Every class is a mutable bean with one getter and one setter per field,
 * with no checks and no copies. Nested objects must be created and attached through setters before
 * the deeper getters return anything but null.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class ZmincomeDetailModel1 {

    private String code;
    private DataBean data;
    private String msg;
    /**
     * Typed Object, so any value is accepted and the reader must check its runtime type before
     * casting.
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

    public static class DataBean {

        /**
         * A single object despite the List-like name; the actual list sits one level down in
         * zmProfitRes.
         */
        private ProfitResListBean profitResList;

        public ProfitResListBean getProfitResList() {
            return profitResList;
        }

        public void setProfitResList(ProfitResListBean profitResList) {
            this.profitResList = profitResList;
        }

        public static class ProfitResListBean {

            /**
             * Both totals are text, so they must be parsed before arithmetic and may be null if
             * never set.
             */
            private String totalProfitAmt;
            private String totalTransAmt;
            /**
             * Returned and stored by reference, so edits through the getter's result change this
             * object.
             */
            private List<ZmProfitResBean> zmProfitRes;

            public String getTotalProfitAmt() {
                return totalProfitAmt;
            }

            public void setTotalProfitAmt(String totalProfitAmt) {
                this.totalProfitAmt = totalProfitAmt;
            }

            public String getTotalTransAmt() {
                return totalTransAmt;
            }

            public void setTotalTransAmt(String totalTransAmt) {
                this.totalTransAmt = totalTransAmt;
            }

            public List<ZmProfitResBean> getZmProfitRes() {
                return zmProfitRes;
            }

            public void setZmProfitRes(List<ZmProfitResBean> zmProfitRes) {
                this.zmProfitRes = zmProfitRes;
            }

            public static class ZmProfitResBean {

                /**
                 * A plain String with no set of allowed values enforced here; any text, including
                 * null, is stored as given.
                 */
                private String dataType;
                private List<PersonalProfitVOListBean> personalProfitVOList;

                public String getDataType() {
                    return dataType;
                }

                public void setDataType(String dataType) {
                    this.dataType = dataType;
                }

                public List<PersonalProfitVOListBean> getPersonalProfitVOList() {
                    return personalProfitVOList;
                }

                public void setPersonalProfitVOList(List<PersonalProfitVOListBean> personalProfitVOList) {
                    this.personalProfitVOList = personalProfitVOList;
                }

                public static class PersonalProfitVOListBean {

                    private String channelName;
                    private String transAmount;
                    /**
                     * An int, unlike the String transNum in the other models' record classes, so
                     * an unset value reads 0. Moving values between these types needs
                     * Integer.parseInt or String.valueOf.
                     */
                    private int transNum;

                    public String getChannelName() {
                        return channelName;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public String getTransAmount() {
                        return transAmount;
                    }

                    public void setTransAmount(String transAmount) {
                        this.transAmount = transAmount;
                    }

                    public int getTransNum() {
                        return transNum;
                    }

                    public void setTransNum(int transNum) {
                        this.transNum = transNum;
                    }
                }
            }
        }
    }
}
