// Stand-in for the UnionPay NFC tag-pay SDK (com.unionpay.tag.tagpay): there is no NFC device, so every write reports failure.
package com.unionpay.tag.tagpay;

import android.nfc.Tag;
import android.os.Bundle;

public class TagpayImpl implements ITagpay {

    public TagpayImpl() {
    }

    @Override
    public void writeNfcData(Tag tag, String data, ITagpayCallback callback, Object extra) {
        if (callback == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ReturnCode", "9999");
        bundle.putString("ReturnExtraMsg", "未检测到NFC设备，写卡失败");
        callback.onResult(bundle);
    }
}
