/*
 * Holds a response with a DataBean that carries a content List of ContentBean user rows and an int
 * totalElements. Each row holds userName, userMobile, gmtCreate and userCode strings. Rows are
 * read via getData().getContent(), and the count via getData().getTotalElements().
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class OpenBusListModel {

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

        private List<ContentBean> content;
        /**
         * An int that starts at 0 and is set independently of content, so it may exceed
         * content.size(): totalElements 35 with 10 rows in content is a valid state here.
         * PointIncomeModel keeps the same name as a String.
         */
        private int totalElements;

        /**
         * Returns the stored reference, so changes a caller makes reach the bean.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public static class ContentBean {

            private String userName;
            private String userMobile;
            private String gmtCreate;
            private String userCode;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }
        }
    }
}
