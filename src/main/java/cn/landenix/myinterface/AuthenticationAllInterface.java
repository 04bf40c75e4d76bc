/*
 * Callback pair: SuccessAut takes a CodeAndMsg, and SuccessAutError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface AuthenticationAllInterface {
    void SuccessAut(CodeAndMsg d);
    void SuccessAutError(String exception);
}
