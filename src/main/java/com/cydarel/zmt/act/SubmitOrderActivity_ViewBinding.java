/*
 * Binds SubmitOrderActivity's view fields to the views found by id under a root view, and routes
 * taps on the back icon, the delivery-location row and the submit button to onAllClick. The
 * constructor does every lookup and listener setup at once. unbind reverses both and may run only
 * once per instance.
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

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SubmitOrderActivity target;

  /**
   * The three click-bound views are kept so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View view7f0801b9;

  private View view7f0802d0;

  private View view7f08066b;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source hierarchy; the description string
    // names the field in that error.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    // A debouncing listener, so a quick burst of taps yields one onAllClick call rather than
    // several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onAllClick tells the three buttons apart by view id.
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_order_tel = Utils.findRequiredViewAsType(source, R.id.tv_order_tel, "field 'tv_order_tel'", TextView.class);
    target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
    target.iv_order_machine = Utils.findRequiredViewAsType(source, R.id.iv_order_machine, "field 'iv_order_machine'", ImageView.class);
    target.tv_order_machine_name = Utils.findRequiredViewAsType(source, R.id.tv_order_machine_name, "field 'tv_order_machine_name'", TextView.class);
    target.tv_order_machine_type = Utils.findRequiredViewAsType(source, R.id.tv_order_machine_type, "field 'tv_order_machine_type'", TextView.class);
    target.tv_order_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_order_unit_price, "field 'tv_order_unit_price'", TextView.class);
    target.tv_order_count_and_all = Utils.findRequiredViewAsType(source, R.id.tv_order_count_and_all, "field 'tv_order_count_and_all'", TextView.class);
    target.tv_order_actual_pay_amt = Utils.findRequiredViewAsType(source, R.id.tv_order_actual_pay_amt, "field 'tv_order_actual_pay_amt'", TextView.class);
    target.tv_order_amt_balance = Utils.findRequiredViewAsType(source, R.id.tv_order_amt_balance, "field 'tv_order_amt_balance'", TextView.class);
    target.tv_order_send = Utils.findRequiredViewAsType(source, R.id.tv_order_send, "field 'tv_order_send'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_send, "field 'll_order_send' and method 'onAllClick'");
    target.ll_order_send = Utils.castView(view, R.id.ll_order_send, "field 'll_order_send'", LinearLayout.class);
    view7f0802d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_sub, "field 'tv_order_sub' and method 'onAllClick'");
    target.tv_order_sub = Utils.castView(view, R.id.tv_order_sub, "field 'tv_order_sub'", TextView.class);
    view7f08066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException; target is cleared
    // before the fields so this check works.
    SubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.tv_order_name = null;
    target.tv_order_tel = null;
    target.tv_order_address = null;
    target.iv_order_machine = null;
    target.tv_order_machine_name = null;
    target.tv_order_machine_type = null;
    target.tv_order_unit_price = null;
    target.tv_order_count_and_all = null;
    target.tv_order_actual_pay_amt = null;
    target.tv_order_amt_balance = null;
    target.tv_order_send = null;
    target.ll_order_send = null;
    target.tv_order_total = null;
    target.tv_order_sub = null;

    // Each listener is removed before its view reference is dropped, so later taps no longer reach
    // the activity.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;
    view7f08066b.setOnClickListener(null);
    view7f08066b = null;
  }
}
