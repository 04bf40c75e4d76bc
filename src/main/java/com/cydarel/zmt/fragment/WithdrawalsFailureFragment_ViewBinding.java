/*
 * Attaches the list and swipe-layout views to a WithdrawalsFailureFragment and later detaches
 * them. The constructor looks each view up by id in the given root and assigns it to the
 * fragment's field, and unbind sets those fields back to null.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class WithdrawalsFailureFragment_ViewBinding implements Unbinder {
  private WithdrawalsFailureFragment target;

  public WithdrawalsFailureFragment_ViewBinding(WithdrawalsFailureFragment target, View source) {
    this.target = target;

    target.rvWithdrawalsArr = Utils.findRequiredViewAsType(source, R.id.rv_withdrawals_failure, "field 'rvWithdrawalsArr'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalsFailureFragment target = this.target;
    // Because target is cleared first, a second unbind call throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWithdrawalsArr = null;
    target.mSwipeRefreshLayout = null;
  }
}
