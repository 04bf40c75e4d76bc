/*
 * Binds InviteShareAct's annotated fields to views found by id, including viTitle from
 * vi_invite_title. Clicks on the back and right-title views are routed to onAllClick. unbind nulls
 * every bound field, detaches both click listeners and refuses a second call.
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

public class InviteShareAct_ViewBinding implements Unbinder {
  private InviteShareAct target;

  private View ivBackView;
  private View tvRtTitleView;

  public InviteShareAct_ViewBinding(InviteShareAct target) {
    // Searching from the window's decor view means the ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public InviteShareAct_ViewBinding(final InviteShareAct target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_invite_title, "field 'viTitle'");
    // Each clickable view is looked up once, cast to its field type and also kept in a local field
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks are debounced, so a rapid second tap on the share label does not open two dialogs.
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
    // findRequiredViewAsType checks that the view exists and casts it, so a layout that uses
    // another view class for an id fails here rather than at first use.
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.shareRcyList = Utils.findRequiredViewAsType(source, R.id.share_rcy_list, "field 'shareRcyList'", RecyclerView.class);
    target.iv_invite_tishi = Utils.findRequiredViewAsType(source, R.id.iv_invite_tishi, "field 'iv_invite_tishi'", ImageView.class);
    target.iv_invite_prompt = Utils.findRequiredViewAsType(source, R.id.iv_invite_prompt, "field 'iv_invite_prompt'", ImageView.class);
  }

  @Override
  public void unbind() {
    InviteShareAct target = this.target;
    // A second unbind throws instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.shareRcyList = null;
    target.iv_invite_tishi = null;
    target.iv_invite_prompt = null;

    // The listeners capture target, so detaching them releases the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
  }
}
