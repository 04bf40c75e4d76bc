/*
 * Callback that receives a selected data string plus an integer type and a code.
 */
package com.cydarel.zmt.myinerface;

public interface SelectDataTransferInterface {
    void SelectData(String data,int type,String code);
}
