/*
 * Models a three-level response: the outer object holds code, msg and a DataBean, that DataBean
 * holds a totalCount string and a TerminalResListBean, and that one holds a List of ContentBean
 * rows. Reaching a row goes getData(), then getTerminalResList(), then getContent(). Each step can
 * return null because no field is initialised, so callers check every level before indexing.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class MineUserModel {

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
         * totalCount is a String set apart from the list, so nothing keeps it equal to
         * content.size(): a totalCount of "57" with 10 rows in content is accepted as is.
         */
        private String totalCount;
        private TerminalResListBean terminalResList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public TerminalResListBean getTerminalResList() {
            return terminalResList;
        }

        public void setTerminalResList(TerminalResListBean terminalResList) {
            this.terminalResList = terminalResList;
        }

        public static class TerminalResListBean {

            private List<ContentBean> content;

            /**
             * Returns the stored list itself, not a copy, so adding or removing rows through the
             * result changes this bean.
             */
            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            /**
             * Every field, including monthAmtTrans, totalAmtTrans and isStraight, is a String with
             * no format check, so any numeric or boolean reading of them is left to the caller.
             */
            public static class ContentBean {

                private String id;
                private String monthAmtTrans;
                private String isStraight;
                private String userName;
                private String registerTime;
                private String totalAmtTrans;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMonthAmtTrans() {
                    return monthAmtTrans;
                }

                public void setMonthAmtTrans(String monthAmtTrans) {
                    this.monthAmtTrans = monthAmtTrans;
                }

                public String getIsStraight() {
                    return isStraight;
                }

                public void setIsStraight(String isStraight) {
                    this.isStraight = isStraight;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public String getTotalAmtTrans() {
                    return totalAmtTrans;
                }

                public void setTotalAmtTrans(String totalAmtTrans) {
                    this.totalAmtTrans = totalAmtTrans;
                }
            }
        }
    }
}
