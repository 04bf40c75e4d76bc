/*
 * Binds AccountActivity's annotated view fields and its click handler for ButterKnife. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each
 * required view by id, casts it to the field's type and stores it on the target. The back and
 * right-title views get debounced listeners that forward to onAllClick, and their references are
 * kept so unbind can detach them. Unbind clears every field and both listeners; a second call
 * throws.
 */
package com.cydarel.zmt.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View ivBackView;

  private View rtTitleView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // The decor view is searched, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    rtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rtTitleView.setOnClickListener(null);
    rtTitleView = null;
  }
}
