/*
 * Connects FindLoginPwdAct's annotated fields to the views in its layout and sends clicks on the
 * quit row, captcha image, SMS button and submit button to onAllClick. The constructor does every
 * lookup against one source view and keeps the four clickable views so unbind can remove their
 * listeners after nulling the activity's fields. unbind can run only once, because it clears
 * target first and throws when it finds target already null.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class FindLoginPwdAct_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; a null value means the bindings are already cleared.
   */
  private FindLoginPwdAct target;

  private View ivRegisterQuitView;

  private View ivImgVerifyView;

  private View tvMsgCodeView;

  private View tvPwdModifyView;

  public FindLoginPwdAct_ViewBinding(FindLoginPwdAct target) {
    // Uses the decor view as the lookup root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public FindLoginPwdAct_ViewBinding(final FindLoginPwdAct target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onAllClick, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_register_quit, "field 'iv_register_quit' and method 'onAllClick'");
    // iv_register_quit is bound as a RelativeLayout; castView throws if the view has any other
    // type.
    target.iv_register_quit = Utils.castView(view, R.id.iv_register_quit, "field 'iv_register_quit'", RelativeLayout.class);
    ivRegisterQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.et_tel_register = Utils.findRequiredViewAsType(source, R.id.et_tel_register, "field 'et_tel_register'", EditText.class);
    target.et_verify_img_code = Utils.findRequiredViewAsType(source, R.id.et_verify_img_code, "field 'et_verify_img_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img_verify, "field 'iv_img_verify' and method 'onAllClick'");
    target.iv_img_verify = Utils.castView(view, R.id.iv_img_verify, "field 'iv_img_verify'", ImageView.class);
    ivImgVerifyView = view;
    // Clicks on the captcha image reach onAllClick, which reloads the captcha.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tv_msg_code' and method 'onAllClick'");
    target.tv_msg_code = Utils.castView(view, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
    tvMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.et_pwd_register = Utils.findRequiredViewAsType(source, R.id.et_pwd_register, "field 'et_pwd_register'", EditText.class);
    target.et_pwd_register_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_register_again, "field 'et_pwd_register_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_modify, "field 'tv_pwd_modify' and method 'onAllClick'");
    target.tv_pwd_modify = Utils.castView(view, R.id.tv_pwd_modify, "field 'tv_pwd_modify'", TextView.class);
    tvPwdModifyView = view;
    // setOnClickListener makes the view clickable; FindLoginPwdAct later switches that flag from
    // its confirmation text watcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_pwd_manage_title = Utils.findRequiredViewAsType(source, R.id.tv_pwd_manage_title, "field 'tv_pwd_manage_title'", TextView.class);
  }

  @Override
  public void unbind() {
    FindLoginPwdAct target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_register_quit = null;
    target.et_tel_register = null;
    target.et_verify_img_code = null;
    target.iv_img_verify = null;
    target.et_msg_code = null;
    target.tv_msg_code = null;
    target.et_pwd_register = null;
    target.et_pwd_register_again = null;
    target.tv_pwd_modify = null;
    target.tv_pwd_manage_title = null;

    // Removing the listeners drops the anonymous classes that hold the activity reference.
    ivRegisterQuitView.setOnClickListener(null);
    ivRegisterQuitView = null;
    ivImgVerifyView.setOnClickListener(null);
    ivImgVerifyView = null;
    tvMsgCodeView.setOnClickListener(null);
    tvMsgCodeView = null;
    tvPwdModifyView.setOnClickListener(null);
    tvPwdModifyView = null;
  }
}
