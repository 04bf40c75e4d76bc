/*
 * Looks up the first header row's views in its layout, stores them on the holder, and clears them
 * again on unbind. The holder's constructor creates this binding through ButterKnife.bind, so the
 * fields are set before any bind call reads them.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeAnalysisAdapter$ItemOneViewHolder_ViewBinding implements Unbinder {
    private IncomeAnalysisAdapter.ItemOneViewHolder target;

    public IncomeAnalysisAdapter$ItemOneViewHolder_ViewBinding(IncomeAnalysisAdapter.ItemOneViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // hold all five views.
        target.tv_income_num = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tv_income_num'", TextView.class);
        target.tv_income_detail_tab = Utils.findRequiredViewAsType(source, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab'", TextView.class);
        target.tv_today_profit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tv_today_profit'", TextView.class);
        target.tv_yesterday_profit = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_profit, "field 'tv_yesterday_profit'", TextView.class);
        target.rl_income_hide = Utils.findRequiredViewAsType(source, R.id.rl_income_hide, "field 'rl_income_hide'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncomeAnalysisAdapter.ItemOneViewHolder target = this.target;
        // The reference is cleared before the fields, so a second unbind call is caught here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_income_num = null;
        target.tv_income_detail_tab = null;
        target.tv_today_profit = null;
        target.tv_yesterday_profit = null;
        target.rl_income_hide = null;
    }
}
