/*
 * Fills ViewDailyActivity's view fields from views found under a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root. The
 * two-argument constructor does every lookup in turn and keeps each clickable view in a private
 * field, so unbind can later remove its listener. unbind nulls every field it set on the activity,
 * then detaches the five listeners, and can succeed only once per binding.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

/**
 * Binds ViewDailyActivity's views by id and sends clicks on the back icon, share, right-hand title and
 * the day/month tabs to its onAllClick. Each lookup throws if the view is missing or has another type.
 */
public class ViewDailyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ViewDailyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four View fields serve
   * the same purpose for their views.
   */
  private View ivBackView;

  private View tv_shareView;

  private View tvRtTitleView;

  private View tv_yue_dataView;

  private View tv_ri_dataView;

  public ViewDailyActivity_ViewBinding(ViewDailyActivity target) {
    // Searches the decor view, so the activity's content must already be set when this runs, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ViewDailyActivity_ViewBinding(final ViewDailyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the activity field,
    // kept for unbind, and given the listener.
    View view;
    // viTitle is declared as a plain View, so it needs no cast.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // The description names both the field and the method, so the error thrown for a missing view
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView throws if the view found is not an ImageView, before any listener is set.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession on any of the bound
    // views, so onAllClick is not run repeatedly by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onAllClick can switch on its id; all five listeners
        // forward in the same way.
        target.onAllClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call and sets no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onAllClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tv_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The right-hand title is both a field and a click source, like the back icon and share view.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_Number_of_new_activated_machines = Utils.findRequiredViewAsType(source, R.id.tv_Number_of_new_activated_machines, "field 'tv_Number_of_new_activated_machines'", TextView.class);
    // The day and month tabs both forward to the same onAllClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_ri_data, "field 'tv_ri_data' and method 'onAllClick'");
    target.tv_ri_data = Utils.castView(view, R.id.tv_ri_data, "field 'tv_ri_data'", TextView.class);
    tv_ri_dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue_data, "field 'tv_yue_data' and method 'onAllClick'");
    target.tv_yue_data = Utils.castView(view, R.id.tv_yue_data, "field 'tv_yue_data'", TextView.class);
    tv_yue_dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // From here on, every view is display-only and required: if the layout lacks one, the
    // constructor throws and later fields stay unset.
    target.ll_yue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'll_yue'", LinearLayout.class);
    target.ll_ri = Utils.findRequiredViewAsType(source, R.id.ll_ri, "field 'll_ri'", LinearLayout.class);
    target.riyue_data = Utils.findRequiredViewAsType(source, R.id.riyue_data, "field 'riyue_data'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_trading_month = Utils.findRequiredViewAsType(source, R.id.tv_trading_month, "field 'tv_trading_month'", TextView.class);
    target.tv_compared_with_the_previous_month = Utils.findRequiredViewAsType(source, R.id.tv_compared_with_the_previous_month, "field 'tv_compared_with_the_previous_month'", TextView.class);
    target.tv_Team_activation = Utils.findRequiredViewAsType(source, R.id.tv_Team_activation, "field 'tv_Team_activation'", TextView.class);
    target.tv_invited_this_month = Utils.findRequiredViewAsType(source, R.id.tv_invited_this_month, "field 'tv_invited_this_month'", TextView.class);
    target.tv_activate_this_month = Utils.findRequiredViewAsType(source, R.id.tv_activate_this_month, "field 'tv_activate_this_month'", TextView.class);
    target.tv_New_team = Utils.findRequiredViewAsType(source, R.id.tv_New_team, "field 'tv_New_team'", TextView.class);
    target.tv_Creating_revenue = Utils.findRequiredViewAsType(source, R.id.tv_Creating_revenue, "field 'tv_Creating_revenue'", TextView.class);
    target.tv_Compared_previous_month = Utils.findRequiredViewAsType(source, R.id.tv_Compared_previous_month, "field 'tv_Compared_previous_month'", TextView.class);
    target.tv_Yesterday_trading_volume = Utils.findRequiredViewAsType(source, R.id.tv_Yesterday_trading_volume, "field 'tv_Yesterday_trading_volume'", TextView.class);
    target.tv_Trading_volume_of_last_month = Utils.findRequiredViewAsType(source, R.id.tv_Trading_volume_of_last_month, "field 'tv_Trading_volume_of_last_month'", TextView.class);
    target.tv_Decrease_or_increase_in_trading_volume = Utils.findRequiredViewAsType(source, R.id.tv_Decrease_or_increase_in_trading_volume, "field 'tv_Decrease_or_increase_in_trading_volume'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    // Twelve RelativeLayout fields follow; each must be a RelativeLayout in the layout or the cast
    // fails.
    target.rl_zuori = Utils.findRequiredViewAsType(source, R.id.rl_zuori, "field 'rl_zuori'", RelativeLayout.class);
    target.rl_qr0 = Utils.findRequiredViewAsType(source, R.id.rl_qr0, "field 'rl_qr0'", RelativeLayout.class);
    target.rl_jyl0 = Utils.findRequiredViewAsType(source, R.id.rl_jyl0, "field 'rl_jyl0'", RelativeLayout.class);
    target.rl_xzjh0 = Utils.findRequiredViewAsType(source, R.id.rl_xzjh0, "field 'rl_xzjh0'", RelativeLayout.class);
    target.rl_shouy = Utils.findRequiredViewAsType(source, R.id.rl_shouy, "field 'rl_shouy'", RelativeLayout.class);
    target.rl_ztdl = Utils.findRequiredViewAsType(source, R.id.rl_ztdl, "field 'rl_ztdl'", RelativeLayout.class);
    target.rl_zr = Utils.findRequiredViewAsType(source, R.id.rl_zr, "field 'rl_zr'", RelativeLayout.class);
    target.rl_qr = Utils.findRequiredViewAsType(source, R.id.rl_qr, "field 'rl_qr'", RelativeLayout.class);
    target.rl_jyl = Utils.findRequiredViewAsType(source, R.id.rl_jyl, "field 'rl_jyl'", RelativeLayout.class);
    target.rl_xzjh = Utils.findRequiredViewAsType(source, R.id.rl_xzjh, "field 'rl_xzjh'", RelativeLayout.class);
    target.rl_sy = Utils.findRequiredViewAsType(source, R.id.rl_sy, "field 'rl_sy'", RelativeLayout.class);
    target.rl_tdxz = Utils.findRequiredViewAsType(source, R.id.rl_tdxz, "field 'rl_tdxz'", RelativeLayout.class);
    // Two groups of six TextViews follow, the direct ones first and then the team ones, in the
    // same order.
    target.tv_direct_yesterday_trading_volume = Utils.findRequiredViewAsType(source, R.id.tv_direct_yesterday_trading_volume, "field 'tv_direct_yesterday_trading_volume'", TextView.class);
    target.tv_direct_trading_volume_of_before_yesterday = Utils.findRequiredViewAsType(source, R.id.tv_direct_trading_volume_of_before_yesterday, "field 'tv_direct_trading_volume_of_before_yesterday'", TextView.class);
    target.tv_direct_trading_volume = Utils.findRequiredViewAsType(source, R.id.tv_direct_trading_volume, "field 'tv_direct_trading_volume'", TextView.class);
    target.tv_direct_new_activation = Utils.findRequiredViewAsType(source, R.id.tv_direct_new_activation, "field 'tv_direct_new_activation'", TextView.class);
    target.tv_direct_profit = Utils.findRequiredViewAsType(source, R.id.tv_direct_profit, "field 'tv_direct_profit'", TextView.class);
    target.tv_direct_new_direct_push_agent = Utils.findRequiredViewAsType(source, R.id.tv_direct_new_direct_push_agent, "field 'tv_direct_new_direct_push_agent'", TextView.class);
    target.tv_team_yesterday_trading_volume = Utils.findRequiredViewAsType(source, R.id.tv_team_yesterday_trading_volume, "field 'tv_team_yesterday_trading_volume'", TextView.class);
    target.tv_team_trading_volume_of_before_yesterday = Utils.findRequiredViewAsType(source, R.id.tv_team_trading_volume_of_before_yesterday, "field 'tv_team_trading_volume_of_before_yesterday'", TextView.class);
    target.tv_team_trading_volume = Utils.findRequiredViewAsType(source, R.id.tv_team_trading_volume, "field 'tv_team_trading_volume'", TextView.class);
    target.tv_team_new_activation = Utils.findRequiredViewAsType(source, R.id.tv_team_new_activation, "field 'tv_team_new_activation'", TextView.class);
    target.tv_team__profit = Utils.findRequiredViewAsType(source, R.id.tv_team__profit, "field 'tv_team__profit'", TextView.class);
    target.tv_team_new_direct_push_agent = Utils.findRequiredViewAsType(source, R.id.tv_team_new_direct_push_agent, "field 'tv_team_new_direct_push_agent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared before the activity's fields are
    // released.
    ViewDailyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails at the check above.
    this.target = null;

    // Every field the constructor set is nulled, so the activity no longer holds these views
    // through its fields.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_share = null;
    target.tvRtTitle = null;
    target.tv_Number_of_new_activated_machines = null;
    target.tv_ri_data = null;
    target.tv_yue_data = null;
    target.ll_yue = null;
    target.ll_ri = null;
    target.riyue_data = null;
    target.tv_date = null;
    target.tv_trading_month = null;
    target.tv_compared_with_the_previous_month = null;
    target.tv_Team_activation = null;
    target.tv_invited_this_month = null;
    target.tv_activate_this_month = null;
    target.tv_New_team = null;
    target.tv_Creating_revenue = null;
    target.tv_Compared_previous_month = null;
    target.tv_Yesterday_trading_volume = null;
    target.tv_Trading_volume_of_last_month = null;
    target.tv_Decrease_or_increase_in_trading_volume = null;
    target.tv_data = null;
    target.rl_zuori = null;
    target.rl_qr0 = null;
    target.rl_jyl0 = null;
    target.rl_xzjh0 = null;
    target.rl_shouy = null;
    target.rl_ztdl = null;
    target.rl_zr = null;
    target.rl_qr = null;
    target.rl_jyl = null;
    target.rl_xzjh = null;
    target.rl_sy = null;
    target.rl_tdxz = null;
    target.tv_direct_yesterday_trading_volume = null;
    target.tv_direct_trading_volume_of_before_yesterday = null;
    target.tv_direct_trading_volume = null;
    target.tv_direct_new_activation = null;
    target.tv_direct_profit = null;
    target.tv_direct_new_direct_push_agent = null;
    target.tv_team_yesterday_trading_volume = null;
    target.tv_team_trading_volume_of_before_yesterday = null;
    target.tv_team_trading_volume = null;
    target.tv_team_new_activation = null;
    target.tv_team__profit = null;
    target.tv_team_new_direct_push_agent = null;

    // Listeners are removed from the kept views because nulling the activity's fields alone would
    // leave each view with a listener that refers back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tv_shareView.setOnClickListener(null);
    tv_shareView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
    tv_yue_dataView.setOnClickListener(null);
    tv_yue_dataView = null;
    tv_ri_dataView.setOnClickListener(null);
    tv_ri_dataView = null;
  }
}
