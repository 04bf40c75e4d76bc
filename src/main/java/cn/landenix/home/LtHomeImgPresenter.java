/*
 * Loads the image list for one app page, chosen by pagecode and appid, from the page-image
 * endpoint and reports the outcome to the HomeImgInterface given at construction. A successful
 * reply goes with the AppImageModel class to NewGsonUtils, whose returnData override passes the
 * model to SuccessHo; a failure sends the exception message to SuccessHoError and then logs it.
 */
package cn.landenix.home;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AppImageModel;
import cn.landenix.myinterface.HomeImgInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtHomeImgPresenter {
    HomeImgInterface hii;

    public LtHomeImgPresenter(HomeImgInterface homeImgInterface) {
        this.hii = homeImgInterface;
    }


    public void getNewPicFun(String pagecode, String appId) {

        Map<String, Object> params = new HashMap<>();
        params.put("pagecode", pagecode);
        // The parameter arrives as appId but is sent under the lower-case key appid.
        params.put("appid", appId);
        OkGoUtils.sendPost(API.GETAPPIMAGE_CODE_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                NewGsonUtils Gson = new NewGsonUtils<AppImageModel>(response, AppImageModel.class) {
                    @Override
                    protected void returnData(AppImageModel data) {

                        hii.SuccessHo(data);

                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hii.SuccessHoError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });


    }
}
