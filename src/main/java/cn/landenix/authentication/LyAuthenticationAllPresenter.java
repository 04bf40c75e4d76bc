/*
 * Submits the real-name authentication form. AllInformation puts the six given values into a map
 * under fixed field names and POSTs it to the authentication URL through OkGoUtils. On success, a
 * NewGsonUtils subclass typed to CodeAndMsg forwards the parsed result to SuccessAut on the
 * interface stored by the constructor. On failure, the exception message goes to SuccessAutError
 * and is then logged.
 */
package cn.landenix.authentication;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.AuthenticationAllInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LyAuthenticationAllPresenter {

    AuthenticationAllInterface authenticationAllInterface;

    public LyAuthenticationAllPresenter(AuthenticationAllInterface authenticationAllInterface) {

        this.authenticationAllInterface = authenticationAllInterface;

    }

    public void AllInformation(String realName, String realCertType, String realCertNo, String bankId,
                               String realCardNo, String realImg) {

        // Each map key matches its parameter name, so renaming a key changes what the server
        // receives. A HashMap also stores null arguments as they are.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("realName", realName);
        params.put("realCertType", realCertType);
        params.put("realCertNo", realCertNo);
        params.put("bankId", bankId);
        params.put("realCardNo", realCardNo);
        params.put("realImg", realImg);

        OkGoUtils.sendPost(API.AUTH_AUTHENTICTION_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg data) {
                        authenticationAllInterface.SuccessAut(data);
                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                // The StringCallback base class handles the error first, and only then is the view
                // told.
                super.onError(response);

                authenticationAllInterface.SuccessAutError(response.getException().getMessage());

                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));

            }
        });
    }
}
