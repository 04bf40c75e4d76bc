/*
 * Posts an empty parameter map to API.GET_MERCHANT_INFO_URL and reports the resulting
 * PersonaMsgModel, or the failure message, to the PersonalMsgInterface given at construction.
 */
package cn.landenix.appmag;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.PersonaMsgModel;
import cn.landenix.myinterface.PersonalMsgInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class LtPersonalMsgPresenter {
    PersonalMsgInterface personalMsgInterface;

    public LtPersonalMsgPresenter(PersonalMsgInterface personalMsgInterface) {
        this.personalMsgInterface = personalMsgInterface;
    }

    public void mPersonalMsg() {
        // Empty map: the request sends no parameters of its own.
        HashMap<String, Object> params = new HashMap<>();
        OkGoUtils.sendPost(API.GET_MERCHANT_INFO_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Logs the raw body before conversion, so the log shows the reply even if
                // conversion later fails.
                LogTools.LogDebug(LogTools.sTAG, response.body().toString());
                // returnData hands the converted PersonaMsgModel to SuccessPer.
                new NewGsonUtils<PersonaMsgModel>(response, PersonaMsgModel.class) {
                    @Override
                    protected void returnData(PersonaMsgModel personaMsgModel) {
                        personalMsgInterface.SuccessPer(personaMsgModel);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The listener gets only the exception message, and the same message is then
                // logged.
                personalMsgInterface.SuccessPerError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());

            }
        });


    }
}
