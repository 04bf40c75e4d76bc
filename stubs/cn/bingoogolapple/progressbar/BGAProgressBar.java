// Stand-in for the BGAProgressBar library (cn.bingoogolapple.progressbar): a plain horizontal ProgressBar.
package cn.bingoogolapple.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class BGAProgressBar extends ProgressBar {

    public BGAProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Ignores the library's own bga_pb attributes and draws a plain horizontal bar, while the real
     * view draws its own modes and progress text.
     */
    public BGAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
    }
}
