/*
 * Fetches app details and hands either the AppDetailsModel or the error message to the
 * AppDetailsInterface given at construction.
 */
package cn.landenix.appmag;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AppDetailsModel;
import cn.landenix.myinterface.AppDetailsInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class LtAppDetailsPresenter {
    AppDetailsInterface aDI;

    public LtAppDetailsPresenter(AppDetailsInterface aDI) {
        this.aDI = aDI;
    }

    public void mAppDetails() {
        // No entries are added, so the post to API.APP_DETAILS_URL carries an empty map.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.sendPost(API.APP_DETAILS_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // returnData receives the AppDetailsModel built from the response and forwards it
                // to SuccessAp.
                new NewGsonUtils<AppDetailsModel>(response, AppDetailsModel.class) {
                    @Override
                    protected void returnData(AppDetailsModel appDetailsModel) {
                        aDI.SuccessAp(appDetailsModel);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The failure reaches the listener only as the exception message, which is also
                // logged.
                aDI.SuccessApError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());
            }
        });


    }
}
