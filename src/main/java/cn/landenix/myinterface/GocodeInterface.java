/*
 * Callback pair: SuccessGo takes a CodeAndMsg, and SuccessGoError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface GocodeInterface {
    void SuccessGo(CodeAndMsg d);
    void SuccessGoError(String exception);
}
