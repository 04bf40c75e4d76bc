/*
 * Holds a code and msg pair and one DataBean with two strings, url and status.
 */
package cn.landenix.model;

/**
 * Where the insurance pages are entered.
 */
public class InsuranceinquiryModel {

    private String code;
    private String msg;
    /**
     * Null until setData is called, so check getData() before reading url or status.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * status "1" means open to this merchant.
     */
    public static class DataBean {

        private String url;
        /**
         * Test it with "1".equals(status) rather than status.equals("1"); the latter throws
         * NullPointerException if the field was never set.
         */
        private String status;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
