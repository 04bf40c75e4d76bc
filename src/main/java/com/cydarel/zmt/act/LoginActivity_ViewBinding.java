/*
 * Connects LoginActivity's annotated fields to views in its layout and routes their clicks. The
 * constructor looks up each id in the source view and casts it into the matching activity field.
 * For the eight clickable views it attaches a DebouncingOnClickListener that calls onAllClick with
 * the clicked view. unbind may run only once: it clears the ten view fields, removes every
 * listener and drops the target.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each click-bound view is kept so unbind can remove its listener. The two EditTexts get no
   * listener and have no such field.
   */
  private View tvLoginPwdView;
  private View tvLoginSmsView;
  private View tvMsgCodeView;
  private View tvLoginView;
  private View tvQuickRegisterView;
  private View tvForgetPwdView;
  private View ivLoginTelDelView;
  private View ivLoginPwdHiddenView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, and castView checks
    // the view's type the same way.
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tv_login_pwd' and method 'onAllClick'");
    target.tv_login_pwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tv_login_pwd'", TextView.class);
    tvLoginPwdView = view;
    // Every listener forwards to the single onAllClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_sms, "field 'tv_login_sms' and method 'onAllClick'");
    target.tv_login_sms = Utils.castView(view, R.id.tv_login_sms, "field 'tv_login_sms'", TextView.class);
    tvLoginSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // Input fields are only looked up and cast, with no click listener attached.
    target.et_login_tel = Utils.findRequiredViewAsType(source, R.id.et_login_tel, "field 'et_login_tel'", EditText.class);
    target.et_login_pwd_sms = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_sms, "field 'et_login_pwd_sms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tv_msg_code' and method 'onAllClick'");
    target.tv_msg_code = Utils.castView(view, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
    tvMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onAllClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_register, "field 'tv_quick_register' and method 'onAllClick'");
    target.tv_quick_register = Utils.castView(view, R.id.tv_quick_register, "field 'tv_quick_register'", TextView.class);
    tvQuickRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'onAllClick'");
    target.tv_forget_pwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_tel_del, "field 'iv_login_tel_del' and method 'onAllClick'");
    target.iv_login_tel_del = Utils.castView(view, R.id.iv_login_tel_del, "field 'iv_login_tel_del'", ImageView.class);
    ivLoginTelDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_pwd_hidden, "field 'iv_login_pwd_hidden' and method 'onAllClick'");
    target.iv_login_pwd_hidden = Utils.castView(view, R.id.iv_login_pwd_hidden, "field 'iv_login_pwd_hidden'", ImageView.class);
    ivLoginPwdHiddenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_login_pwd = null;
    target.tv_login_sms = null;
    target.et_login_tel = null;
    target.et_login_pwd_sms = null;
    target.tv_msg_code = null;
    target.tv_login = null;
    target.tv_quick_register = null;
    target.tv_forget_pwd = null;
    target.iv_login_tel_del = null;
    target.iv_login_pwd_hidden = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    tvLoginSmsView.setOnClickListener(null);
    tvLoginSmsView = null;
    tvMsgCodeView.setOnClickListener(null);
    tvMsgCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvQuickRegisterView.setOnClickListener(null);
    tvQuickRegisterView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    ivLoginTelDelView.setOnClickListener(null);
    ivLoginTelDelView = null;
    ivLoginPwdHiddenView.setOnClickListener(null);
    ivLoginPwdHiddenView = null;
  }
}
