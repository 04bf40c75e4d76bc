/*
 * Binds the bank card list screen: it finds eight views under a root view and stores them in
 * BankCardListAct's fields. Clicks on the back icon, the right title icon and the add button are
 * routed to onAllClick. The binding keeps those three views so unbind can clear the fields, detach
 * the listeners, and throw if called twice.
 */
package com.cydarel.zmt.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class BankCardListAct_ViewBinding implements Unbinder {
  private BankCardListAct target;

  private View ivBackView;

  private View ivRtTitleView;

  private View btnBankcardAddView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public BankCardListAct_ViewBinding(BankCardListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListAct_ViewBinding(final BankCardListAct target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    // The right title icon gets a listener here even though init hides it. A view with GONE
    // visibility receives no taps, so the listener only matters if the icon is shown again.
    view = Utils.findRequiredView(source, R.id.iv_rt_title, "field 'ivRtTitle' and method 'onAllClick'");
    target.ivRtTitle = Utils.castView(view, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    ivRtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // This is bound as a RelativeLayout, and castView fails if the layout declares another type
    // for this id.
    view = Utils.findRequiredView(source, R.id.btn_bankcard_add, "field 'btn_bankcard_add' and method 'onAllClick'");
    target.btn_bankcard_add = Utils.castView(view, R.id.btn_bankcard_add, "field 'btn_bankcard_add'", RelativeLayout.class);
    btnBankcardAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rcyBanklist = Utils.findRequiredViewAsType(source, R.id.rcy_banklist, "field 'rcyBanklist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListAct target = this.target;
    // The null target marks a finished unbind, so a repeated call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.btn_bankcard_add = null;
    target.rcyBanklist = null;

    // The listeners are cleared through the views kept here, because the activity's fields were
    // nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRtTitleView.setOnClickListener(null);
    ivRtTitleView = null;
    btnBankcardAddView.setOnClickListener(null);
    btnBankcardAddView = null;
  }
}
