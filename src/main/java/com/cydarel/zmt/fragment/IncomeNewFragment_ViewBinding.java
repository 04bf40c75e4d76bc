/*
 * Binds the views of IncomeNewFragment from an inflated layout into the fragment's fields and
 * routes eight of them to its single onAllClick method through ButterKnife's debouncing listener.
 * The constructor finds and casts each view, throwing if an id is missing or of the wrong class.
 * unbind later nulls the fields and detaches the listeners. The eight clickable views are kept
 * here between the two calls, and unbind works only once.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

/**
 * Unbinder implementation that the fragment can keep to release all of these references in one
 * call.
 */
public class IncomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private IncomeNewFragment target;

  /**
   * The eight view fields each hold one clickable view so that unbind can remove its listener
   * later.
   */
  private View view7f0803be;

  private View view7f080206;

  private View view7f0802a7;

  private View view7f0802b2;

  private View view7f0805af;

  private View view7f0805aa;

  private View view7f0805ad;

  private View view7f0805ab;

  /**
   * target is final so each listener can capture it; every lookup below searches under source.
   */
  public IncomeNewFragment_ViewBinding(final IncomeNewFragment target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first and then cast into the field, so one object serves
    // both the field and the listener. A missing id throws with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.rl_income_hide, "field 'rl_income_hide' and method 'onAllClick'");
    target.rl_income_hide = Utils.castView(view, R.id.rl_income_hide, "field 'rl_income_hide'", ImageView.class);
    view7f0803be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view to onAllClick, because that argument is the
        // only difference between the eight handlers.
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_income_kefu, "field 'iv_income_kefu' and method 'onAllClick'");
    target.iv_income_kefu = Utils.castView(view, R.id.iv_income_kefu, "field 'iv_income_kefu'", ImageView.class);
    view7f080206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which finds and casts in one call and throws on a
    // missing id or a wrong class.
    target.tv_trade_num = Utils.findRequiredViewAsType(source, R.id.tv_trade_num, "field 'tv_trade_num'", TextView.class);
    target.tv_income_num = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tv_income_num'", TextView.class);
    target.tv_cash_amount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tv_cash_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'll_cash' and method 'onAllClick'");
    target.ll_cash = Utils.castView(view, R.id.ll_cash, "field 'll_cash'", LinearLayout.class);
    view7f0802a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_frozen_amount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tv_frozen_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_frozen_amount, "field 'll_frozen_amount' and method 'onAllClick'");
    target.ll_frozen_amount = Utils.castView(view, R.id.ll_frozen_amount, "field 'll_frozen_amount'", LinearLayout.class);
    view7f0802b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab' and method 'onAllClick'");
    target.tv_income_detail_tab = Utils.castView(view, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab'", TextView.class);
    view7f0805af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab' and method 'onAllClick'");
    target.tv_income_analysis_tab = Utils.castView(view, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab'", TextView.class);
    view7f0805aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The four tab views are bound like the other clickable views. Each keeps its own listener,
    // though all of them reach the same method.
    view = Utils.findRequiredView(source, R.id.tv_income_cash_tab, "field 'tv_income_cash_tab' and method 'onAllClick'");
    target.tv_income_cash_tab = Utils.castView(view, R.id.tv_income_cash_tab, "field 'tv_income_cash_tab'", TextView.class);
    view7f0805ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_board_tab, "field 'tv_income_board_tab' and method 'onAllClick'");
    target.tv_income_board_tab = Utils.castView(view, R.id.tv_income_board_tab, "field 'tv_income_board_tab'", TextView.class);
    view7f0805ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // rlv_income is bound as a RecyclerView field only, with no listener attached here.
    target.rlv_income = Utils.findRequiredViewAsType(source, R.id.rlv_income, "field 'rlv_income'", RecyclerView.class);
    target.tv_income_today = Utils.findRequiredViewAsType(source, R.id.tv_income_today, "field 'tv_income_today'", TextView.class);
    target.tv_income_yestday = Utils.findRequiredViewAsType(source, R.id.tv_income_yestday, "field 'tv_income_yestday'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeNewFragment target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so that this binding stops holding the fragment.
    this.target = null;

    // Nulling the fields lets the fragment release its views; the fields read as null afterwards.
    target.rl_income_hide = null;
    target.iv_income_kefu = null;
    target.tv_trade_num = null;
    target.tv_income_num = null;
    target.tv_cash_amount = null;
    target.ll_cash = null;
    target.tv_frozen_amount = null;
    target.ll_frozen_amount = null;
    target.tv_income_detail_tab = null;
    target.tv_income_analysis_tab = null;
    target.tv_income_cash_tab = null;
    target.tv_income_board_tab = null;
    target.rlv_income = null;
    target.tv_income_today = null;
    target.tv_income_yestday = null;

    // Clearing each listener drops the captured target reference from the view, and then the
    // stored view itself is released.
    view7f0803be.setOnClickListener(null);
    view7f0803be = null;
    view7f080206.setOnClickListener(null);
    view7f080206 = null;
    view7f0802a7.setOnClickListener(null);
    view7f0802a7 = null;
    view7f0802b2.setOnClickListener(null);
    view7f0802b2 = null;
    view7f0805af.setOnClickListener(null);
    view7f0805af = null;
    view7f0805aa.setOnClickListener(null);
    view7f0805aa = null;
    view7f0805ad.setOnClickListener(null);
    view7f0805ad = null;
    view7f0805ab.setOnClickListener(null);
    view7f0805ab = null;
  }
}
