/*
 * Uploads one image, given as a file name and its Base64 text, by POSTing both to the upload URL
 * through OkGoUtils, and reports the outcome to the AuthenticationOneInterface given to the
 * constructor. On success, a NewGsonUtils subclass typed to AllImageModel forwards the parsed
 * model from returnData to SuccessAuthent. On failure, the exception message goes to
 * SuccessAuthentError and is then written to the debug log.
 */
package cn.landenix.authentication;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AllImageModel;
import cn.landenix.myinterface.AuthenticationOneInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtAuthenticationOnePresenter {

    /**
     * This field receives both outcomes. It is set once by the constructor and read inside the
     * asynchronous callbacks, so it must be non-null before AllImage is called.
     */
    AuthenticationOneInterface authenticationOneInterface;

    public LtAuthenticationOnePresenter(AuthenticationOneInterface authenticationOneInterface) {

        this.authenticationOneInterface = authenticationOneInterface;

    }

    public void AllImage(String fileName, String imgBase64) {

        Map<String, Object> params = new HashMap<String, Object>();
        // "fileName" and "imgBase64" are the form field names the server receives. Both values are
        // sent exactly as given; no encoding is done here.
        params.put("fileName", fileName);
        params.put("imgBase64", imgBase64);

        OkGoUtils.sendPost(API.UPLOAD_FILE_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                new NewGsonUtils<AllImageModel>(response, AllImageModel.class) {
                    @Override
                    protected void returnData(AllImageModel data) {
                        authenticationOneInterface.SuccessAuthent(data);

                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                authenticationOneInterface.SuccessAuthentError(response.getException().getMessage());

                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));

            }
        });
    }

}
