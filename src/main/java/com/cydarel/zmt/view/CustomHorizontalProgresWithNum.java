/*
 * Draws its own bar in place of the ProgressBar drawable. onMeasure sizes the height to fit the
 * taller of the bar and the text. onDraw draws the reached segment, the percent label right after
 * it, and the unreached segment after the label, all along the vertical centre line.
 */
package com.cydarel.zmt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 水平进度条，右侧画出百分比数字
 */
public class CustomHorizontalProgresWithNum extends ProgressBar {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mReachedColor = Color.parseColor("#3F7CF6");
    private int mUnReachedColor = Color.parseColor("#E5E5E5");
    private int mBarHeight;
    private int mTextOffset;

    public CustomHorizontalProgresWithNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs) {
        // Defaulting to the horizontal progress bar style keeps the determinate progress and max
        // handling of a horizontal bar.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // The bar is 3 dp thick and the gap around the label is 6 dp. The text size uses
        // scaledDensity, so 12 sp follows the user's font scale.
        mBarHeight = (int) (3 * density);
        mTextOffset = (int) (6 * density);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(mReachedColor);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int textHeight = (int) (mPaint.descent() - mPaint.ascent());
        // The height is the padding plus the larger of the bar thickness and the text height, and
        // resolveSize then applies the parent's constraint.
        int height = getPaddingTop() + getPaddingBottom() + Math.max(mBarHeight, textHeight);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getHeight() / 2f);
        // A max of 0 or less is replaced with 100, which avoids dividing by zero in both the label
        // and the bar length.
        int max = getMax() <= 0 ? 100 : getMax();
        // Integer division floors the percentage, so progress 37 of 200 shows "18%".
        String text = getProgress() * 100 / max + "%";
        float textWidth = mPaint.measureText(text);
        // total is the track length without the label and its gap. At full progress the label
        // therefore ends exactly at the right padding.
        float total = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - mTextOffset;
        float reached = total * getProgress() / max;
        mPaint.setColor(mReachedColor);
        mPaint.setStrokeWidth(mBarHeight);
        canvas.drawLine(0, 0, reached, 0, mPaint);
        // The offset centres the text on the bar's line, because the canvas origin sits at half
        // the view height.
        float textY = -(mPaint.descent() + mPaint.ascent()) / 2;
        // The label starts half a gap after the reached end, which leaves half the gap on each
        // side of it.
        canvas.drawText(text, reached + mTextOffset / 2f, textY, mPaint);
        float start = reached + mTextOffset + textWidth;
        // The unreached segment is drawn only when it has length. When progress equals max, start
        // equals the end point and the segment is skipped.
        if (start < total + mTextOffset + textWidth) {
            mPaint.setColor(mUnReachedColor);
            canvas.drawLine(start, 0, total + textWidth + mTextOffset, 0, mPaint);
        }
        // restore undoes the translate done after save, so later drawing is not shifted.
        canvas.restore();
    }
}
