package com.cydarel.zmt.view.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把前几张卡片居中叠放，越往下越小、越靠下；挂上时顺带把 ReItemTouchHelper 绑到 RecyclerView
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    private final ReItemTouchHelper mItemTouchHelper;
    private final CardSetting mConfig;
    private float mDensity = 1f;

    public CardLayoutManager(ReItemTouchHelper itemTouchHelper, CardSetting config) {
        mItemTouchHelper = itemTouchHelper;
        mConfig = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mDensity = view.getResources().getDisplayMetrics().density;
        mItemTouchHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount <= 0) {
            return;
        }
        int showCount = Math.min(itemCount, mConfig.getShowCount());
        for (int position = showCount - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            float scale = 1 - mConfig.getCardScale() * position;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(position * mConfig.getCardTranslateDistance() * mDensity);
            view.setRotation(0f);
        }
    }
}
