/*
 * Binds the type fragment's list view from its layout and clears that reference on unbind, and a
 * second unbind throws.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class SelectTypeFragment_ViewBinding implements Unbinder {
  private SelectTypeFragment target;

  public SelectTypeFragment_ViewBinding(SelectTypeFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.rvSelectType = Utils.findRequiredViewAsType(source, R.id.rv_select_type, "field 'rvSelectType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail the check above.
    this.target = null;

    target.rvSelectType = null;
  }
}
