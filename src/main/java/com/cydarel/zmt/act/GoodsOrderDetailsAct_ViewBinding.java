/*
 * Wires GoodsOrderDetailsAct's fields to the views of its order detail layout under one root view
 * and routes five views' clicks to a single onAllClick, which must tell them apart by the view
 * passed in. Click-bound views are kept in their own fields so unbind can detach listeners; unbind
 * clears every target field, then the listeners, and may run only once. Lookups run in the order
 * written, so the first missing or mistyped id stops binding and leaves later fields unset.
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

import com.cydarel.zmt.view.CountDownView;
import com.cydarel.zmt.R;

/**
 * Binds GoodsOrderDetailsAct's views by id and sends clicks on the back icon, the two copy rows and the
 * two bottom buttons to its onAllClick. Each lookup throws if the view is missing or has another type.
 */
public class GoodsOrderDetailsAct_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null here is how a repeat unbind is detected.
   */
  private GoodsOrderDetailsAct target;

  /**
   * This and the next four fields hold the click-bound views apart from the target's fields,
   * because unbind nulls the target fields before it removes listeners.
   */
  private View ivBackView;

  private View ll_copy_order_numView;

  private View ll_copy_tracking_numView;

  private View tv_order_details_left_bottomView;

  private View tv_order_details_right_bottomView;

  public GoodsOrderDetailsAct_ViewBinding(GoodsOrderDetailsAct target) {
    // Searches the whole window through the decor view, so call it after setContentView; otherwise
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call onAllClick on it.
   */
  public GoodsOrderDetailsAct_ViewBinding(final GoodsOrderDetailsAct target, View source) {
    this.target = target;

    // Reused for each click-bound lookup: found first as a plain View, then cast, then saved and
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView throws IllegalStateException naming the field if the view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener passes the clicked view p0 to onAllClick, so the handler must check its id to
    // know which of the five was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    // Taken as a plain View with no cast, so any view type at this id binds.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.tv_detail_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_agent_name, "field 'tv_detail_agent_name'", TextView.class);
    target.tv_detail_agent_tel = Utils.findRequiredViewAsType(source, R.id.tv_detail_agent_tel, "field 'tv_detail_agent_tel'", TextView.class);
    target.tv_details_address = Utils.findRequiredViewAsType(source, R.id.tv_details_address, "field 'tv_details_address'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.iv_detail_order_machine = Utils.findRequiredViewAsType(source, R.id.iv_detail_order_machine, "field 'iv_detail_order_machine'", ImageView.class);
    target.tv_order_machine_name = Utils.findRequiredViewAsType(source, R.id.tv_order_machine_name, "field 'tv_order_machine_name'", TextView.class);
    target.tv_order_machine_type = Utils.findRequiredViewAsType(source, R.id.tv_order_machine_type, "field 'tv_order_machine_type'", TextView.class);
    target.tv_order_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_order_unit_price, "field 'tv_order_unit_price'", TextView.class);
    target.tv_order_count_and_all = Utils.findRequiredViewAsType(source, R.id.tv_order_count_and_all, "field 'tv_order_count_and_all'", TextView.class);
    target.tv_order_actual_pay_amt = Utils.findRequiredViewAsType(source, R.id.tv_order_actual_pay_amt, "field 'tv_order_actual_pay_amt'", TextView.class);
    target.tv_order_balance = Utils.findRequiredViewAsType(source, R.id.tv_order_balance, "field 'tv_order_balance'", TextView.class);
    target.tv_express_company = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tv_express_company'", TextView.class);
    target.tv_tracking_num = Utils.findRequiredViewAsType(source, R.id.tv_tracking_num, "field 'tv_tracking_num'", TextView.class);
    target.iv_logistics_pots = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pots, "field 'iv_logistics_pots'", ImageView.class);
    target.tv_place_order_time = Utils.findRequiredViewAsType(source, R.id.tv_place_order_time, "field 'tv_place_order_time'", TextView.class);
    target.tv_payment_time = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tv_payment_time'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_order_completed = Utils.findRequiredViewAsType(source, R.id.tv_order_completed, "field 'tv_order_completed'", TextView.class);
    // The two bottom buttons are TextViews bound for clicks; both go to the same onAllClick as the
    // back icon.
    view = Utils.findRequiredView(source, R.id.tv_order_details_left_bottom, "field 'tv_order_details_left_bottom' and method 'onAllClick'");
    target.tv_order_details_left_bottom = Utils.castView(view, R.id.tv_order_details_left_bottom, "field 'tv_order_details_left_bottom'", TextView.class);
    tv_order_details_left_bottomView = view;
    // Debouncing ignores a second tap until the main thread runs the posted re-enable, so a double
    // tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_details_right_bottom, "field 'tv_order_details_right_bottom' and method 'onAllClick'");
    target.tv_order_details_right_bottom = Utils.castView(view, R.id.tv_order_details_right_bottom, "field 'tv_order_details_right_bottom'", TextView.class);
    tv_order_details_right_bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rl_count_down_time = Utils.findRequiredViewAsType(source, R.id.rl_count_down_time, "field 'rl_count_down_time'", RelativeLayout.class);
    // CountDownView comes from the app's own view package; the cast fails if the layout puts
    // another view type at this id.
    target.cdv_count_down_time = Utils.findRequiredViewAsType(source, R.id.cdv_count_down_time, "field 'cdv_count_down_time'", CountDownView.class);
    target.tv_total_machine_num = Utils.findRequiredViewAsType(source, R.id.tv_total_machine_num, "field 'tv_total_machine_num'", TextView.class);
    target.tv_total_machine_amt = Utils.findRequiredViewAsType(source, R.id.tv_total_machine_amt, "field 'tv_total_machine_amt'", TextView.class);
    // The two copy rows are LinearLayouts made clickable by this listener; the row itself, not a
    // child text view, is what onAllClick receives.
    view = Utils.findRequiredView(source, R.id.ll_copy_order_num, "field 'll_copy_order_num' and method 'onAllClick'");
    target.ll_copy_order_num = Utils.castView(view, R.id.ll_copy_order_num, "field 'll_copy_order_num'", LinearLayout.class);
    ll_copy_order_numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_tracking_num, "field 'll_copy_tracking_num' and method 'onAllClick'");
    target.ll_copy_tracking_num = Utils.castView(view, R.id.ll_copy_tracking_num, "field 'll_copy_tracking_num'", LinearLayout.class);
    ll_copy_tracking_numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Bound last, so it stays unset if any earlier lookup throws.
    target.rl_is_show_pay_amt = Utils.findRequiredViewAsType(source, R.id.rl_is_show_pay_amt, "field 'rl_is_show_pay_amt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsOrderDetailsAct target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure part way through still counts as unbound.
    this.target = null;

    // Nulling each field lets the activity drop its view references after destruction; any later
    // use of these fields throws NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRtTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.tv_detail_agent_name = null;
    target.tv_detail_agent_tel = null;
    target.tv_details_address = null;
    target.tv_order_num = null;
    target.tv_order_status = null;
    target.iv_detail_order_machine = null;
    target.tv_order_machine_name = null;
    target.tv_order_machine_type = null;
    target.tv_order_unit_price = null;
    target.tv_order_count_and_all = null;
    target.tv_order_actual_pay_amt = null;
    target.tv_order_balance = null;
    target.tv_express_company = null;
    target.tv_tracking_num = null;
    target.iv_logistics_pots = null;
    target.tv_place_order_time = null;
    target.tv_payment_time = null;
    target.tv_send_time = null;
    target.tv_order_completed = null;
    target.tv_order_details_left_bottom = null;
    target.tv_order_details_right_bottom = null;
    target.rl_count_down_time = null;
    target.cdv_count_down_time = null;
    target.tv_total_machine_num = null;
    target.tv_total_machine_amt = null;
    target.ll_copy_order_num = null;
    target.ll_copy_tracking_num = null;
    // Every field set in the constructor is cleared here; a field added to the constructor must be
    // added here too or it keeps holding its view.
    target.rl_is_show_pay_amt = null;

    // Listeners are removed through the saved views, since the target fields were already nulled
    // above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Each saved view is detached and then cleared in the same pair of steps; the order among the
    // five does not matter.
    ll_copy_order_numView.setOnClickListener(null);
    ll_copy_order_numView = null;
    ll_copy_tracking_numView.setOnClickListener(null);
    ll_copy_tracking_numView = null;
    tv_order_details_left_bottomView.setOnClickListener(null);
    tv_order_details_left_bottomView = null;
    tv_order_details_right_bottomView.setOnClickListener(null);
    tv_order_details_right_bottomView = null;
  }
}
