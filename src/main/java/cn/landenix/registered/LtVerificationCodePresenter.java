/*
 * Requests an image verification code by posting an empty parameter map to the image-code
 * endpoint. The result goes to the VerificationCodeinterface given at construction: a parsed
 * VerifyImg is handed to SuccessVe, and a failed request passes the exception message to
 * SuccessVeError.
 */
package cn.landenix.registered;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.VerifyImg;
import cn.landenix.myinterface.VerificationCodeinterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

//发送图片验证码
public class LtVerificationCodePresenter {

    VerificationCodeinterface call;

    public LtVerificationCodePresenter(VerificationCodeinterface call) {
        this.call = call;
    }


    /**
     * Takes no arguments, because the request needs no caller data.
     */
    public void VCode() {


        // No entries are ever added, so the request carries an empty map.
        HashMap<String, Object> params = new HashMap<String, Object>();
        OkGoUtils.sendPost(API.VERIFICATION_CODE_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // Typed to VerifyImg, so returnData receives the image-code model rather than a
                // plain code-and-message result.
                new NewGsonUtils<VerifyImg>(response, VerifyImg.class) {
                    @Override
                    protected void returnData(VerifyImg imgData) {

                        call.SuccessVe(imgData);

                        }
                };

            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // Only the exception's message is forwarded to the listener.
                call.SuccessVeError(response.getException().getMessage());

                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });

    }
}
