/*
 * Builds an LFBankCardViewData from an LFBankCard's number, bank name, identification number, card
 * name and type, and delivers it synchronously to a callback.
 */
package com.welvarex.result;

import cn.welvarex.bankcard.LFBankCard;

import com.welvarex.viewmodel.LFBankCardViewData;

public class LFYHCardResultPresenter {

    private static final String TAG = "LFCardResultPresenter";

    public LFYHCardResultPresenter() {

    }

    public interface ICardResultCallback {
        void callback(LFBankCardViewData lfBankCardViewData);
    }

    /**
     * A null card delivers null to the callback rather than skipping the call. With a null
     * callback, the built object is discarded.
     */
    public void getCardViewData(final LFBankCard bankCard, final ICardResultCallback callback) {

        LFBankCardViewData bankCardViewData = null;

        if (bankCard != null) {
            bankCardViewData = new LFBankCardViewData();
            bankCardViewData.setNumber(bankCard.getCardNumber());
            bankCardViewData.setBankName(bankCard.getBankName());
            bankCardViewData.setBankID(bankCard.getBankIdentificationNumber());
            bankCardViewData.setCardName(bankCard.getCardName());
            bankCardViewData.setCardType(bankCard.getCardType());
        }


        if (callback != null) {
            callback.callback(bankCardViewData);
        }
    }
}
