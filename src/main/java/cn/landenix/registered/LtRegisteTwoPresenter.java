/*
 * Submits a new user's details to the add-user endpoint: login name, password, merchant name,
 * plaId, referrer phone, and a verification key and code. The outcome reaches the
 * RegisteTwoInterface passed in at construction. A success arrives as a NewRegisteModel through
 * SuccessRe, and a failed request arrives as the exception message through SuccessReError.
 */
package cn.landenix.registered;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.NewRegisteModel;
import cn.landenix.myinterface.RegisteTwoInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtRegisteTwoPresenter {

    /**
     * Private and assigned only in the constructor, so a given presenter always reports to the
     * same listener.
     */
    private RegisteTwoInterface call;
    public LtRegisteTwoPresenter(RegisteTwoInterface call) {
        this.call = call;
    }
    /**
     * All seven arguments are put into the map exactly as given, with no null or empty checks
     * here, so any validation belongs to the caller.
     */
    public void mRegisteTwoPresenter(String loginName,String loginPass,String merName,String plaId,String referphone,String verfKey,String verifyCode) {


        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loginName", loginName);
        params.put("loginPass", loginPass);
        params.put("merName", merName);
        params.put("plaId", plaId);
        params.put("referphone", referphone);
        params.put("verfKey", verfKey);
        params.put("verifyCode", verifyCode);
        OkGoUtils.sendPost(API.ADDUSER_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                // The anonymous subclass is typed to NewRegisteModel, so returnData gets that
                // model, not the CodeAndMsg used by the check presenters.
                new NewGsonUtils<NewRegisteModel>(response, NewRegisteModel.class) {
                    @Override
                    protected void returnData(NewRegisteModel Data) {
                        //返回一个数据模型
                        call.SuccessRe(Data);


                    }
                };


            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only the message text is forwarded; the listener cannot see the response or
                // exception type.
                call.SuccessReError(response.getException().getMessage());

                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });

    }
}
