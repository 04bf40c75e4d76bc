/*
 * Reply that holds page entries, each with an image, a jump target, a title and a subtitle as
 * strings. Here data is the list itself, not an object wrapping one.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class AppImageModel {

    private String code;
    /**
     * Null until set; callers should check before iterating.
     */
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

        private String pageImg;
        /**
         * The jump target is stored as given and is not interpreted here.
         */
        private String pageJump;
        private String pageTittle;
        private String pageSubtitle;

        public String getPageImg() {
            return pageImg;
        }

        public void setPageImg(String pageImg) {
            this.pageImg = pageImg;
        }

        public String getPageJump() {
            return pageJump;
        }

        public void setPageJump(String pageJump) {
            this.pageJump = pageJump;
        }

        public String getPageTittle() {
            return pageTittle;
        }

        public void setPageTittle(String pageTittle) {
            this.pageTittle = pageTittle;
        }

        public String getPageSubtitle() {
            return pageSubtitle;
        }

        public void setPageSubtitle(String pageSubtitle) {
            this.pageSubtitle = pageSubtitle;
        }
    }
}
