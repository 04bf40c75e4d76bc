/*
 * Binds the refresh layout, list and total-amount views of a PermRecordFragment from its root
 * view. Each lookup is required, so a missing or mistyped id fails at bind time. unbind nulls the
 * same fields and throws if it is called a second time.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PermRecordFragment_ViewBinding implements Unbinder {
  private PermRecordFragment target;

  public PermRecordFragment_ViewBinding(PermRecordFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rvIncomeBreakdown'", RecyclerView.class);
    target.tv_total_count_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_count_amt, "field 'tv_total_count_amt'", TextView.class);
  }

  @Override
  public void unbind() {
    PermRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvIncomeBreakdown = null;
    target.tv_total_count_amt = null;
  }
}
