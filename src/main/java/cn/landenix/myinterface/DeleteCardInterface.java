/*
 * Callback pair: SuccessDe takes a CodeAndMsg, and SuccessDeError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface DeleteCardInterface {
    void SuccessDe(CodeAndMsg d);
    void SuccessDeError(String exception);
}
