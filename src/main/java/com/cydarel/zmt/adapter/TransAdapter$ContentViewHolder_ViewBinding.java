/*
 * Binds the three text views of a TransAdapter content row to the holder's fields, and sets them
 * back to null on unbind.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class TransAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private TransAdapter.ContentViewHolder target;

  public TransAdapter$ContentViewHolder_ViewBinding(TransAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or is not a TextView, so the
    // content layout must hold all three ids.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.item_point_content_note_tv, "field 'tvNote'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_point_content_time_tv, "field 'tvTime'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.item_point_content_point_tv, "field 'tvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    TransAdapter.ContentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
    target.tvTime = null;
    target.tvPoint = null;
  }
}
