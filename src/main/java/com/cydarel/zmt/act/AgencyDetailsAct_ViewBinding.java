/*
 * Looks up the agency details screen's views under a root view, stores each in a field of the
 * activity, and forwards clicks on four of them (back icon, phone icon, current-day and
 * current-month buttons) to the activity's onAllClick. The one-argument constructor uses the
 * activity window's decor view as that root, so it can only run once the content view is in place.
 * The binding keeps the target and the four clickable views for later. unbind reverses the work:
 * it clears every field it filled and detaches the four listeners, and a second call throws.
 */
package com.cydarel.zmt.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class AgencyDetailsAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and treats null as a sign the
   * bindings are already cleared.
   */
  private AgencyDetailsAct target;

  /**
   * The clickable views are kept in this binding as well as in the activity, so unbind can still
   * remove their listeners after it has nulled the activity's fields.
   */
  private View ivBackView;

  private View ivAgencyDetailsTelView;

  private View tvCurrentDayDataView;

  private View tvCurrentMonthDataView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's current view tree.
   */
  @UiThread
  public AgencyDetailsAct_ViewBinding(AgencyDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyDetailsAct_ViewBinding(final AgencyDetailsAct target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Views that also take a click are fetched first as a plain View and then cast, because that
    // one reference is both stored in the activity and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every wired view sends the clicked view to the same onAllClick, so the activity must tell
    // the views apart by their ids. DebouncingOnClickListener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.ivAgencyDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_agency_details_head, "field 'ivAgencyDetailsHead'", ImageView.class);
    target.ivAgencyDetailsApproveStatus = Utils.findRequiredViewAsType(source, R.id.iv_agency_details_approve_status, "field 'ivAgencyDetailsApproveStatus'", ImageView.class);
    target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_agency_name, "field 'tvAgencyName'", TextView.class);
    target.tvAgencyRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_agency_register_date, "field 'tvAgencyRegisterDate'", TextView.class);
    // The phone icon is wired the same way as the back icon: stored, kept here for unbind, and
    // routed to onAllClick.
    view = Utils.findRequiredView(source, R.id.iv_agency_details_tel, "field 'ivAgencyDetailsTel' and method 'onAllClick'");
    target.ivAgencyDetailsTel = Utils.castView(view, R.id.iv_agency_details_tel, "field 'ivAgencyDetailsTel'", ImageView.class);
    ivAgencyDetailsTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.recyclerAgencyList = Utils.findRequiredViewAsType(source, R.id.recycler_agency_list, "field 'recyclerAgencyList'", RecyclerView.class);
    target.tvTotalDealPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_deal_price, "field 'tvTotalDealPrice'", TextView.class);
    target.tvDirectAddTotalPeople = Utils.findRequiredViewAsType(source, R.id.tv_direct_add_total_people, "field 'tvDirectAddTotalPeople'", TextView.class);
    target.tvNoDirectAddTotalPeople = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_add_total_people, "field 'tvNoDirectAddTotalPeople'", TextView.class);
    target.rlTeamTotal = Utils.findRequiredViewAsType(source, R.id.rl_team_total, "field 'rlTeamTotal'", RelativeLayout.class);
    target.tvWihchtypeData = Utils.findRequiredViewAsType(source, R.id.tv_wihchtype_data, "field 'tvWihchtypeData'", TextView.class);
    // These ids with tv_ prefixes are bound as RadioButton. The cast fails at bind time if the
    // layout gives them another widget type.
    target.tvWeekData = Utils.findRequiredViewAsType(source, R.id.tv_week_data, "field 'tvWeekData'", RadioButton.class);
    target.tvOneMonthData = Utils.findRequiredViewAsType(source, R.id.tv_one_month_data, "field 'tvOneMonthData'", RadioButton.class);
    target.tvThreeMonthData = Utils.findRequiredViewAsType(source, R.id.tv_three_month_data, "field 'tvThreeMonthData'", RadioButton.class);
    target.rlNearWeek = Utils.findRequiredViewAsType(source, R.id.rl_near_week, "field 'rlNearWeek'", RelativeLayout.class);
    // The view is bound as a FrameLayout, so the activity's field must accept a FrameLayout.
    target.webview_deal_data = Utils.findRequiredViewAsType(source, R.id.webview_deal_data, "field 'webview_deal_data'", FrameLayout.class);
    // Of the five RadioButtons, only current-day and current-month get click listeners here. The
    // week, one-month and three-month buttons are only bound.
    view = Utils.findRequiredView(source, R.id.tv_current_day_data, "field 'tvCurrentDayData' and method 'onAllClick'");
    target.tvCurrentDayData = Utils.castView(view, R.id.tv_current_day_data, "field 'tvCurrentDayData'", RadioButton.class);
    tvCurrentDayDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_month_data, "field 'tvCurrentMonthData' and method 'onAllClick'");
    target.tvCurrentMonthData = Utils.castView(view, R.id.tv_current_month_data, "field 'tvCurrentMonthData'", RadioButton.class);
    tvCurrentMonthDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvDealPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_price, "field 'tvDealPrice'", TextView.class);
    target.tvDirectDealTotal = Utils.findRequiredViewAsType(source, R.id.tv_direct_deal_total, "field 'tvDirectDealTotal'", TextView.class);
    target.tvDirectAgencyTotalDown = Utils.findRequiredViewAsType(source, R.id.tv_direct_agency_total_down, "field 'tvDirectAgencyTotalDown'", TextView.class);
    target.tvDirectAddDown = Utils.findRequiredViewAsType(source, R.id.tv_direct_add_down, "field 'tvDirectAddDown'", TextView.class);
    target.llLl = Utils.findRequiredViewAsType(source, R.id.ll_ll, "field 'llLl'", LinearLayout.class);
    target.rlDirectDown = Utils.findRequiredViewAsType(source, R.id.rl_direct_down, "field 'rlDirectDown'", RelativeLayout.class);
    target.tvNoDirectDealPrice = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_deal_price, "field 'tvNoDirectDealPrice'", TextView.class);
    target.tvNoDirectDealTotal = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_deal_total, "field 'tvNoDirectDealTotal'", TextView.class);
    target.tvNoDirectAgencyTotalDown = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_agency_total_down, "field 'tvNoDirectAgencyTotalDown'", TextView.class);
    target.tvNoDirectAddUserNum = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_add_user_num, "field 'tvNoDirectAddUserNum'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.rlNoDirectDown = Utils.findRequiredViewAsType(source, R.id.rl_no_direct_down, "field 'rlNoDirectDown'", RelativeLayout.class);
    target.iv_planceholder = Utils.findRequiredViewAsType(source, R.id.iv_planceholder, "field 'iv_planceholder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so the fields can still be cleared after this.target
    // has been set to null.
    AgencyDetailsAct target = this.target;
    // Calling unbind a second time fails here instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null, so the activity no longer holds these
    // views after unbind.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.ivAgencyDetailsHead = null;
    target.ivAgencyDetailsApproveStatus = null;
    target.tvAgencyName = null;
    target.tvAgencyRegisterDate = null;
    target.ivAgencyDetailsTel = null;
    target.recyclerAgencyList = null;
    target.tvTotalDealPrice = null;
    target.tvDirectAddTotalPeople = null;
    target.tvNoDirectAddTotalPeople = null;
    target.rlTeamTotal = null;
    target.tvWihchtypeData = null;
    target.tvWeekData = null;
    target.tvOneMonthData = null;
    target.tvThreeMonthData = null;
    target.rlNearWeek = null;
    target.webview_deal_data = null;
    target.tvCurrentDayData = null;
    target.tvCurrentMonthData = null;
    target.tvDealPrice = null;
    target.tvDirectDealTotal = null;
    target.tvDirectAgencyTotalDown = null;
    target.tvDirectAddDown = null;
    target.llLl = null;
    target.rlDirectDown = null;
    target.tvNoDirectDealPrice = null;
    target.tvNoDirectDealTotal = null;
    target.tvNoDirectAgencyTotalDown = null;
    target.tvNoDirectAddUserNum = null;
    target.linearlayout = null;
    target.rlNoDirectDown = null;
    target.iv_planceholder = null;

    // The listeners are removed through the views kept in this binding, because the activity's
    // fields were just nulled. This also drops the anonymous listeners, which hold a reference to
    // the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAgencyDetailsTelView.setOnClickListener(null);
    ivAgencyDetailsTelView = null;
    tvCurrentDayDataView.setOnClickListener(null);
    tvCurrentDayDataView = null;
    tvCurrentMonthDataView.setOnClickListener(null);
    tvCurrentMonthDataView = null;
  }
}
