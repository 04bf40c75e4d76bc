/*
 * Binds RateAuditActivity's five views by id from the source view into the activity's fields, with
 * no click listeners. unbind nulls those fields, and a second call throws because target is
 * already cleared.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class RateAuditActivity_ViewBinding implements Unbinder {
  private RateAuditActivity target;

  public RateAuditActivity_ViewBinding(RateAuditActivity target) {
    // Uses the decor view as the search root, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RateAuditActivity_ViewBinding(RateAuditActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent. The typed variant below also checks that the
    // view can be cast to the field's class.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'tabLayout'", XTabLayout.class);
    target.vp_point_order_record = Utils.findRequiredViewAsType(source, R.id.vp_point_order_record, "field 'vp_point_order_record'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RateAuditActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.vp_point_order_record = null;
  }
}
