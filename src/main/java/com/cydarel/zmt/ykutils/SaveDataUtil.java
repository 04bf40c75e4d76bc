/*
 * Persists fields of server response models into the shared key-value store BaseApp.mSpUtils, one
 * key per field, so screens can later read them by key instead of refetching. Each static method
 * unwraps its model's getData() payload and writes field after field with no null checks, so a
 * null model or payload throws before the first write. The methods share one key space: agentImg,
 * gmtCreate and others are written by more than one method, so whichever ran last decides the
 * stored value. Only savePoint announces its writes, through an event posted after the last one.
 */
package com.cydarel.zmt.ykutils;

import android.util.Log;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.PointConfig;
import cn.cyvoto.networkrequest.model.AppInfoModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;
import cn.cyvoto.networkrequest.model.MyDetailSlmpleModel;

public class SaveDataUtil {
    /**
     * Stores the app configuration block. Most fields go in as strings exactly as received, but
     * app_id, mustFillIn and operatorId are written with putInt, so they must be read back as
     * ints. app_id is a separate key from detil_id, so the app id and the user id don't overwrite
     * each other. gmtCreate and gmtModified share keys with SaveDetail, so whichever method runs
     * later wins.
     */
    public static void saveAppInfo(AppInfoModel info){
        //app信息
        BaseApp.mSpUtils.putString("appAgree", info.getData().getAppAgree());
        BaseApp.mSpUtils.putString("appAndUrl", info.getData().getAppAndUrl());
        BaseApp.mSpUtils.putString("appAndVersion", info.getData().getAppAndVersion());
        BaseApp.mSpUtils.putString("appContact", info.getData().getAppContact());
        BaseApp.mSpUtils.putString("appCusKey", info.getData().getAppCusKey());
        BaseApp.mSpUtils.putString("appCusTime", info.getData().getAppCusTime());
        BaseApp.mSpUtils.putString("appAndForce", info.getData().getAppAndForce());
        BaseApp.mSpUtils.putString("appGuide", info.getData().getAppGuide());
        BaseApp.mSpUtils.putString("appJiguangKey", info.getData().getAppJiguangKey());
        BaseApp.mSpUtils.putString("appLbcTime", info.getData().getAppLbcTime());
        BaseApp.mSpUtils.putString("appLogo", info.getData().getAppLogo());
        BaseApp.mSpUtils.putString("appManual", info.getData().getAppManual());
        BaseApp.mSpUtils.putString("appName", info.getData().getAppName());
        BaseApp.mSpUtils.putString("appTelephone", info.getData().getAppTelephone());
        BaseApp.mSpUtils.putString("bandCardProtocal", info.getData().getBandCardProtocal());
        BaseApp.mSpUtils.putString("gmtCreate", info.getData().getGmtCreate());
        BaseApp.mSpUtils.putString("gmtModified", info.getData().getGmtModified());
        BaseApp.mSpUtils.putInt("app_id", info.getData().getId());
        BaseApp.mSpUtils.putString("isDes", info.getData().getIsDes());
        BaseApp.mSpUtils.putString("isSendInsur", info.getData().getIsSendInsur());
        BaseApp.mSpUtils.putString("licence", info.getData().getLicence());
        BaseApp.mSpUtils.putInt("mustFillIn", info.getData().getMustFillIn());
        BaseApp.mSpUtils.putInt("operatorId", info.getData().getOperatorId());
        BaseApp.mSpUtils.putString("provideBillProtocal", info.getData().getProvideBillProtocal());
        BaseApp.mSpUtils.putString("registerProtocal", info.getData().getRegisterProtocal());
        BaseApp.mSpUtils.putString("status", info.getData().getStatus());
        BaseApp.mSpUtils.putString("minWithdrawalAmt", info.getData().getMinWithdrawalAmt());
        BaseApp.mSpUtils.putString("meiqiaId", info.getData().getMeiqiaId());
        BaseApp.mSpUtils.putString("isShowH5", info.getData().getIsShowH5());
        BaseApp.mSpUtils.putString("isCheckWithoutBill", info.getData().getIsCheckWithoutBill());
        BaseApp.mSpUtils.putString("isImplement", info.getData().getIsImplement());
        BaseApp.mSpUtils.putString("buyPayWay", info.getData().getBuyPayWay());
        BaseApp.mSpUtils.putString("upgradePayWay", info.getData().getUpgradePayWay());
        BaseApp.mSpUtils.putString("appIosForce", info.getData().getAppIosForce());
        BaseApp.mSpUtils.putString("isShowRate", info.getData().getIsShowRate());
        BaseApp.mSpUtils.putString("appIntegralUrl", info.getData().getAppIntegralUrl());
        BaseApp.mSpUtils.putString("isUsePoint", info.getData().getIsUsePoint());
        BaseApp.mSpUtils.putString("withdrawGate", info.getData().getWithdrawGate());
        BaseApp.mSpUtils.putString("pointAllUid", info.getData().getPointAllUid());
        BaseApp.mSpUtils.putString("isSecRegister", info.getData().getIsSecRegister());
        BaseApp.mSpUtils.putString("isActivation", info.getData().getIsActivation());
        BaseApp.mSpUtils.putString("appCusWx", info.getData().getAppCusWx());
        BaseApp.mSpUtils.putString("isShowRankIncomeTrans", info.getData().getIsShowRankIncomeTrans());
        // Falls back to "000000" when the color is null or empty, so readers of appColor never get
        // null or an empty string. For example, a payload color of "" stores "000000", while
        // "ff6600" is stored unchanged. The null test comes first, so the string calls after ||
        // are never made on null.
        if (info.getData().getAppColor() == null||info.getData().getAppColor().equals("")||info.getData().getAppColor().isEmpty()){
            BaseApp.mSpUtils.putString("appColor", "000000");
        }else {
            BaseApp.mSpUtils.putString("appColor", info.getData().getAppColor());
        }
        // Logs the raw payload color, not the stored value, so a null color prints "null" even
        // though "000000" was saved.
        Log.i("fsdfasdfas", "saveAppInfo: "+info.getData().getAppColor());
    }

