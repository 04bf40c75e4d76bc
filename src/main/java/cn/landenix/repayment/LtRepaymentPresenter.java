/*
 * Requests repayment data for the current merchant from the HUANKUANJIN_URL endpoint and reports
 * to the RepaymentInterface given at construction. The merchant id is read from the app-wide
 * BaseApplication.mSpUtils store rather than taken from the caller. A success is parsed as a
 * RepaymentModel and passed to SuccessRe, while a failure passes the exception message to
 * SuccessReError.
 */
package cn.landenix.repayment;

import cn.landenix.BaseApplication;
import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.RepaymentModel;
import cn.landenix.myinterface.RepaymentInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtRepaymentPresenter {


    RepaymentInterface repaymentInterface;

    public LtRepaymentPresenter(RepaymentInterface repaymentInterface) {
        this.repaymentInterface = repaymentInterface;
    }

    public void mRepaymentPresenter(String token,int accType) {
        // The value is read each time the method runs, so the request uses whatever is stored
        // under merid at that moment.
        String merid = BaseApplication.mSpUtils.getString("merid");

        // Only two entries are sent: the stored merid and accType.
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("merid", merid);
        // accType is autoboxed to Integer for the map.
        params.put("accType", accType);




        OkGoUtils.sendPost(API.HUANKUANJIN_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                new NewGsonUtils<RepaymentModel>(response,RepaymentModel.class) {
                    @Override
                    protected void returnData(RepaymentModel Data) {


                        // The listener method shares the name SuccessRe with the list presenter,
                        // but here it takes only the model, with no refresh flag.
                        repaymentInterface.SuccessRe(Data);

                    }
                };

            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                repaymentInterface.SuccessReError(response.getException().getMessage());

                // The response's toString is logged after the listener is notified.
                String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s);
            }
        });


    }
}
