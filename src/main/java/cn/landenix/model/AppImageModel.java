/*
 * Holds a code and msg pair plus a list of DataBean entries, each with pageCode, pageImg, pageJump
 * and pageTitle strings. No field is checked or derived anywhere in the class.
 */
package cn.landenix.model;

import java.util.List;

/**
 * Images of one page code (home, advert ...).
 */
public class AppImageModel {

    private String code;
    private String msg;
    /**
     * Returned by reference through getData(). It is null until set and may also be empty, so a
     * loop over it must guard against null first.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One image and where a tap on it leads.
     */
    public static class DataBean {

        private String pageCode;
        private String pageImg;
        /**
         * Kept as raw text; this class neither checks nor parses it. Any reader must handle a null
         * or empty value before using it.
         */
        private String pageJump;
        private String pageTitle;

        public String getPageCode() {
            return pageCode;
        }

        public void setPageCode(String pageCode) {
            this.pageCode = pageCode;
        }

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

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }
    }
}