    /**
     * Stores the full user profile. detil_id and provinceId are written as strings here but as
     * ints by SaveDetailSimple, so the stored type of those two keys depends on which method ran
     * last.
     */
    public static void SaveDetail(MyDetailModel myDetailModel){
        //用户信息
        BaseApp.mSpUtils.putString("agentImg", myDetailModel.getData().getAgentImg());
        // agentMobile is only logged by this method, never stored.
        Log.d("TAG", "info"+ myDetailModel.getData().getAgentMobile());
        BaseApp.mSpUtils.putString("agentCode", myDetailModel.getData().getAgentCode());
        BaseApp.mSpUtils.putString("realName", myDetailModel.getData().getRealName());
        BaseApp.mSpUtils.putString("settleCard", myDetailModel.getData().getSettleCard());
        BaseApp.mSpUtils.putString("agentStatus", myDetailModel.getData().getAgentStatus());
        BaseApp.mSpUtils.putString("agentLevel", myDetailModel.getData().getAgentLevel());
        BaseApp.mSpUtils.putString("appId", myDetailModel.getData().getAppId());
        BaseApp.mSpUtils.putString("appStatus", myDetailModel.getData().getAppStatus());
        // areaId and cityId are turned into text with String.valueOf so they land under string
        // keys like the other fields.
        BaseApp.mSpUtils.putString("areaId", String.valueOf(myDetailModel.getData().getAreaId()));
        BaseApp.mSpUtils.putString("bankName", myDetailModel.getData().getBankName());
        BaseApp.mSpUtils.putString("gmtCreate", myDetailModel.getData().getGmtCreate());
        BaseApp.mSpUtils.putString("gmtModified", myDetailModel.getData().getGmtModified());
        BaseApp.mSpUtils.putString("cityId", String.valueOf(myDetailModel.getData().getCityId()));
        BaseApp.mSpUtils.putString("detil_id", myDetailModel.getData().getId());
        BaseApp.mSpUtils.putString("dataSource", myDetailModel.getData().getDataSource());
        BaseApp.mSpUtils.putString("idNumber", myDetailModel.getData().getIdNumber());
        BaseApp.mSpUtils.putString("isRealName", myDetailModel.getData().getIsRealName());
        BaseApp.mSpUtils.putString("realNameTime", myDetailModel.getData().getRealNameTime());
        BaseApp.mSpUtils.putString("operatorName", myDetailModel.getData().getOperatorName());
        BaseApp.mSpUtils.putString("parentAgentCode", myDetailModel.getData().getParentAgentCode());
        // provinceId is filled from getParentId, the same value that parentId receives below, so
        // both keys end up equal after this method.
        BaseApp.mSpUtils.putString("provinceId", myDetailModel.getData().getParentId());
        BaseApp.mSpUtils.putString("rebateScale", myDetailModel.getData().getRebateScale());
        BaseApp.mSpUtils.putString("remark", myDetailModel.getData().getRemark());
        BaseApp.mSpUtils.putString("servicePhone", myDetailModel.getData().getServicePhone());
        BaseApp.mSpUtils.putString("showName", myDetailModel.getData().getShowName());
        BaseApp.mSpUtils.putString("taxPoint", myDetailModel.getData().getTaxPoint());
        BaseApp.mSpUtils.putString("parentId", myDetailModel.getData().getParentId());
        BaseApp.mSpUtils.putString("parentHeadUrl", myDetailModel.getData().getParentHeadUrl());
        BaseApp.mSpUtils.putString("parentMobile", myDetailModel.getData().getParentMobile());
        BaseApp.mSpUtils.putString("parentShowName", myDetailModel.getData().getParentShowName());
        BaseApp.mSpUtils.putString("withdrawFee", myDetailModel.getData().getWithdrawFee());
        BaseApp.mSpUtils.putString("agentWxQr", myDetailModel.getData().getAgentWxQr());
        BaseApp.mSpUtils.putString("parentWxQr", myDetailModel.getData().getParentWxQr());
        BaseApp.mSpUtils.putString("activeCode", myDetailModel.getData().getActiveCode());
    }

