/*
 * Callback pair: SuccessSe takes a CodeAndMsg, and SuccessSeError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface SettingDefultCardInterface {
    void SuccessSe(CodeAndMsg d);
    void SuccessSeError(String exception);
}
