/*
 * Callback that receives selected data with a parent code, a code and the old addressee value.
 */
package com.cydarel.zmt.myinerface;

public interface SelectDataTypeInterface {
    void SelectData(String data,String parentCode,String code,String oldAddressee);
}
