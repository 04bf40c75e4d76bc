/*
 * Connects a SelectAreaFragment to its layout by storing the rv_select_time RecyclerView in its
 * field, and unbind sets that field back to null. A missing view throws at construction, and a
 * second unbind throws.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class SelectAreaFragment_ViewBinding implements Unbinder {
  private SelectAreaFragment target;

  public SelectAreaFragment_ViewBinding(SelectAreaFragment target, View source) {
    this.target = target;

    target.rvSelectTime = Utils.findRequiredViewAsType(source, R.id.rv_select_time, "field 'rvSelectTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectTime = null;
  }
}
