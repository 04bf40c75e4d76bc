/*
 * Fetches one page of repayment-list data from the HUANKUANJIN_LIEBIAO_URL endpoint and reports to
 * the RepaymentListInterface given at construction. A successful body goes to a NewGsonUtils
 * subclass typed to RepaymentListModel, whose returnData passes the model together with the
 * caller's isRefresh flag to SuccessRe. A failure passes the exception message to SuccessReError.
 */
package cn.landenix.repayment;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.RepaymentListModel;
import cn.landenix.myinterface.RepaymentListInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtRepaymentListPresenter {

    RepaymentListInterface repaymentListInterface;

    public LtRepaymentListPresenter(RepaymentListInterface repaymentListInterface) {
        this.repaymentListInterface = repaymentListInterface;
    }

    /**
     * isRefresh is final so the anonymous callback can capture it.
     */
    public void RepaymentListPresenter( String acctype, final String comtype, String page,String pageSize, final boolean isRefresh ) {


        Map<String, Object> params = new HashMap<String, Object>();

        params.put("acctype", acctype);
        params.put("comtype", comtype);
        // page and pageSize are Strings sent as given, with no numeric checks here.
        params.put("page", page);
        params.put("pageSize", pageSize);
        // isRefresh is never added to the map, so the server does not see it; it only travels
        // inside the callback.
        OkGoUtils.sendPost(API.HUANKUANJIN_LIEBIAO_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                new NewGsonUtils<RepaymentListModel>(response,RepaymentListModel.class) {
                    @Override
                    protected void returnData(RepaymentListModel data) {


                        // Handing isRefresh back beside the model means each response carries the
                        // flag of the call that made it, even when several pages are requested in
                        // turn.
                        repaymentListInterface.SuccessRe(data,isRefresh);

                    }
                };

            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // The error path does not pass isRefresh, so the listener cannot tell which kind
                // of request failed.
                repaymentListInterface.SuccessReError(response.getException().getMessage());

                 String s = response.toString();
                LogTools.LogDebug(LogTools.sTAG,s);
            }
        });


    }
}
