/*
 * Single-method callback that passes one selected type string to its implementer.
 */
package com.cydarel.zmt.myinerface;

public interface SelectTypeInterface {
    void SelectData(String type);
}
