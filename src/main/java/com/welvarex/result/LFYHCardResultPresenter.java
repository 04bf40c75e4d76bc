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
     * Runs synchronously. A null card reaches the callback as null, so the receiver must handle
     * null. With a null callback the mapping result is discarded.
     */
    public void getCardViewData(final LFBankCard idCard, final ICardResultCallback callback) {

        LFBankCardViewData bankCardViewData = null;

        if (idCard != null) {
            bankCardViewData = new LFBankCardViewData();
            bankCardViewData.setNumber(idCard.getCardNumber());
            bankCardViewData.setBankName(idCard.getBankName());
            bankCardViewData.setBankID(idCard.getBankIdentificationNumber());
            bankCardViewData.setCardName(idCard.getCardName());
            bankCardViewData.setCardType(idCard.getCardType());
        }


        if (callback != null) {
            callback.callback(bankCardViewData);
        }
    }
}
