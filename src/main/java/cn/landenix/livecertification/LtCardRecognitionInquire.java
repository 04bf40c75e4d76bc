/*
 * Asks the server about an authentication order: mCardRecognitionInquire posts realorder and plaid
 * to API.AUTH_QUERYAUTHENTICATION and answers through the LtCardRecognitionInquireInterface held
 * in call. A success response goes through NewGsonUtils as a MsgCodeModel to SuccessCRI. A failure
 * sends the exception message to SuccessCRIError and then logs it.
 */
package cn.landenix.livecertification;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.MsgCodeModel;
import cn.landenix.myinterface.LtCardRecognitionInquireInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtCardRecognitionInquire {
    LtCardRecognitionInquireInterface call;

    public LtCardRecognitionInquire(LtCardRecognitionInquireInterface call) {
        this.call = call;
    }

    //作用：网络请求交互
    //返回值：无
    public void mCardRecognitionInquire(String realorder,String plaid) {
        Map<String,Object> map=new HashMap<>();
        map.put("realorder",realorder);
        map.put("plaid",plaid);

        OkGoUtils.sendPost(API.AUTH_QUERYAUTHENTICATION, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The instance is not kept; its returnData override is where the MsgCodeModel
                // result is delivered to call.
                new NewGsonUtils<MsgCodeModel>(response,MsgCodeModel.class){
                    @Override
                    protected void returnData(MsgCodeModel msgCodeModel) {
                        //回调接口返回数据给前台
                        call.SuccessCRI(msgCodeModel);
                    }
                };

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                call.SuccessCRIError(response.getException().getMessage() );

                // Unlike the other request classes, the message is logged here without
                // String.valueOf.
                String msg=response.getException().getMessage() ;
                LogTools.LogDebug(LogTools.sTAG, msg);

            }
        });
    }

}
