// Stand-in for the sticky-header ItemDecoration (me.free.sticky): rows whose itemView tag is Boolean.TRUE stay pinned at the top.
package me.free.sticky;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a snapshot of the last sticky row scrolled to or above the top over the list, cached by
 * adapter position, and shifts it up as the next sticky row reaches it.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private Bitmap mHeader;
    private int mHeaderPosition = RecyclerView.NO_POSITION;

    public StickyItemDecoration() {
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int count = parent.getChildCount();
        if (count == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        View current = null;
        View next = null;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (!isSticky(child)) {
                continue;
            }
            if (child.getTop() <= 0) {
                current = child;
            } else {
                next = child;
                break;
            }
        }
        if (current != null) {
            int position = parent.getChildAdapterPosition(current);
            if (position != mHeaderPosition || mHeader == null) {
                mHeader = snapshot(current);
                mHeaderPosition = position;
            }
        } else if (firstPosition == RecyclerView.NO_POSITION || firstPosition < mHeaderPosition) {
            mHeader = null;
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
        if (mHeader == null) {
            return;
        }
        int offset = 0;
        if (next != null && next.getTop() < mHeader.getHeight()) {
            offset = next.getTop() - mHeader.getHeight();
        }
        c.drawBitmap(mHeader, parent.getPaddingLeft(), offset, null);
    }

    private static boolean isSticky(View child) {
        return Boolean.TRUE.equals(child.getTag());
    }

    private static Bitmap snapshot(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
