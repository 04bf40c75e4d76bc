/*
 * Binds the fragment's two annotated views. The constructor finds each one by id in the given root
 * view and casts it to the field's type, and it fails if the view is missing or of another type.
 * unbind clears those fields and the target reference.
 */
package com.cydarel.zmt.fragment.goodsOrders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class GoodsWaitSendFragment_ViewBinding implements Unbinder {
    private GoodsWaitSendFragment target;

    public GoodsWaitSendFragment_ViewBinding(GoodsWaitSendFragment target, View source) {
        this.target = target;

        target.recycler_goods_orders = Utils.findRequiredViewAsType(source, R.id.recycler_goods_orders, "field 'recycler_goods_orders'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodsWaitSendFragment target = this.target;
        // A second unbind call throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_goods_orders = null;
        target.mSwipeRefreshLayout = null;
    }
}
