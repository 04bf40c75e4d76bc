/*
 * Callback pair: SuccessAdd takes a CodeAndMsg result, and SuccessAddError takes an error message.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface AddCardInterface {
    void SuccessAdd(CodeAndMsg d);
    void SuccessAddError(String exception);
}
