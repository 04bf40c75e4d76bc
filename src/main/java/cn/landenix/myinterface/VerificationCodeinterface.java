/*
 * Callback pair: SuccessVe takes a VerifyImg, and SuccessVeError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.VerifyImg;

public interface VerificationCodeinterface {
    void SuccessVe(VerifyImg details);
    void SuccessVeError(String exception);
}
