/*
 * Callback that takes one payment info string; HTMLJavaS forwards its payJump argument here.
 */
package com.cydarel.zmt.myinerface;

public interface AlPayInterface {
    void goPay(String payInfo);
}
