/*
 * Binds MineUserDetailActivity's annotated fields to views looked up by id in a given root view.
 * Clicks on four views go to target.onAllClick: the back icon, the right-hand title, the mobile
 * icon and the monthly count row. The one-argument constructor binds against the activity window's
 * decor view. Each clickable view is also kept in its own field so unbind can detach its listener.
 * unbind nulls every bound field on the target and refuses a second call.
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

public class MineUserDetailActivity_ViewBinding implements Unbinder {
  private MineUserDetailActivity target;

  /**
   * Back icon, held so unbind can detach its listener.
   */
  private View view2131231161;

  /**
   * Right-hand title view, held so unbind can detach its listener.
   */
  private View view2131232483;

  /**
   * Mobile dial icon, held so unbind can detach its listener.
   */
  private View view2131231335;

  /**
   * Monthly count row, held so unbind can detach its listener.
   */
  private View view2131231473;

  public MineUserDetailActivity_ViewBinding(MineUserDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineUserDetailActivity_ViewBinding(final MineUserDetailActivity target, View source) {
    // Stored so unbind can reach the activity; the null check on this field is what detects a
    // repeated unbind.
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Clickable views are first found untyped so the same reference can be cast into the field and
    // kept for its listener. A missing id throws, with the quoted field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    // The debouncing listener ignores a click that comes before it re-enables itself, so a rapid
    // double tap on back calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, so the layout must contain each of these
    // ids with a matching view type or binding throws.
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tv_user_brand = Utils.findRequiredViewAsType(source, R.id.tv_user_brand, "field 'tv_user_brand'", TextView.class);
    target.tv_user_store = Utils.findRequiredViewAsType(source, R.id.tv_user_store, "field 'tv_user_store'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.rl_user_name = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rl_user_name'", RelativeLayout.class);
    target.rl_user_mobile = Utils.findRequiredViewAsType(source, R.id.rl_user_mobile, "field 'rl_user_mobile'", RelativeLayout.class);
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tv_user_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_mobile, "field 'iv_user_mobile' and method 'onAllClick'");
    target.iv_user_mobile = Utils.castView(view, R.id.iv_user_mobile, "field 'iv_user_mobile'", ImageView.class);
    view2131231335 = view;
    // With debouncing, a quick double tap on the mobile icon opens the dial dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_user_agent = Utils.findRequiredViewAsType(source, R.id.tv_user_agent, "field 'tv_user_agent'", TextView.class);
    target.tv_user_agent_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_agent_mobile, "field 'tv_user_agent_mobile'", TextView.class);
    target.tv_user_active_status = Utils.findRequiredViewAsType(source, R.id.tv_user_active_status, "field 'tv_user_active_status'", TextView.class);
    target.tv_user_active_time = Utils.findRequiredViewAsType(source, R.id.tv_user_active_time, "field 'tv_user_active_time'", TextView.class);
    target.tv_user_trans_status = Utils.findRequiredViewAsType(source, R.id.tv_user_trans_status, "field 'tv_user_trans_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_month_count, "field 'll_user_month_count' and method 'onAllClick'");
    // The row is cast to RelativeLayout to match the field's declared type; a different view type
    // under this id throws during binding.
    target.ll_user_month_count = Utils.castView(view, R.id.ll_user_month_count, "field 'll_user_month_count'", RelativeLayout.class);
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_user_month_count = Utils.findRequiredViewAsType(source, R.id.tv_user_month_count, "field 'tv_user_month_count'", TextView.class);
    target.tv_user_all_amt = Utils.findRequiredViewAsType(source, R.id.tv_user_all_amt, "field 'tv_user_all_amt'", TextView.class);
  }

  @Override
  public void unbind() {
    MineUserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later unbind call fails the check above.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.tv_user_brand = null;
    target.tv_user_store = null;
    target.tv_user_name = null;
    target.rl_user_name = null;
    target.rl_user_mobile = null;
    target.tv_user_mobile = null;
    target.iv_user_mobile = null;
    target.tv_user_agent = null;
    target.tv_user_agent_mobile = null;
    target.tv_user_active_status = null;
    target.tv_user_active_time = null;
    target.tv_user_trans_status = null;
    target.ll_user_month_count = null;
    target.tv_user_month_count = null;
    target.tv_user_all_amt = null;

    // Listeners are removed through the kept view references, because the target's own fields were
    // already nulled above.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
  }
}
