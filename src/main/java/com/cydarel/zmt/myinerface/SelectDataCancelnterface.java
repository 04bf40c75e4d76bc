/*
 * Callback for a cancel action that is handed five address strings, from province down to village.
 */
package com.cydarel.zmt.myinerface;

public interface SelectDataCancelnterface {
    void Cancel(String province,String city,String area,String town,String village);
}
