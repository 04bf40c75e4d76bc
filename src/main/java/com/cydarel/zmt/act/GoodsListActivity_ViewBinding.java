/*
 * Wires GoodsListActivity's fields to views found under a root view and attaches a debounced click
 * handler to the back icon; unbind reverses it. Bindings are made once per target and must be
 * undone exactly once, since a second unbind throws.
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

/**
 * Binds GoodsListActivity's views by id and sends clicks on the back icon to its onAllClick. Each
 * lookup throws if the view is missing or has another type.
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  private View ivBackView;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Uses the window's decor view as the search root, so this form works only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener even after target.ivBack has been cleared.
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // Bound as a plain View, so no type check is done for it.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.recyclerMachineList = Utils.findRequiredViewAsType(source, R.id.recycler_machine_list, "field 'recyclerMachineList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail instead of nulling fields again.
    this.target = null;

    target.ivBack = null;
    target.ivRtTitle = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.viTitle = null;
    target.recyclerMachineList = null;
    target.mSwipeRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
