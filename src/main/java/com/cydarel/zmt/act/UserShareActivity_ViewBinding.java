/*
 * Binds UserShareActivity's annotated view fields to views found under a given root view. It also
 * wires iv_back and tv_rt_title to onAllClick through ButterKnife's debouncing listener. The
 * one-argument constructor uses the activity window's decor view as that root. unbind clears the
 * fields and both click listeners, and it may run only once.
 */
package com.cydarel.zmt.act;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class UserShareActivity_ViewBinding implements Unbinder {
  private UserShareActivity target;

  /**
   * Keeps the iv_back view so unbind can remove its listener after the target's fields have been
   * cleared.
   */
  private View view7f080054;

  /**
   * Same role as view7f080054, for the tv_rt_title view.
   */
  private View view7f080093;

  public UserShareActivity_ViewBinding(UserShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserShareActivity_ViewBinding(final UserShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_share_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080054 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'rlMain'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserShareActivity target = this.target;
    // A null target marks bindings already cleared, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.rlMain = null;
    target.mViewPager = null;

    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
  }
}
