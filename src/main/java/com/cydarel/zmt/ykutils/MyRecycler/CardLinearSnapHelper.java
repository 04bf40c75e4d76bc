/*
 * Lets snapping be switched off: while the public flag is set, the snap distance is zero on both
 * axes.
 */
package com.cydarel.zmt.ykutils.MyRecycler;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 可关闭吸附滚动的 LinearSnapHelper
 */
public class CardLinearSnapHelper extends LinearSnapHelper {
    /**
     * Checked each time the snap distance is computed; callers set it directly.
     */
    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (mNoNeedToScroll) {
            return new int[]{0, 0};
        } else
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
