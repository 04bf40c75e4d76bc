/*
 * Callback pair: SuccessHo takes an AppImageModel, and SuccessHoError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AppImageModel;

public interface HomeImgInterface {
    void SuccessHo(AppImageModel d);
    void SuccessHoError(String exception);
}
