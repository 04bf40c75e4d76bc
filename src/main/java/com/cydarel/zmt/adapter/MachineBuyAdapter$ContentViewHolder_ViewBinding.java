/*
 * Binds the nested grid RecyclerView of MachineBuyAdapter.ContentViewHolder from the row view when
 * constructed, and unbind drops that reference again.
 */
package com.cydarel.zmt.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private MachineBuyAdapter.ContentViewHolder target;

  public MachineBuyAdapter$ContentViewHolder_ViewBinding(MachineBuyAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.message_notice_list_item = Utils.findRequiredViewAsType(source, R.id.message_notice_list_item, "field 'message_notice_list_item'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter.ContentViewHolder target = this.target;
    // A second unbind call throws, because target is nulled on the first call before the holder's
    // field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_notice_list_item = null;
  }
}
