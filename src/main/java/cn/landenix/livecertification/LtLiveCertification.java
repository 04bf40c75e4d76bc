/*
 * Submits a live-certification request: mCertiFication posts the same seven fields as the
 * card-recognition request, under the same keys, but to API.AUTH_AUTHENTICATIONN. Results return
 * through the LiveCertificationInterface passed to the constructor. Success delivers a
 * LiveCertificationModel to SuccessCF, and failure delivers the exception message to
 * SuccessCFError.
 */
package cn.landenix.livecertification;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.LiveCertificationModel;
import cn.landenix.myinterface.LiveCertificationInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtLiveCertification {
    /**
     * Set once by the constructor and read inside the callbacks only when the response arrives.
     */
    LiveCertificationInterface call;

    public LtLiveCertification(LiveCertificationInterface call) {
        this.call = call;
    }

    //作用：网络请求交互
    //返回值：无
    public void mCertiFication(String realType, String realName, String realCertNo, String realCertType, String bankId, String realCardNo, String realImg) {
        // Each argument goes in as given, null included; the map is built fresh per call, so two
        // requests never share parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("realtype", realType);
        map.put("realName", realName);
        map.put("realCertNo", realCertNo);
        map.put("realCertType", realCertType);
        map.put("bankid", bankId);
        map.put("realcardno", realCardNo);
        map.put("realimg", realImg);

      OkGoUtils.sendPost(API.AUTH_AUTHENTICATIONN, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<LiveCertificationModel>(response, LiveCertificationModel.class) {
                    @Override
                    protected void returnData(LiveCertificationModel liveCertificationModel) {
                        //回调接口返回数据给前台
                        call.SuccessCF(liveCertificationModel);
                    }
                };

            }
            @Override
            public void onError(Response<String> response) {
                // Base OkGo error handling runs first, then the caller is told, then the message
                // is logged.
                super.onError(response);
                call.SuccessCFError(response.getException().getMessage() );
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));

            }
        });
    }

}
