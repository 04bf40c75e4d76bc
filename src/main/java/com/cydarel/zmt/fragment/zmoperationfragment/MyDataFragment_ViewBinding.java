/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * three layout blocks to onAllClick. The constructor looks each view up by id and fails at once if
 * one is missing or of the wrong type. It keeps the three clickable views so unbind can detach
 * their listeners. unbind clears the target reference first, then nulls the fragment's view fields
 * and listener references, so any second call throws IllegalStateException.
 */
package com.cydarel.zmt.fragment.zmoperationfragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MyDataFragment_ViewBinding implements Unbinder {
  private MyDataFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View llTeamTotalAmtView;
  private View llLeijishanghuView;
  private View llLeijimengyouView;

  public MyDataFragment_ViewBinding(final MyDataFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the error thrown when
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_team_total_amt, "field 'llTeamTotalAmt' and method 'onAllClick'");
    target.llTeamTotalAmt = Utils.castView(view, R.id.ll_team_total_amt, "field 'llTeamTotalAmt'", LinearLayout.class);
    llTeamTotalAmtView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after a previous one, so a
    // quick double tap opens a page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTeamTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_team_total_amt, "field 'tvTeamTotalAmt'", TextView.class);
    target.tvTeamTotalStore = Utils.findRequiredViewAsType(source, R.id.tv_team_total_store, "field 'tvTeamTotalStore'", TextView.class);
    target.tv_team_total_active = Utils.findRequiredViewAsType(source, R.id.tv_team_total_active, "field 'tv_team_total_active'", TextView.class);
    target.tvOperationTeamStore = Utils.findRequiredViewAsType(source, R.id.tv_operation_team_store, "field 'tvOperationTeamStore'", RelativeLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rlData'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_leijishanghu, "field 'll_leijishanghu' and method 'onAllClick'");
    target.ll_leijishanghu = Utils.castView(view, R.id.ll_leijishanghu, "field 'll_leijishanghu'", LinearLayout.class);
    llLeijishanghuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // This block has no field in the fragment, so only its view is found and its click bound.
    view = Utils.findRequiredView(source, R.id.ll_leijimengyou, "method 'onAllClick'");
    llLeijimengyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDataFragment target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTeamTotalAmt = null;
    target.tvTeamTotalAmt = null;
    target.tvTeamTotalStore = null;
    target.tv_team_total_active = null;
    target.tvOperationTeamStore = null;
    target.rlData = null;
    target.mSwipeRefreshLayout = null;
    target.ll_leijishanghu = null;

    llTeamTotalAmtView.setOnClickListener(null);
    llTeamTotalAmtView = null;
    llLeijishanghuView.setOnClickListener(null);
    llLeijishanghuView = null;
    llLeijimengyouView.setOnClickListener(null);
    llLeijimengyouView = null;
  }
}
