/*
 * Looks up the fragment's list and refresh views by id, casts them and assigns them to its fields.
 * unbind clears those fields and the stored target. A second unbind throws.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class WithdrawalsAllFragment_ViewBinding implements Unbinder {
  private WithdrawalsAllFragment target;

  public WithdrawalsAllFragment_ViewBinding(WithdrawalsAllFragment target, View source) {
    this.target = target;

    // Fails with an error that names the field when the id is missing or the view has the wrong
    // type.
    target.rvWithdrawalsArr = Utils.findRequiredViewAsType(source, R.id.rv_withdrawals_arr, "field 'rvWithdrawalsArr'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalsAllFragment target = this.target;
    // The null target shows unbind has already run, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWithdrawalsArr = null;
    target.mSwipeRefreshLayout = null;
  }
}
