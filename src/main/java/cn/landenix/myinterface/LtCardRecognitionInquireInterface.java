package cn.landenix.myinterface;

import cn.landenix.model.MsgCodeModel;

/**
 * Delivers a MsgCodeModel or an error string to the implementer.
 */
public interface LtCardRecognitionInquireInterface {
    void SuccessCRI(MsgCodeModel data);
    void SuccessCRIError(String exception);
}
