/*
 * Fetches a card list for one card type. CardInfoList puts the given type under "cardtype" and
 * POSTs it to the card-list URL through OkGoUtils. A NewGsonUtils subclass turns a successful
 * reply into a CardInfoModel and passes it to SuccessCa on the CardInfoInterface kept from
 * construction. On failure, the exception message goes to SuccessCaError and is logged through
 * String.valueOf, so a null message appears as "null".
 */
package cn.landenix.cardmanagement;

import cn.landenix.http.API;
import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CardInfoModel;
import cn.landenix.myinterface.CardInfoInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtCardInfoPresenter {

    CardInfoInterface cardInfoInterface;

    public LtCardInfoPresenter(CardInfoInterface cardInfoInterface) {

        this.cardInfoInterface = cardInfoInterface;

    }

    public void CardInfoList(String mCarType) {

        Map<String, Object> params = new HashMap<String, Object>();

        // The type value is sent as given, with no check made here.
        params.put("cardtype", mCarType);

        OkGoUtils.sendPost(API.SPEEDrEPAY_CARDLIST_URL, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                new NewGsonUtils<CardInfoModel>(response, CardInfoModel.class) {
                    @Override
                    protected void returnData(CardInfoModel mReturnData) {
                        cardInfoInterface.SuccessCa(mReturnData);
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                cardInfoInterface.SuccessCaError(response.getException().getMessage());

                LogTools.LogDebug(LogTools.sTAG, String.valueOf(response.getException().getMessage()));
            }
        });
    }
}
