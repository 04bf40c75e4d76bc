/*
 * Butter Knife binding for IncomeAndExpendTwoFragment. The constructor finds the refresh layout,
 * the list and the summary text by ID under the source view and stores them in the fragment's
 * fields, failing if a view is missing or has the wrong type; unbind sets those fields to null.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeAndExpendTwoFragment_ViewBinding implements Unbinder {
  private IncomeAndExpendTwoFragment target;

  public IncomeAndExpendTwoFragment_ViewBinding(IncomeAndExpendTwoFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rvIncomeBreakdown'", RecyclerView.class);
    target.tv_total_count_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_count_amt, "field 'tv_total_count_amt'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeAndExpendTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a second unbind call hit the
    // check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvIncomeBreakdown = null;
    target.tv_total_count_amt = null;
  }
}
