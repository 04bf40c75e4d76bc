/*
 * Callback pair: SuccessCh takes a CodeAndMsg, and SuccessChError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface CheckMsgCodeInterface {
    void SuccessCh(CodeAndMsg d);
    void SuccessChError(String exception);
}
