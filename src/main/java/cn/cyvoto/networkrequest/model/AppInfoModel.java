/*
 * A plain mutable holder for a response made of a code, a message and one nested DataBean of
 * settings, with no logic beyond getters and setters. Every value is whatever was last set, or the
 * Java default. No serialization annotations are present, so a name-based mapper such as Gson
 * would match each JSON key only to the field of exactly that name, and renaming a field would
 * leave it unfilled. Nothing here validates, copies or converts values.
 */
package cn.cyvoto.networkrequest.model;

/**
 * Each new instance has code, data and msg all null until they are set.
 */
public class AppInfoModel {

    /**
     * The code is kept as text, so a check against a result code must compare strings with equals,
     * not use == or compare against an int.
     */
    private String code;
    /**
     * This is null whenever it was never set, so callers should test getData() before reading any
     * setting from it.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    /**
     * Accepts any value, including null; nothing checks that the value is a known code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, so later changes to that DataBean are visible through
     * getData().
     */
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
     * Being static, it can be created without an enclosing AppInfoModel instance, which
     * reflection-based mappers need for nested types. The fields are independent; no rule links
     * one to another.
     */
    public static class DataBean {

        /**
         * The three int fields (id, operatorId, mustFillIn) default to 0, so an unset value cannot
         * be told apart from a real 0. Every other field is a String that defaults to null.
         */
        private int id;
        private int operatorId;
        private String appCusKey;
        private String appCusTime;
        private String appJiguangKey;
        private String appTelephone;
        private String appContact;
        /**
         * These timestamp values are held as raw text; nothing here parses or orders them.
         */
        private String gmtCreate;
        private String gmtModified;
        /**
         * Flag-like fields such as this one are Strings, not booleans. Callers must compare text
         * values and handle null when the field was never set.
         */
        private String isDes;
        private String registerProtocal;
        private String provideBillProtocal;
        private String bandCardProtocal;
        private String licence;
        private int mustFillIn;
        private String isSendInsur;
        private String appManual;
        private String appGuide;
        private String appLbcTime;
        private String appName;
        /**
         * Link fields such as this one are plain Strings; no URL format is checked.
         */
        private String appIosUrl;
        private String appLogo;
        private String appIosVersion;
        private String appAndUrl;
        private String appAgree;
        private String appColor;
        private String appAndForce;
        private String appAndVersion;
        private String appIosForce;
        /**
         * This amount is held as text. Parse it, for example with new BigDecimal, before any
         * arithmetic, and guard against null or non-numeric text, either of which would throw.
         */
        private String minWithdrawalAmt;
        private String status;
        private String meiqiaId;
        private String isShowRate;
        private String isShowH5;
        private String isCheckWithoutBill;
        private String upgradePayWay;
        private String buyPayWay;
        private String isImplement;
        private String appIntegralUrl;
        private String isUsePoint;
        private String withdrawGate;
        private String pointAllUid;
        private String appCusWx;
        private String isSecRegister;
        private String isShowRankIncomeTrans;
        private String isActivation;
        private String dailyStat;
        /**
         * Used exactly as spelled. Under name-based mapping, a key spelled differently would not
         * reach this field.
         */
        private String mouthlyStat;
        private String appCreditUrl;

        /**
         * The getters and setters below follow no field order. Each pair only reads or writes its
         * own field, with no defaults, trimming or conversion.
         */
        public String getAppColor() {
            return appColor;
        }

        public void setAppColor(String appColor) {
            this.appColor = appColor;
        }

        public String getDailyStat() {
            return dailyStat;
        }

        public void setDailyStat(String dailyStat) {
            this.dailyStat = dailyStat;
        }

        public String getMouthlyStat() {
            return mouthlyStat;
        }

        public void setMouthlyStat(String mouthlyStat) {
            this.mouthlyStat = mouthlyStat;
        }

        public String getIsSecRegister() {
            return isSecRegister;
        }

        public void setIsSecRegister(String isSecRegister) {
            this.isSecRegister = isSecRegister;
        }

        public String getIsShowRankIncomeTrans() {
            return isShowRankIncomeTrans;
        }

        public void setIsShowRankIncomeTrans(String isShowRankIncomeTrans) {
            this.isShowRankIncomeTrans = isShowRankIncomeTrans;
        }

        public String getIsActivation() {
            return isActivation;
        }

        public void setIsActivation(String isActivation) {
            this.isActivation = isActivation;
        }

        public String getAppCusWx() {
            return appCusWx;
        }

        public void setAppCusWx(String appCusWx) {
            this.appCusWx = appCusWx;
        }

        public String getPointAllUid() {
            return pointAllUid;
        }

        public void setPointAllUid(String pointAllUid) {
            this.pointAllUid = pointAllUid;
        }

        public String getWithdrawGate() {
            return withdrawGate;
        }

        public void setWithdrawGate(String withdrawGate) {
            this.withdrawGate = withdrawGate;
        }

        public String getIsUsePoint() {
            return isUsePoint;
        }

        public void setIsUsePoint(String isUsePoint) {
            this.isUsePoint = isUsePoint;
        }

        public String getAppIntegralUrl() {
            return appIntegralUrl;
        }

        public void setAppIntegralUrl(String appIntegralUrl) {
            this.appIntegralUrl = appIntegralUrl;
        }

        public String getIsImplement() {
            return isImplement;
        }

        public void setIsImplement(String isImplement) {
            this.isImplement = isImplement;
        }

        public String getMeiqiaId() {
            return meiqiaId;
        }

