/*
 * Stores the placeholder image and the price text of MachineBuyAdapter.EmptyViewHolder, both found
 * in the row view, on the holder; unbind nulls both again.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MachineBuyAdapter.EmptyViewHolder target;

  public MachineBuyAdapter$EmptyViewHolder_ViewBinding(MachineBuyAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Found by R.id.empty_data although the field is ivNoData; the quoted text names the field in
    // the error thrown when the view is missing or has another type.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'ivNoData'", ImageView.class);
    target.tv_machine_group_price = Utils.findRequiredViewAsType(source, R.id.tv_machine_group_price, "field 'tv_machine_group_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
    target.tv_machine_group_price = null;
  }
}
