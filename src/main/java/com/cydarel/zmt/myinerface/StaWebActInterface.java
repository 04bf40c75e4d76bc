/*
 * Callback that takes a URL; HTMLJavaS passes the goTochild argument straight through to it.
 */
package com.cydarel.zmt.myinerface;

public interface StaWebActInterface {
    void StaWebAct(String url);
}
