/*
 * Callback pair: SuccessNo takes a NotesModel, and SuccessNoError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.NotesModel;

public interface NotesInterface {
    void SuccessNo(NotesModel d);
    void SuccessNoError(String exception);
}
