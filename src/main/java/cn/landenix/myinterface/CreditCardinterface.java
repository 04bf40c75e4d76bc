/*
 * Callback pair: SuccessCre takes a CreditCardModel, and SuccessCreError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CreditCardModel;

public interface CreditCardinterface {
    void SuccessCre(CreditCardModel details);
    void SuccessCreError(String exception);
}
