/*
 * Callback pair: SuccessRe takes a NewRegisteModel, and SuccessReError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.NewRegisteModel;

public interface RegisteTwoInterface {
    void SuccessRe(NewRegisteModel details);
    void SuccessReError(String exception);
}
