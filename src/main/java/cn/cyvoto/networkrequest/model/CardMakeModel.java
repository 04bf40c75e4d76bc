/*
 * Reply on card making: its DataBean holds isOwn, isMake, makeStatus, nfcTag and its own code, all
 * strings.
 */
package cn.cyvoto.networkrequest.model;

public class CardMakeModel {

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
         * The flags are strings, not booleans, so callers decide which values count as set.
         */
        private String isOwn;
        private String isMake;
        private String makeStatus;
        private String nfcTag;
        /**
         * This code is separate from the outer reply's code field, and the two may hold different
         * values.
         */
        private String code;

        public String getIsOwn() {
            return isOwn;
        }

        public void setIsOwn(String isOwn) {
            this.isOwn = isOwn;
        }

        public String getIsMake() {
            return isMake;
        }

        public void setIsMake(String isMake) {
            this.isMake = isMake;
        }

        public String getMakeStatus() {
            return makeStatus;
        }

        public void setMakeStatus(String makeStatus) {
            this.makeStatus = makeStatus;
        }

        public String getNfcTag() {
            return nfcTag;
        }

        public void setNfcTag(String nfcTag) {
            this.nfcTag = nfcTag;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
