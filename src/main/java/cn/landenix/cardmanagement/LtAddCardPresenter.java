/*
 * Sends a merchant id, bank id, card account id and account name as a POST to the add-card URL
 * through OkGoUtils. A NewGsonUtils subclass parses the reply as CodeAndMsg and passes it to
 * SuccessAdd on the AddCardInterface held from construction. A failure passes the exception
 * message to SuccessAddError and logs the whole response text.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.AddCardInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtAddCardPresenter {

    AddCardInterface addCardInterface;

    public LtAddCardPresenter(AddCardInterface addCardInterface) {

        this.addCardInterface = addCardInterface;

    }

    public void addCard(String merId, String bankId, String cardAcctId, String cardAcctName) {

        // The field names are all lowercase ("merid", "bankid", "cardacctid", "cardacctname"),
        // unlike the camel-case parameters, and they must be kept exactly as written for the
        // server to read them.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merid", merId);
        params.put("bankid", bankId);
        params.put("cardacctid", cardAcctId);
        params.put("cardacctname", cardAcctName);

        OkGoUtils.sendPost(API.CARDINFO_ADDCARDINFO_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {
                    @Override
                    protected void returnData(CodeAndMsg data) {
                        addCardInterface.SuccessAdd(data);

                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                addCardInterface.SuccessAddError(response.getException().getMessage());

                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });

    }
}
