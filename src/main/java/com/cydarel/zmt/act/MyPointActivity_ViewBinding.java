/*
 * Binds MyPointActivity's annotated fields to the views found under a source view, and sends taps
 * on the back arrow, the rules title and the three point action texts to the activity's
 * onAllClick. Each clickable view is also kept in a private field. unbind nulls every bound field
 * and then uses those fields to remove each listener. unbind releases the target first, so only
 * one call is allowed and a second throws IllegalStateException.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydarel.zmt.R;

public class MyPointActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to detect a repeated call.
   */
  private MyPointActivity target;

  /**
   * The five views that carry listeners, each held only so unbind can clear it.
   */
  private View ivBackClickView;
  private View tvRtTitleClickView;
  private View tvPointCashClickView;
  private View tvPointExClickView;
  private View tvPointTransClickView;

  /**
   * Searches the whole window decor view, so all ids must be present in the activity's content
   * layout.
   */
  public MyPointActivity_ViewBinding(MyPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPointActivity_ViewBinding(final MyPointActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Views that are both fields and click targets are fetched once as a plain View; castView then
    // checks the declared type and throws if the layout uses another one.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Every listener forwards to the same onAllClick, which switches on the view id; the
    // debouncing base class ignores taps that arrive before the previous click has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // Each required lookup throws with the field name in its message if the id is missing, so a
    // layout without point_refresh, for example, fails at bind time instead of with a null field
    // in init.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.point_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.point_cy, "field 'mRecyclerView'", RecyclerView.class);
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.point_num_tv, "field 'tvPointNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point_cash_tv, "field 'tvPointCash' and method 'onAllClick'");
    target.tvPointCash = Utils.castView(view, R.id.point_cash_tv, "field 'tvPointCash'", TextView.class);
    tvPointCashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_exchange_tv, "field 'tvPointEx' and method 'onAllClick'");
    target.tvPointEx = Utils.castView(view, R.id.point_exchange_tv, "field 'tvPointEx'", TextView.class);
    tvPointExClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_trans_tv, "field 'tvPointTrans' and method 'onAllClick'");
    target.tvPointTrans = Utils.castView(view, R.id.point_trans_tv, "field 'tvPointTrans'", TextView.class);
    tvPointTransClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The remaining views, including the list title texts and ll_list_hidden, get fields but no
    // click handler.
    target.tvPointForzen = Utils.findRequiredViewAsType(source, R.id.tv_point_frozen_amount, "field 'tvPointForzen'", TextView.class);
    target.llHidden = Utils.findRequiredViewAsType(source, R.id.ll_list_hidden, "field 'llHidden'", LinearLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.item_point_title_month_tv, "field 'tvMonth'", TextView.class);
    target.tvSumin = Utils.findRequiredViewAsType(source, R.id.item_point_title_sumin_tv, "field 'tvSumin'", TextView.class);
    target.tvExPend = Utils.findRequiredViewAsType(source, R.id.item_point_title_expend_tv, "field 'tvExPend'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call hits the check above.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvPointNum = null;
    target.tvPointCash = null;
    target.tvPointEx = null;
    target.tvPointTrans = null;
    target.tvPointForzen = null;
    target.llHidden = null;
    target.tvMonth = null;
    target.tvSumin = null;
    target.tvExPend = null;
    target.ll2 = null;

    // Detaching each listener releases the anonymous instance that captures target, so the views
    // no longer hold on to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRtTitleClickView.setOnClickListener(null);
    tvRtTitleClickView = null;
    tvPointCashClickView.setOnClickListener(null);
    tvPointCashClickView = null;
    tvPointExClickView.setOnClickListener(null);
    tvPointExClickView = null;
    tvPointTransClickView.setOnClickListener(null);
    tvPointTransClickView = null;
  }
}
