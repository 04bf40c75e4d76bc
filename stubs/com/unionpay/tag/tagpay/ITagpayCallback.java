// Stand-in for the UnionPay NFC tag-pay SDK callback (com.unionpay.tag.tagpay): results come as a Bundle with "ReturnCode" and "ReturnExtraMsg".
package com.unionpay.tag.tagpay;

import android.os.Bundle;

public interface ITagpayCallback {
    void onResult(Bundle bundle);
}
