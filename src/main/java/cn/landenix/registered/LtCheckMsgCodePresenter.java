/*
 * Posts an SMS code and its key to the verification endpoint and reports back to the
 * CheckMsgCodeInterface given at construction. A successful response goes into an anonymous
 * NewGsonUtils subclass typed to CodeAndMsg, whose returnData override hands the model to
 * SuccessCh. A failed request sends the exception's message to SuccessChError instead.
 */
package cn.landenix.registered;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.CheckMsgCodeInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtCheckMsgCodePresenter {


    CheckMsgCodeInterface call;

    public LtCheckMsgCodePresenter(CheckMsgCodeInterface call) {
        this.call = call;
    }


    /**
     * Returns nothing; the outcome surfaces only later, through one of the listener's two methods.
     */
    public void mCheckMsgCode(String smsCode,String smsKey) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("smsCode", smsCode);
        params.put("smsKey", smsKey);
        OkGoUtils.sendPost(API.VERIFICATION_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                // The instance is not kept anywhere; its returnData override is the only route by
                // which the CodeAndMsg reaches the listener.
                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg Data) {

                        call.SuccessCh(Data);



                    }
                };

            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                call.SuccessChError(response.getException().getMessage());

                // String.valueOf turns a null message into the text null for the log, while the
                // listener above receives the raw value, which getMessage may return as null.
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });

    }
}
