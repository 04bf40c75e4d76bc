package cn.landenix.myinterface;

import cn.landenix.model.LiveCertificationModel;

/**
 * Delivers a LiveCertificationModel or an error string to the implementer.
 */
public interface LiveCertificationInterface {
    void SuccessCF(LiveCertificationModel data);
    void SuccessCFError(String exception);
}
