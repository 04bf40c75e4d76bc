/*
 * Holds a code and msg pair with one DataBean of two strings, fileName and url, each stored and
 * returned unchanged.
 */
package cn.landenix.model;

/**
 * Upload answer: where the uploaded image can be fetched.
 */
public class AllImageModel {

    private String code;
    private String msg;
    /**
     * Null until setData is called. Calling getData().getUrl() without a check throws
     * NullPointerException when data was never set.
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
     * url is what the authentication calls take as the image.
     */
    public static class DataBean {

        /**
         * Kept separate from url; nothing here derives one from the other.
         */
        private String fileName;
        private String url;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
