/*
 * Connects a RevenueAnalysis screen to the views of its layout and routes their clicks to it, in
 * the form Butter Knife uses for its bindings. The constructor finds each required view by id and
 * stores it in the matching field of the target. For six of those views it also installs a
 * debouncing listener that forwards to the one handler, onAllClick, and keeps the view in this
 * object. unbind later uses those kept views to detach the listeners, and it may run only once per
 * binding.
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

import com.cydarel.zmt.R;

public class RevenueAnalysis_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which treats a null target as its
   * already-cleared marker.
   */
  private RevenueAnalysis target;

  /**
   * One field per view that got a click listener; unbind needs them to remove each listener after
   * it has already nulled the target's own fields.
   */
  private View ivBackClickView;

  private View tvRtTitleClickView;

  private View llMonthlyDimensionClickView;

  private View llDayDimensionClickView;

  private View llNearlyHalfAYearClickView;

  private View tvDate1ClickView;

  /**
   * Searches the whole activity window through its decor view, so the content view must already be
   * set or the required lookups fail.
   */
  public RevenueAnalysis_ViewBinding(RevenueAnalysis target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the field when source lacks the
   * id, and each cast throws when the view has another class. The layout must therefore hold all
   * twenty-one ids with the declared types.
   */
  public RevenueAnalysis_ViewBinding(final RevenueAnalysis target, View source) {
    this.target = target;

    // Reused for each clickable view: found, cast into the target field, remembered and given its
    // listener before the next lookup overwrites it.
    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing base class ignores further clicks until the main thread re-enables them after
    // the current one, so a rapid double tap reaches onAllClick once. The handler tells sources
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.agent = Utils.findRequiredViewAsType(source, R.id.agent, "field 'agent'", RecyclerView.class);
    target.listGoods = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_monthly_dimension, "field 'llMonthlyDimension' and method 'onAllClick'");
    target.llMonthlyDimension = Utils.castView(view, R.id.ll_monthly_dimension, "field 'llMonthlyDimension'", LinearLayout.class);
    llMonthlyDimensionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_day_dimension, "field 'llDayDimension' and method 'onAllClick'");
    target.llDayDimension = Utils.castView(view, R.id.ll_day_dimension, "field 'llDayDimension'", LinearLayout.class);
    llDayDimensionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearly_half_a_year, "field 'llNearlyHalfAYear' and method 'onAllClick'");
    target.llNearlyHalfAYear = Utils.castView(view, R.id.ll_nearly_half_a_year, "field 'llNearlyHalfAYear'", LinearLayout.class);
    llNearlyHalfAYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ivMonth = Utils.findRequiredViewAsType(source, R.id.iv_month, "field 'ivMonth'", ImageView.class);
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
    target.ivHalfAYear = Utils.findRequiredViewAsType(source, R.id.iv_half_a_year, "field 'ivHalfAYear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_date1, "field 'tvDate1' and method 'onAllClick'");
    target.tvDate1 = Utils.castView(view, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    tvDate1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // These last four text views are display-only and get no listener, so unbind only clears their
    // fields.
    target.tvIncomeAll = Utils.findRequiredViewAsType(source, R.id.tv_income_all, "field 'tvIncomeAll'", TextView.class);
    target.tvIncomeCount = Utils.findRequiredViewAsType(source, R.id.tv_income_count, "field 'tvIncomeCount'", TextView.class);
    target.tvIncomeAllAndIncomeCount = Utils.findRequiredViewAsType(source, R.id.tv_income_all_and_income_count, "field 'tvIncomeAllAndIncomeCount'", TextView.class);
    target.tvZongshouyi= Utils.findRequiredViewAsType(source, R.id.tv_zongshouyi, "field 'tvZongshouyi'", TextView.class);
  }

  /**
   * Clears the target first, so a second call fails with the exception. It then nulls every bound
   * field and detaches the six listeners.
   */
  @Override
  public void unbind() {
    RevenueAnalysis target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.agent = null;
    target.listGoods = null;
    target.llMonthlyDimension = null;
    target.llDayDimension = null;
    target.llNearlyHalfAYear = null;
    target.ll = null;
    target.ll2 = null;
    target.ivMonth = null;
    target.ivDay = null;
    target.ivHalfAYear = null;
    target.tvDate1 = null;
    target.tvIncomeAll = null;
    target.tvIncomeCount = null;
    target.tvIncomeAllAndIncomeCount = null;
    target.tvZongshouyi = null;

    // Each anonymous listener captures target, so removing it drops the view's reference to the
    // screen; the field is nulled afterwards to release the view as well.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRtTitleClickView.setOnClickListener(null);
    tvRtTitleClickView = null;
    llMonthlyDimensionClickView.setOnClickListener(null);
    llMonthlyDimensionClickView = null;
    llDayDimensionClickView.setOnClickListener(null);
    llDayDimensionClickView = null;
    llNearlyHalfAYearClickView.setOnClickListener(null);
    llNearlyHalfAYearClickView = null;
    tvDate1ClickView.setOnClickListener(null);
    tvDate1ClickView = null;
  }
}
