/*
 * Binds the fragment's swipe layout and list into its fields; a missing view or wrong type makes
 * the constructor throw, and unbind nulls both fields.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MineUserFragment_ViewBinding implements Unbinder {
  private MineUserFragment target;

  public MineUserFragment_ViewBinding(MineUserFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.rv_income_breakdown, "field 'rvIncomeBreakdown'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineUserFragment target = this.target;
    // A second unbind throws, because the first one leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvIncomeBreakdown = null;
  }
}
