/*
 * Binds the fragment's two views by ID: the constructor finds each required view in source, casts
 * it, and assigns it to the fragment's field. unbind nulls both fields and the target.
 */
package com.cydarel.zmt.fragment.goodsOrders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class GoodsWaitPayFragment_ViewBinding implements Unbinder {
  private GoodsWaitPayFragment target;

  public GoodsWaitPayFragment_ViewBinding(GoodsWaitPayFragment target, View source) {
    this.target = target;

    target.recycler_goods_orders = Utils.findRequiredViewAsType(source, R.id.recycler_goods_orders, "field 'recycler_goods_orders'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsWaitPayFragment target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_goods_orders = null;
    target.mSwipeRefreshLayout = null;
  }
}
