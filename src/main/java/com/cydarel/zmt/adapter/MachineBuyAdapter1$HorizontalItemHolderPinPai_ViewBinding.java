/*
 * Fills the name text, icon image and clickable container of one brand cell into a
 * MachineBuyAdapter1.HorizontalItemHolderPinPai, and nulls them on unbind. The holder's setItem
 * writes to the text and image, and its adapter hangs the click listener on ll0, so these lookups
 * must succeed when the holder is built; a missing or wrongly typed view throws at construction.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyAdapter1$HorizontalItemHolderPinPai_ViewBinding implements Unbinder {
  private MachineBuyAdapter1.HorizontalItemHolderPinPai target;

  public MachineBuyAdapter1$HorizontalItemHolderPinPai_ViewBinding(MachineBuyAdapter1.HorizontalItemHolderPinPai target,
      View source) {
    this.target = target;

    target.tv_good_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_good_brand_name, "field 'tv_good_brand_name'", TextView.class);
    target.iv_good_brand_icon = Utils.findRequiredViewAsType(source, R.id.iv_good_brand_icon, "field 'iv_good_brand_icon'", ImageView.class);
    target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter1.HorizontalItemHolderPinPai target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_good_brand_name = null;
    target.iv_good_brand_icon = null;
    target.ll0 = null;
  }
}