        public void setMeiqiaId(String meiqiaId) {
            this.meiqiaId = meiqiaId;
        }

        public String getIsShowRate() {
            return isShowRate;
        }

        public void setIsShowRate(String isShowRate) {
            this.isShowRate = isShowRate;
        }

        public String getIsShowH5() {
            return isShowH5;
        }

        public void setIsShowH5(String isShowH5) {
            this.isShowH5 = isShowH5;
        }

        public String getIsCheckWithoutBill() {
            return isCheckWithoutBill;
        }

        public void setIsCheckWithoutBill(String isCheckWithoutBill) {
            this.isCheckWithoutBill = isCheckWithoutBill;
        }

        public String getUpgradePayWay() {
            return upgradePayWay;
        }

        public void setUpgradePayWay(String upgradePayWay) {
            this.upgradePayWay = upgradePayWay;
        }

        public String getBuyPayWay() {
            return buyPayWay;
        }

        public void setBuyPayWay(String buyPayWay) {
            this.buyPayWay = buyPayWay;
        }

        public String getAppIosForce() {
            return appIosForce;
        }

        public void setAppIosForce(String appIosForce) {
            this.appIosForce = appIosForce;
        }

        /**
         * Returns the raw text unconverted; see the field note on parsing it before use.
         */
        public String getMinWithdrawalAmt() {
            return minWithdrawalAmt;
        }

        public void setMinWithdrawalAmt(String minWithdrawalAmt) {
            this.minWithdrawalAmt = minWithdrawalAmt;
        }

        public String getAppAgree() {
            return appAgree;
        }

        public void setAppAgree(String appAgree) {
            this.appAgree = appAgree;
        }

        public String getAppAndUrl() {
            return appAndUrl;
        }

        public void setAppAndUrl(String appAndUrl) {
            this.appAndUrl = appAndUrl;
        }

        public String getAppAndVersion() {
            return appAndVersion;
        }

        public void setAppAndVersion(String appAndVersion) {
            this.appAndVersion = appAndVersion;
        }

        public String getAppContact() {
            return appContact;
        }

        public void setAppContact(String appContact) {
            this.appContact = appContact;
        }

        public String getAppCreditUrl() {
            return appCreditUrl;
        }

        public void setAppCreditUrl(String appCreditUrl) {
            this.appCreditUrl = appCreditUrl;
        }

        public String getAppCusKey() {
            return appCusKey;
        }

        public void setAppCusKey(String appCusKey) {
            this.appCusKey = appCusKey;
        }

        public String getAppCusTime() {
            return appCusTime;
        }

        public void setAppCusTime(String appCusTime) {
            this.appCusTime = appCusTime;
        }

        public String getAppAndForce() {
            return appAndForce;
        }

        public void setAppAndForce(String appAndForce) {
            this.appAndForce = appAndForce;
        }

        public String getAppGuide() {
            return appGuide;
        }

        public void setAppGuide(String appGuide) {
            this.appGuide = appGuide;
        }

        public String getAppIosUrl() {
            return appIosUrl;
        }

        public void setAppIosUrl(String appIosUrl) {
            this.appIosUrl = appIosUrl;
        }

        public String getAppIosVersion() {
            return appIosVersion;
        }

        public void setAppIosVersion(String appIosVersion) {
            this.appIosVersion = appIosVersion;
        }

        public String getAppJiguangKey() {
            return appJiguangKey;
        }

        public void setAppJiguangKey(String appJiguangKey) {
            this.appJiguangKey = appJiguangKey;
        }

        public String getAppLbcTime() {
            return appLbcTime;
        }

        public void setAppLbcTime(String appLbcTime) {
            this.appLbcTime = appLbcTime;
        }

        public String getAppLogo() {
            return appLogo;
        }

        public void setAppLogo(String appLogo) {
            this.appLogo = appLogo;
        }

        public String getAppManual() {
            return appManual;
        }

        public void setAppManual(String appManual) {
            this.appManual = appManual;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppTelephone() {
            return appTelephone;
        }

        public void setAppTelephone(String appTelephone) {
            this.appTelephone = appTelephone;
        }

        public String getBandCardProtocal() {
            return bandCardProtocal;
        }

        public void setBandCardProtocal(String bandCardProtocal) {
            this.bandCardProtocal = bandCardProtocal;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        /**
         * Returns 0 if never set, since int fields have no null state.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsDes() {
            return isDes;
        }

        public void setIsDes(String isDes) {
            this.isDes = isDes;
        }

        public String getIsSendInsur() {
            return isSendInsur;
        }

        public void setIsSendInsur(String isSendInsur) {
            this.isSendInsur = isSendInsur;
        }

        public String getLicence() {
            return licence;
        }

        public void setLicence(String licence) {
            this.licence = licence;
        }

        /**
         * Being an int, this value is read as a number, unlike String flags such as isDes. Here 0
         * is both the default and a possible real value.
         */
        public int getMustFillIn() {
            return mustFillIn;
        }

        public void setMustFillIn(int mustFillIn) {
            this.mustFillIn = mustFillIn;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getProvideBillProtocal() {
            return provideBillProtocal;
        }

        public void setProvideBillProtocal(String provideBillProtocal) {
            this.provideBillProtocal = provideBillProtocal;
        }

        public String getRegisterProtocal() {
            return registerProtocal;
        }

        public void setRegisterProtocal(String registerProtocal) {
            this.registerProtocal = registerProtocal;
        }

        /**
         * Returns the raw status text, or null when never set. The setter enforces no allowed
         * values.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
