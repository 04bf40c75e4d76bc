/*
 * Callback pair: SuccessAd takes an AllCardInfoModel, and SuccessAdError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AllCardInfoModel;

public interface AllCardInfoInterface {
    void SuccessAd(AllCardInfoModel details);
    void SuccessAdError(String exception);
}
