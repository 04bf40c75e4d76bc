/*
 * Sends a cardtype to the YINHANGKA_URL endpoint and reports the result to the CreditCardinterface
 * given at construction. A successful body goes through a NewGsonUtils subclass typed to
 * CreditCardModel, whose returnData calls SuccessCre. A failed request passes the exception
 * message to SuccessCreError and then logs the full response.
 */
package cn.landenix.repayment;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CreditCardModel;
import cn.landenix.myinterface.CreditCardinterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtCreditCardPresenter {
    CreditCardinterface creditCardinterface;

    public LtCreditCardPresenter(CreditCardinterface creditCardinterface) {
        this.creditCardinterface = creditCardinterface;
    }

    /**
     * cardtype is autoboxed to Integer for the map and sent as given, with no range check here.
     */
    public void mCreditCardPresenter(int cardtype) {


        Map<String, Object> params = new HashMap<String, Object>();

        params.put("cardtype", cardtype);
        OkGoUtils.sendPost(API.YINHANGKA_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                // The instance is not kept; the returnData override is the only place the
                // CreditCardModel surfaces.
                new NewGsonUtils<CreditCardModel>(response,CreditCardModel.class) {
                    @Override
                    protected void returnData(CreditCardModel data) {


                        creditCardinterface.SuccessCre(data);

                    }
                };

            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                creditCardinterface.SuccessCreError(response.getException().getMessage());

                // This logs the whole response's toString, not just the exception message as the
                // registration presenters do.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s);
            }
        });

    }

}
