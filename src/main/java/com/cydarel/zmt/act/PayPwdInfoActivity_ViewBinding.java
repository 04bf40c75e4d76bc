/*
 * Binds the views of a PayPwdInfoActivity layout to that activity's fields and routes clicks on
 * four of them to its onAllClick method. The constructor looks up each view by id under a root
 * view, assigns it to the target, and attaches a click listener where one is bound. The four
 * clickable views are also kept in this object's own fields, so that unbind can detach their
 * listeners later. unbind must run at most once per binding; it nulls every target field the
 * constructor set.
 */
package com.cydarel.zmt.act;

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

public class PayPwdInfoActivity_ViewBinding implements Unbinder {
  private PayPwdInfoActivity target;

  /**
   * Each of the four Click fields holds the same view object as its matching target field, because
   * unbind nulls the target fields before it detaches the listeners.
   */
  private View ivBackClick;

  private View tvSubClick;

  private View ivCodeClick;

  private View tvMsgCodeClick;

  public PayPwdInfoActivity_ViewBinding(PayPwdInfoActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole
    // window; the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayPwdInfoActivity_ViewBinding(final PayPwdInfoActivity target, View source) {
    this.target = target;

    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_pwd_tel, "field 'etTel'", EditText.class);
    target.etImageCode = Utils.findRequiredViewAsType(source, R.id.et_pwd_verify_img_code, "field 'etImageCode'", EditText.class);
    target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_pwd_msg_code, "field 'etMsgCode'", EditText.class);
    target.etPwdSet = Utils.findRequiredViewAsType(source, R.id.et_pwd_set, "field 'etPwdSet'", EditText.class);
    target.etPwdSetAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_set_again, "field 'etPwdSetAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_sub, "field 'tvSub' and method 'onAllClick'");
    target.tvSub = Utils.castView(view, R.id.tv_pwd_sub, "field 'tvSub'", TextView.class);
    tvSubClick = view;
    // All four listeners call the same onAllClick, so that method must tell the sources apart, for
    // example by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_verify, "field 'ivCode' and method 'onAllClick'");
    target.ivCode = Utils.castView(view, R.id.iv_img_verify, "field 'ivCode'", ImageView.class);
    ivCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_msg_code, "field 'tvMsgCode' and method 'onAllClick'");
    target.tvMsgCode = Utils.castView(view, R.id.tv_pwd_msg_code, "field 'tvMsgCode'", TextView.class);
    tvMsgCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.rlyPwd = Utils.findRequiredViewAsType(source, R.id.rl_pay_pwd, "field 'rlyPwd'", RelativeLayout.class);
    target.rlyPwdAgain = Utils.findRequiredViewAsType(source, R.id.rl_pay_pwd_again, "field 'rlyPwdAgain'", RelativeLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv_pwd_note = Utils.findRequiredViewAsType(source, R.id.tv_pwd_note, "field 'tv_pwd_note'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind call fails
    // the null check and throws.
    PayPwdInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.etTel = null;
    target.etImageCode = null;
    target.etMsgCode = null;
    target.etPwdSet = null;
    target.etPwdSetAgain = null;
    target.tvSub = null;
    target.ivCode = null;
    target.tvMsgCode = null;
    target.rlyPwd = null;
    target.rlyPwdAgain = null;
    target.ll2 = null;
    target.tv_pwd_note = null;

    // Clearing each listener stops the view from keeping the anonymous listener, and through it
    // the activity, reachable after unbinding.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvSubClick.setOnClickListener(null);
    tvSubClick = null;
    ivCodeClick.setOnClickListener(null);
    ivCodeClick = null;
    tvMsgCodeClick.setOnClickListener(null);
    tvMsgCodeClick = null;
  }
}
