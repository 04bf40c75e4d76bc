/*
 * Callback pair: SuccessVer takes a MsgCodeModel, and SuccessVerError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.MsgCodeModel;

public interface VerificationCodeMsginterface {
    void SuccessVer(MsgCodeModel details);
    void SuccessVerError(String exception);
}
