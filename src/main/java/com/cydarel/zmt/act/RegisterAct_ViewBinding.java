/*
 * Connects RegisterAct's annotated fields and its click handler to views in the layout. The
 * constructor finds each view by id, casts it to the field's type and stores it in the activity.
 * The seven clickable views also get a listener that forwards to onAllClick, and this class keeps
 * them in its own fields. unbind reverses all of this by clearing every activity field and
 * removing the listeners, and it may run only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class RegisterAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null check there rejects a second call.
   */
  private RegisterAct target;

  /**
   * Kept only so that unbind can remove the listeners from these same views.
   */
  private View viewRegisterQuit;
  private View viewImgVerify;
  private View viewMsgCode;
  private View viewCbRegister;
  private View viewRegisterAgreement;
  private View viewRegister;
  private View viewQuickLogin;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public RegisterAct_ViewBinding(RegisterAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAct_ViewBinding(final RegisterAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and the method when the id is missing
    // from the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_register_quit, "field 'iv_register_quit' and method 'onAllClick'");
    // castView checks the found view against RelativeLayout, so a view of another type in the
    // layout fails here.
    target.iv_register_quit = Utils.castView(view, R.id.iv_register_quit, "field 'iv_register_quit'", RelativeLayout.class);
    viewRegisterQuit = view;
    // DebouncingOnClickListener filters quick repeat clicks before doClick passes the view to
    // onAllClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_verify, "field 'iv_img_verify' and method 'onAllClick'");
    target.iv_img_verify = Utils.castView(view, R.id.iv_img_verify, "field 'iv_img_verify'", ImageView.class);
    viewImgVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tv_msg_code' and method 'onAllClick'");
    target.tv_msg_code = Utils.castView(view, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
    viewMsgCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_register, "field 'cb_register' and method 'onAllClick'");
    target.cb_register = Utils.castView(view, R.id.cb_register, "field 'cb_register'", CheckBox.class);
    viewCbRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "field 'tv_register_agreement' and method 'onAllClick'");
    target.tv_register_agreement = Utils.castView(view, R.id.tv_register_agreement, "field 'tv_register_agreement'", TextView.class);
    viewRegisterAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onAllClick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_login, "field 'tv_quick_login' and method 'onAllClick'");
    target.tv_quick_login = Utils.castView(view, R.id.tv_quick_login, "field 'tv_quick_login'", TextView.class);
    viewQuickLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // These seven text fields get no listener, so unbind needs no stored view for them.
    target.et_tel_register = Utils.findRequiredViewAsType(source, R.id.et_tel_register, "field 'et_tel_register'", EditText.class);
    target.et_verify_img_code = Utils.findRequiredViewAsType(source, R.id.et_verify_img_code, "field 'et_verify_img_code'", EditText.class);
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
    target.et_name_register = Utils.findRequiredViewAsType(source, R.id.et_name_register, "field 'et_name_register'", EditText.class);
    target.et_pwd_register = Utils.findRequiredViewAsType(source, R.id.et_pwd_register, "field 'et_pwd_register'", EditText.class);
    target.et_pwd_register_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_register_again, "field 'et_pwd_register_again'", EditText.class);
    target.et_tel_register_invite = Utils.findRequiredViewAsType(source, R.id.et_tel_register_invite, "field 'et_tel_register_invite'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterAct target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbind.
    target.iv_register_quit = null;
    target.iv_img_verify = null;
    target.tv_msg_code = null;
    target.cb_register = null;
    target.tv_register_agreement = null;
    target.tv_register = null;
    target.tv_quick_login = null;
    target.et_tel_register = null;
    target.et_verify_img_code = null;
    target.et_msg_code = null;
    target.et_name_register = null;
    target.et_pwd_register = null;
    target.et_pwd_register_again = null;
    target.et_tel_register_invite = null;

    // Removing each listener also drops its reference to target, which it holds through the
    // captured final parameter.
    viewRegisterQuit.setOnClickListener(null);
    viewRegisterQuit = null;
    viewImgVerify.setOnClickListener(null);
    viewImgVerify = null;
    viewMsgCode.setOnClickListener(null);
    viewMsgCode = null;
    viewCbRegister.setOnClickListener(null);
    viewCbRegister = null;
    viewRegisterAgreement.setOnClickListener(null);
    viewRegisterAgreement = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewQuickLogin.setOnClickListener(null);
    viewQuickLogin = null;
  }
}
