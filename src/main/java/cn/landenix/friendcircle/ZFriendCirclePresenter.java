/*
 * Requests one page of the friend-circle list from the circle list endpoint and reports the reply
 * to the FriendCircleInterface passed to the constructor. On success, NewGsonUtils receives the
 * response and the FriendCircleModel class, and its returnData override forwards the model to
 * SuccessFri.
 */
package cn.landenix.friendcircle;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.FriendCircleModel;
import cn.landenix.myinterface.FriendCircleInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ZFriendCirclePresenter {
    private FriendCircleInterface call;

    public ZFriendCirclePresenter(FriendCircleInterface successInterface) {
        call = successInterface;
    }

    /**
     * page and pageSize go to the server as the given strings; no range or emptiness check happens
     * before sending.
     */
    public void friendcircle( String page, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkGoUtils.sendPost(API.CIRCLEFRIENDS, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                NewGsonUtils Gson = new NewGsonUtils<FriendCircleModel>(response, FriendCircleModel.class) {
                    @Override
                    protected void returnData(FriendCircleModel data) {

                        call.SuccessFri(data);

                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Errors reach only the debug log; SuccessFri is not called on failure.
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });


    }
}
