/*
 * Holds one parsed page of profit records: a code and message, then a data object holding paging
 * counters and the rows of that page. Each row keeps an id, amount, source, account type and time,
 * all as strings. The class only stores values; paging consistency and amount parsing are left to
 * the caller.
 */
package cn.landenix.model;

import java.util.List;

/**
 * One page of profit records.
 */
public class ProfitCashListModel {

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
         * pageNo, pageSize, total and totalPage are ints, so any one left unset reads as 0; a
         * caller deciding whether more pages exist by comparing pageNo with totalPage sees 0 and 0
         * for an empty data object.
         */
        private int pageNo;
        private int pageSize;
        private int total;
        private int totalPage;
        /**
         * Null until set; the list reference is stored and returned as is, so a caller appending
         * rows from later pages changes this same list.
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
         * One profit record.
         */
        public static class RowsBean {

            private String id;
            /**
             * Kept as text, so summing rows needs an explicit parse; new BigDecimal on an empty
             * string throws NumberFormatException.
             */
            private String amount;
            private String source;
            private String acctype;
            private String time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getAcctype() {
                return acctype;
            }

            public void setAcctype(String acctype) {
                this.acctype = acctype;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
