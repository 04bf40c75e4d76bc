/*
 * Connects a SelectCityFragment to its layout by storing the rv_select_type RecyclerView in its
 * field, and unbind sets that field back to null. A missing view throws at construction, and a
 * second unbind throws.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class SelectCityFragment_ViewBinding implements Unbinder {
  private SelectCityFragment target;

  public SelectCityFragment_ViewBinding(SelectCityFragment target, View source) {
    this.target = target;

    target.rvSelectType = Utils.findRequiredViewAsType(source, R.id.rv_select_type, "field 'rvSelectType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectType = null;
  }
}
