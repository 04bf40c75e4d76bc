/*
 * Two no-argument callbacks that HTMLJavaS triggers when page script calls getSn and close.
 */
package com.cydarel.zmt.myinerface;

public interface SnInterface {
    void getSn();
    void finishH();
}
