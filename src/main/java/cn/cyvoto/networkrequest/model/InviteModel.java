/*
 * Mutable data holder with only code, data and msg at the top level (no error, retData or sign)
 * around a data object of sharing details. The data object holds int ids and a sort value plus
 * String picture and code fields. Nothing here validates or converts anything, and getters return
 * what the setters stored.
 */
package cn.cyvoto.networkrequest.model;

public class InviteModel {

    /**
     * String code, so status checks compare strings; null until set.
     */
    private String code;
    /**
     * Null until set; check it before reading the nested fields.
     */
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
     * Int fields read 0 and String fields read null when never set, so an unset id looks the same
     * as a real zero.
     */
    public static class DataBean {

        private int appId;
        private String compositePicture;
        private int operatorId;
        private String pageCode;
        /**
         * Primitive int sort value; ordering by it treats unset entries as 0, placing them with
         * any real zero values.
         */
        private int pageSort;
        /**
         * Stored as given; nothing here generates or checks it.
         */
        private String qrCode;
        private String sharePic;

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        /**
         * Returns the stored text unchanged, possibly null.
         */
        public String getCompositePicture() {
            return compositePicture;
        }

        public void setCompositePicture(String compositePicture) {
            this.compositePicture = compositePicture;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getPageCode() {
            return pageCode;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

        public int getPageSort() {
            return pageSort;
        }

        public void setPageSort(int pageSort) {
            this.pageSort = pageSort;
        }

        /**
         * Returns null unless setQrCode was called.
         */
        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }
    }
}
