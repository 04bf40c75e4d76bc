/*
 * Binds the fragment's five views for Butter Knife. The constructor looks up each view by id in
 * the given root view and stores it in the matching fragment field, and unbind resets those fields
 * to null.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeDataListTwoFragment_ViewBinding implements Unbinder {
  private IncomeDataListTwoFragment target;

  public IncomeDataListTwoFragment_ViewBinding(IncomeDataListTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the layout or the view is of another
    // type, naming the field in its message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.rv_income_breakdown, "field 'rvIncomeBreakdown'", RecyclerView.class);
    target.rl_date_earnings = Utils.findRequiredViewAsType(source, R.id.rl_date_earnings, "field 'rl_date_earnings'", RelativeLayout.class);
    target.tvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.tv_income_breakdown, "field 'tvIncomeBreakdown'", TextView.class);
    target.tvArrJZ = Utils.findRequiredViewAsType(source, R.id.tv_arr_j_z, "field 'tvArrJZ'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeDataListTwoFragment target = this.target;
    // unbind can run only once; the target is cleared first, so a repeat call throws rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvIncomeBreakdown = null;
    target.rl_date_earnings = null;
    target.tvIncomeBreakdown = null;
    target.tvArrJZ = null;
  }
}
