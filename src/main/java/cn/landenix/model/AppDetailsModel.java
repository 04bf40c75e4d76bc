/*
 * Holds a code and msg pair and one DataBean with four display strings: appName, appVersion,
 * appDesc and servicePhone. Each setter stores its argument and each getter returns it, with null
 * for any field that was never set.
 */
package cn.landenix.model;

/**
 * The app's own details.
 */
public class AppDetailsModel {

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
     * Name, version and service contacts.
     */
    public static class DataBean {

        private String appName;
        /**
         * Stored as text, so comparing versions as whole strings gives the wrong order. For
         * example, "1.10".compareTo("1.9") is negative even though 10 is greater than 9. Split on
         * the dots and compare each part as a number.
         */
        private String appVersion;
        private String appDesc;
        private String servicePhone;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppDesc() {
            return appDesc;
        }

        public void setAppDesc(String appDesc) {
            this.appDesc = appDesc;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }
    }
}
