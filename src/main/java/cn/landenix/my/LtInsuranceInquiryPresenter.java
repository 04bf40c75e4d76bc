/*
 * Queries API.QUERYINSURANCE for an app type and reports to the InsuranceInquiryInterface held
 * from construction. The request also carries identifiers read from BaseApplication.mSpUtils and
 * the device id. A successful body is parsed as InsuranceinquiryModel through a NewGsonUtils
 * subclass and passed to SuccessEx. On failure, the exception message goes to SuccessExError and
 * then the response text is logged.
 */
package cn.landenix.my;

import cn.landenix.BaseApplication;
import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.InsuranceinquiryModel;
import cn.landenix.myinterface.InsuranceInquiryInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;
import cn.landenix.utils.Utils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 保险查询
 */
public class LtInsuranceInquiryPresenter {
    InsuranceInquiryInterface mInsuranceInquiryInterface;
    public  LtInsuranceInquiryPresenter(InsuranceInquiryInterface InsuranceInquiryInterface){
        this.mInsuranceInquiryInterface = InsuranceInquiryInterface;
    }
    public void mInsuranceInquiryPresenter(String appType){
        Map<String,Object> map = new HashMap<>();
        map.put("appType",appType);
        // APPID and PIAID are read from stored preferences on every call, so values saved after
        // the presenter was built are still picked up. The PIAID value goes out under the plaId
        // key.
        map.put("appId",BaseApplication.mSpUtils.getString("APPID"));
        map.put("appSign",Utils.getDeviceId());
        map.put("plaId",BaseApplication.mSpUtils.getString("PIAID"));
        OkGoUtils.sendPost(API.QUERYINSURANCE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<InsuranceinquiryModel>(response,InsuranceinquiryModel.class){
                    @Override
                    protected void returnData(InsuranceinquiryModel dto) {
                        mInsuranceInquiryInterface.SuccessEx(dto);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mInsuranceInquiryInterface.SuccessExError(response.getException().getMessage());
                String resultString = response.toString();
                LogTools.LogDebug(LogTools.sTAG,resultString);
            }
        });
    }
}
