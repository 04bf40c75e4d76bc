/*
 * Posts a phone number together with imgCode and imgKey to the SMS-code endpoint, then reports to
 * the VerificationCodeMsginterface given at construction. A successful body is handled by a
 * NewGsonUtils subclass typed to MsgCodeModel, whose returnData passes the model to SuccessVer. If
 * the request fails, the exception message goes to SuccessVerError.
 */
package cn.landenix.registered;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.MsgCodeModel;
import cn.landenix.myinterface.VerificationCodeMsginterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

//发送手机短信
public class LtVerificationCodeMsgPresenter {

    VerificationCodeMsginterface call;

    public LtVerificationCodeMsgPresenter(VerificationCodeMsginterface call) {

        this.call = call;
    }

    /**
     * Each call starts its own request; nothing here prevents repeated calls from sending several
     * at once.
     */
    public void VCode(String imgCode, String imgKey, String phone) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("imgCode", imgCode);
        params.put("imgKey", imgKey);
        params.put("phone", phone);
        OkGoUtils.sendPost(API.VERIFICATION_CODE_MSG_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // The model type here is MsgCodeModel, so the listener receives a different model
                // than the other registration presenters deliver.
                new NewGsonUtils<MsgCodeModel>(response, MsgCodeModel.class) {
                    @Override
                    protected void returnData(MsgCodeModel data) {


                        call.SuccessVer(data);



                    }
                };

            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // The listener gets the raw message, which may be null.
                call.SuccessVerError(response.getException().getMessage());

                // String.valueOf keeps a null message from reaching the logger as a null
                // reference.
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });

    }
}
