/*
 * Callback pair: SuccessLo takes a LoginUser, and SuccessLoError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.LoginUser;

public interface LoginInterface {
    void SuccessLo(LoginUser loginUser);
    void SuccessLoError(String exception);
}
