/*
 * Binds PointCashActivity's eleven annotated fields to views in its layout. It sends clicks on the
 * back icon, the cash-all text and the cash button to onAllClick. unbind nulls every field,
 * removes the three click listeners and throws if called a second time.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PointCashActivity_ViewBinding implements Unbinder {
  private PointCashActivity target;

  /**
   * Each of the three clickable views is kept here so that unbind can detach its listener after
   * the activity's fields are cleared.
   */
  private View ivBackClickView;
  private View tvPointCaseAllClickView;
  private View tvPointCashClickView;

  public PointCashActivity_ViewBinding(PointCashActivity target) {
    // Looks views up in the activity window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PointCashActivity_ViewBinding(final PointCashActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Missing ids make findRequiredView throw, naming the field and method that required the view.
    // The back icon both fills ivBack and is wired to onAllClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not start two cash flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tv_point_case_num = Utils.findRequiredViewAsType(source, R.id.tv_point_case_num, "field 'tv_point_case_num'", TextView.class);
    target.et_point_count = Utils.findRequiredViewAsType(source, R.id.et_point_count, "field 'et_point_count'", EditText.class);
    // The cash-all view is both a bound field and a click source, so it is found once and cast,
    // rather than looked up as a typed field only.
    view = Utils.findRequiredView(source, R.id.tv_point_case_all, "field 'tv_point_case_all' and method 'onAllClick'");
    target.tv_point_case_all = Utils.castView(view, R.id.tv_point_case_all, "field 'tv_point_case_all'", TextView.class);
    tvPointCaseAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_point_cash_profit = Utils.findRequiredViewAsType(source, R.id.tv_point_cash_profit, "field 'tv_point_cash_profit'", TextView.class);
    target.tv_point_cash_amt = Utils.findRequiredViewAsType(source, R.id.tv_point_cash_amt, "field 'tv_point_cash_amt'", TextView.class);
    // The cash button starts the password flow in onAllClick, so the debouncing wrapper here is
    // what keeps rapid taps from opening two dialogs.
    view = Utils.findRequiredView(source, R.id.tv_point_cash, "field 'tv_point_cash' and method 'onAllClick'");
    target.tv_point_cash = Utils.castView(view, R.id.tv_point_cash, "field 'tv_point_cash'", TextView.class);
    tvPointCashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointCashActivity target = this.target;
    // target doubles as the "already unbound" marker: it is nulled before the fields are cleared,
    // and a repeated call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.tv_point_case_num = null;
    target.et_point_count = null;
    target.tv_point_case_all = null;
    target.tv_point_cash_profit = null;
    target.tv_point_cash_amt = null;
    target.tv_point_cash = null;

    // Detaching the listeners drops their references to the activity, so the views no longer reach
    // it once the screen is gone.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvPointCaseAllClickView.setOnClickListener(null);
    tvPointCaseAllClickView = null;
    tvPointCashClickView.setOnClickListener(null);
    tvPointCashClickView = null;
  }
}
