package com.cydarel.zmt.view.swipe;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import java.util.List;

/**
 * 只有最上面一张可滑；滑出后从列表移除，循环模式下再接到末尾
 */
public class CardTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView mRecyclerView;
    private final List<T> mDataList;
    private final CardSetting mConfig;

    public CardTouchHelperCallback(RecyclerView recyclerView, List<T> dataList, CardSetting config) {
        mRecyclerView = recyclerView;
        mDataList = dataList;
        mConfig = config;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipeFlags = viewHolder.getAdapterPosition() == 0 ? mConfig.getSwipeDirection() : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return mConfig.getSwipeThreshold();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        T remove = mDataList.remove(position);
        OnSwipeCardListener<T> listener = mConfig.getListener();
        if (listener != null) {
            listener.onSwipedOut(viewHolder, remove, direction);
        }
        if (mConfig.isLoopCard()) {
            mDataList.add(remove);
        }
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        if (mDataList.isEmpty() && listener != null) {
            listener.onSwipedClear();
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        View itemView = viewHolder.itemView;
        float thresholdX = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float thresholdY = recyclerView.getHeight() * getSwipeThreshold(viewHolder);
        float ratioX = thresholdX == 0 ? 0 : Math.max(-1, Math.min(1, dX / thresholdX));
        float ratioY = thresholdY == 0 ? 0 : Math.max(-1, Math.min(1, dY / thresholdY));
        float ratio = Math.min(1, Math.max(Math.abs(ratioX), Math.abs(ratioY)));
        itemView.setRotation(ratioX * 15);

        int childCount = recyclerView.getChildCount();
        float density = recyclerView.getResources().getDisplayMetrics().density;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            int level = childCount - 1 - i;
            if (level > 0) {
                float scale = 1 - mConfig.getCardScale() * level + mConfig.getCardScale() * ratio;
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setTranslationY((level - ratio) * mConfig.getCardTranslateDistance() * density);
            }
        }
        OnSwipeCardListener<T> listener = mConfig.getListener();
        if (listener != null) {
            int direction;
            if (Math.abs(dX) >= Math.abs(dY)) {
                direction = dX < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT;
            } else {
                direction = dY < 0 ? ItemTouchHelper.UP : ItemTouchHelper.DOWN;
            }
            listener.onSwiping(viewHolder, ratioX, ratioY, direction);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
