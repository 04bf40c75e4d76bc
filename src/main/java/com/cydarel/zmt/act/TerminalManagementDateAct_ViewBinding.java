/*
 * Finds the views of the terminal detail screen in a root view and stores them in the fields of a
 * TerminalManagementDateAct. Seventeen views are bound: the six title bar views and the eleven
 * detail TextViews. Only the back icon gets a click handler, which calls onAllClick. The
 * one-argument constructor roots the lookup at the window's decor view. unbind sets every bound
 * field to null and removes that listener, and it can succeed only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class TerminalManagementDateAct_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value means the bindings are gone, and any further unbind call
   * throws.
   */
  private TerminalManagementDateAct target;

  /**
   * Holds the back icon separately so its listener can still be removed after ivBack on the target
   * has been set to null.
   */
  private View view7f0801b9;

  public TerminalManagementDateAct_ViewBinding(TerminalManagementDateAct target) {
    // Lookups start from the decor view, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public TerminalManagementDateAct_ViewBinding(TerminalManagementDateAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the layout lacks the id, so
    // layout and fields have to stay in step.
    view = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.viTitle = view;
    // One view serves two purposes here: it fills the ivBack field and receives the onAllClick
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    // The debounced listener drops a repeat tap that comes before its reset, so finish is not
    // requested twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // On this screen the right-hand title text is only stored, with no click handler, so taps on
    // it reach no method here.
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // findRequiredViewAsType finds and type-checks the view in one step and throws if the view is
    // not a TextView.
    target.acctInfoTvPinpai = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_pinpai, "field 'acctInfoTvPinpai'", TextView.class);
    target.acctInfoTvSn = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_sn, "field 'acctInfoTvSn'", TextView.class);
    target.acctInfoTvName = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_name, "field 'acctInfoTvName'", TextView.class);
    target.acctInfoTvMobile = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_mobile, "field 'acctInfoTvMobile'", TextView.class);
    target.acctInfoTvDaili = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_daili, "field 'acctInfoTvDaili'", TextView.class);
    target.acctInfoTvDailimobile = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_dailimobile, "field 'acctInfoTvDailimobile'", TextView.class);
    target.acctInfoTvJtype = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_jtype, "field 'acctInfoTvJtype'", TextView.class);
    target.acctInfoTvJihuotype = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_jihuotype, "field 'acctInfoTvJihuotype'", TextView.class);
    target.acctInfoTvJihuotime = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_jihuotime, "field 'acctInfoTvJihuotime'", TextView.class);
    target.acctInfoTvJytype = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_jytype, "field 'acctInfoTvJytype'", TextView.class);
    target.acctInfoTvAllmoney = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_allmoney, "field 'acctInfoTvAllmoney'", TextView.class);
  }

  @Override
  public void unbind() {
    TerminalManagementDateAct target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.acctInfoTvPinpai = null;
    target.acctInfoTvSn = null;
    target.acctInfoTvName = null;
    target.acctInfoTvMobile = null;
    target.acctInfoTvDaili = null;
    target.acctInfoTvDailimobile = null;
    target.acctInfoTvJtype = null;
    target.acctInfoTvJihuotype = null;
    target.acctInfoTvJihuotime = null;
    target.acctInfoTvJytype = null;
    target.acctInfoTvAllmoney = null;

    // Removing the listener frees the anonymous handler, which keeps a reference to the target.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
  }
}
