/*
 * Callback that passes an int value together with brand and agent id strings.
 */
package com.cydarel.zmt.myinerface;

public interface UpSelectBrandFgInterface {
    void UpSelectBrandFgData(int data,String brandId,String agentId);
}
