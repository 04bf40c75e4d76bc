/*
 * Callback pair: SuccessUpg takes an UpgradeMoneyModel, and SuccessUpgError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.UpgradeMoneyModel;

public interface UpgradeMoneyIntreface {
    void SuccessUpg(UpgradeMoneyModel d);
    void SuccessUpgError(String exception);
}
