/*
 * Sends the seven card-recognition inputs as one POST to API.AUTH_AUTHCARD and reports back
 * through the CardRecognitionInterface given to the constructor. mCardRecognition builds the
 * parameter map and hands it to OkGoUtils.sendPost. On success the response goes through
 * NewGsonUtils to SuccessCR; on error the exception message goes to SuccessCRError.
 */
package cn.landenix.livecertification;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CardRecognitionModel;
import cn.landenix.myinterface.CardRecognitionInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtCardRecognition {
    /**
     * Read when a response arrives, not when the request is sent, so replacing it before then
     * redirects the result.
     */
    CardRecognitionInterface call;

    public LtCardRecognition(CardRecognitionInterface call) {
        this.call = call;
    }

    //作用：网络请求交互
    //返回值：无
    public void mCardRecognition(String realType, String realName, String realCertNo, String realCertType, String bankId, String realCardNo, String realImg) {
        // The key spellings mix cases (realtype, realName) and are sent exactly as written, so
        // renaming one changes the request.
        Map<String, Object> map = new HashMap<>();
        map.put("realtype", realType);
        map.put("realName", realName);
        map.put("realCertNo", realCertNo);
        map.put("realCertType", realCertType);
        map.put("bankid", bankId);
        map.put("realcardno", realCardNo);
        map.put("realimg", realImg);

      OkGoUtils.sendPost(API.AUTH_AUTHCARD, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The instance is not kept; its returnData override is the only place the
                // CardRecognitionModel result reaches call.
                new NewGsonUtils<CardRecognitionModel>(response, CardRecognitionModel.class) {
                    @Override
                    protected void returnData(CardRecognitionModel cardRecognitionModel) {
                        //回调接口返回数据给前台
                        call.SuccessCR(cardRecognitionModel);
                    }
                };

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The caller is told before the log line; String.valueOf there turns a null
                // message into the text null.
                call.SuccessCRError(response.getException().getMessage() );
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));

            }
        });
    }

}
