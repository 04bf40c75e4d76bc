/*
 * SuccessRe takes a ProfitCashListModel plus a fromMoreData flag, and SuccessReError takes error
 * text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.ProfitCashListModel;

public interface ProfitCashListInterface {
    void SuccessRe(ProfitCashListModel details, boolean fromMoreData);
    void SuccessReError(String exception);
}
