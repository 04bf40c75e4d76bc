/*
 * Copies the recognised fields of an LFIDCard into an IDCardViewData and hands it to the caller's
 * callback on the same call. A null card produces null view data, which is still passed to
 * callback. Nothing in this class calls fail. A null callback means the result is discarded.
 */
package com.welvarex.lfidcard;

import cn.welvarex.idcard.LFIDCard;

import com.welvarex.viewmodel.IDCardViewData;

public class LFCardResultPresenter {

    private static final String TAG = "LFCardResultPresenter";

    public interface ICardResultCallback {
        void callback(IDCardViewData cardViewData);

        void fail(String errorMsg);
    }


    public LFCardResultPresenter() {
    }

    public void getCardViewData(LFIDCard idCard, ICardResultCallback callback) {
        IDCardViewData idCardViewData = getCardViewDataByIDCard(idCard);

        if (callback != null) {
            callback.callback(idCardViewData);
        }
    }

    /**
     * The birth date is copied as separate year, month and day values, and the card's time limit
     * becomes the validity field.
     */
    private IDCardViewData getCardViewDataByIDCard(LFIDCard idCard) {
        IDCardViewData viewData = null;
        if (idCard != null) {
            viewData = new IDCardViewData();
            viewData.setStrName(idCard.getName()); // 姓名
            viewData.setStrSex(idCard.getSex()); // 性别
            viewData.setStrNation(idCard.getNation()); // 民族
            viewData.setStrYear(idCard.getYear());
            viewData.setStrMonth(idCard.getMonth());
            viewData.setStrDay(idCard.getDay());
            viewData.setStrAddress(idCard.getAddress());
            viewData.setStrID(idCard.getNumber()); // 公民身份证号码
            viewData.setStrAuthority(idCard.getAuthority());
            viewData.setStrValidity(idCard.getTimelimit());
        }
        return viewData;
    }

}
