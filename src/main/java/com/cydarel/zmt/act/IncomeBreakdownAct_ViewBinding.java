/*
 * Connects IncomeBreakdownAct to its layout: it looks up each view by id, casts it and stores it
 * in the activity's fields, and sends clicks on the back icon and the right title to onAllClick.
 * unbind reverses this and can succeed only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class IncomeBreakdownAct_ViewBinding implements Unbinder {
  private IncomeBreakdownAct target;

  private View ivBackView;

  private View tvRtTitleView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public IncomeBreakdownAct_ViewBinding(IncomeBreakdownAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeBreakdownAct_ViewBinding(final IncomeBreakdownAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so every id bound here must exist
    // in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both listeners call the same onAllClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.mainContainerContent = Utils.findRequiredViewAsType(source, R.id.main_container_content, "field 'mainContainerContent'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    IncomeBreakdownAct target = this.target;
    // A second unbind throws because target is cleared on the first call; the listeners are
    // removed as well as the fields, so the views no longer hold the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.mainContainerContent = null;
    target.tabLayout = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
  }
}
