/*
 * Assigns the fragment's list and swipe-layout fields from views looked up by id, and nulls them
 * on unbind. A missing view or a view of the wrong type makes the lookup fail. unbind throws
 * IllegalStateException when called twice, because the first call clears target.
 */
package com.cydarel.zmt.fragment.pointOrder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PointFinishFragment_ViewBinding implements Unbinder {
  private PointFinishFragment target;

  public PointFinishFragment_ViewBinding(PointFinishFragment target, View source) {
    this.target = target;

    target.recycler_goods_orders = Utils.findRequiredViewAsType(source, R.id.recycler_goods_orders, "field 'recycler_goods_orders'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_goods_orders = null;
    target.mSwipeRefreshLayout = null;
  }
}
