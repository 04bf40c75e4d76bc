/*
 * Requests one page of profit records. The page number and page size go as strings under "pageNo"
 * and "pageSize" in a POST to the profit-list URL through OkGoUtils. The parsed
 * ProfitCashListModel is passed to SuccessRe together with the caller's isRefresh flag. That flag
 * is never sent to the server; it is only carried through to the callback, so the presenter keeps
 * no paging state. Failures pass the exception message to SuccessReError and log the response
 * text.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.ProfitCashListModel;
import cn.landenix.myinterface.ProfitCashListInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for paged profit records.
 */
public class LtProfitCashListPresenter {

    ProfitCashListInterface mProfitCashListInterface;

    public LtProfitCashListPresenter(ProfitCashListInterface profitCashListInterface) {
        mProfitCashListInterface = profitCashListInterface;
    }

    public void ProfitCashListPresenter(
            String pageNo,
            String pageSize,
            final boolean isRefresh) {

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        OkGoUtils.sendPost(API.SHOUYI_LIST_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                new NewGsonUtils<ProfitCashListModel>(response, ProfitCashListModel.class) {
                    @Override
                    protected void returnData(ProfitCashListModel mReturnData) {

                        mProfitCashListInterface.SuccessRe(mReturnData, isRefresh);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                mProfitCashListInterface.SuccessReError(response.getException().getMessage());
                String mResponse = response.toString();

                LogTools.LogDebug(LogTools.sTAG, mResponse);
            }
        });
    }
}
