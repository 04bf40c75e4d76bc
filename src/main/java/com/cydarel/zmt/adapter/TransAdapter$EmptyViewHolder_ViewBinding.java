/*
 * Binds the empty-state image of a TransAdapter placeholder row to ivNoData, and sets it back to
 * null on unbind.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class TransAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TransAdapter.EmptyViewHolder target;

  public TransAdapter$EmptyViewHolder_ViewBinding(TransAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if empty_data is absent or is not an ImageView.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
  }
}
