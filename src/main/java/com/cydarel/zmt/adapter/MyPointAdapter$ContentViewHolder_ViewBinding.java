/*
 * Wires a MyPointAdapter.ContentViewHolder to its row view: the constructor looks up the note,
 * time and point TextViews by id and stores them in the holder, and unbind clears those fields and
 * the holder reference.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MyPointAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private MyPointAdapter.ContentViewHolder target;

  public MyPointAdapter$ContentViewHolder_ViewBinding(MyPointAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view found is
    // not a TextView.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.item_point_content_note_tv, "field 'tvNote'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_point_content_time_tv, "field 'tvTime'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.item_point_content_point_tv, "field 'tvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPointAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
    target.tvTime = null;
    target.tvPoint = null;
  }
}
