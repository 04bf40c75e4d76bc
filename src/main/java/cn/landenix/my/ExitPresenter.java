/*
 * Posts a token id to API.EXIT_URL and reports the outcome to the ExitInterface given at
 * construction. The request goes through OkGoUtils with a StringCallback. On success the response
 * is handed to a NewGsonUtils subclass typed to CodeAndMsg, whose returnData override forwards the
 * parsed object to SuccessEx. On error, the exception message goes to SuccessExError before the
 * raw response text is logged.
 */
package cn.landenix.my;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.ExitInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ExitPresenter {
    ExitInterface exitInterface;
    public  ExitPresenter(ExitInterface exitInterface){
        this.exitInterface = exitInterface;
    }
    /**
     * Each call sends one independent request, and the map holds only the tokenId key.
     */
    public void mExitPresenter(String tokenId){
        Map<String,Object> map = new HashMap<>();
        map.put("tokenId",tokenId);
        OkGoUtils.sendPost(API.EXIT_URL, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<CodeAndMsg>(response,CodeAndMsg.class){
                    @Override
                    protected void returnData(CodeAndMsg dto) {
                        exitInterface.SuccessEx(dto);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                exitInterface.SuccessExError(response.getException().getMessage());
                String resultString = response.toString();
                LogTools.LogDebug(LogTools.sTAG,resultString);
            }
        });
    }
}
