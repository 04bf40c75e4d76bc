/*
 * Reply whose data lists types, each a display name and a key, both strings.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class GetTypesModel {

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

        private String typeName;
        /**
         * The key stays null unless set, and the class does not check it against typeName.
         */
        private String typekey;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypekey() {
            return typekey;
        }

        public void setTypekey(String typekey) {
            this.typekey = typekey;
        }
    }
}
