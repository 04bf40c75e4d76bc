/*
 * Binds MachineRecyclingAct's views to its fields and sends clicks on the back button, the right
 * title text and the search text to onAllClick. It keeps each clickable view so unbind can detach
 * that view's listener. Every lookup is required, so a layout missing any of these ids fails at
 * binding time with an exception naming the field. unbind clears all ten fields and three
 * listeners, and it can run only once.
 */
package com.cydarel.zmt.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineRecyclingAct_ViewBinding implements Unbinder {
  private MachineRecyclingAct target;

  /**
   * The three click-bound views are held separately so unbind can still remove their listeners
   * after the target's fields are nulled.
   */
  private View ivBackView;

  private View tvRtTitleView;

  private View tvSearchView;

  public MachineRecyclingAct_ViewBinding(MachineRecyclingAct target) {
    // Roots the lookups at the decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MachineRecyclingAct_ViewBinding(final MachineRecyclingAct target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Looked up as a plain view first, so the same reference gets both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps and then forwards to onAllClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onAllClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    // Bound from the id swipeLayout to the field mSwipeRefreshLayout; the id and the field name
    // differ.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MachineRecyclingAct target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.rcyList = null;
    target.tv_search = null;
    target.et_mobile = null;
    target.mSwipeRefreshLayout = null;

    // Detaching the listeners after the fields are cleared stops the retained views from calling
    // back into a released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
