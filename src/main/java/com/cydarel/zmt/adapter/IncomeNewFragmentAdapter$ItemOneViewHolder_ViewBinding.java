/*
 * Looks up the five views an ItemOneViewHolder needs in its row view by id, stores them in the
 * holder's fields, and releases them again in unbind. The constructor does all of the binding, so
 * the holder's fields are usable as soon as it returns, and unbind may run only once.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeNewFragmentAdapter$ItemOneViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private IncomeNewFragmentAdapter.ItemOneViewHolder target;

  public IncomeNewFragmentAdapter$ItemOneViewHolder_ViewBinding(
      IncomeNewFragmentAdapter.ItemOneViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, and the quoted field
    // description appears in the message.
    target.tv_income_num = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tv_income_num'", TextView.class);
    target.tv_income_detail_tab = Utils.findRequiredViewAsType(source, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab'", TextView.class);
    target.tv_today_profit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tv_today_profit'", TextView.class);
    target.tv_yesterday_profit = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_profit, "field 'tv_yesterday_profit'", TextView.class);
    target.rl_income_hide = Utils.findRequiredViewAsType(source, R.id.rl_income_hide, "field 'rl_income_hide'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomeNewFragmentAdapter.ItemOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_income_num = null;
    target.tv_income_detail_tab = null;
    target.tv_today_profit = null;
    target.tv_yesterday_profit = null;
    target.rl_income_hide = null;
  }
}
