/*
 * POSTs a single card id, under "cardid", to the default-card URL through OkGoUtils. A
 * NewGsonUtils subclass parses the reply into CodeAndMsg and gives it to SuccessSe on the
 * SettingDefultCardInterface set in the constructor. A failure gives the exception message to
 * SuccessSeError.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.SettingDefultCardInterface;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtSettingDefultCardPresenter {

    SettingDefultCardInterface settingDefultCardInterface;

    public LtSettingDefultCardPresenter(SettingDefultCardInterface settingDefultCardInterface) {

        this.settingDefultCardInterface = settingDefultCardInterface;

    }

    public void AllInformation(String cardId) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cardid",cardId);

        OkGoUtils.sendPost(API.SPEEDREPAY_DEFCARD_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg data) {
                        settingDefultCardInterface.SuccessSe(data);
                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                // No debug log is written on failure, so SuccessSeError is the only place the
                // error surfaces.
                super.onError(response);

                settingDefultCardInterface.SuccessSeError(response.getException().getMessage());

            }
        });

    }
}
