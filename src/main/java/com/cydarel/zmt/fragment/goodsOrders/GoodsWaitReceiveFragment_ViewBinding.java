/*
 * Finds the fragment's list and swipe layout in the inflated view and assigns them to its fields,
 * then clears those fields again on unbind.
 */
package com.cydarel.zmt.fragment.goodsOrders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class GoodsWaitReceiveFragment_ViewBinding implements Unbinder {
  private GoodsWaitReceiveFragment target;

  /**
   * Each lookup fails if its id is missing or the view has a different type.
   */
  public GoodsWaitReceiveFragment_ViewBinding(GoodsWaitReceiveFragment target, View source) {
    this.target = target;

    target.recycler_goods_orders = Utils.findRequiredViewAsType(source, R.id.recycler_goods_orders, "field 'recycler_goods_orders'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsWaitReceiveFragment target = this.target;
    // A second unbind throws because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_goods_orders = null;
    target.mSwipeRefreshLayout = null;
  }
}
