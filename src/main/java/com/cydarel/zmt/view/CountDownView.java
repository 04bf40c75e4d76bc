/*
 * Counts down to stopTime on the main thread. setStopTime fixes the deadline, cancels any pending
 * tick and renders at once. Each tick reposts itself one second later until the remaining time
 * reaches zero, and detaching from the window cancels the pending tick.
 */
package com.cydarel.zmt.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 待付款倒计时，显示 时:分:秒，到点显示 00:00:00
 */
public class CountDownView extends AppCompatTextView {

    private long stopTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = stopTime - System.currentTimeMillis();
            // A deadline already in the past is clamped to 0, so the view shows 00:00:00 and stops
            // reposting.
            if (left < 0) {
                left = 0;
            }
            setText(format(left));
            if (left > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * time 是剩余毫秒数；大于 10^12 时按截止时刻（毫秒时间戳）处理
     */
    public void setStopTime(long time) {
        // A value of 90000 counts as 90 s from now and first shows "00:01:30". A value above 10^12
        // is used directly as the deadline.
        if (time > 1000000000000L) {
            stopTime = time;
        } else {
            stopTime = System.currentTimeMillis() + time;
        }
        // The pending tick is removed first, so calling setStopTime again never leaves two tick
        // chains running.
        mHandler.removeCallbacks(mTick);
        mTick.run();
    }

    private static String format(long ms) {
        long s = ms / 1000;
        // Seconds are truncated, so 1500 ms shows "00:00:01". Hours are not capped, so 100 hours
        // show "100:00:00".
        return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mTick);
    }
}
