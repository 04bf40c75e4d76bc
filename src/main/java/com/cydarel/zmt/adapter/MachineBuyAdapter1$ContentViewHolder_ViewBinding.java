/*
 * Looks up the five views of one gift-grade row inside a row view and stores them into the
 * matching fields of a MachineBuyAdapter1.ContentViewHolder, then clears them again on unbind. The
 * constructor must receive a view whose layout has all five ids, because each lookup is required
 * and throws if the id is missing or the view has another type.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyAdapter1$ContentViewHolder_ViewBinding implements Unbinder {
  private MachineBuyAdapter1.ContentViewHolder target;

  public MachineBuyAdapter1$ContentViewHolder_ViewBinding(MachineBuyAdapter1.ContentViewHolder target,
      View source) {
    this.target = target;

    target.tv_item_grade_brand = Utils.findRequiredViewAsType(source, R.id.tv_item_grade_brand, "field 'tv_item_grade_brand'", TextView.class);
    target.tv_item_grade_note = Utils.findRequiredViewAsType(source, R.id.tv_item_grade_note, "field 'tv_item_grade_note'", TextView.class);
    target.tv_item_grade_amt = Utils.findRequiredViewAsType(source, R.id.tv_item_grade_amt, "field 'tv_item_grade_amt'", TextView.class);
    target.tv_item_grade_up = Utils.findRequiredViewAsType(source, R.id.tv_item_grade_up, "field 'tv_item_grade_up'", TextView.class);
    target.iv_item_grade = Utils.findRequiredViewAsType(source, R.id.iv_item_grade, "field 'iv_item_grade'", ImageView.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter1.ContentViewHolder target = this.target;
    // The stored target is dropped on the first unbind, so a second call finds null and throws;
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_grade_brand = null;
    target.tv_item_grade_note = null;
    target.tv_item_grade_amt = null;
    target.tv_item_grade_up = null;
    target.iv_item_grade = null;
  }
}
