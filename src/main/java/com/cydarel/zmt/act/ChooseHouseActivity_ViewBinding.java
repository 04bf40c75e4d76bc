/*
 * Binds the views of ChooseHouseActivity into its fields, among them the swipe layout and the
 * recycler, and routes taps on the back icon to onAllClick. unbind nulls every field and removes
 * the listener, and it throws if the bindings are already cleared.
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

public class ChooseHouseActivity_ViewBinding implements Unbinder {
  private ChooseHouseActivity target;

  /**
   * Holds the back view so that unbind can still detach its listener after the field is nulled.
   */
  private View view7f0801b9;

  public ChooseHouseActivity_ViewBinding(ChooseHouseActivity target) {
    // Searches the window's decor view for each id.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseHouseActivity_ViewBinding(final ChooseHouseActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Fails with this description if the layout lacks the back icon. The debouncing listener then
    // forwards single taps to onAllClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // This id differs from the one the open-list screen uses, so each layout must declare its own.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_house, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ry_choose_house, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Single use: the target is nulled first, and a repeat call throws.
   */
  @Override
  public void unbind() {
    ChooseHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
  }
}
