/*
 * Binds a PwdManagementAct's seven views from a root view and wires three of them, the back icon
 * and the two password rows, to its onAllClick. Three private View fields keep those views so
 * unbind can detach their listeners. unbind also nulls all seven activity fields and may run only
 * once.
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

public class PwdManagementAct_ViewBinding implements Unbinder {
  private PwdManagementAct target;

  private View view2131230852;

  private View view2131231788;

  private View view2131231787;

  /**
   * Uses the activity's window decor view as the root, so the layout must be set before this runs.
   */
  public PwdManagementAct_ViewBinding(PwdManagementAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is absent or the
   * view is the wrong class. target is final because the listeners capture it.
   */
  public PwdManagementAct_ViewBinding(final PwdManagementAct target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230852 = view;
    // Drops repeat taps that arrive before its reset runs. The view passed on lets the activity's
    // switch pick the branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rly_pwdmanagement_modify_loginpwd, "field 'rlyPwdmanagementModifyLoginpwd' and method 'onAllClick'");
    target.rlyPwdmanagementModifyLoginpwd = Utils.castView(view, R.id.rly_pwdmanagement_modify_loginpwd, "field 'rlyPwdmanagementModifyLoginpwd'", RelativeLayout.class);
    view2131231788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pwdmanagement_retrieve_loginpwd, "field 'rlyPwdmanagementRetrieveLoginpwd' and method 'onAllClick'");
    target.rlyPwdmanagementRetrieveLoginpwd = Utils.castView(view, R.id.rly_pwdmanagement_retrieve_loginpwd, "field 'rlyPwdmanagementRetrieveLoginpwd'", RelativeLayout.class);
    view2131231787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  /**
   * Clears target first so a second call throws. It then nulls the activity's fields and removes
   * the three listeners, whose captured target would otherwise keep the activity reachable from
   * its views.
   */
  @Override
  public void unbind() {
    PwdManagementAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rlyPwdmanagementModifyLoginpwd = null;
    target.rlyPwdmanagementRetrieveLoginpwd = null;

    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131231788.setOnClickListener(null);
    view2131231788 = null;
    view2131231787.setOnClickListener(null);
    view2131231787 = null;
  }
}
