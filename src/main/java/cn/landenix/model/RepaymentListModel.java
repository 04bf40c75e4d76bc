/*
 * Holds a paged list of repayment records: the outer object carries code, msg and a DataBean, the
 * DataBean carries paging counts and a list of RowsBean rows, and each RowsBean carries one
 * record's fields. Every member is a plain setter or getter that stores or returns the value
 * unchanged, with no checks, defaults or derived values. Fields typed Object accept any value, so
 * a reader has to test the runtime type before casting. The int fields read 0 until set and the
 * object fields read null.
 */
package cn.landenix.model;

import java.util.List;

public class RepaymentListModel {

    /**
     * Kept as text, so a code of 0 arrives as "0" and must be compared with equals, not as a
     * number.
     */
    private String code;
    /**
     * Null until setData is called; getData then returns that same DataBean, not a copy.
     */
    private DataBean data;
    /**
     * Like code, a String that reads null until setMsg is called.
     */
    private String msg;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setCode has been called.
     */
    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Static, so a DataBean can be created without a RepaymentListModel instance.
     */
    public static class DataBean {

        /**
         * The four counts are independent: totalPage is stored as given and never derived, so
         * total 45 with pageSize 10 would suggest 5 pages, yet getTotalPage returns whatever
         * setTotalPage last received, or 0 if it was never set.
         */
        private int pageNo;
        private int pageSize;
        private int total;
        private int totalPage;
        private List<RowsBean> rows;

        /**
         * No range check: a zero or negative page number is stored as given.
         */
        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getRows.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns null when setRows was never called, so code that iterates rows should check
         * first.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One record of the page; static like DataBean, so it can be built on its own.
         */
        public static class RowsBean {

            /**
             * Declared Object, these can hold a string, number, map or anything else assigned;
             * code reading them must check instanceof before casting.
             */
            private Object accid;
            private Object acctype;
            private Object cardid;
            /**
             * Of all the row fields, only comAccCode, comBankName, comamount, comfail and comtime
             * are typed String.
             */
            private String comAccCode;
            private String comBankName;
            private Object comExt;
            private Object comGateway;
            private Object comMerCode;
            private Object comMerMobile;
            private Object comMerName;
            private Object comPayType;
            private Object comacctid;
            private Object comacctname;
            /**
             * The amount is kept as text, so any arithmetic needs the caller to parse it, and null
             * means it was never set.
             */
            private String comamount;
            private Object comcharge;
            private Object comcost;
            private String comfail;
            private Object comfree;
            private Object comid;
            private Object comnoticetime;
            private Object comorder;
            private Object compaynum;
            private Object comprofit;
            private Object comrebate;
            private Object comsend;
            /**
             * An int, so an unset status reads 0 and cannot be told apart from a status explicitly
             * set to 0.
             */
            private int comstatus;
            private Object comsuctime;
            private String comtime;
            private Object comtokenno;
            private Object comtokentime;
            private Object comtype;
            private int merid;
            /**
             * These per-row page and pageSize values are separate from DataBean's pageNo and
             * pageSize; nothing here keeps them equal.
             */
            private int page;
            private int pageSize;
            private int plaid;
            private Object trannum;

            /**
             * Each setter stores its argument as is, with no validation or conversion.
             */
            public void setAccid(Object accid) {
                this.accid = accid;
            }

            public void setAcctype(Object acctype) {
                this.acctype = acctype;
            }

            public void setCardid(Object cardid) {
                this.cardid = cardid;
            }

            public void setComAccCode(String comAccCode) {
                this.comAccCode = comAccCode;
            }

            public void setComBankName(String comBankName) {
                this.comBankName = comBankName;
            }

            public void setComExt(Object comExt) {
                this.comExt = comExt;
            }

            public void setComGateway(Object comGateway) {
                this.comGateway = comGateway;
            }

            public void setComMerCode(Object comMerCode) {
                this.comMerCode = comMerCode;
            }

            public void setComMerMobile(Object comMerMobile) {
                this.comMerMobile = comMerMobile;
            }

            public void setComMerName(Object comMerName) {
                this.comMerName = comMerName;
            }

            public void setComPayType(Object comPayType) {
                this.comPayType = comPayType;
            }

            public void setComacctid(Object comacctid) {
                this.comacctid = comacctid;
            }

