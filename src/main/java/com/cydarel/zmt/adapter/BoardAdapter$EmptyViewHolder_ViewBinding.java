/*
 * Binds the single placeholder image of the empty-state row to EmptyViewHolder.ivNoData and clears
 * it on unbind; a second unbind throws because the stored target is already null.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class BoardAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private BoardAdapter.EmptyViewHolder target;

  public BoardAdapter$EmptyViewHolder_ViewBinding(BoardAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // The field name differs from its id, empty_data.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    BoardAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
  }
}
