/*
 * Connects a HuaBoListAct's fields to views in its layout and sends clicks on the back icon and
 * the right title text to its onAllClick method. unbind then clears every one of those fields and
 * listeners. The constructor must run after the activity's layout is set, because each lookup is
 * required and fails if the view is missing or has the wrong type. unbind may be called only once.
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

public class HuaBoListAct_ViewBinding implements Unbinder {
  private HuaBoListAct target;

  /**
   * Kept so that unbind can detach the back icon's click listener. The other view field does the
   * same for the right title text.
   */
  private View view7f0801b9;

  private View view7f0806e3;

  public HuaBoListAct_ViewBinding(HuaBoListAct target) {
    // The window's decor view is used as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HuaBoListAct_ViewBinding(final HuaBoListAct target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    // The debouncing listener ignores a click that comes before an earlier debounced click has
    // been handled. This avoids double actions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both clickable views call the same onAllClick method, which must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view7f0806e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
    target.tv_alldate = Utils.findRequiredViewAsType(source, R.id.tv_alldate, "field 'tv_alldate'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuaBoListAct target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.rcyList = null;
    target.tv_alldate = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0806e3.setOnClickListener(null);
    view7f0806e3 = null;
  }
}
