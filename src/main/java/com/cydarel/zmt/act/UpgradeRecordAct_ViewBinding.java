/*
 * Connects UpgradeRecordAct's bound fields to the views in its layout and routes clicks on iv_back
 * to onAllClick. The constructor looks up each view by id in the source view and fails if one is
 * missing or has the wrong type. unbind reverses this by clearing the fields and the click
 * listener, and it may run only once.
 */
package com.cydarel.zmt.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class UpgradeRecordAct_ViewBinding implements Unbinder {
  private UpgradeRecordAct target;

  private View ivBackView;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be
   * set.
   */
  public UpgradeRecordAct_ViewBinding(UpgradeRecordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeRecordAct_ViewBinding(final UpgradeRecordAct target, View source) {
    this.target = target;

    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvUpgradeRecord = Utils.findRequiredViewAsType(source, R.id.rv_upgrade_record, "field 'rvUpgradeRecord'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UpgradeRecordAct target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvUpgradeRecord = null;
    target.mSwipeRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
