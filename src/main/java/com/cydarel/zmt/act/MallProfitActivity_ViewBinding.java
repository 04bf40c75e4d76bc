/*
 * Connects MallProfitActivity's annotated fields to views in its layout and sends clicks on the
 * back icon and the date label to onAllClick. The one-argument constructor uses the window's decor
 * view as the root to search. Each findRequired call throws if the id is missing or the view has
 * the wrong type, so a layout without one of these views fails at bind time. unbind clears the
 * fields and click listeners, and a second call throws.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MallProfitActivity_ViewBinding implements Unbinder {
  private MallProfitActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0801b9;

  /**
   * Holds the date label for the same reason.
   */
  private View view7f0806ba;

  public MallProfitActivity_ViewBinding(MallProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallProfitActivity_ViewBinding(final MallProfitActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so one fast double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step; the string names the field
    // in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.tv_pro_buy = Utils.findRequiredViewAsType(source, R.id.tv_pro_buy, "field 'tv_pro_buy'", TextView.class);
    target.tv_pro_gift = Utils.findRequiredViewAsType(source, R.id.tv_pro_gift, "field 'tv_pro_gift'", TextView.class);
    target.tv_pro_com = Utils.findRequiredViewAsType(source, R.id.tv_pro_com, "field 'tv_pro_com'", TextView.class);
    target.tv_pro_all = Utils.findRequiredViewAsType(source, R.id.tv_pro_all, "field 'tv_pro_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pro_date, "field 'tv_pro_date' and method 'onAllClick'");
    target.tv_pro_date = Utils.castView(view, R.id.tv_pro_date, "field 'tv_pro_date'", TextView.class);
    view7f0806ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallProfitActivity target = this.target;
    // Guards against a second unbind, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.tv_pro_buy = null;
    target.tv_pro_gift = null;
    target.tv_pro_com = null;
    target.tv_pro_all = null;
    target.tv_pro_date = null;

    // Removing the listeners stops them holding the activity after unbind.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0806ba.setOnClickListener(null);
    view7f0806ba = null;
  }
}
