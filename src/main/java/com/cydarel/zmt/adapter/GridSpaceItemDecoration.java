/*
 * Spaces grid items evenly. For each child, it derives the column from the adapter position and
 * assigns left and right insets that add up to the same amount in every column.
 */
package com.cydarel.zmt.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格等间距：列间距在同一行各项之间平分，首行上方不留行距
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns a negative value for a view that is being removed, and
        // such a view gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        // With 3 columns and a spacing of 30, the (left, right) insets are (0,20), (10,10) and
        // (20,0), so each gap between neighbours is 30 and the outer edges get none.
        outRect.left = column * mColumnSpacing / mSpanCount;
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        // Only rows after the first get top spacing. Positions 0 to spanCount-1 make up the first
        // row.
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
