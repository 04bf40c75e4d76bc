/*
 * Sends an update of one friend-circle item's reading value and download count, keyed by uuid, to
 * the circle update endpoint, and reports the reply to the DowloadnumInterface passed to the
 * constructor. A successful response goes with the DowloadnumModel class to NewGsonUtils, whose
 * returnData override forwards the resulting model to SuccessDow.
 */
package cn.landenix.friendcircle;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.DowloadnumModel;
import cn.landenix.myinterface.DowloadnumInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ZDowloadnumPresenter {

    private DowloadnumInterface call;

    public ZDowloadnumPresenter(DowloadnumInterface successInterface) {
        call = successInterface;
    }

    public void DowloadNum( String uuid, String readingval, String downloads) {
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("readingval", readingval);
        params.put("downloads", downloads);
        // The reply arrives asynchronously in this callback, after DowloadNum has already
        // returned.
        OkGoUtils.sendPost(API.CIRCLEFRIENDS_UPDATE, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                NewGsonUtils Gson = new NewGsonUtils<DowloadnumModel>(response, DowloadnumModel.class) {
                    @Override
                    protected void returnData(DowloadnumModel data) {

                        call.SuccessDow(data);

                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failures are only logged and the listener is never called; String.valueOf logs a
                // null message as the text null.
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });


    }


}
