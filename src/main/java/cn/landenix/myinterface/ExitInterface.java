/*
 * Listener ExitPresenter calls: SuccessEx with parsed CodeAndMsg, SuccessExError with exception
 * text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CodeAndMsg;

public interface ExitInterface {
    void SuccessEx( CodeAndMsg dto);
    void SuccessExError(String exception);
}
