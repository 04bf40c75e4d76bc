/*
 * Binds the views of BusinessOpenListActivity from its layout into the activity's fields and
 * routes taps on the back button to onAllClick. unbind reverses this: it clears the fields and
 * detaches the click listener, and it may be called only once.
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

public class BusinessOpenListActivity_ViewBinding implements Unbinder {
  private BusinessOpenListActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view7f0801b9;

  public BusinessOpenListActivity_ViewBinding(BusinessOpenListActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessOpenListActivity_ViewBinding(final BusinessOpenListActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // findRequiredView fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    // The debouncing listener drops repeat taps that come in quick succession before it forwards
    // the click to onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tvOpenCount = Utils.findRequiredViewAsType(source, R.id.tv_open_count, "field 'tvOpenCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Clears the bindings; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    BusinessOpenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.tvOpenCount = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
  }
}
