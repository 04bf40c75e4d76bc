// Stand-in for the bank card scan screen of the vendor card-OCR SDK (com.welvarex.bankcard): no camera or engine here, so it finishes with RESULT_CANCELED.
package com.welvarex.bankcard;

import android.app.Activity;
import android.os.Bundle;

public class BankCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
