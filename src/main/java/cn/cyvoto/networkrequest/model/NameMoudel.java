/*
 * Holds a response whose DataBean carries a content List of plain Strings rather than beans,
 * reached by getData().getContent().
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class NameMoudel {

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
         * The getter returns this list itself; a null data or content must be checked before
         * indexing.
         */
        private List<String> content;

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
