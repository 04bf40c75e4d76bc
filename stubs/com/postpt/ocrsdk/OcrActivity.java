// Stand-in for the bank-card OCR screen of an outside OCR SDK (com.postpt.ocrsdk): no camera or engine here, so it finishes with nothing recognised.
package com.postpt.ocrsdk;

import android.app.Activity;
import android.os.Bundle;

public class OcrActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
