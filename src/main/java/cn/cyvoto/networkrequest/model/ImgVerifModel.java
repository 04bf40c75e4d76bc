/*
 * Holds a code string, a message string and a DataBean carrying an image as a string in imgBase64
 * together with an imgKey string. Both are stored and returned exactly as given.
 */
package cn.cyvoto.networkrequest.model;

public class ImgVerifModel {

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
         * No decoding happens here; turning this text into image bytes is left to the caller.
         */
        private String imgBase64;
        /**
         * Kept next to the image but not derived from it; the two are set independently.
         */
        private String imgKey;

        public String getImgBase64() {
            return imgBase64;
        }

        public void setImgBase64(String imgBase64) {
            this.imgBase64 = imgBase64;
        }

        public String getImgKey() {
            return imgKey;
        }

        public void setImgKey(String imgKey) {
            this.imgKey = imgKey;
        }
    }
}
