/*
 * Holds one parsed page of notices: a code and message, then a data object with paging counters
 * and the list of rows on that page. The rows use the same five string fields as the notice
 * entries elsewhere in this package, but as their own nested type. Nothing here computes or checks
 * the paging numbers; they are whatever was set.
 */
package cn.landenix.model;

import java.util.List;

/**
 * One page of notices.
 */
public class NoticeModel {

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
     * Paging numbers and the rows of this page.
     */
    public static class DataBean {

        /**
         * The four paging counters are primitive ints, so any counter the parser does not fill
         * reads as 0 rather than null.
         */
        private int pageNo;
        private int pageSize;
        /**
         * total and totalPage are separate stored values and nothing here derives one from the
         * other; total 25 with pageSize 10 gives totalPage 3 only if the source says so.
         */
        private int total;
        private int totalPage;
        /**
         * Null until set, so a page without rows must be guarded before iterating; the reference
         * that was set is the one returned.
         */
        private List<RowsBean> rows;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One notice.
         */
        public static class RowsBean {

            private String notid;
            private String nottype;
            private String nottitle;
            private String notcontent;
            private String nottime;

            public String getNotid() {
                return notid;
            }

            public void setNotid(String notid) {
                this.notid = notid;
            }

            public String getNottype() {
                return nottype;
            }

            public void setNottype(String nottype) {
                this.nottype = nottype;
            }

            public String getNottitle() {
                return nottitle;
            }

            public void setNottitle(String nottitle) {
                this.nottitle = nottitle;
            }

            public String getNotcontent() {
                return notcontent;
            }

            public void setNotcontent(String notcontent) {
                this.notcontent = notcontent;
            }

            public String getNottime() {
                return nottime;
            }

            public void setNottime(String nottime) {
                this.nottime = nottime;
            }
        }
    }
}
