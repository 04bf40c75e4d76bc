package com.cydarel.zmt.view.swipe;

import android.support.v7.widget.RecyclerView;

/**
 * 卡片滑动回调
 */
public interface OnSwipeCardListener<T> {

    /**
     * 滑动中；dx、dy 为相对阈值的比例，direction 为 ReItemTouchHelper 的方向常量
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float dx, float dy, int direction);

    void onSwipedOut(RecyclerView.ViewHolder viewHolder, T o, int direction);

    void onSwipedClear();
}
