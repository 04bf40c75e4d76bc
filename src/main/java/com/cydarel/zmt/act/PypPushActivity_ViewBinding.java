/*
 * Binds PypPushActivity's six views from a root view and attaches debounced listeners to three of
 * them, the back, register and open-app buttons, each forwarding to onAllClick. Three private View
 * fields keep those views so unbind can detach the listeners after nulling the activity fields.
 * unbind throws if called twice.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PypPushActivity_ViewBinding implements Unbinder {
  private PypPushActivity target;

  private View view2131230852;

  private View view2131232458;

  private View view2131232457;

  /**
   * Roots the lookups at the window decor view, so the content view must be set first.
   */
  public PypPushActivity_ViewBinding(PypPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PypPushActivity_ViewBinding(final PypPushActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped required view makes the lookup throw IllegalStateException naming the
    // field. The found view is kept in a private field before its listener is attached so unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.tv_pyp_register, "field 'tvPypReg' and method 'onAllClick'");
    target.tvPypReg = Utils.castView(view, R.id.tv_pyp_register, "field 'tvPypReg'", TextView.class);
    view2131232458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyp_make, "field 'tvPypMake' and method 'onAllClick'");
    target.tvPypMake = Utils.castView(view, R.id.tv_pyp_make, "field 'tvPypMake'", TextView.class);
    view2131232457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  /**
   * target is nulled before anything else, so a repeated call fails at the check. The listeners
   * are removed because each one captured target.
   */
  @Override
  public void unbind() {
    PypPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.tvPypReg = null;
    target.tvPypMake = null;

    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131232458.setOnClickListener(null);
    view2131232458 = null;
    view2131232457.setOnClickListener(null);
    view2131232457 = null;
  }
}
