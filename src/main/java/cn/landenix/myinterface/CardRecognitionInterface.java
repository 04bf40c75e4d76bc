/*
 * Callback pair: SuccessCR takes a CardRecognitionModel, and SuccessCRError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.CardRecognitionModel;

public interface CardRecognitionInterface {
    void SuccessCR(CardRecognitionModel details);
    void SuccessCRError(String exception);
}
