/*
 * Single no-argument callback that HTMLJavaS invokes when page script calls goTopro.
 */
package com.cydarel.zmt.myinerface;

public interface ClearWebActInterface {
    void ClearWebAct();
}
