/*
 * Connects MachinemanagementAct's annotated fields to views found in a source view and sends taps
 * on five of them to onAllClick. The constructor looks up each view by id and checks its type
 * before assigning it. For each clickable view it keeps a reference and installs a debouncing
 * listener that forwards the tapped view. unbind clears the activity fields and removes those
 * listeners. It may run only once: target is nulled first, and a later call finds it null and
 * throws.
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

public class MachinemanagementAct_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; its being null marks the bindings as cleared.
   */
  private MachinemanagementAct target;

  /**
   * These five fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view2131231161;

  private View view2131232037;

  private View view2131232039;

  private View view2131231363;

  private View view2131231362;

  public MachinemanagementAct_ViewBinding(MachinemanagementAct target) {
    // Searches from the window's decor view, so each id below must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MachinemanagementAct_ViewBinding(final MachinemanagementAct target, View source) {
    this.target = target;

    View view;
    // Raises an error naming the field if the id is absent, rather than leaving it null.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks the view's type before storing it; a mismatch raises an error.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    // Ignores a tap that comes before the previous one has been handled, so a double tap opens one
    // screen, not two.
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
    // Views without a click handler are looked up and cast in one step.
    target.tvKJj = Utils.findRequiredViewAsType(source, R.id.tv_k_jj, "field 'tvKJj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_k_jj, "field 'tvClickKJj' and method 'onAllClick'");
    target.tvClickKJj = Utils.castView(view, R.id.tv_click_k_jj, "field 'tvClickKJj'", TextView.class);
    view2131232037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvYJj = Utils.findRequiredViewAsType(source, R.id.tv_y_jj, "field 'tvYJj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_y_jj, "field 'tvClickYJj' and method 'onAllClick'");
    target.tvClickYJj = Utils.castView(view, R.id.tv_click_y_jj, "field 'tvClickYJj'", TextView.class);
    view2131232039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huobo, "field 'linHuobo' and method 'onAllClick'");
    target.linHuobo = Utils.castView(view, R.id.lin_huobo, "field 'linHuobo'", LinearLayout.class);
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_huishou, "field 'linHuishou' and method 'onAllClick'");
    target.linHuishou = Utils.castView(view, R.id.lin_huishou, "field 'linHuishou'", LinearLayout.class);
    view2131231362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachinemanagementAct target = this.target;
    // Guards against a second unbind on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on every later call.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.tvKJj = null;
    target.tvClickKJj = null;
    target.tvYJj = null;
    target.tvClickYJj = null;
    target.linHuobo = null;
    target.linHuishou = null;

    // Removing each listener stops taps from reaching an activity whose fields are now null.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131232037.setOnClickListener(null);
    view2131232037 = null;
    view2131232039.setOnClickListener(null);
    view2131232039 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231362.setOnClickListener(null);
    view2131231362 = null;
  }
}
