/*
 * Looks up the five views of a gift package row by id, stores them in the matching fields of a
 * MachineBuyGiftAdapter.ContentViewHolder, and clears those fields again on unbind.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyGiftAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private MachineBuyGiftAdapter.ContentViewHolder target;

  public MachineBuyGiftAdapter$ContentViewHolder_ViewBinding(
      MachineBuyGiftAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // the row or the view has another type.
    target.tv_item_grade_brand = Utils.findRequiredViewAsType(source, R.id.tv_item_grade_brand, "field 'tv_item_grade_brand'", TextView.class);
    target.tv_item_grade_note = Utils.findRequiredViewAsType(source, R.id.tv_item_grade_note, "field 'tv_item_grade_note'", TextView.class);
    target.tv_item_grade_amt = Utils.findRequiredViewAsType(source, R.id.tv_item_grade_amt, "field 'tv_item_grade_amt'", TextView.class);
    target.tv_item_grade_up = Utils.findRequiredViewAsType(source, R.id.tv_item_grade_up, "field 'tv_item_grade_up'", TextView.class);
    target.iv_item_grade = Utils.findRequiredViewAsType(source, R.id.iv_item_grade, "field 'iv_item_grade'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so a second unbind finds null
    // and throws instead of clearing twice.
    MachineBuyGiftAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_grade_brand = null;
    target.tv_item_grade_note = null;
    target.tv_item_grade_amt = null;
    target.tv_item_grade_up = null;
    target.iv_item_grade = null;
  }
}
