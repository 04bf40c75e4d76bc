/*
 * Callback pair: SuccessRe takes a RepaymentModel, and SuccessReError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.RepaymentModel;

public interface RepaymentInterface {
    void SuccessRe(RepaymentModel details);
    void SuccessReError(String exception);
}
