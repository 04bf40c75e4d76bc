/*
 * Looks up the views of an IncomeAnalysisActivity's layout by resource id and stores each one in a
 * field of that activity, failing at bind time if any id is absent or has the wrong widget type.
 * Six of those views also get debounced click listeners that all forward to the activity's single
 * onAllClick handler. The binder keeps its own reference to each clickable view so that unbind can
 * later detach those listeners. Binding happens once in a constructor; unbind must be called at
 * most once afterwards, and it nulls every field it set.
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

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.cydarel.zmt.R;

public class IncomeAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which also marks this binder as
   * already cleared.
   */
  private IncomeAnalysisActivity target;

  /**
   * Raw references to the six clickable views, kept only so unbind can remove their listeners
   * without going through the activity's fields, which it has already nulled.
   */
  private View tvIncomeDetailTabView;
  private View rlIncomeHideView;
  private View llCashView;
  private View rlFrozenAmountView;
  private View tvIncomeAnalysisTabView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * activity's content view must already be set, or every required lookup fails with an exception.
   */
  public IncomeAnalysisActivity_ViewBinding(IncomeAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns target before any lookup so unbind has something to clear; each required lookup throws
   * IllegalStateException on a missing id, leaving the activity partly bound.
   */
  public IncomeAnalysisActivity_ViewBinding(final IncomeAnalysisActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, cast, field assignment and
    // listener registration.
    View view;
    // findRequiredViewAsType combines lookup and type check; the quoted description only appears
    // in the exception message when the id is missing or the type does not match.
    target.tv_income_num = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tv_income_num'", TextView.class);
    target.tv_today_profit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tv_today_profit'", TextView.class);
    target.tv_yesterday_profit = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_profit, "field 'tv_yesterday_profit'", TextView.class);
    // Clickable views are found and cast in two steps so the untyped View can be both stored for
    // unbind and given a listener; the description names the handler too, so an error mentions
    // both.
    view = Utils.findRequiredView(source, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab' and method 'onAllClick'");
    target.tv_income_detail_tab = Utils.castView(view, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab'", TextView.class);
    tvIncomeDetailTabView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the current
    // one has finished being handled, so a fast double tap reaches onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through, which lets the one shared handler tell the six sources
        // apart.
        target.onAllClick(clicked);
      }
    });
    // Same find, cast, store and listen sequence as above; this id must resolve to an ImageView.
    view = Utils.findRequiredView(source, R.id.rl_income_hide, "field 'rl_income_hide' and method 'onAllClick'");
    target.rl_income_hide = Utils.castView(view, R.id.rl_income_hide, "field 'rl_income_hide'", ImageView.class);
    rlIncomeHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tv_cash_amount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tv_cash_amount'", TextView.class);
    target.tv_frozen_amount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tv_frozen_amount'", TextView.class);
    // The layout element under this id must be a RelativeLayout or a subclass of it, otherwise
    // castView throws while binding.
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'll_cash' and method 'onAllClick'");
    target.ll_cash = Utils.castView(view, R.id.ll_cash, "field 'll_cash'", RelativeLayout.class);
    llCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_frozen_amount, "field 'rl_frozen_amount' and method 'onAllClick'");
    target.rl_frozen_amount = Utils.castView(view, R.id.rl_frozen_amount, "field 'rl_frozen_amount'", RelativeLayout.class);
    rlFrozenAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab' and method 'onAllClick'");
    // As with every cast here, the declared class must match what the layout inflates for this id;
    // a mismatch is reported as an exception at bind time, not on first use.
    target.tv_income_analysis_tab = Utils.castView(view, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab'", RelativeLayout.class);
    tvIncomeAnalysisTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // Seven numbered groups follow, each binding a percentage text, a name text, an income text
    // and a BGAProgressBar with the same suffix; adding an eighth group needs new ids, new
    // activity fields and matching lines in unbind.
    target.tv_percentage1 = Utils.findRequiredViewAsType(source, R.id.tv_percentage1, "field 'tv_percentage1'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_income1 = Utils.findRequiredViewAsType(source, R.id.tv_income1, "field 'tv_income1'", TextView.class);
    target.pb_speed_of_progress1 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress1, "field 'pb_speed_of_progress1'", BGAProgressBar.class);
    target.tv_percentage2 = Utils.findRequiredViewAsType(source, R.id.tv_percentage2, "field 'tv_percentage2'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_income2 = Utils.findRequiredViewAsType(source, R.id.tv_income2, "field 'tv_income2'", TextView.class);
    target.pb_speed_of_progress2 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress2, "field 'pb_speed_of_progress2'", BGAProgressBar.class);
    target.tv_percentage3 = Utils.findRequiredViewAsType(source, R.id.tv_percentage3, "field 'tv_percentage3'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_income3 = Utils.findRequiredViewAsType(source, R.id.tv_income3, "field 'tv_income3'", TextView.class);
    target.pb_speed_of_progress3 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress3, "field 'pb_speed_of_progress3'", BGAProgressBar.class);
    target.tv_percentage4 = Utils.findRequiredViewAsType(source, R.id.tv_percentage4, "field 'tv_percentage4'", TextView.class);
    target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
    target.tv_income4 = Utils.findRequiredViewAsType(source, R.id.tv_income4, "field 'tv_income4'", TextView.class);
    target.pb_speed_of_progress4 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress4, "field 'pb_speed_of_progress4'", BGAProgressBar.class);
    target.tv_percentage5 = Utils.findRequiredViewAsType(source, R.id.tv_percentage5, "field 'tv_percentage5'", TextView.class);
    target.tv_name5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tv_name5'", TextView.class);
    target.tv_income5 = Utils.findRequiredViewAsType(source, R.id.tv_income5, "field 'tv_income5'", TextView.class);
    target.pb_speed_of_progress5 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress5, "field 'pb_speed_of_progress5'", BGAProgressBar.class);
    target.tv_percentage6 = Utils.findRequiredViewAsType(source, R.id.tv_percentage6, "field 'tv_percentage6'", TextView.class);
    target.tv_name6 = Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tv_name6'", TextView.class);
    target.tv_income6 = Utils.findRequiredViewAsType(source, R.id.tv_income6, "field 'tv_income6'", TextView.class);
    target.pb_speed_of_progress6 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress6, "field 'pb_speed_of_progress6'", BGAProgressBar.class);
    target.tv_percentage7 = Utils.findRequiredViewAsType(source, R.id.tv_percentage7, "field 'tv_percentage7'", TextView.class);
    target.tv_name7 = Utils.findRequiredViewAsType(source, R.id.tv_name7, "field 'tv_name7'", TextView.class);
    target.tv_income7 = Utils.findRequiredViewAsType(source, R.id.tv_income7, "field 'tv_income7'", TextView.class);
    target.pb_speed_of_progress7 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress7, "field 'pb_speed_of_progress7'", BGAProgressBar.class);
    // Seven containers using the same 1 to 7 suffixes as the groups above, bound separately from
    // their child views.
    target.rl_shouyilaiyuan1 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan1, "field 'rl_shouyilaiyuan1'", RelativeLayout.class);
    target.rl_shouyilaiyuan2 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan2, "field 'rl_shouyilaiyuan2'", RelativeLayout.class);
    target.rl_shouyilaiyuan3 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan3, "field 'rl_shouyilaiyuan3'", RelativeLayout.class);
    target.rl_shouyilaiyuan4 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan4, "field 'rl_shouyilaiyuan4'", RelativeLayout.class);
    target.rl_shouyilaiyuan5 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan5, "field 'rl_shouyilaiyuan5'", RelativeLayout.class);
    target.rl_shouyilaiyuan6 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan6, "field 'rl_shouyilaiyuan6'", RelativeLayout.class);
    target.rl_shouyilaiyuan7 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan7, "field 'rl_shouyilaiyuan7'", RelativeLayout.class);
    // Last clickable view; its listener is removed at the end of unbind like the other five.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onAllClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // Bound as a plain View with no type check, so any widget under this id is accepted.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    // Only list widget bound here; its adapter and layout manager are not set by this binder.
    target.rl_profit = Utils.findRequiredViewAsType(source, R.id.rl_profit, "field 'rl_profit'", RecyclerView.class);
  }

  /**
   * Releases everything the constructor attached so the activity holds no stale view references
   * and the views hold no listener that reaches the activity.
   */
  @Override
  public void unbind() {
    IncomeAnalysisActivity target = this.target;
    // A second unbind, or unbind after a failed bind that never set target, reaches this check
    // with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binder itself stops referring to the activity even
    // though the local copy is still used below.
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added to binding without a
    // matching line here would keep its view alive after unbind.
    target.tv_income_num = null;
    target.tv_today_profit = null;
    target.tv_yesterday_profit = null;
    target.tv_income_detail_tab = null;
    target.rl_income_hide = null;
    target.tv_cash_amount = null;
    target.tv_frozen_amount = null;
    target.ll_cash = null;
    target.rl_frozen_amount = null;
    target.tv_income_analysis_tab = null;
    target.tv_percentage1 = null;
    target.tv_name1 = null;
    target.tv_income1 = null;
    target.pb_speed_of_progress1 = null;
    target.tv_percentage2 = null;
    target.tv_name2 = null;
    target.tv_income2 = null;
    target.pb_speed_of_progress2 = null;
    target.tv_percentage3 = null;
    target.tv_name3 = null;
    target.tv_income3 = null;
    target.pb_speed_of_progress3 = null;
    target.tv_percentage4 = null;
    target.tv_name4 = null;
    target.tv_income4 = null;
    target.pb_speed_of_progress4 = null;
    target.tv_percentage5 = null;
    target.tv_name5 = null;
    target.tv_income5 = null;
    target.pb_speed_of_progress5 = null;
    target.tv_percentage6 = null;
    target.tv_name6 = null;
    target.tv_income6 = null;
    target.pb_speed_of_progress6 = null;
    target.tv_percentage7 = null;
    target.tv_name7 = null;
    target.tv_income7 = null;
    target.pb_speed_of_progress7 = null;
    target.rl_shouyilaiyuan1 = null;
    target.rl_shouyilaiyuan2 = null;
    target.rl_shouyilaiyuan3 = null;
    target.rl_shouyilaiyuan4 = null;
    target.rl_shouyilaiyuan5 = null;
    target.rl_shouyilaiyuan6 = null;
    target.rl_shouyilaiyuan7 = null;
    target.iv_back = null;
    target.viTitle = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rl_profit = null;

    // Each anonymous listener captured the final target parameter, so detaching it breaks the link
    // from the view back to the activity; the stored reference is then dropped as well.
    tvIncomeDetailTabView.setOnClickListener(null);
    tvIncomeDetailTabView = null;
    rlIncomeHideView.setOnClickListener(null);
    rlIncomeHideView = null;
    llCashView.setOnClickListener(null);
    llCashView = null;
    rlFrozenAmountView.setOnClickListener(null);
    rlFrozenAmountView = null;
    tvIncomeAnalysisTabView.setOnClickListener(null);
    tvIncomeAnalysisTabView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
