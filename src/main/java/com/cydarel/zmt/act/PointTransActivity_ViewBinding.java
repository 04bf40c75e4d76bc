/*
 * Connects PointTransActivity's fields to views found under a root view and sends clicks on
 * iv_back, tv_rt_title, tv_point_trans_all and tv_point_trans to onAllClick. Each click goes
 * through a DebouncingOnClickListener. The four clickable views are also kept in fields so that
 * unbind can detach their listeners after nulling the activity's view fields.
 */
package com.cydarel.zmt.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PointTransActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PointTransActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131231161;

  private View view2131232483;

  private View view2131232434;

  private View view2131232432;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  @UiThread
  public PointTransActivity_ViewBinding(PointTransActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointTransActivity_ViewBinding(final PointTransActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the quoted text names the field in
    // that error.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a double tap calls onAllClick once.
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
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tv_point_trans_num = Utils.findRequiredViewAsType(source, R.id.tv_point_trans_num, "field 'tv_point_trans_num'", TextView.class);
    target.et_point_agent_tel = Utils.findRequiredViewAsType(source, R.id.et_point_agent_tel, "field 'et_point_agent_tel'", EditText.class);
    // Cast to TextView to match the field's declared type, even though the id is named like an
    // edit field.
    target.et_point_num = Utils.findRequiredViewAsType(source, R.id.et_point_num, "field 'et_point_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_point_trans_all, "field 'tv_point_trans_all' and method 'onAllClick'");
    target.tv_point_trans_all = Utils.castView(view, R.id.tv_point_trans_all, "field 'tv_point_trans_all'", TextView.class);
    view2131232434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point_trans, "field 'tv_point_trans' and method 'onAllClick'");
    target.tv_point_trans = Utils.castView(view, R.id.tv_point_trans, "field 'tv_point_trans'", TextView.class);
    view2131232432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointTransActivity target = this.target;
    // A second call fails loudly instead of silently nulling already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above fires on any later call.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.tv_point_trans_num = null;
    target.et_point_agent_tel = null;
    target.et_point_num = null;
    target.tv_point_trans_all = null;
    target.tv_point_trans = null;
    target.ll2 = null;
    target.rl = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131232434.setOnClickListener(null);
    view2131232434 = null;
    view2131232432.setOnClickListener(null);
    view2131232432 = null;
  }
}
