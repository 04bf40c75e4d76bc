// Stand-in for the ZzHorizontalProgressBar library (me.zhouzhuo.zzhorizontalprogressbar): a horizontal ProgressBar with a settable colour.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A determinate horizontal ProgressBar, range 0 to 100, tinted through setProgressColor.
 */
public class ZzHorizontalProgressBar extends ProgressBar {

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
    }

    public void setProgressColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
