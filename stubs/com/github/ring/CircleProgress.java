// Stand-in for the CircleProgress ring view (com.github.ring): draws a progress ring with a number and a title.
package com.github.ring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private int mRingColor = 0xFFE8EEF9;
    private int mRingProgressColor = 0xFF5A8CFB;
    private int mMax = 100;
    private int mProgress;
    private int mTextNum;
    private String mTextTitle = "";
    private int mDisableAngle;
    private boolean mShowPercentText;
    private boolean mClockwise = true;
    private float mTextSize;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(10 * density);
        mRingPaint.setColor(mRingColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(10 * density);
        mProgressPaint.setColor(mRingProgressColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(0xFF333333);
        mTextSize = 24 * density;
    }

    public void setTextTitle(String title) {
        mTextTitle = title == null ? "" : title;
        invalidate();
    }

    public void setDisableAngle(int angle) {
        mDisableAngle = Math.max(0, Math.min(angle, 359));
        invalidate();
    }

    public void setShowPercentText(boolean show) {
        mShowPercentText = show;
        invalidate();
    }

    public void setClockwise(boolean clockwise) {
        mClockwise = clockwise;
        invalidate();
    }

    public void setTextNum(int num) {
        mTextNum = num;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, progress);
        invalidate();
    }

    public void setTextSize(int size) {
        mTextSize = size;
        invalidate();
    }

    public int getRingProgressColor() {
        return mRingProgressColor;
    }

    public void setProgressShader(Shader shader) {
        mProgressPaint.setShader(shader);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - stroke;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        float sweepAll = 360 - mDisableAngle;
        float start = 90 + mDisableAngle / 2f;
        canvas.drawArc(mOval, start, sweepAll, false, mRingPaint);
        float sweep = sweepAll * Math.min(mProgress, mMax) / (float) mMax;
        canvas.drawArc(mOval, mClockwise ? start : start + sweepAll, mClockwise ? sweep : -sweep, false, mProgressPaint);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (mShowPercentText) {
            mTextPaint.setTextSize(mTextSize);
            canvas.drawText(String.valueOf(mTextNum), cx, cy, mTextPaint);
        }
        mTextPaint.setTextSize(mTextSize / 2f);
        canvas.drawText(mTextTitle, cx, cy + mTextSize, mTextPaint);
    }
}
