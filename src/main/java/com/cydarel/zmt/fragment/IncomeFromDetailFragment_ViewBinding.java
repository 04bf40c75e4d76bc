/*
 * Connects an IncomeFromDetailFragment to the swipe-refresh layout and the RecyclerView of its
 * inflated layout, and clears both references in unbind. Calling unbind a second time throws
 * IllegalStateException, because the target is cleared on the first call.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeFromDetailFragment_ViewBinding implements Unbinder {
  private IncomeFromDetailFragment target;

  public IncomeFromDetailFragment_ViewBinding(IncomeFromDetailFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if either id is missing or the view has a
    // different type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rvIncomeBreakdown'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomeFromDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.rvIncomeBreakdown = null;
  }
}
