// Stand-in for the UnionPay NFC tag-pay SDK interface (com.unionpay.tag.tagpay).
package com.unionpay.tag.tagpay;

import android.nfc.Tag;

public interface ITagpay {
    void writeNfcData(Tag tag, String data, ITagpayCallback callback, Object extra);
}
