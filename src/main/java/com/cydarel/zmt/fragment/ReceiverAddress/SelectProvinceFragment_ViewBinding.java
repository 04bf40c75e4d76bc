/*
 * Connects a SelectProvinceFragment to its layout by storing the rv_select_brand RecyclerView in
 * its field, and unbind sets that field back to null. A missing view throws at construction, and a
 * second unbind throws.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class SelectProvinceFragment_ViewBinding implements Unbinder {
  private SelectProvinceFragment target;

  public SelectProvinceFragment_ViewBinding(SelectProvinceFragment target, View source) {
    this.target = target;

    target.rvSelectBrand = Utils.findRequiredViewAsType(source, R.id.rv_select_brand, "field 'rvSelectBrand'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectProvinceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectBrand = null;
  }
}
