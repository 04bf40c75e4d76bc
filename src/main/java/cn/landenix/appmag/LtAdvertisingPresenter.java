/*
 * Requests images for one page code and app id and reports the outcome to the Advertisinginterface
 * given at construction. The reply arrives on a StringCallback, not as a return value.
 */
package cn.landenix.appmag;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AppImageModel;
import cn.landenix.myinterface.Advertisinginterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtAdvertisingPresenter {
    Advertisinginterface aif;
    public LtAdvertisingPresenter( Advertisinginterface aif){
        this.aif=aif;
    }
    /**
     * Returns at once after posting both values to API.GETAPPIMAGE_CODE_URL; results reach aif
     * later.
     */
    public void getPicFun(String pagecode,String appid){
        Map<String, Object> map = new HashMap<>();
        map.put("pagecode",pagecode);
        map.put("appid",appid);
        OkGoUtils.sendPost(API.GETAPPIMAGE_CODE_URL, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The anonymous NewGsonUtils subclass is built with the response and
                // AppImageModel.class; its returnData override passes the model to SuccessAd.
                new NewGsonUtils<AppImageModel>(response, AppImageModel.class) {
                    @Override
                    protected void returnData(AppImageModel appImageModel) {
                        aif.SuccessAd(appImageModel);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the exception message reaches the listener, and the same text is written to
                // the debug log.
                aif.SuccessAdError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG,response.getException().getMessage());
            }
        });
    }



}
