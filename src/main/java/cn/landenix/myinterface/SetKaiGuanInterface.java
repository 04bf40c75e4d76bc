/*
 * LtSetKaiGuanPresenter reports here: SuccessSe with SetKaiGuanModel, SuccessSeError with
 * exception text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.SetKaiGuanModel;

public interface SetKaiGuanInterface {
    void SuccessSe(SetKaiGuanModel d);
    void SuccessSeError(String exception);
}
