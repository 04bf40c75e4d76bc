/*
 * Connects PointOrderActivity's bound views (title bar parts, the tab layout and the non-swiping
 * pager) to its layout and sends back-icon clicks to onAllClick through a debouncing listener.
 * unbind nulls those fields, removes the listener and throws if it is run twice.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class PointOrderActivity_ViewBinding implements Unbinder {
  private PointOrderActivity target;

  private View ivBackClickView;

  public PointOrderActivity_ViewBinding(PointOrderActivity target) {
    // Views are looked up from the window's decor view, the root that holds the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PointOrderActivity_ViewBinding(final PointOrderActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // A missing id, or a view of the wrong type, throws at bind time with the field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'tabLayout'", XTabLayout.class);
    target.vp_point_order_record = Utils.findRequiredViewAsType(source, R.id.vp_point_order_record, "field 'vp_point_order_record'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PointOrderActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.vp_point_order_record = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
