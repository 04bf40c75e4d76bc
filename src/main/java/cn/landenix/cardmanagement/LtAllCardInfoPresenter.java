/*
 * Loads bank information by POSTing an empty parameter map to the bank-info URL through OkGoUtils.
 * A NewGsonUtils subclass parses the reply as AllCardInfoModel and forwards it to SuccessAd on the
 * AllCardInfoInterface stored by the constructor. A failure reports the exception message to
 * SuccessAdError and logs the response text.
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AllCardInfoModel;
import cn.landenix.myinterface.AllCardInfoInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class LtAllCardInfoPresenter {

    AllCardInfoInterface allCardInfoInterface;

    public LtAllCardInfoPresenter(AllCardInfoInterface allCardInfoInterface) {

        this.allCardInfoInterface = allCardInfoInterface;

    }

    public void CardInfoList() {

        // The map stays empty because this request sends no fields, but sendPost is still given a
        // map.
        HashMap<String, Object> params = new HashMap<String, Object>();

        OkGoUtils.sendPost(API.BANKINFO_GETBANKINFO_URL, params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {

                new NewGsonUtils<AllCardInfoModel>(response, AllCardInfoModel.class) {
                    @Override
                    protected void returnData(AllCardInfoModel mReturnData) {
                        allCardInfoInterface.SuccessAd(mReturnData);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                allCardInfoInterface.SuccessAdError(response.getException().getMessage());

                LogTools.LogDebug(LogTools.sTAG, response.toString());
            }
        });
    }
}
