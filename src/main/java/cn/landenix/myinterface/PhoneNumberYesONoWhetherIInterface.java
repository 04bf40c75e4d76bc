/*
 * Callback pair: SuccessPh takes a CodeAndMsg, and SuccessPhError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface PhoneNumberYesONoWhetherIInterface {
    void SuccessPh(CodeAndMsg d);
    void SuccessPhError(String exception);
}
