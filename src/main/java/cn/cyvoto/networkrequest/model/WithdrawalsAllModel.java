/*
 * Holds a reply with a string code, a message and a data object whose content is a list of
 * entries, each with an int orderStatus and seven string fields. Subclasses such as
 * WithdrawalsInModel add no members, so changing any field here changes their shape as well.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One page of the withdrawal list; the In, Success and Failure models share its shape.
 */
public class WithdrawalsAllModel {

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

    /**
     * DataBean wraps only the content list and carries no total count.
     */
    public static class DataBean {

        /**
         * Null until set, because nothing here creates the list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * orderStatus is a primitive int that reads 0 when unset, while checkStatus is a
             * separate String; neither is derived from the other.
             */
            private int orderStatus;
            private String transOrder;
            private String transBankName;
            private String transSettleCard;
            /**
             * transAmt is a String, so totals over entries need each value parsed first.
             */
            private String transAmt;
            /**
             * haveBill is a String rather than a boolean, so callers compare it as text.
             */
            private String haveBill;
            /**
             * gmtCreate is kept as text, so any date handling is left to callers.
             */
            private String gmtCreate;
            private String checkStatus;

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getTransOrder() {
                return transOrder;
            }

            public void setTransOrder(String transOrder) {
                this.transOrder = transOrder;
            }

            public String getTransBankName() {
                return transBankName;
            }

            public void setTransBankName(String transBankName) {
                this.transBankName = transBankName;
            }

            public String getTransSettleCard() {
                return transSettleCard;
            }

            public void setTransSettleCard(String transSettleCard) {
                this.transSettleCard = transSettleCard;
            }

            public String getTransAmt() {
                return transAmt;
            }

            public void setTransAmt(String transAmt) {
                this.transAmt = transAmt;
            }

            public String getHaveBill() {
                return haveBill;
            }

            public void setHaveBill(String haveBill) {
                this.haveBill = haveBill;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }
        }
    }
}
