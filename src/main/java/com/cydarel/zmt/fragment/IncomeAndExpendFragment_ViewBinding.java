/*
 * Binds the fragment's three view fields and clears them again: the constructor looks up each one
 * by id in the inflated view and checks its type, and unbind sets them all back to null.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeAndExpendFragment_ViewBinding implements Unbinder {
    private IncomeAndExpendFragment target;

    /**
     * Each lookup throws with the field's name if its id is missing or its view has another type.
     */
    public IncomeAndExpendFragment_ViewBinding(IncomeAndExpendFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rvIncomeBreakdown = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rvIncomeBreakdown'", RecyclerView.class);
        target.tv_total_count_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_count_amt, "field 'tv_total_count_amt'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomeAndExpendFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.rvIncomeBreakdown = null;
        target.tv_total_count_amt = null;
    }
}
