/*
 * Looks up views by id in a layout tree, stores them in the fields of a PointOrderDetailActivity,
 * and sends clicks on five of those views to the activity's onAllClick. The constructor does all
 * the binding in a single pass. unbind undoes it by nulling the activity's fields, detaching the
 * five listeners and dropping its own references. The binding holds the target and the five
 * clickable views between those two calls. Only one unbind per instance is allowed.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PointOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Used as the bound flag. unbind sets it to null, and a second unbind finds null and throws.
   */
  private PointOrderDetailActivity target;

  /**
   * The clickable views are kept here as well as in the target's fields, so unbind can still reach
   * them to remove listeners after the target fields are cleared.
   */
  private View ivBackClick;

  private View llCopyOrderNumClick;

  private View llCopyTrackingNumClick;

  private View tvOrderDetailsLeftBottomClick;

  private View tvOrderDetailsRightBottomClick;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. The content view must be set first, or the required lookups throw.
   */
  public PointOrderDetailActivity_ViewBinding(PointOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointOrderDetailActivity_ViewBinding(final PointOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The title view is stored as a plain View, so this field needs no cast.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Lookup and cast are separate steps here because the same view fills a field and also gets a
    // listener. The description string names both, so a missing id reports which field and method
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before it re-enables itself
    // after an earlier click. That gate is shared by every such listener, so a fast double tap
    // fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same onAllClick, which must tell them apart by the id
        // of v.
        target.onAllClick(v);
      }
    });
    // Finds and casts in one call. It throws if the id is missing or the view is not the given
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.tv_detail_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_agent_name, "field 'tv_detail_agent_name'", TextView.class);
    target.tv_detail_agent_tel = Utils.findRequiredViewAsType(source, R.id.tv_detail_agent_tel, "field 'tv_detail_agent_tel'", TextView.class);
    target.tv_details_address = Utils.findRequiredViewAsType(source, R.id.tv_details_address, "field 'tv_details_address'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_copy_order_num, "field 'll_copy_order_num' and method 'onAllClick'");
    // The copy row is cast to LinearLayout. If the layout uses another view type for this id,
    // binding fails when the screen opens.
    target.ll_copy_order_num = Utils.castView(view, R.id.ll_copy_order_num, "field 'll_copy_order_num'", LinearLayout.class);
    llCopyOrderNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.iv_detail_order_machine = Utils.findRequiredViewAsType(source, R.id.iv_detail_order_machine, "field 'iv_detail_order_machine'", ImageView.class);
    target.tv_order_machine_name = Utils.findRequiredViewAsType(source, R.id.tv_order_machine_name, "field 'tv_order_machine_name'", TextView.class);
    target.tv_order_machine_type = Utils.findRequiredViewAsType(source, R.id.tv_order_machine_type, "field 'tv_order_machine_type'", TextView.class);
    target.tv_order_count_and_all = Utils.findRequiredViewAsType(source, R.id.tv_order_count_and_all, "field 'tv_order_count_and_all'", TextView.class);
    target.tv_order_point_amt = Utils.findRequiredViewAsType(source, R.id.tv_order_point_amt, "field 'tv_order_point_amt'", TextView.class);
    target.iv_logistics_pots = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pots, "field 'iv_logistics_pots'", ImageView.class);
    target.tv_express_company = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tv_express_company'", TextView.class);
    target.tv_tracking_num = Utils.findRequiredViewAsType(source, R.id.tv_tracking_num, "field 'tv_tracking_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_copy_tracking_num, "field 'll_copy_tracking_num' and method 'onAllClick'");
    target.ll_copy_tracking_num = Utils.castView(view, R.id.ll_copy_tracking_num, "field 'll_copy_tracking_num'", LinearLayout.class);
    llCopyTrackingNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tv_place_order_time = Utils.findRequiredViewAsType(source, R.id.tv_place_order_time, "field 'tv_place_order_time'", TextView.class);
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_order_completed = Utils.findRequiredViewAsType(source, R.id.tv_order_completed, "field 'tv_order_completed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_details_left_bottom, "field 'tv_order_details_left_bottom' and method 'onAllClick'");
    // Both bottom TextViews are clickable, and each gets its own listener the same way.
    target.tv_order_details_left_bottom = Utils.castView(view, R.id.tv_order_details_left_bottom, "field 'tv_order_details_left_bottom'", TextView.class);
    tvOrderDetailsLeftBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_details_right_bottom, "field 'tv_order_details_right_bottom' and method 'onAllClick'");
    target.tv_order_details_right_bottom = Utils.castView(view, R.id.tv_order_details_right_bottom, "field 'tv_order_details_right_bottom'", TextView.class);
    tvOrderDetailsRightBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, so a repeated
    // call fails at the null check.
    PointOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null. Code that touches them after unbind
    // gets null rather than stale views.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.tv_detail_agent_name = null;
    target.tv_detail_agent_tel = null;
    target.tv_details_address = null;
    target.tv_order_num = null;
    target.ll_copy_order_num = null;
    target.tv_order_status = null;
    target.iv_detail_order_machine = null;
    target.tv_order_machine_name = null;
    target.tv_order_machine_type = null;
    target.tv_order_count_and_all = null;
    target.tv_order_point_amt = null;
    target.iv_logistics_pots = null;
    target.tv_express_company = null;
    target.tv_tracking_num = null;
    target.ll_copy_tracking_num = null;
    target.tv_place_order_time = null;
    target.tv_send_time = null;
    target.tv_order_completed = null;
    target.tv_order_details_left_bottom = null;
    target.tv_order_details_right_bottom = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // nulled above. Each stored view is then dropped too, so the binding keeps no view alive.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llCopyOrderNumClick.setOnClickListener(null);
    llCopyOrderNumClick = null;
    llCopyTrackingNumClick.setOnClickListener(null);
    llCopyTrackingNumClick = null;
    tvOrderDetailsLeftBottomClick.setOnClickListener(null);
    tvOrderDetailsLeftBottomClick = null;
    tvOrderDetailsRightBottomClick.setOnClickListener(null);
    tvOrderDetailsRightBottomClick = null;
  }
}
