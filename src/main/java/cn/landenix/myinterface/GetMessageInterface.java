/*
 * Callback pair: SuccessGe takes a NoticeModel, and SuccessGeError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.NoticeModel;

public interface GetMessageInterface {
    void SuccessGe(NoticeModel details);
    void SuccessGeError(String exception);
}
