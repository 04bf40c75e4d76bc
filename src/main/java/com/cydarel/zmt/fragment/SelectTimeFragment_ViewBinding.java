/*
 * Binds the time fragment's list view from its layout and clears that reference on unbind, and a
 * second unbind throws.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class SelectTimeFragment_ViewBinding implements Unbinder {
  private SelectTimeFragment target;

  public SelectTimeFragment_ViewBinding(SelectTimeFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.rvSelectTime = Utils.findRequiredViewAsType(source, R.id.rv_select_time, "field 'rvSelectTime'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail the check above.
    this.target = null;

    target.rvSelectTime = null;
  }
}
