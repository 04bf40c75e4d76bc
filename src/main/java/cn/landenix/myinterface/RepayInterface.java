/*
 * Callback pair: SuccessRep takes a ProfitCashModle, and SuccessRepError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.ProfitCashModle;

public interface RepayInterface {
    void SuccessRep(ProfitCashModle e);
    void SuccessRepError(String exception);
}
