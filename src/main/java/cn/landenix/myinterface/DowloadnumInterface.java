/*
 * Single success callback taking a DowloadnumModel; no error callback is declared.
 */
package cn.landenix.myinterface;

import cn.landenix.model.DowloadnumModel;

public interface DowloadnumInterface {
    void SuccessDow(DowloadnumModel d);
}
