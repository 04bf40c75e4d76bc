/*
 * Connects an IncomeFragment to the views of its inflated layout and sends clicks on five of those
 * views to the fragment's single onAllClick handler. The constructor fills the fragment's fields,
 * and unbind empties them again and removes the listeners it set. The two calls are meant to be
 * paired: once unbind has run, calling it again throws IllegalStateException.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeFragment_ViewBinding implements Unbinder {
  private IncomeFragment target;

  /**
   * Each of these five View fields holds one clickable view found in the constructor. It is kept
   * only so unbind can remove that view's click listener and drop the reference.
   */
  private View view2131296642;

  private View view2131296632;

  private View view2131296687;

  private View view2131296628;

  private View view2131297008;

  public IncomeFragment_ViewBinding(final IncomeFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so the same object can be cast into the
    // fragment field, stored for unbind and given a listener.
    View view;
    // ButterKnife's findRequiredView throws if the id is absent from the layout. The quoted text
    // names the field in that error message.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131297008 = view;
    // All five listeners forward to the same onAllClick with the tapped view, so the fragment has
    // to tell them apart by the view it receives. ButterKnife's debouncing listener collapses
    // rapid repeated taps before they arrive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income_hide, "field 'rlIncomeHide' and method 'onAllClick'");
    target.rlIncomeHide = Utils.castView(view, R.id.rl_income_hide, "field 'rlIncomeHide'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvIncomeHide = Utils.findRequiredViewAsType(source, R.id.tv_income_hide, "field 'tvIncomeHide'", TextView.class);
    target.tvFrozenAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tvFrozenAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_frozen_amount, "field 'rlFrozenAmount' and method 'onAllClick'");
    target.rlFrozenAmount = Utils.castView(view, R.id.rl_frozen_amount, "field 'rlFrozenAmount'", RelativeLayout.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvWithdrawJe = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_je, "field 'tvWithdrawJe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onAllClick'");
    target.llWithdraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.flX5WebView = Utils.findRequiredViewAsType(source, R.id.fl_x5_webView, "field 'flX5WebView'", FrameLayout.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_branch, "field 'tv_switch_branch' and method 'onAllClick'");
    target.tv_switch_branch = Utils.castView(view, R.id.tv_switch_branch, "field 'tv_switch_branch'", TextView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared at once, so a second unbind hits
    // the null check and throws.
    IncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to views that belong to a
    // destroyed layout.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlIncomeHide = null;
    target.tvIncomeHide = null;
    target.tvFrozenAmount = null;
    target.rlFrozenAmount = null;
    target.tvWithdrawJe = null;
    target.llWithdraw = null;
    target.flX5WebView = null;
    target.myProgressBar = null;
    target.tv_switch_branch = null;

    // Each anonymous listener refers to the fragment, so it is detached before the stored view
    // reference is dropped.
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
  }
}
