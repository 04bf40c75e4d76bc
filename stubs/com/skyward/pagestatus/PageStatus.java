// Stand-in for the PageStatus view (com.skyward.pagestatus): a FrameLayout that shows a status message for the page.
package com.skyward.pagestatus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PageStatus extends FrameLayout {

    private final TextView mStatusText;

    public PageStatus(Context context) {
        this(context, null);
    }

    public PageStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStatusText = new TextView(context);
        mStatusText.setGravity(Gravity.CENTER);
        mStatusText.setTextColor(0xFF999999);
        mStatusText.setVisibility(GONE);
        addView(mStatusText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPageStatus(int status) {
        if (status == 0) {
            mStatusText.setVisibility(GONE);
        } else {
            mStatusText.setText("暂无数据");
            mStatusText.setVisibility(VISIBLE);
        }
    }
}
