/*
 * Binds a MyPointAdapter.TitleViewHolder: the constructor finds the month, income and expense
 * TextViews in the row and stores them in the holder, and unbind releases them again.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MyPointAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MyPointAdapter.TitleViewHolder target;

  public MyPointAdapter$TitleViewHolder_ViewBinding(MyPointAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.item_point_title_month_tv, "field 'tvMonth'", TextView.class);
    // The income field maps to the view whose id contains "sumin"; every lookup throws if its view
    // is missing or is not a TextView.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.item_point_title_sumin_tv, "field 'tvIncome'", TextView.class);
    target.tvExpend = Utils.findRequiredViewAsType(source, R.id.item_point_title_expend_tv, "field 'tvExpend'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPointAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // running again.
    this.target = null;

    target.tvMonth = null;
    target.tvIncome = null;
    target.tvExpend = null;
  }
}