            public void setComacctname(Object comacctname) {
                this.comacctname = comacctname;
            }

            public void setComamount(String comamount) {
                this.comamount = comamount;
            }

            public void setComcharge(Object comcharge) {
                this.comcharge = comcharge;
            }

            public void setComcost(Object comcost) {
                this.comcost = comcost;
            }

            public void setComfail(String comfail) {
                this.comfail = comfail;
            }

            public void setComfree(Object comfree) {
                this.comfree = comfree;
            }

            public void setComid(Object comid) {
                this.comid = comid;
            }

            public void setComnoticetime(Object comnoticetime) {
                this.comnoticetime = comnoticetime;
            }

            public void setComorder(Object comorder) {
                this.comorder = comorder;
            }

            public void setCompaynum(Object compaynum) {
                this.compaynum = compaynum;
            }

            public void setComprofit(Object comprofit) {
                this.comprofit = comprofit;
            }

            public void setComrebate(Object comrebate) {
                this.comrebate = comrebate;
            }

            public void setComsend(Object comsend) {
                this.comsend = comsend;
            }

            public void setComstatus(int comstatus) {
                this.comstatus = comstatus;
            }

            public void setComsuctime(Object comsuctime) {
                this.comsuctime = comsuctime;
            }

            public void setComtime(String comtime) {
                this.comtime = comtime;
            }

            public void setComtokenno(Object comtokenno) {
                this.comtokenno = comtokenno;
            }

            public void setComtokentime(Object comtokentime) {
                this.comtokentime = comtokentime;
            }

            public void setComtype(Object comtype) {
                this.comtype = comtype;
            }

            public void setMerid(int merid) {
                this.merid = merid;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * plaid is an int here, while the inquiry request takes plaid as a String, so passing
             * one to the other needs String.valueOf.
             */
            public void setPlaid(int plaid) {
                this.plaid = plaid;
            }

            public void setTrannum(Object trannum) {
                this.trannum = trannum;
            }

            /**
             * Each getter returns the stored reference or value unchanged.
             */
            public Object getAccid() {
                return accid;
            }

            public Object getAcctype() {
                return acctype;
            }

            public Object getCardid() {
                return cardid;
            }

            public String getComAccCode() {
                return comAccCode;
            }

            public String getComBankName() {
                return comBankName;
            }

            public Object getComExt() {
                return comExt;
            }

            public Object getComGateway() {
                return comGateway;
            }

            public Object getComMerCode() {
                return comMerCode;
            }

            public Object getComMerMobile() {
                return comMerMobile;
            }

            public Object getComMerName() {
                return comMerName;
            }

            public Object getComPayType() {
                return comPayType;
            }

            public Object getComacctid() {
                return comacctid;
            }

            public Object getComacctname() {
                return comacctname;
            }

            /**
             * Returns the amount as stored text; for example "100.00" stays a string.
             */
            public String getComamount() {
                return comamount;
            }

            public Object getComcharge() {
                return comcharge;
            }

            public Object getComcost() {
                return comcost;
            }

            public String getComfail() {
                return comfail;
            }

            public Object getComfree() {
                return comfree;
            }

            public Object getComid() {
                return comid;
            }

            public Object getComnoticetime() {
                return comnoticetime;
            }

            public Object getComorder() {
                return comorder;
            }

            public Object getCompaynum() {
                return compaynum;
            }

            public Object getComprofit() {
                return comprofit;
            }

            public Object getComrebate() {
                return comrebate;
            }

            public Object getComsend() {
                return comsend;
            }

            /**
             * Returns 0 if setComstatus was never called.
             */
            public int getComstatus() {
                return comstatus;
            }

            public Object getComsuctime() {
                return comsuctime;
            }

            public String getComtime() {
                return comtime;
            }

            public Object getComtokenno() {
                return comtokenno;
            }

            public Object getComtokentime() {
                return comtokentime;
            }

            public Object getComtype() {
                return comtype;
            }

            public int getMerid() {
                return merid;
            }

            public int getPage() {
                return page;
            }

            public int getPageSize() {
                return pageSize;
            }

            /**
             * Like the other int getters, returns 0 when the value was never set.
             */
            public int getPlaid() {
                return plaid;
            }

            public Object getTrannum() {
                return trannum;
            }
        }
    }
}
