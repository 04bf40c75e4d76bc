/*
 * Binds the month, count and total text views of a TransAdapter header row to the holder's fields,
 * and sets them back to null on unbind.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class TransAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private TransAdapter.TitleViewHolder target;

  public TransAdapter$TitleViewHolder_ViewBinding(TransAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the title layout or is not a TextView.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.item_point_title_month_tv, "field 'tvMonth'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.item_point_title_sumin_tv, "field 'tvIncome'", TextView.class);
    target.tvExpend = Utils.findRequiredViewAsType(source, R.id.item_point_title_expend_tv, "field 'tvExpend'", TextView.class);
  }

  @Override
  public void unbind() {
    TransAdapter.TitleViewHolder target = this.target;
    // Once target is cleared, any further unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvIncome = null;
    target.tvExpend = null;
  }
}
