/*
 * Callback pair: SuccessAd takes an AppImageModel, and SuccessAdError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AppImageModel;

public interface Advertisinginterface {
    void SuccessAd(AppImageModel details);
    void SuccessAdError(String exception);
}
