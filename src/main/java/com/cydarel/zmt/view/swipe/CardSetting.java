package com.cydarel.zmt.view.swipe;

import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 卡片堆叠参数：显示张数、缩放、错开距离、滑出阈值、是否循环
 */
public class CardSetting {

    private OnSwipeCardListener mListener;

    public int getShowCount() {
        return 3;
    }

    public float getCardScale() {
        return 0.1f;
    }

    /**
     * 每层向下错开的 dp
     */
    public int getCardTranslateDistance() {
        return 14;
    }

    public float getSwipeThreshold() {
        return 0.3f;
    }

    public int getSwipeDirection() {
        return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    }

    public boolean isLoopCard() {
        return true;
    }

    public void setSwipeListener(OnSwipeCardListener listener) {
        mListener = listener;
    }

    public OnSwipeCardListener getListener() {
        return mListener;
    }
}
