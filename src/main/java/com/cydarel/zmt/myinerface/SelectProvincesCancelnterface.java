/*
 * Callback for a cancel action that passes province, city and area strings, a type string, a code
 * and an integer status.
 */
package com.cydarel.zmt.myinerface;

public interface SelectProvincesCancelnterface {
    void Cancel(String province,String firstCity,String area,String firstArea,String provincesType,String code,int typeStatus);
}
