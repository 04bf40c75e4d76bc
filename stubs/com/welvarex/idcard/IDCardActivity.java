// Stand-in for the ID card scan screen of the vendor card-OCR SDK (com.welvarex.idcard): no camera or engine here, so no card is ever detected and it finishes with RESULT_CANCELED.
package com.welvarex.idcard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import cn.welvarex.ocr.LFCard;

public abstract class IDCardActivity extends Activity {

    private boolean mScanning;
    private int mRecognizeMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    public abstract void onCardDetected(LFCard card, Bitmap bitmap);

    protected abstract View createOverlayView();

    protected void pauseCardScan() {
        mScanning = false;
    }

    protected void resumeScanning() {
        mScanning = true;
    }

    protected void onTextUpdate(String text, int color) {
    }

    protected void setRecognizeMode(int mode) {
        mRecognizeMode = mode;
    }

    protected Rect getCardScanFrame() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels * 4 / 5;
        int height = width * 54 / 86;
        int left = (dm.widthPixels - width) / 2;
        int top = (dm.heightPixels - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    protected void playVibrator() {
    }
}
