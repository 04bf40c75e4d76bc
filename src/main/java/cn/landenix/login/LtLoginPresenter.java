/*
 * Logs a user in by posting loginName and loginPass to API.LOGIN_URL. On success NewGsonUtils
 * turns the response into a LoginUser that is passed to SuccessLo. On failure the exception
 * message goes to SuccessLoError and is logged.
 */
package cn.landenix.login;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.LoginUser;
import cn.landenix.myinterface.LoginInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtLoginPresenter {

    /**
     * Unlike the other request classes this field is private, so only the constructor sets it.
     */
    private LoginInterface call;

    public LtLoginPresenter(LoginInterface call) {
        this.call = call;
    }

    public void userLogin(String loginName, String loginPass) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginName", loginName);
        map.put("loginPass", loginPass);

        OkGoUtils.sendPost(API.LOGIN_URL, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<LoginUser>(response,LoginUser.class){
                    @Override
                    protected void returnData(LoginUser loginUser) {
                        //回调接口返回数据给前台
                        call.SuccessLo(loginUser);
                    }
                };

            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The message may be null; only the log line below wraps it with String.valueOf.
                call.SuccessLoError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));

            }
        });
    }

}
