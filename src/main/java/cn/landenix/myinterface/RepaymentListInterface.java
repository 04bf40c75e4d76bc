/*
 * SuccessRe takes a RepaymentListModel plus a fromMoreData flag, and SuccessReError takes error
 * text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.RepaymentListModel;

public interface RepaymentListInterface {
    void SuccessRe(RepaymentListModel details, boolean fromMoreData);
    void SuccessReError(String exception);
}
