/*
 * Runs a two-sided ID card scan on top of IDCardActivity: the front side is captured first, then
 * recognize mode 1 is set and the back side is awaited. Each detection pauses scanning. A front
 * hit keeps the card in mFrontIDCard, swaps the overlay icon and resumes scanning, while a back
 * hit ends the screen. Results do not travel in the returned Intent. Both cards, and on request
 * JPEG bytes of each side's frame, go into the LFIntentTransportData singleton under the KEY_
 * constants, and the activity then finishes with result code 1.
 */
package com.welvarex.lfidcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import cn.welvarex.idcard.LFIDCard;
import cn.welvarex.ocr.LFCard;

import com.welvarex.card.R;
import com.welvarex.idcard.IDCardActivity;
import com.welvarex.utils.LFIntentTransportData;
import com.welvarex.utils.LFLog;
import com.welvarex.view.LFFrontCustomView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MyIDCardActivity extends IDCardActivity {

    public static final String KEY_FRONT_CARD_DATA = "key_front_card_data";
    public static final String KEY_BACK_CARD_DATA = "key_back_card_data";

    /**
     * Each of these keys is used twice: as a boolean extra in the launching Intent that asks for
     * the frame image, and as the key for the JPEG bytes in LFIntentTransportData.
     */
    public static final String KEY_FRONT_CAMERA_APERTURE_BITMAP = "key_front_camera_aperture_bitmap";
    public static final String KEY_BACK_CAMERA_APERTURE_BITMAP = "key_back_camera_aperture_bitmap";

    private LFCard mFrontIDCard;

    /**
     * Passed to setResult; created once on the first detection and never given extras.
     */
    private Intent mIntent = null;

    /**
     * The tag is taken from the parent class name, so this class logs under IDCardActivity.
     */
    private static final String TAG = IDCardActivity.class.getSimpleName();
    private LFFrontCustomView mCustomView;
    /**
     * Delivers the delayed back-side prompt; it is cancelled in onDestroy so that a pending prompt
     * does not fire after the screen is gone.
     */
    private Timer mTimer;

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCardDetected(final LFCard lfCard, Bitmap bitmap) {
        if (mIntent == null) {
            mIntent = new Intent();
        }
        // Scanning stays paused while this detection is handled; the front branch resumes it and
        // the back branch finishes the activity.
        pauseCardScan();
        LFIDCard idCard = null;
        if (lfCard instanceof LFIDCard) {
            idCard = (LFIDCard) lfCard;
        }
        if (idCard != null) {
            if (idCard.getSide() == 0) {
                onTextUpdate("扫描成功", getResources().getColor(R.color.greens));

                // The success text stays for one second, then the timer thread replaces it with
                // the prompt to present the back side.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        onTextUpdate("请将身份证反面放入扫描框内", Color.WHITE);
                    }
                };
                if (mTimer == null) {
                    mTimer = new Timer();
                }
                mTimer.schedule(task, 1000);

                // The front frame is compressed at its own size at JPEG quality 80; only the back
                // frame is resized first.
                if (getIntent() != null
                        && getIntent().getBooleanExtra(KEY_FRONT_CAMERA_APERTURE_BITMAP,
                        false)) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    LFIntentTransportData
                            .getInstance()
                            .putData(KEY_FRONT_CAMERA_APERTURE_BITMAP,
                                    stream.toByteArray());
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                mFrontIDCard = lfCard;
                // Mode 1 and the new overlay icon switch the screen to back-side scanning before
                // scanning resumes.
                setRecognizeMode(1);
                refreshCustomView();
                resumeScanning();
            } else if (idCard.getSide() == 1) {
                if (getIntent() != null
                        && getIntent().getBooleanExtra(KEY_BACK_CAMERA_APERTURE_BITMAP,
                        false)) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    //对传入的bitmap进行缩放，放到1280 * 800, 压缩成jpg，quality 80%
                    resizeImage(bitmap, 1280, 800).compress(Bitmap.CompressFormat.JPEG, 80, stream);
                    LFIntentTransportData.getInstance().putData(KEY_BACK_CAMERA_APERTURE_BITMAP, stream.toByteArray());
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The front card stored here is the one kept by the earlier front detection.
                LFIntentTransportData.getInstance().putData(KEY_FRONT_CARD_DATA, mFrontIDCard);
                LFIntentTransportData.getInstance().putData(KEY_BACK_CARD_DATA, lfCard);

                playVibrator();
                setResult(1, mIntent);
                finish();
            }
        }

    }

    /**
     * Moves the overlay icon to the back-side image, one ninth of the frame width in and one
     * eighth of its height down. A frame from (100,50) to (1000,610) gives x = 100 + 900/9 = 200
     * and y = 50 + 560/8 = 120. The work is posted with runOnUiThread because it changes the view.
     */
    private void refreshCustomView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap foregroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_custom_back_view);
                Rect rect = getCardScanFrame();

                int foregroundX = rect.left + (rect.right - rect.left) / 9;
                int foregroundY = rect.top + (rect.bottom - rect.top) / 8;

                mCustomView.refreshIcon(foregroundBitmap, foregroundX, foregroundY);
            }
        });
    }

    /**
     * 修改bitmap大小的方法
     *
     * @param bitmap    预处理的bitmap
     * @param newWidth  新的宽度
     * @param newHeight 新的高度
     * @return
     */
    public static Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // Width and height are scaled independently, so the aspect ratio is not kept: resizing
        // 1920x1080 to 1280x800 scales by about 0.667 across and about 0.741 down.
        float scaleHeight = ((float) newHeight) / height;

        // 定义矩阵对象
        Matrix matrix = new Matrix();
        // 缩放原图
        matrix.postScale(scaleWidth, scaleHeight);

        // 生成新的图片
        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        return resizeBitmap;
    }

    /**
     * 在这里写入首次正面扫描view
     *
     * @return
     */
    @Override
    protected View createOverlayView() {
        WindowManager manager = this.getWindowManager();
        mCustomView = new LFFrontCustomView(this);

        Rect rect = getCardScanFrame();
        LFLog.i(TAG, "createOverlayView", "cardScanFrame", "left", rect.left);
        LFLog.i(TAG, "createOverlayView", "cardScanFrame", "top", rect.top);
        LFLog.i(TAG, "createOverlayView", "cardScanFrame", "right", rect.right);
        LFLog.i(TAG, "createOverlayView", "cardScanFrame", "bottom", rect.bottom);
        // The view receives the scan frame and the screen size, which it uses to lay itself out
        // around the frame.
        mCustomView.setCameraApertureRect(rect);
        mCustomView.screenWidth = manager.getDefaultDisplay().getWidth();
        mCustomView.screenHeight = manager.getDefaultDisplay().getHeight();

        Bitmap foregroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_custom_vew_front);

        // The front icon sits three fifths across the frame: with left 100 and right 1000, x = 100
        // + 900*3/5 = 640. The y value uses the same one-eighth rule as the back icon.
        int foregroundX = rect.left + (rect.right - rect.left) * 3 / 5;
        int foregroundY = rect.top + (rect.bottom - rect.top) / 8;
        mCustomView.refreshIcon(foregroundBitmap, foregroundX, foregroundY);
        return mCustomView;
    }
}
