/*
 * Binds a MyPointAdapter.EmptyViewHolder by filling ivNoData with the ImageView under
 * R.id.empty_data; unbind nulls that field and drops the holder reference.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MyPointAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MyPointAdapter.EmptyViewHolder target;

  public MyPointAdapter$EmptyViewHolder_ViewBinding(MyPointAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPointAdapter.EmptyViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
  }
}
