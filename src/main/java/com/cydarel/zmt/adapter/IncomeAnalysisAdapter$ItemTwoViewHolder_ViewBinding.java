/*
 * Binds the second header row's cash and frozen amount views to its holder and clears them on
 * unbind. The holder constructor creates it through ButterKnife.bind before the adapter sets text
 * and click listeners on these fields.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeAnalysisAdapter$ItemTwoViewHolder_ViewBinding implements Unbinder {
    private IncomeAnalysisAdapter.ItemTwoViewHolder target;

    public IncomeAnalysisAdapter$ItemTwoViewHolder_ViewBinding(IncomeAnalysisAdapter.ItemTwoViewHolder target, View source) {
        this.target = target;

        target.tv_cash_amount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tv_cash_amount'", TextView.class);
        target.tv_frozen_amount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tv_frozen_amount'", TextView.class);
        // ll_cash and rl_frozen_amount must be RelativeLayouts in the layout, and a different view
        // type or a missing id throws.
        target.ll_cash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'll_cash'", RelativeLayout.class);
        target.rl_frozen_amount = Utils.findRequiredViewAsType(source, R.id.rl_frozen_amount, "field 'rl_frozen_amount'", RelativeLayout.class);
        target.tv_income_analysis_tab = Utils.findRequiredViewAsType(source, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomeAnalysisAdapter.ItemTwoViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cash_amount = null;
        target.tv_frozen_amount = null;
        target.ll_cash = null;
        target.rl_frozen_amount = null;
        target.tv_income_analysis_tab = null;
    }
}
