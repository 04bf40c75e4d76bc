/*
 * POSTs a card id and card type, under "cardid" and "cardtype", to the card-deletion URL through
 * OkGoUtils. A NewGsonUtils subclass parses the reply into CodeAndMsg and hands it to SuccessDe on
 * the DeleteCardInterface set by the constructor. A failed request passes the exception message to
 * SuccessDeError and then logs that same message.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.DeleteCardInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtDeleteCardPresenter {

    DeleteCardInterface deleteCardInterface;

    public LtDeleteCardPresenter(DeleteCardInterface deleteCardInterface) {

        this.deleteCardInterface = deleteCardInterface;

    }

    public void AllInformation(String cardId, String cardType) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cardid",cardId);
        params.put("cardtype",cardType);

        OkGoUtils.sendPost(API.SPEEDREPAY_DELCARDINFO_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg data) {
                        deleteCardInterface.SuccessDe(data);
                    }
                };

            }

            @Override
            public void onError(Response<String> response) {
                // The order is fixed: the base-class error handling runs first, then the view
                // receives the message, then the log line is written.
                super.onError(response);

                deleteCardInterface.SuccessDeError(response.getException().getMessage());

                LogTools.LogDebug(LogTools.sTAG, response.getException().getMessage());

            }
        });

    }
}
