/*
 * Fetches a page of notice messages of a given type from the notice list endpoint and reports the
 * outcome to the GetMessageInterface set at construction. Success passes the response and
 * NoticeModel class to NewGsonUtils, whose returnData override forwards the model to SuccessGe;
 * failure passes the exception message to SuccessGeError.
 */
package cn.landenix.home;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.NoticeModel;
import cn.landenix.myinterface.GetMessageInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtGetMessagePresenter {
    /**
     * Package-private listener for both the success and the error result of each request.
     */
    GetMessageInterface gMI;

    public LtGetMessagePresenter(GetMessageInterface getMessageInterface) {
        this.gMI = getMessageInterface;
    }


    public void getNoticeMessage(String nottype,String page,String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("nottype", nottype);
        params.put("page", page);
        params.put("pageSize", pageSize);

        OkGoUtils.sendPost(API.APP_NOTIC_Message, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                NewGsonUtils Gson = new NewGsonUtils<NoticeModel>(response, NoticeModel.class) {
                    @Override
                    protected void returnData(NoticeModel data) {

                        gMI.SuccessGe(data);

                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The listener hears of the failure before the debug log is written; the message
                // passed on may be null.
                gMI.SuccessGeError(response.getException().getMessage());
                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });


    }
}
