package cn.landenix.myinterface;

import cn.landenix.model.AllImageModel;

/**
 * Delivers an AllImageModel or an error string to the implementer.
 */
public interface AuthenticationOneInterface {
    void SuccessAuthent(AllImageModel data);
    void SuccessAuthentError(String exception);
}
