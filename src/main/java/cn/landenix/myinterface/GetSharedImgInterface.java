/*
 * Callback pair: SuccessGets takes an AppImageModel, and SuccessGetsError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AppImageModel;

public interface GetSharedImgInterface {
    void SuccessGets(AppImageModel details);
    void SuccessGetsError(String exception);
}
