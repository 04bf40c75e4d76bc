/*
 * Connects InputPwdActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the back, next and forget views to the activity's onAllClick. The constructor does
 * every lookup at once. unbind reverses this by nulling each field and removing the three
 * listeners, and it may run only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.cydarel.zmt.R;

public class InputPwdActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields, and set to null there to mark the bindings as
   * cleared.
   */
  private InputPwdActivity target;

  /**
   * The clicked views are held here so their listeners can still be removed after the target's
   * fields are nulled.
   */
  private View ivBackView;
  private View tvNextView;
  private View tvForgetView;

  public InputPwdActivity_ViewBinding(InputPwdActivity target) {
    // The window's decor view is the root that is searched, so every id only has to exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public InputPwdActivity_ViewBinding(final InputPwdActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // findRequiredView fails right away if the id is absent from the layout, instead of leaving a
    // null field to fail later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // next cannot advance two password steps at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tv_input_title = Utils.findRequiredViewAsType(source, R.id.tv_input_title, "field 'tv_input_title'", TextView.class);
    target.tv_input_not = Utils.findRequiredViewAsType(source, R.id.tv_input_not, "field 'tv_input_not'", TextView.class);
    target.mnp_input_pwd = Utils.findRequiredViewAsType(source, R.id.mnp_input_pwd, "field 'mnp_input_pwd'", MNPasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_input_pwd_next, "field 'tv_input_pwd_next' and method 'onAllClick'");
    target.tv_input_pwd_next = Utils.castView(view, R.id.tv_input_pwd_next, "field 'tv_input_pwd_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_pwd_forget, "field 'tv_input_pwd_forget' and method 'onAllClick'");
    target.tv_input_pwd_forget = Utils.castView(view, R.id.tv_input_pwd_forget, "field 'tv_input_pwd_forget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputPwdActivity target = this.target;
    // A second call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.tv_input_title = null;
    target.tv_input_not = null;
    target.mnp_input_pwd = null;
    target.tv_input_pwd_next = null;
    target.tv_input_pwd_forget = null;

    // The anonymous listeners capture target, so detaching them releases the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
  }
}
