/*
 * Callback pair: SuccessAp takes an AppDetailsModel, and SuccessApError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.AppDetailsModel;

public interface AppDetailsInterface {
    void SuccessAp(AppDetailsModel details);
    void SuccessApError(String exception);
}
