/*
 * Callback pair: SuccessPer takes a PersonaMsgModel, and SuccessPerError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.PersonaMsgModel;

public interface PersonalMsgInterface {
    void SuccessPer(PersonaMsgModel details);
    void SuccessPerError(String exception);
}
