/*
 * Mutable data holder with the same status envelope (code, error, msg, retData, sign) wrapped
 * around a single data object of promotion details. That data object mixes a list of image
 * strings, int identifiers and String text fields, and does no validation or conversion. Getters
 * return exactly what their setters stored, and the image list is kept by reference, not copied.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * All envelope fields start null; data must be null-checked before its getters are used.
 */
public class BusinessInfoModel  {

    private String code;
    private DataBean data;
    private String error;
    private String msg;
    /**
     * Untyped; cast only after checking the runtime type.
     */
    private Object retData;
    private String sign;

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

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getRetData() {
        return retData;
    }

    public void setRetData(Object retData) {
        this.retData = retData;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Promotion details: int fields default to 0 and String or list fields default to null when
     * never set, so a missing id cannot be told apart from a real zero.
     */
    public static class DataBean {

        /**
         * List of image strings, null until set; the getter and setter below use a lowercase q
         * after get and set, which bean-style property lookup sees as qRCodeImagesList.
         */
        private List<String> qRCodeImagesList;
        /**
         * Primitive int, so it can never be null; an unset value reads as 0.
         */
        private int brantId;
        private int id;
        private int operatorBrandId;
        private int operatorId;
        private String promoteAndroidUrl;
        private int promoteAppid;
        private String promoteDetail;
        /**
         * A single String, separate from the image list above; nothing keeps the two in step.
         */
        private String promoteImages;
        private String promoteIosUrl;
        private String promoteLogo;
        /**
         * Stored as given; nothing in this class computes or checks it.
         */
        private String promoteMd5key;
        private String promoteOutNo;
        private int promotePlaid;
        private String promotePushUrl;
        private String promoteTitle;
        private String promoteTopMobile;
        private String promoteUrl;
        private String urlJm;



        /**
         * Returns the live list reference; changing it changes this model.
         */
        public List<String> getqRCodeImagesList() {
            return qRCodeImagesList;
        }

        /**
         * Stores the given list without copying it.
         */
        public void setqRCodeImagesList(List<String> qRCodeImagesList) {
            this.qRCodeImagesList = qRCodeImagesList;
        }


        public int getBrantId() {
            return brantId;
        }

        public void setBrantId(int brantId) {
            this.brantId = brantId;
        }

        /**
         * Reads 0 when never set, the same as an explicit zero.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOperatorBrandId() {
            return operatorBrandId;
        }

        public void setOperatorBrandId(int operatorBrandId) {
            this.operatorBrandId = operatorBrandId;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getPromoteAndroidUrl() {
            return promoteAndroidUrl;
        }

        public void setPromoteAndroidUrl(String promoteAndroidUrl) {
            this.promoteAndroidUrl = promoteAndroidUrl;
        }

        public int getPromoteAppid() {
            return promoteAppid;
        }

        public void setPromoteAppid(int promoteAppid) {
            this.promoteAppid = promoteAppid;
        }

        public String getPromoteDetail() {
            return promoteDetail;
        }

        public void setPromoteDetail(String promoteDetail) {
            this.promoteDetail = promoteDetail;
        }

        public String getPromoteImages() {
            return promoteImages;
        }

        public void setPromoteImages(String promoteImages) {
            this.promoteImages = promoteImages;
        }

        public String getPromoteIosUrl() {
            return promoteIosUrl;
        }

        public void setPromoteIosUrl(String promoteIosUrl) {
            this.promoteIosUrl = promoteIosUrl;
        }

        public String getPromoteLogo() {
            return promoteLogo;
        }

        public void setPromoteLogo(String promoteLogo) {
            this.promoteLogo = promoteLogo;
        }

        public String getPromoteMd5key() {
            return promoteMd5key;
        }

        public void setPromoteMd5key(String promoteMd5key) {
            this.promoteMd5key = promoteMd5key;
        }

        public String getPromoteOutNo() {
            return promoteOutNo;
        }

        public void setPromoteOutNo(String promoteOutNo) {
            this.promoteOutNo = promoteOutNo;
        }

        /**
         * Primitive int with default 0, like the other numeric ids.
         */
        public int getPromotePlaid() {
            return promotePlaid;
        }

        public void setPromotePlaid(int promotePlaid) {
            this.promotePlaid = promotePlaid;
        }

        public String getPromotePushUrl() {
            return promotePushUrl;
        }

        public void setPromotePushUrl(String promotePushUrl) {
            this.promotePushUrl = promotePushUrl;
        }

        public String getPromoteTitle() {
            return promoteTitle;
        }

        public void setPromoteTitle(String promoteTitle) {
            this.promoteTitle = promoteTitle;
        }

        public String getPromoteTopMobile() {
            return promoteTopMobile;
        }

        public void setPromoteTopMobile(String promoteTopMobile) {
            this.promoteTopMobile = promoteTopMobile;
        }

        public String getPromoteUrl() {
            return promoteUrl;
        }

        public void setPromoteUrl(String promoteUrl) {
            this.promoteUrl = promoteUrl;
        }

        /**
         * Opaque text, stored and returned unchanged.
         */
        public String getUrlJm() {
            return urlJm;
        }

        public void setUrlJm(String urlJm) {
            this.urlJm = urlJm;
        }
    }
}
