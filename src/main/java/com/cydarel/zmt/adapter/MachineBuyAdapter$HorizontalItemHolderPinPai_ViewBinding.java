/*
 * Fills the brand-name text, brand icon and clickable cell layout of
 * MachineBuyAdapter.HorizontalItemHolderPinPai from an inflated brand cell, so the holder's
 * setItem and its adapter's click handler can use them; unbind clears all three.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyAdapter$HorizontalItemHolderPinPai_ViewBinding implements Unbinder {
  private MachineBuyAdapter.HorizontalItemHolderPinPai target;

  public MachineBuyAdapter$HorizontalItemHolderPinPai_ViewBinding(
      MachineBuyAdapter.HorizontalItemHolderPinPai target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has another type, so the
    // brand cell layout must contain all three ids.
    target.tv_good_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_good_brand_name, "field 'tv_good_brand_name'", TextView.class);
    target.iv_good_brand_icon = Utils.findRequiredViewAsType(source, R.id.iv_good_brand_icon, "field 'iv_good_brand_icon'", ImageView.class);
    target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter.HorizontalItemHolderPinPai target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_good_brand_name = null;
    target.iv_good_brand_icon = null;
    target.ll0 = null;
  }
}