    /**
     * Stores the shorter profile payload. It writes only its own keys and leaves the others
     * untouched, such as realName or bankName from an earlier SaveDetail, so older values can
     * remain. Besides the shared keys, it adds qrCodeUrl, pointAccBalance and gmtTime, which
     * SaveDetail does not write.
     */
    public static void SaveDetailSimple(MyDetailSlmpleModel myDetailModel){
        //用户信息
        BaseApp.mSpUtils.putString("agentImg", myDetailModel.getData().getAgentImg());
        Log.d("TAG", "simple info"+myDetailModel.getData().getAgentMobile());
        BaseApp.mSpUtils.putString("agentCode", myDetailModel.getData().getAgentCode());
        BaseApp.mSpUtils.putString("agentStatus", myDetailModel.getData().getAgentStatus());
        BaseApp.mSpUtils.putString("appStatus", myDetailModel.getData().getAppStatus());
        BaseApp.mSpUtils.putString("gmtCreate", myDetailModel.getData().getGmtCreate());
        // Here detil_id is written with putInt, while SaveDetail writes it with putString, so
        // readers must match the type of the last writer.
        BaseApp.mSpUtils.putInt("detil_id", myDetailModel.getData().getId());
        BaseApp.mSpUtils.putString("isRealName", myDetailModel.getData().getIsRealName());
        BaseApp.mSpUtils.putString("realNameTime", myDetailModel.getData().getRealNameTime());
        BaseApp.mSpUtils.putString("parentAgentCode", myDetailModel.getData().getParentAgentCode());
        // provinceId again comes from getParentId, this time written as an int.
        BaseApp.mSpUtils.putInt("provinceId", myDetailModel.getData().getParentId());
        BaseApp.mSpUtils.putString("rebateScale", myDetailModel.getData().getRebateScale());
        BaseApp.mSpUtils.putString("servicePhone", myDetailModel.getData().getServicePhone());
        BaseApp.mSpUtils.putString("showName", myDetailModel.getData().getShowName());
        BaseApp.mSpUtils.putString("taxPoint", myDetailModel.getData().getTaxPoint());
        BaseApp.mSpUtils.putString("parentMobile", myDetailModel.getData().getParentMobile());
        BaseApp.mSpUtils.putString("parentShowName", myDetailModel.getData().getParentShowName());
        BaseApp.mSpUtils.putString("withdrawFee", myDetailModel.getData().getWithdrawFee());
        BaseApp.mSpUtils.putString("qrCodeUrl", myDetailModel.getData().getQrCodeUrl());
        BaseApp.mSpUtils.putString("pointAccBalance", myDetailModel.getData().getPointAccBalance());
        // gmtTime gets the same creation time as gmtCreate above. saveAppInfo and SaveDetail also
        // overwrite gmtCreate, but gmtTime is written only here, so it keeps this method's value.
        BaseApp.mSpUtils.putString("gmtTime", myDetailModel.getData().getGmtCreate());
    }

    /**
     * Stores the point settings, all as strings, and then notifies listeners. pointBalance here is
     * a different key from SaveDetailSimple's pointAccBalance, so the two balances are kept side
     * by side.
     */
    public static void savePoint(PointConfig pointConfig){
        BaseApp.mSpUtils.putString("autoThawNumber",pointConfig.getData().getAutoThawNumber());
        BaseApp.mSpUtils.putString("cashbackRatio",pointConfig.getData().getCashbackRatio());
        BaseApp.mSpUtils.putString("isAutoCashback",pointConfig.getData().getIsAutoCashback());
        BaseApp.mSpUtils.putString("isAutoThaw",pointConfig.getData().getIsAutoThaw());
        BaseApp.mSpUtils.putString("isCheckPaymentPassword",pointConfig.getData().getIsCheckPaymentPassword());
        BaseApp.mSpUtils.putString("isExchangeProfit",pointConfig.getData().getIsExchangeProfit());
        BaseApp.mSpUtils.putString("isHavePayPassword",pointConfig.getData().getIsHavePayPassword());
        BaseApp.mSpUtils.putString("profitRatio",pointConfig.getData().getProfitRatio());
        BaseApp.mSpUtils.putString("returnRatio",pointConfig.getData().getReturnRatio());
        BaseApp.mSpUtils.putString("pointBalance",pointConfig.getData().getPointBalance());
        BaseApp.mSpUtils.putString("pointFreezeBalance",pointConfig.getData().getPointFreezeBalance());
        // Posted only after every write, so a subscriber handling code 1006 with the
        // "point_config" payload reads the new values from the store. Moving it above the writes
        // could let subscribers see the previous settings.
        EventBusUtils.post(new EventMessage<>(1006, "point_config"));
    }
}
