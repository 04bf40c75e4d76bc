/*
 * Binds the views of a HuibaListAct to its fields by id, and sends clicks on the back icon and the
 * right-hand title text to the activity's onAllClick. The constructor looks up each view under a
 * source view, and Utils fails there if a required id is missing or has the wrong type. It keeps
 * the two clickable views so that unbind can detach their listeners. unbind may run only once: it
 * nulls the activity's bound fields, removes both listeners and drops its own references.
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

public class HuibaListAct_ViewBinding implements Unbinder {
  private HuibaListAct target;

  /**
   * Kept only so unbind can remove the listener set on it; tvRtTitleView plays the same role for
   * the right-hand title.
   */
  private View ivBackView;

  private View tvRtTitleView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public HuibaListAct_ViewBinding(HuibaListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuibaListAct_ViewBinding(final HuibaListAct target, View source) {
    this.target = target;

    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views share the activity's single handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleView = view;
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
    HuibaListAct target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching a
    // cleared activity.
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

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
  }
}
