/*
 * Connects PointCashStatusActivity's annotated fields to views under a root view and wires its
 * clicks, then undoes that in unbind. The constructor finds each id in source and stores the view
 * in the target's field. For the back icon and the next button, it also keeps the view in a
 * private field and attaches a listener that forwards to target.onAllClick. unbind may run only
 * once: it clears the target's fields and those two listeners, so the views no longer reach the
 * activity.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PointCashStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private PointCashStatusActivity target;

  private View viewIvBack;

  private View viewStatusNext;

  public PointCashStatusActivity_ViewBinding(PointCashStatusActivity target) {
    // The window's decor view is the search root, so this only works after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PointCashStatusActivity_ViewBinding(final PointCashStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the quoted text names the field in
    // that error message.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks the found view against ImageView and throws with the field name on a
    // mismatch.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is also kept here because unbind nulls target.ivBack before it removes this
    // listener.
    viewIvBack = view;
    // The debouncing listener drops a tap that follows another too closely, then hands the view to
    // onAllClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_point_cash_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_point_cash_status, "field 'tv_status'", TextView.class);
    target.tv_status_count = Utils.findRequiredViewAsType(source, R.id.tv_point_cash_status_count, "field 'tv_status_count'", TextView.class);
    target.tv_tatus_profit = Utils.findRequiredViewAsType(source, R.id.tv_point_cash_status_profit, "field 'tv_tatus_profit'", TextView.class);
    target.tv_status_rate = Utils.findRequiredViewAsType(source, R.id.tv_point_cash_status_rate, "field 'tv_status_rate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_point_cash_status_next, "field 'tv_status_next' and method 'onAllClick'");
    target.tv_status_next = Utils.castView(view, R.id.tv_point_cash_status_next, "field 'tv_status_next'", TextView.class);
    viewStatusNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PointCashStatusActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_status_count = null;
    target.tv_tatus_profit = null;
    target.tv_status_rate = null;
    target.tv_status_next = null;

    // Removing the listener drops the anonymous class, which holds the activity through the
    // captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewStatusNext.setOnClickListener(null);
    viewStatusNext = null;
  }
}
