/*
 * Binds the views of a HomeMoreAct screen to its fields and sends back-button clicks to its
 * onAllClick method, then undoes all of it in unbind. The one-argument constructor looks up views
 * under the activity window's decor view. The two-argument constructor looks up each id under the
 * given root, and ButterKnife fails with the quoted field name if a view is missing or has the
 * wrong type. unbind may run only once, because it clears target before anything else.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class HomeMoreAct_ViewBinding implements Unbinder {
  private HomeMoreAct target;

  /**
   * Keeps the back button so that unbind can remove the click listener attached to it below.
   */
  private View view2131231161;

  public HomeMoreAct_ViewBinding(HomeMoreAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMoreAct_ViewBinding(final HomeMoreAct target, View source) {
    this.target = target;

    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a fast
    // double tap on back reaches onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.rl_thr = Utils.findRequiredViewAsType(source, R.id.rl_thr, "field 'rl_thr'", RelativeLayout.class);
    target.rly_homemore_list_first = Utils.findRequiredViewAsType(source, R.id.rly_homemore_list_first, "field 'rly_homemore_list_first'", RecyclerView.class);
    target.rly_homemore_list_two = Utils.findRequiredViewAsType(source, R.id.rly_homemore_list_two, "field 'rly_homemore_list_two'", RecyclerView.class);
    target.rly_homemore_list_thr = Utils.findRequiredViewAsType(source, R.id.rly_homemore_list_thr, "field 'rly_homemore_list_thr'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMoreAct target = this.target;
    // Checking and clearing target first makes a second unbind throw instead of writing nulls into
    // an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.rl_two = null;
    target.rl_thr = null;
    target.rly_homemore_list_first = null;
    target.rly_homemore_list_two = null;
    target.rly_homemore_list_thr = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // at the activity through the anonymous class.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
  }
}
