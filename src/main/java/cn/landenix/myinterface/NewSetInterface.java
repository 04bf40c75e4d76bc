/*
 * NewSetPresenter reports here: SuccessSetI with SetModel, SuccessSetIError with exception text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.SetModel;

public interface NewSetInterface {
    void SuccessSetI(SetModel d);
    void SuccessSetIError(String exception);
}
