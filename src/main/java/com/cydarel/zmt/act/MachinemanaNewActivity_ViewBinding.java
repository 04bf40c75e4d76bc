/*
 * Connects MachinemanaNewActivity's annotated fields to views found in a source view and sends
 * taps on seven of them to onAllClick. The constructor looks up each view by id, checks its type,
 * assigns it to the activity field and, for the clickable ones, keeps its own reference and
 * installs a debouncing listener that forwards the clicked view. unbind reverses this by clearing
 * the activity fields and detaching those listeners. It can run only once, because it nulls target
 * first and a second call finds it null and throws.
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

public class MachinemanaNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the sign that the bindings are
   * already cleared.
   */
  private MachinemanaNewActivity target;

  /**
   * Each of these seven fields holds one clickable view so that unbind can remove its listener
   * later; nothing else reads them.
   */
  private View view2131231161;

  private View view2131231334;

  private View view2131232040;

  private View view2131232038;

  private View view2131232036;

  private View view2131231363;

  private View view2131231361;

  public MachinemanaNewActivity_ViewBinding(MachinemanaNewActivity target) {
    // Uses the activity window's decor view as the search root, so every id looked up below must
    // be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MachinemanaNewActivity_ViewBinding(final MachinemanaNewActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field if the id is not found, instead of leaving the field
    // null.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks that the found view is an ImageView before it is stored; a view of another
    // type causes an error rather than an assignment.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    // The debouncing listener ignores a click that arrives before an earlier one has been handled,
    // so a quick double tap does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onAllClick, which branches on the view's id.
        target.onAllClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_use_list, "field 'ivUseList' and method 'onAllClick'");
    target.ivUseList = Utils.castView(view, R.id.iv_use_list, "field 'ivUseList'", ImageView.class);
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvUseNum = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tvUseNum'", TextView.class);
    target.tvYJj = Utils.findRequiredViewAsType(source, R.id.tv_yi_jj, "field 'tvYJj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_yi_jj, "field 'tvClickYJj' and method 'onAllClick'");
    target.tvClickYJj = Utils.castView(view, R.id.tv_click_yi_jj, "field 'tvClickYJj'", TextView.class);
    view2131232040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // linSendJj is bound but gets no listener; only the tv_click_ views and the two lin_ entries
    // react to taps.
    target.linSendJj = Utils.findRequiredViewAsType(source, R.id.ll_send_jj, "field 'linSendJj'", LinearLayout.class);
    target.tvSendJj = Utils.findRequiredViewAsType(source, R.id.tv_send_jj, "field 'tvSendJj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_send_jj, "field 'tvClickSendJj' and method 'onAllClick'");
    target.tvClickSendJj = Utils.castView(view, R.id.tv_click_send_jj, "field 'tvClickSendJj'", TextView.class);
    view2131232038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvAcceptJj = Utils.findRequiredViewAsType(source, R.id.tv_accept_jj, "field 'tvAcceptJj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_accept_jj, "field 'tvClickAcceptJj' and method 'onAllClick'");
    target.tvClickAcceptJj = Utils.castView(view, R.id.tv_click_accept_jj, "field 'tvClickAcceptJj'", TextView.class);
    view2131232036 = view;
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
    view = Utils.findRequiredView(source, R.id.lin_huiba, "field 'linHuiba' and method 'onAllClick'");
    target.linHuiba = Utils.castView(view, R.id.lin_huiba, "field 'linHuiba'", LinearLayout.class);
    view2131231361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachinemanaNewActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call trips the guard above.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.ivUseList = null;
    target.tvUseNum = null;
    target.tvYJj = null;
    target.tvClickYJj = null;
    target.linSendJj = null;
    target.tvSendJj = null;
    target.tvClickSendJj = null;
    target.tvAcceptJj = null;
    target.tvClickAcceptJj = null;
    target.linHuobo = null;
    target.linHuiba = null;

    // Detaching each listener stops the view from forwarding taps to an activity whose fields are
    // now null.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131232040.setOnClickListener(null);
    view2131232040 = null;
    view2131232038.setOnClickListener(null);
    view2131232038 = null;
    view2131232036.setOnClickListener(null);
    view2131232036 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
  }
}
