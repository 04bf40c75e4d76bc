/*
 * Connects the views of IncomeDataListFragment's layout to that fragment's fields, then clears
 * them. The constructor finds five views by id under the supplied root and stores each on the
 * target. unbind() is single-use: it forgets the target and nulls all five fields, and a second
 * call throws.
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

public class IncomeDataListFragment_ViewBinding implements Unbinder {
  private IncomeDataListFragment target;

  /**
   * The lookups are required. Butter Knife's helper fails when an id is missing under source or
   * the view is of another type, so the layout must provide all five.
   */
  public IncomeDataListFragment_ViewBinding(IncomeDataListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.rv_income_breakdown, "field 'rvIncomeBreakdown'", RecyclerView.class);
    target.rl_date_earnings = Utils.findRequiredViewAsType(source, R.id.rl_date_earnings, "field 'rl_date_earnings'", RelativeLayout.class);
    target.tvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.tv_income_breakdown, "field 'tvIncomeBreakdown'", TextView.class);
    target.tvArrJZ = Utils.findRequiredViewAsType(source, R.id.tv_arr_j_z, "field 'tvArrJZ'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeDataListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvIncomeBreakdown = null;
    target.rl_date_earnings = null;
    target.tvIncomeBreakdown = null;
    target.tvArrJZ = null;
  }
}
