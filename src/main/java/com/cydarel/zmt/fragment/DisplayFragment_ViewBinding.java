/*
 * Binds three views from a DisplayFragment layout into the fragment's fields: the swipe-refresh
 * layout, the income breakdown list and the date earnings row. The constructor does the binding,
 * and unbind later clears those fields again.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class DisplayFragment_ViewBinding implements Unbinder {
  private DisplayFragment target;

  public DisplayFragment_ViewBinding(DisplayFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view is of another type, so every view here is required.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.rv_income_breakdown, "field 'rvIncomeBreakdown'", RecyclerView.class);
    target.rl_date_earnings = Utils.findRequiredViewAsType(source, R.id.rl_date_earnings, "field 'rl_date_earnings'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DisplayFragment target = this.target;
    // The target is nulled on the first unbind, so unbind may run only once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvIncomeBreakdown = null;
    target.rl_date_earnings = null;
  }
}
