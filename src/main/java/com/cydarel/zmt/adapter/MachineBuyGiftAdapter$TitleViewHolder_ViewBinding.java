/*
 * Fills rlv_good_brand of a MachineBuyGiftAdapter.TitleViewHolder from the row view and nulls it
 * again on unbind.
 */
package com.cydarel.zmt.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyGiftAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private MachineBuyGiftAdapter.TitleViewHolder target;

  public MachineBuyGiftAdapter$TitleViewHolder_ViewBinding(
      MachineBuyGiftAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.rlv_good_brand = Utils.findRequiredViewAsType(source, R.id.rlv_good_brand, "field 'rlv_good_brand'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineBuyGiftAdapter.TitleViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_good_brand = null;
  }
}
