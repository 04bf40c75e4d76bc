/*
 * Binds the six views of an ItemTwoViewHolder row by id in the constructor and nulls them in
 * unbind. ll_cash and rl_frozen_amount are bound as RelativeLayout, so the layout must declare
 * both with that class or the lookup throws.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeNewFragmentAdapter$ItemTwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  private IncomeNewFragmentAdapter.ItemTwoViewHolder target;

  public IncomeNewFragmentAdapter$ItemTwoViewHolder_ViewBinding(
      IncomeNewFragmentAdapter.ItemTwoViewHolder target, View source) {
    this.target = target;

    target.tv_cash_amount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tv_cash_amount'", TextView.class);
    target.tv_frozen_amount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tv_frozen_amount'", TextView.class);
    target.ll_cash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'll_cash'", RelativeLayout.class);
    target.rl_frozen_amount = Utils.findRequiredViewAsType(source, R.id.rl_frozen_amount, "field 'rl_frozen_amount'", RelativeLayout.class);
    target.tv_income_analysis_tab = Utils.findRequiredViewAsType(source, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab'", TextView.class);
    target.tv_last_fenrun = Utils.findRequiredViewAsType(source, R.id.tv_last_fenrun, "field 'tv_last_fenrun'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeNewFragmentAdapter.ItemTwoViewHolder target = this.target;
    // A second unbind finds the field already null and fails here rather than touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its row views without keeping them reachable.
    target.tv_cash_amount = null;
    target.tv_frozen_amount = null;
    target.ll_cash = null;
    target.rl_frozen_amount = null;
    target.tv_income_analysis_tab = null;
    target.tv_last_fenrun = null;
  }
}
