/*
 * Posts a withdrawal request to the YONGJIN_URL endpoint with an amount, card id, pay password and
 * account type, and reports to the RepayInterface given at construction. A successful body is
 * handled by a NewGsonUtils subclass typed to ProfitCashModle, whose returnData calls SuccessRep.
 * A failure gives SuccessRepError the exception message.
 */
package cn.landenix.repayment;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.ProfitCashModle;
import cn.landenix.myinterface.RepayInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtRepayPresenter {
    RepayInterface repayInterface;

    public LtRepayPresenter(RepayInterface repayInterface) {
        this.repayInterface = repayInterface;
    }

    /**
     * wdiamt arrives as a String and is sent without parsing or range checks, so the amount's
     * format is the caller's responsibility.
     */
    public void mRepayPresenter(String wdiamt,String cardId,String merPayPass,int accType) {


        Map<String, Object> params = new HashMap<String, Object>();

        params.put("wdiamt", wdiamt);
        params.put("cardId", cardId);
        // merPayPass goes into the same map as the other fields; this class does not transform it.
        params.put("merPayPass", merPayPass);
        // accType is an int, autoboxed to Integer, while the other three values are Strings.
        params.put("accType", accType);

        OkGoUtils.sendPost(API.YONGJIN_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                new NewGsonUtils<ProfitCashModle>(response,ProfitCashModle.class) {
                    @Override
                    protected void returnData(ProfitCashModle Data) {


                        repayInterface.SuccessRep(Data);

                    }
                };

            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                repayInterface.SuccessRepError(response.getException().getMessage());

                // The full response string is written to the debug log after the listener is told.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s);
            }
        });


    }
}
