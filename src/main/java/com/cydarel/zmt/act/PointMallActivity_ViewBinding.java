/*
 * Connects PointMallActivity's @BindView fields to views found in its layout and sends clicks on
 * the back icon and on the right title text to onAllClick. The one-argument constructor searches
 * the window's decor view. The two-argument constructor keeps the target and both clickable views,
 * so unbind can null every bound field, detach both listeners and refuse a second call.
 */
package com.cydarel.zmt.act;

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

public class PointMallActivity_ViewBinding implements Unbinder {
  private PointMallActivity target;

  private View ivBackClickView;
  private View tvRtTitleClickView;

  public PointMallActivity_ViewBinding(PointMallActivity target) {
    // The decor view is the root of the whole window, so any view in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PointMallActivity_ViewBinding(final PointMallActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent and names the field in its message, so a layout
    // missing one of these ids fails at bind time.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not trigger
    // onAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.point_mall_num, "field 'tvNum'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_mall, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ry_point_mall, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PointMallActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.tvNum = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRtTitleClickView.setOnClickListener(null);
    tvRtTitleClickView = null;
  }
}
