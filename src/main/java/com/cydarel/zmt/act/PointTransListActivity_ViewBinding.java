/*
 * Connects PointTransListActivity's fields to views under a root view and sends clicks on iv_back
 * and tv_rt_title to onAllClick through debouncing listeners. The two clickable views are kept in
 * fields so unbind can remove their listeners after nulling the activity's view fields. A second
 * unbind throws.
 */
package com.cydarel.zmt.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PointTransListActivity_ViewBinding implements Unbinder {
  private PointTransListActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View view2131231161;

  private View view2131232483;

  @UiThread
  public PointTransListActivity_ViewBinding(PointTransListActivity target) {
    // Needs the content view already set, since lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointTransListActivity_ViewBinding(final PointTransListActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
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
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131232483 = view;
    // tv_rt_title still gets a listener although the activity hides it and onAllClick ignores its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // findRequiredViewAsType throws if the id is missing or the view is not a SwipeRefreshLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_mall, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ry_point_mall, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointTransListActivity target = this.target;
    // Guards against unbinding twice; target is nulled first so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the views' references to the activity.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
  }
}
