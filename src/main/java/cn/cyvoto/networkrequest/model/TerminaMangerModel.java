/*
 * Holds a reply with a string code, a message and a data object that carries a list of content
 * entries plus an int totalElements. Each entry pairs an int id with string fields, including two
 * status strings. Every field is a plain value behind a getter and setter, stored and returned
 * unchanged.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * getData returns the single DataBean, or null when none was set.
 */
public class TerminaMangerModel {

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
     * Wraps the entry list together with its separate count.
     */
    public static class DataBean {

        /**
         * The list is null until set, because nothing here creates it.
         */
        private List<ContentBean> content;
        /**
         * Nothing links totalElements to content.size(); they are separate values, and an unset
         * totalElements reads as 0.
         */
        private int totalElements;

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

        public static class ContentBean {

            /**
             * id is a primitive int, so an entry without one reads as 0 instead of null.
             */
            private int id;
            private String userName;
            private String userMobile;
            private String snCode;
            private String brandName;
            private String implementModelName;
            /**
             * tradeStatus and activationStatus are Strings, not ints, so callers compare them as
             * text.
             */
            private String tradeStatus;
            private String activationStatus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getSnCode() {
                return snCode;
            }

            public void setSnCode(String snCode) {
                this.snCode = snCode;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getImplementModelName() {
                return implementModelName;
            }

            public void setImplementModelName(String implementModelName) {
                this.implementModelName = implementModelName;
            }

            public String getTradeStatus() {
                return tradeStatus;
            }

            public void setTradeStatus(String tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public String getActivationStatus() {
                return activationStatus;
            }

            public void setActivationStatus(String activationStatus) {
                this.activationStatus = activationStatus;
            }
        }
    }
}
