/*
 * Holds one detail record as plain mutable fields, with a getter and setter for each and no
 * validation, conversion or computation. The outer object carries a code string, a message string
 * and a nested DataBean, and DataBean holds the record's own values, almost all of them strings. A
 * caller reads getData() first and then the DataBean getters. getData() returns null until setData
 * has been called, so that check must come before any nested read.
 */
package cn.cyvoto.networkrequest.model;

public class MyDetailSlmpleModel {

    private String code;
    /**
     * Null until setData is called, so every chain through getData() must guard against it.
     */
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

    /**
     * Static nested, so a DataBean can be built on its own with new MyDetailSlmpleModel.DataBean()
     * and attached later through setData.
     */
    public static class DataBean {

        private String agentCode;
        private String agentImg;
        private String agentMobile;
        private String agentStatus;
        private String appStatus;
        private String gmtCreate;
        /**
         * Primitive, so an unset id reads as 0 rather than null, and getId() cannot tell a missing
         * id from a real 0.
         */
        private int id;
        /**
         * Kept as a string, not a boolean, and nothing here limits which values it may hold.
         */
        private String isRealName;
        private String merCode;
        private String parentAgentCode;
        /**
         * Same default as id: parentId reads 0 until it is set, which is also what a record with
         * no parent value would show.
         */
        private int parentId;
        private String parentMobile;
        private String parentShowName;
        private String realNameTime;
        /**
         * Kept as text, like taxPoint and withdrawFee. Any arithmetic needs the caller to parse
         * it, and parsing a null or non-numeric string fails in the caller, not here.
         */
        private String rebateScale;
        private String servicePhone;
        private String showName;
        private String taxPoint;
        private String withdrawFee;
        /**
         * Stored exactly as given, with no format check.
         */
        private String qrCodeUrl;
        /**
         * Declared last, but its getter and setter come first in the class; member order has no
         * effect on behaviour.
         */
        private String pointAccBalance;

        public String getPointAccBalance() {
            return pointAccBalance;
        }

        public void setPointAccBalance(String pointAccBalance) {
            this.pointAccBalance = pointAccBalance;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getAgentImg() {
            return agentImg;
        }

        public void setAgentImg(String agentImg) {
            this.agentImg = agentImg;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        public String getAgentStatus() {
            return agentStatus;
        }

        public void setAgentStatus(String agentStatus) {
            this.agentStatus = agentStatus;
        }

        public String getAppStatus() {
            return appStatus;
        }

        public void setAppStatus(String appStatus) {
            this.appStatus = appStatus;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsRealName() {
            return isRealName;
        }

        public void setIsRealName(String isRealName) {
            this.isRealName = isRealName;
        }

        public String getMerCode() {
            return merCode;
        }

        public void setMerCode(String merCode) {
            this.merCode = merCode;
        }

        public String getParentAgentCode() {
            return parentAgentCode;
        }

        public void setParentAgentCode(String parentAgentCode) {
            this.parentAgentCode = parentAgentCode;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getParentMobile() {
            return parentMobile;
        }

        public void setParentMobile(String parentMobile) {
            this.parentMobile = parentMobile;
        }

        public String getParentShowName() {
            return parentShowName;
        }

        public void setParentShowName(String parentShowName) {
            this.parentShowName = parentShowName;
        }

        public String getRealNameTime() {
            return realNameTime;
        }

        public void setRealNameTime(String realNameTime) {
            this.realNameTime = realNameTime;
        }

        public String getRebateScale() {
            return rebateScale;
        }

        public void setRebateScale(String rebateScale) {
            this.rebateScale = rebateScale;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getTaxPoint() {
            return taxPoint;
        }

        public void setTaxPoint(String taxPoint) {
            this.taxPoint = taxPoint;
        }

        public String getWithdrawFee() {
            return withdrawFee;
        }

        public void setWithdrawFee(String withdrawFee) {
            this.withdrawFee = withdrawFee;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }
    }
}
