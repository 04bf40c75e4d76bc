/*
 * Callback pair: SuccessUp takes an UpgradeModel, and SuccessUpError takes error text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.UpgradeModel;

public interface UpgradeInterface {
    void SuccessUp(UpgradeModel d);
    void SuccessUpError(String exception);
}
