/*
 * Wires a share screen's views to the fields of ShareActivity and routes their clicks. The
 * constructor looks up each view by id in a source view, casts it to the field's type and stores
 * it on the target. Six of those views also get a debouncing click listener that forwards to
 * target.onAllClick, and they are kept in this object's own fields. unbind reverses the work: it
 * nulls the target's view fields, then detaches the six listeners, and it can run only once.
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

/**
 * Implements Unbinder so the activity can call unbind when its views go away, releasing both the
 * views and the listeners that capture the target.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the bindings as already
   * released.
   */
  private ShareActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; the other View fields below
   * do the same for their own clickable views.
   */
  private View view2131231161;

  private View view2131232483;

  private View view2131231337;

  private View view2131232099;

  private View view2131232096;

  private View view2131232097;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and this
    // description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    // The debouncing listener ignores further clicks until shortly after an accepted one, so a
    // fast double tap on back reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // Views with no click method use findRequiredViewAsType, which looks up and casts in one step
    // and needs no stored reference for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // All six clickable views share the single handler onAllClick, which has to tell them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.rl_shar = Utils.findRequiredViewAsType(source, R.id.rl_shar, "field 'rl_shar'", RelativeLayout.class);
    target.iv_pic_share = Utils.findRequiredViewAsType(source, R.id.iv_pic_share, "field 'iv_pic_share'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_text, "field 'iv_user_text' and method 'onAllClick'");
    target.iv_user_text = Utils.castView(view, R.id.iv_user_text, "field 'iv_user_text'", ImageView.class);
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_display_wechat, "field 'tv_display_wechat' and method 'onAllClick'");
    target.tv_display_wechat = Utils.castView(view, R.id.tv_display_wechat, "field 'tv_display_wechat'", TextView.class);
    view2131232099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_display_pyq, "field 'tv_display_pyq' and method 'onAllClick'");
    target.tv_display_pyq = Utils.castView(view, R.id.tv_display_pyq, "field 'tv_display_pyq'", TextView.class);
    view2131232096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_display_save, "field 'tv_display_save' and method 'onAllClick'");
    target.tv_display_save = Utils.castView(view, R.id.tv_display_save, "field 'tv_display_save'", TextView.class);
    view2131232097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind call fails here instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.rl_shar = null;
    target.iv_pic_share = null;
    target.iv_qr_code = null;
    target.iv_user_text = null;
    target.tv_display_wechat = null;
    target.tv_display_pyq = null;
    target.tv_display_save = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.top = null;

    // Listener removal comes last because these fields still hold the views; clearing the
    // listeners drops the anonymous objects that reference the activity.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131231337.setOnClickListener(null);
    view2131231337 = null;
    view2131232099.setOnClickListener(null);
    view2131232099 = null;
    view2131232096.setOnClickListener(null);
    view2131232096 = null;
    view2131232097.setOnClickListener(null);
    view2131232097 = null;
  }
}
