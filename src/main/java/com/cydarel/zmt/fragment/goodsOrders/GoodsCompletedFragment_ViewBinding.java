/*
 * Fills the fragment's two @BindView fields from the inflated layout and clears them again on
 * unbind.
 */
package com.cydarel.zmt.fragment.goodsOrders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class GoodsCompletedFragment_ViewBinding implements Unbinder {
  private GoodsCompletedFragment target;

  /**
   * Each lookup throws if the id is absent from source or the found view is not of the given type.
   */
  public GoodsCompletedFragment_ViewBinding(GoodsCompletedFragment target, View source) {
    this.target = target;

    target.recycler_goods_orders = Utils.findRequiredViewAsType(source, R.id.recycler_goods_orders, "field 'recycler_goods_orders'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsCompletedFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_goods_orders = null;
    target.mSwipeRefreshLayout = null;
  }
}
