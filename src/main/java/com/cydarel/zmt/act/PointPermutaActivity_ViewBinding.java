/*
 * Binds PointPermutaActivity's view fields by id and sends clicks on the back icon, right-hand
 * title and footer to its onAllClick through debouncing listeners. Every lookup is required, so a
 * missing id or a wrong view type throws during construction. The three clicked views are saved so
 * unbind can remove their listeners; unbind nulls every bound field and throws if called a second
 * time.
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

public class PointPermutaActivity_ViewBinding implements Unbinder {
  private PointPermutaActivity target;

  private View ivBackListenerView;

  private View tvRtTitleListenerView;

  private View footerListenerView;

  public PointPermutaActivity_ViewBinding(PointPermutaActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PointPermutaActivity_ViewBinding(final PointPermutaActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Each clickable view is looked up once and then cast, so the field and the listener share one
    // instance; these three ids match the activity's @OnClick list.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // A layout without refresh_layout or rlv_permuta fails here at bind time, not later when the
    // list is set up.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlv_permuta = Utils.findRequiredViewAsType(source, R.id.rlv_permuta, "field 'rlv_permuta'", RecyclerView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.footer, "field 'footer' and method 'onAllClick'");
    target.footer = Utils.castView(view, R.id.footer, "field 'footer'", RelativeLayout.class);
    footerListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PointPermutaActivity target = this.target;
    // Reading target into a local first means a repeated unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.mSwipeRefreshLayout = null;
    target.rlv_permuta = null;
    target.tv_point = null;
    target.footer = null;

    // The listeners capture target, so they are cleared from the saved views to stop those views
    // keeping the activity reachable.
    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
    tvRtTitleListenerView.setOnClickListener(null);
    tvRtTitleListenerView = null;
    footerListenerView.setOnClickListener(null);
    footerListenerView = null;
  }
}
