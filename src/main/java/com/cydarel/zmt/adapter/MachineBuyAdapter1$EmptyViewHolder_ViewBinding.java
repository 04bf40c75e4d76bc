/*
 * Binds the single placeholder image of an empty-list row into
 * MachineBuyAdapter1.EmptyViewHolder.ivNoData by the empty_data id, and nulls that field on
 * unbind; a second unbind throws because the first one already cleared the stored target.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyAdapter1$EmptyViewHolder_ViewBinding implements Unbinder {
  private MachineBuyAdapter1.EmptyViewHolder target;

  public MachineBuyAdapter1$EmptyViewHolder_ViewBinding(MachineBuyAdapter1.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter1.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
  }
}
