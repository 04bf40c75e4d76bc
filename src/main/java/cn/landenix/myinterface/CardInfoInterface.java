/*
 * Callback pair: SuccessCa takes a CardInfoModel, and SuccessCaError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CardInfoModel;

public interface CardInfoInterface {
    void SuccessCa(CardInfoModel details);
    void SuccessCaError(String exception);
}
