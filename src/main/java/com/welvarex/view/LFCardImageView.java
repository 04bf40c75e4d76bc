/*
 * An ImageView whose height always follows its width at a card-like ratio, whatever height its
 * parent offers.
 */
package com.welvarex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LFCardImageView extends ImageView {
    public LFCardImageView(Context context) {
        super(context);
    }

    public LFCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LFCardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Height is fixed to 5/8 of the width, matching a card's aspect ratio.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec's size whatever its mode, so under an unspecified spec
        // it may be zero.
        int newWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredNewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Both specs are forced to EXACTLY, and the height is truncated to an int. For example, a
        // width of 1001 gives 625.625, which becomes 625.
        super.onMeasure(MeasureSpec.makeMeasureSpec(newWidth,
                MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
                (int) (((float) newWidth + 0.0f) * 5.0f / 8.0f),
                MeasureSpec.EXACTLY));
    }

}
