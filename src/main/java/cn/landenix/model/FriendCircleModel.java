/*
 * Holds one page of posts: a code and msg pair wraps a DataBean with four int paging values and a
 * list of RowsBean entries. Each row has uuid, content, readingval, downloads and time strings,
 * plus a list of image strings. The int paging fields read as 0 when never set, while the lists
 * read as null.
 */
package cn.landenix.model;

import java.util.List;

/**
 * One page of friend-circle posts.
 */
public class FriendCircleModel {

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

        private int pageNo;
        private int pageSize;
        private int total;
        /**
         * Stored as given, not computed from total and pageSize. If a caller needs to compute it,
         * ceiling division works: total 45 with pageSize 10 gives (45 + 10 - 1) / 10 = 5 pages. A
         * pageSize of 0 must be ruled out first to avoid division by zero.
         */
        private int totalPage;
        /**
         * Returned by reference and null until set. Nothing here ties the list's size to pageSize,
         * so do not assume it is a full page.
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
         * One post with its counts.
         */
        public static class RowsBean {

            private String uuid;
            private String content;
            /**
             * A list of strings, unlike the single-string images field in the other models. It may
             * be null or empty, so check it before calling get(0).
             */
            private List<String> images;
            private String readingval;
            private String downloads;
            private String time;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getReadingval() {
                return readingval;
            }

            public void setReadingval(String readingval) {
                this.readingval = readingval;
            }

            public String getDownloads() {
                return downloads;
            }

            public void setDownloads(String downloads) {
                this.downloads = downloads;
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
