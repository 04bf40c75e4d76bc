/*
 * Fills ivNoData of a MachineBuyGiftAdapter.EmptyViewHolder from the row view and nulls it again
 * on unbind.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyGiftAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MachineBuyGiftAdapter.EmptyViewHolder target;

  public MachineBuyGiftAdapter$EmptyViewHolder_ViewBinding(
      MachineBuyGiftAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    MachineBuyGiftAdapter.EmptyViewHolder target = this.target;
    // unbind may run only once per binding; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
  }
}
