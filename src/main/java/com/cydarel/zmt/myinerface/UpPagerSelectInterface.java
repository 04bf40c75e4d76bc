/*
 * Callback that reports a selected position index as a plain int.
 */
package com.cydarel.zmt.myinerface;

public interface UpPagerSelectInterface {
    void Select(int position);

}
