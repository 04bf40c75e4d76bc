/*
 * Binds the withdrawals-record activity's view fields to views in a layout root and sends
 * back-button clicks to the activity's onAllClick. The one-argument constructor uses the window's
 * decor view as that root. The two-argument one looks up each required view by id and fails if a
 * view is missing or of the wrong type. unbind clears every bound field and detaches the click
 * listener, and a second unbind call throws.
 */
package com.cydarel.zmt.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class WithdrawalsRecordAct_ViewBinding implements Unbinder {
  private WithdrawalsRecordAct target;

  /**
   * Kept apart from target.ivBack so unbind can still remove the click listener after that field
   * is nulled.
   */
  private View ivBackView;

  public WithdrawalsRecordAct_ViewBinding(WithdrawalsRecordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalsRecordAct_ViewBinding(final WithdrawalsRecordAct target, View source) {
    this.target = target;

    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener lets only one of several rapid taps reach onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvWithdrawalsArr = Utils.findRequiredViewAsType(source, R.id.rv_withdrawals_arr, "field 'rvWithdrawalsArr'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalsRecordAct target = this.target;
    // Nulling target right after this check makes a repeated unbind fail here rather than clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvWithdrawalsArr = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
