/*
 * Holds a code and msg pair and one DataBean with uuid, readingval and downloads strings. These
 * are the same names as three of the fields in FriendCircleModel's rows.
 */
package cn.landenix.model;

/**
 * Counts of one friend-circle post after an update.
 */
public class DowloadnumModel {

    private String code;
    private String msg;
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
     * The post's counts.
     */
    public static class DataBean {

        private String uuid;
        /**
         * readingval and downloads are both strings, so parse them before adding to them. For
         * example, Integer.parseInt("41") + 1 gives 42, while null or empty text throws
         * NumberFormatException.
         */
        private String readingval;
        private String downloads;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getReadingval() {
            return readingval;
        }

        public void setReadingval(String readingval) {
            this.readingval = readingval;
        }

        public String getDownloads() {
            return downloads;
        }

        public void setDownloads(String downloads) {
            this.downloads = downloads;
        }
    }
}
