/*
 * Finds the payment ListView and the rXs layout by id and hands them to the fragment; unbind nulls
 * both fields.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class SelectPayFragment_ViewBinding implements Unbinder {
  private SelectPayFragment target;

  public SelectPayFragment_ViewBinding(SelectPayFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the view or if it is not of the stated class.
    target.payMentList = Utils.findRequiredViewAsType(source, R.id.pay_ment_list, "field 'payMentList'", ListView.class);
    target.rXs = Utils.findRequiredViewAsType(source, R.id.r_xs, "field 'rXs'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectPayFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payMentList = null;
    target.rXs = null;
  }
}
