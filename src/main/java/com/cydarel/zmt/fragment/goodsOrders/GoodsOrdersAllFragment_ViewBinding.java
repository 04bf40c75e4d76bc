/*
 * Connects the fragment's two view fields to views found by id in the inflated layout, and fails
 * if either view is absent. unbind clears both fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.cydarel.zmt.fragment.goodsOrders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class GoodsOrdersAllFragment_ViewBinding implements Unbinder {
  private GoodsOrdersAllFragment target;

  public GoodsOrdersAllFragment_ViewBinding(GoodsOrdersAllFragment target, View source) {
    this.target = target;

    target.recycler_goods_orders = Utils.findRequiredViewAsType(source, R.id.recycler_goods_orders, "field 'recycler_goods_orders'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsOrdersAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes any later unbind hit the check above.
    this.target = null;

    target.recycler_goods_orders = null;
    target.mSwipeRefreshLayout = null;
  }
}
