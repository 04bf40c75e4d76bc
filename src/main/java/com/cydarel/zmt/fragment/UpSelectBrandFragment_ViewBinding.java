/*
 * Binds the brand fragment's list and cancel views from its layout and clears both references on
 * unbind, and a second unbind throws.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class UpSelectBrandFragment_ViewBinding implements Unbinder {
  private UpSelectBrandFragment target;

  public UpSelectBrandFragment_ViewBinding(UpSelectBrandFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.payMentList = Utils.findRequiredViewAsType(source, R.id.pay_ment_list, "field 'payMentList'", RecyclerView.class);
    // Looked up as a plain View, so any view type with this id fits, but it throws if the id is
    // absent.
    target.rl_qxsssss = Utils.findRequiredView(source, R.id.rl_qxsssss, "field 'rl_qxsssss'");
  }

  @Override
  public void unbind() {
    UpSelectBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail the check above.
    this.target = null;

    target.payMentList = null;
    target.rl_qxsssss = null;
  }
}
