/*
 * Holds a code string, a message string and a list of DataBean entries directly in data, each
 * carrying a single compositePicture string.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class InviteListModel {

    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * Stored and returned exactly as given; nothing here loads or checks what it refers to.
         */
        private String compositePicture;

        public String getCompositePicture() {
            return compositePicture;
        }

        public void setCompositePicture(String compositePicture) {
            this.compositePicture = compositePicture;
        }
    }
}
