/*
 * Single-method callback that hands one selected data string to its implementer.
 */
package com.cydarel.zmt.myinerface;

public interface SelectPayFgInterface {
    void SelectPayFgData(String data);
}
