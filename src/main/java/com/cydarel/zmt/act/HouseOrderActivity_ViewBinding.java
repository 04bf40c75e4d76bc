/*
 * Binds HouseOrderActivity's views by id and connects both the back arrow and the right-hand title
 * to onAllClick, which the activity switches on by view id. The one-argument constructor searches
 * the activity window's decor view. A missing or wrongly typed view fails with the quoted field
 * name. unbind clears every field, detaches both listeners, and throws if it is called a second
 * time.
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

public class HouseOrderActivity_ViewBinding implements Unbinder {
  private HouseOrderActivity target;

  /**
   * Each of these two views gets a click listener in the constructor and is kept here so unbind
   * can detach it.
   */
  private View view2131231161;

  private View view2131232483;

  public HouseOrderActivity_ViewBinding(HouseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseOrderActivity_ViewBinding(final HouseOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Because this view is both a field and a click target, it is first found untyped, then cast,
    // and then kept for unbind, just like the back button above.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_house, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_house, "field 'viewPager'", NoScrollViewPager.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseOrderActivity target = this.target;
    // target is checked and cleared before the fields, so a repeated unbind throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvOrderNum = null;

    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    // Both listeners are removed so neither view keeps a reference to the activity after
    // unbinding.
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
  }
}
