/*
 * Holds a code string, a message string and a DataBean with a list of ContentBean records, an int
 * totalElements and a MapBean carrying one rebateTotalAmount string. Each record names a brand and
 * two parties, a gainer and a rebate user, with a rebate amount, rebate time, transaction amount,
 * channel and rebate type, all as Strings. Nothing is summed or checked here; the totals are
 * stored as given and need not match the list.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class IncomeBreakdownModel {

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
         * The getter returns this list itself, which can be null when never set.
         */
        private List<ContentBean> content;
        /**
         * Not tied to the list size, so a page of 20 records can sit beside a totalElements of
         * 200.
         */
        private int totalElements;
        /**
         * Can be null when unset, so check it before reading rebateTotalAmount.
         */
        private MapBean map;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public static class MapBean {

            /**
             * A String, not computed from the records, so it may not equal the sum of their
             * rebateAmt values.
             */
            private String rebateTotalAmount;

            public String getRebateTotalAmount() {
                return rebateTotalAmount;
            }

            public void setRebateTotalAmount(String rebateTotalAmount) {
                this.rebateTotalAmount = rebateTotalAmount;
            }
        }

        /**
         * Every field is a String, so amounts and times need parsing before arithmetic or
         * ordering.
         */
        public static class ContentBean {

            private String brandName;
            /**
             * The gainer's name and mobile are kept apart from the rebate user's name and mobile;
             * nothing links the two parties.
             */
            private String gainerMername;
            private String gainerMermobile;
            private String rebateUsermobile;
            private String rebateUsername;
            /**
             * Both this and transAmt are stored as text; neither is derived from the other.
             */
            private String rebateAmt;
            private String rebateTime;
            private String transAmt;
            private String channelName;
            /**
             * Stored as a String with no check on its value, so callers decide which strings they
             * handle.
             */
            private String rebateType;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getGainerMername() {
                return gainerMername;
            }

            public void setGainerMername(String gainerMername) {
                this.gainerMername = gainerMername;
            }

            public String getGainerMermobile() {
                return gainerMermobile;
            }

            public void setGainerMermobile(String gainerMermobile) {
                this.gainerMermobile = gainerMermobile;
            }

            public String getRebateUsermobile() {
                return rebateUsermobile;
            }

            public void setRebateUsermobile(String rebateUsermobile) {
                this.rebateUsermobile = rebateUsermobile;
            }

            public String getRebateUsername() {
                return rebateUsername;
            }

            public void setRebateUsername(String rebateUsername) {
                this.rebateUsername = rebateUsername;
            }

            public String getRebateAmt() {
                return rebateAmt;
            }

            public void setRebateAmt(String rebateAmt) {
                this.rebateAmt = rebateAmt;
            }

            public String getRebateTime() {
                return rebateTime;
            }

            public void setRebateTime(String rebateTime) {
                this.rebateTime = rebateTime;
            }

            public String getTransAmt() {
                return transAmt;
            }

            public void setTransAmt(String transAmt) {
                this.transAmt = transAmt;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getRebateType() {
                return rebateType;
            }

            public void setRebateType(String rebateType) {
                this.rebateType = rebateType;
            }
        }
    }
}
