/*
 * Copies the fields of an LFIDCard into a new IDCardViewData, then passes it straight to the
 * caller's callback on the same thread. No state is kept between calls.
 */
package com.welvarex.result;

import cn.welvarex.idcard.LFIDCard;

import com.welvarex.viewmodel.IDCardViewData;

public class LFCardResultPresenter {

    private static final String TAG = "LFCardResultPresenter";

    public LFCardResultPresenter() {

    }

    public interface ICardResultCallback {
        void callback(IDCardViewData cardViewData);

        void fail(String failMessage);
    }

    /**
     * A null card still reaches callback() with null data. fail() is never called here, and with a
     * null callback the result is simply dropped.
     */
    public void getCardViewData(final LFIDCard idCard, final ICardResultCallback callback) {

        IDCardViewData cardViewData = getCardViewDataByIDCard(idCard);
        if (callback != null) {
            callback.callback(cardViewData);
        }
    }

    /**
     * Returns null for a null card. Otherwise each field is copied one-to-one, with the card
     * number going to the ID field and the time limit to validity.
     */
    private IDCardViewData getCardViewDataByIDCard(final LFIDCard mIDCard) {

        IDCardViewData cardViewData = null;

        if (mIDCard != null) {
            cardViewData = new IDCardViewData();

            cardViewData.setStrName(mIDCard.getName());
            cardViewData.setStrSex(mIDCard.getSex());
            cardViewData.setStrNation(mIDCard.getNation());

            cardViewData.setStrYear(mIDCard.getYear());
            cardViewData.setStrMonth(mIDCard.getMonth());
            cardViewData.setStrDay(mIDCard.getDay());

            cardViewData.setStrAddress(mIDCard.getAddress());
            cardViewData.setStrID(mIDCard.getNumber());
            cardViewData.setStrAuthority(mIDCard.getAuthority());
            cardViewData.setStrValidity(mIDCard.getTimelimit());
        }

        return cardViewData;
    }
}
