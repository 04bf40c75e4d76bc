/*
 * Binds 25 view fields of IncomeWithdrawAct from one root view using required lookups. Each lookup
 * throws when an id is missing or a view does not match the declared type. Eleven of these views
 * also get a debounced click listener, and every one of those listeners calls the activity's
 * onAllClick with the tapped view. The eleven clickable views are kept in private fields. unbind,
 * which may run once only, first nulls all 25 activity fields and then uses those private fields
 * to remove each listener.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeWithdrawAct_ViewBinding implements Unbinder {
  private IncomeWithdrawAct target;

  /**
   * Holds the back button view so unbind can remove its listener. Each of the ten view fields
   * below holds another clickable view for the same reason.
   */
  private View view2131231161;

  private View view2131232483;

  private View view2131231243;

  private View view2131231242;

  private View view2131231315;

  private View view2131231208;

  private View view2131231241;

  private View view2131231331;

  private View view2131231475;

  private View view2131232176;

  private View view2131231379;

  public IncomeWithdrawAct_ViewBinding(IncomeWithdrawAct target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeWithdrawAct_ViewBinding(final IncomeWithdrawAct target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Display-only views get no listener and are fetched and type-checked in one call.
    target.tvIncomeTxje = Utils.findRequiredViewAsType(source, R.id.tv_income_txje, "field 'tvIncomeTxje'", TextView.class);
    target.tv_income_yhmc_lab = Utils.findRequiredViewAsType(source, R.id.tv_income_yhmc_lab, "field 'tv_income_yhmc_lab'", TextView.class);
    target.ivIncomeKtb = Utils.findRequiredViewAsType(source, R.id.iv_income_ktb, "field 'ivIncomeKtb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_income_yhmc, "field 'ivIncomeYhmc' and method 'onAllClick'");
    // Despite its prefix, this field is cast to TextView, and castView throws if the layout's view
    // is not a TextView.
    target.ivIncomeYhmc = Utils.castView(view, R.id.iv_income_yhmc, "field 'ivIncomeYhmc'", TextView.class);
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_income_yue = Utils.findRequiredViewAsType(source, R.id.tv_income_yue, "field 'tv_income_yue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_income_txje, "field 'ivIncomeTxje' and method 'onAllClick'");
    // This field is cast to EditText, so the view behind iv_income_txje must be an EditText. It
    // also has a click listener, so onAllClick receives taps on this input as well.
    target.ivIncomeTxje = Utils.castView(view, R.id.iv_income_txje, "field 'ivIncomeTxje'", EditText.class);
    view2131231242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_s, "field 'ivS' and method 'onAllClick'");
    target.ivS = Utils.castView(view, R.id.iv_s, "field 'ivS'", ImageView.class);
    view2131231315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_f, "field 'ivF' and method 'onAllClick'");
    target.ivF = Utils.castView(view, R.id.iv_f, "field 'ivF'", ImageView.class);
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // ivIncomeSxf and ivIncomeDzje are cast to TextView, not ImageView. Their layout views must
    // match that type or the lookup throws.
    target.ivIncomeSxf = Utils.findRequiredViewAsType(source, R.id.iv_income_sxf, "field 'ivIncomeSxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_income_sxf_sm, "field 'ivIncomeSxfSm' and method 'onAllClick'");
    target.ivIncomeSxfSm = Utils.castView(view, R.id.iv_income_sxf_sm, "field 'ivIncomeSxfSm'", ImageView.class);
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ivIncomeDzje = Utils.findRequiredViewAsType(source, R.id.iv_income_dzje, "field 'ivIncomeDzje'", TextView.class);
    target.etIncomeSrTxyzm = Utils.findRequiredViewAsType(source, R.id.et_income_sr_txyzm, "field 'etIncomeSrTxyzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_txyzm, "field 'ivTxyzm' and method 'onAllClick'");
    target.ivTxyzm = Utils.castView(view, R.id.iv_txyzm, "field 'ivTxyzm'", ImageView.class);
    view2131231331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.etIncomeDxyzm = Utils.findRequiredViewAsType(source, R.id.et_income_dxyzm, "field 'etIncomeDxyzm'", EditText.class);
    target.tvHqYzm = Utils.findRequiredViewAsType(source, R.id.tv_hq_yzm, "field 'tvHqYzm'", TextView.class);
    // The llWithdraw container is itself a click source, and its taps reach onAllClick carrying
    // the ll_withdraw id.
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onAllClick'");
    target.llWithdraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_dl, "field 'tvIncomeDl' and method 'onAllClick'");
    target.tvIncomeDl = Utils.castView(view, R.id.tv_income_dl, "field 'tvIncomeDl'", TextView.class);
    view2131232176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // mSFXS and ll are fetched as LinearLayouts with no click handling.
    target.mSFXS = Utils.findRequiredViewAsType(source, R.id.ll_shifouxinashi, "field 'mSFXS'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tv_total_income_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_income_amount, "field 'tv_total_income_amount'", TextView.class);
    // This is the last of the eleven click sources. Because every one of them calls onAllClick,
    // the activity must branch on p0.getId() to tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_all_withdrawal, "field 'll_all_withdrawal' and method 'onAllClick'");
    target.ll_all_withdrawal = Utils.castView(view, R.id.ll_all_withdrawal, "field 'll_all_withdrawal'", LinearLayout.class);
    view2131231379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeWithdrawAct target = this.target;
    // A repeat call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 activity fields are nulled, so the activity keeps no view references. Reading any of
    // them after unbind gives a NullPointerException.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.tvIncomeTxje = null;
    target.tv_income_yhmc_lab = null;
    target.ivIncomeKtb = null;
    target.ivIncomeYhmc = null;
    target.tv_income_yue = null;
    target.ivIncomeTxje = null;
    target.ivS = null;
    target.ivF = null;
    target.ivIncomeSxf = null;
    target.ivIncomeSxfSm = null;
    target.ivIncomeDzje = null;
    target.etIncomeSrTxyzm = null;
    target.ivTxyzm = null;
    target.etIncomeDxyzm = null;
    target.tvHqYzm = null;
    target.llWithdraw = null;
    target.tvIncomeDl = null;
    target.mSFXS = null;
    target.ll = null;
    target.tv_total_income_amount = null;
    target.ll_all_withdrawal = null;

    // For each of the eleven stored views, the listener is removed before the field is nulled. In
    // the reverse order, no reference would be left to detach the anonymous listener that captures
    // target.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131231315.setOnClickListener(null);
    view2131231315 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231331.setOnClickListener(null);
    view2131231331 = null;
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131232176.setOnClickListener(null);
    view2131232176 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
  }
}
