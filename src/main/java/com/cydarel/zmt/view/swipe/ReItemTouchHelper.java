package com.cydarel.zmt.view.swipe;

import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 卡片用的 ItemTouchHelper，由 CardLayoutManager 挂到 RecyclerView 上
 */
public class ReItemTouchHelper extends ItemTouchHelper {

    public ReItemTouchHelper(CardTouchHelperCallback callback) {
        super(callback);
    }
}
