/*
 * Binds MineUserActivity's annotated fields to views looked up by id in a given root view. Clicks
 * on the back icon and the right-hand title are routed to target.onAllClick through debouncing
 * listeners. The one-argument constructor uses the activity window's decor view as the root.
 * unbind clears every bound field and detaches both listeners, and it may be called only once.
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

public class MineUserActivity_ViewBinding implements Unbinder {
  private MineUserActivity target;

  /**
   * Back icon, kept so unbind can remove its click listener.
   */
  private View view2131231161;

  /**
   * Right-hand title view, kept so unbind can remove its click listener.
   */
  private View view2131232483;

  public MineUserActivity_ViewBinding(MineUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineUserActivity_ViewBinding(final MineUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a rapid double tap runs onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
    target.tv_mine_user_count = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_count, "field 'tv_mine_user_count'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_mine, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_mine, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MineUserActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.tv_mine_user_count = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
  }
}
