/*
 * Connects RegisterActivity's fields to its layout views and routes clicks to onAllClick using
 * ButterKnife helpers. The constructor looks up each view in the source, which by default is the
 * window's decor view, and assigns it to the matching field with a checked cast. For the seven
 * clickable views it also installs a listener and keeps the view in a field. unbind later clears
 * the target's fields, detaches those listeners and drops the stored views. It can run once, and a
 * second call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null afterwards marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener. They are
   * assigned in the constructor.
   */
  private View view2131231307;

  private View view2131231235;

  private View view2131231322;

  private View view2131230854;

  private View view2131232274;

  private View view2131232475;

  private View view2131232474;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the source, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_register_quit, "field 'iv_register_quit' and method 'onAllClick'");
    target.iv_register_quit = Utils.castView(view, R.id.iv_register_quit, "field 'iv_register_quit'", RelativeLayout.class);
    view2131231307 = view;
    // Clicks go through ButterKnife's debouncing listener before reaching onAllClick, the same
    // handler shared by all seven views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step
    // and stores nothing extra.
    target.et_tel_register = Utils.findRequiredViewAsType(source, R.id.et_tel_register, "field 'et_tel_register'", EditText.class);
    target.et_verify_img_code = Utils.findRequiredViewAsType(source, R.id.et_verify_img_code, "field 'et_verify_img_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img_verify, "field 'iv_img_verify' and method 'onAllClick'");
    target.iv_img_verify = Utils.castView(view, R.id.iv_img_verify, "field 'iv_img_verify'", ImageView.class);
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tv_msg_code' and method 'onAllClick'");
    target.tv_msg_code = Utils.castView(view, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
    view2131232274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.et_name_register = Utils.findRequiredViewAsType(source, R.id.et_name_register, "field 'et_name_register'", EditText.class);
    target.et_pwd_register = Utils.findRequiredViewAsType(source, R.id.et_pwd_register, "field 'et_pwd_register'", EditText.class);
    target.et_tel_register_invite = Utils.findRequiredViewAsType(source, R.id.et_tel_register_invite, "field 'et_tel_register_invite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sn, "field 'iv_sn' and method 'onAllClick'");
    target.iv_sn = Utils.castView(view, R.id.iv_sn, "field 'iv_sn'", ImageView.class);
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_register, "field 'cb_register' and method 'onAllClick'");
    target.cb_register = Utils.castView(view, R.id.cb_register, "field 'cb_register'", CheckBox.class);
    view2131230854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "field 'tv_register_agreement' and method 'onAllClick'");
    target.tv_register_agreement = Utils.castView(view, R.id.tv_register_agreement, "field 'tv_register_agreement'", TextView.class);
    view2131232475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onAllClick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    view2131232474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // This guard makes a second unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.iv_register_quit = null;
    target.et_tel_register = null;
    target.et_verify_img_code = null;
    target.iv_img_verify = null;
    target.et_msg_code = null;
    target.tv_msg_code = null;
    target.et_name_register = null;
    target.et_pwd_register = null;
    target.et_tel_register_invite = null;
    target.iv_sn = null;
    target.cb_register = null;
    target.tv_register_agreement = null;
    target.tv_register = null;

    // Each listener is detached before the stored view reference is dropped, so no click can reach
    // the unbound activity.
    view2131231307.setOnClickListener(null);
    view2131231307 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131232274.setOnClickListener(null);
    view2131232274 = null;
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131232475.setOnClickListener(null);
    view2131232475 = null;
    view2131232474.setOnClickListener(null);
    view2131232474 = null;
  }
}
