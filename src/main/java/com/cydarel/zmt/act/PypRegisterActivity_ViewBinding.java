/*
 * Connects PypRegisterActivity's views. Each id is looked up under the source view, cast to the
 * field's type and stored in the activity. The four clickable views get a debouncing listener that
 * forwards to onAllClick. unbind reverses this by clearing the fields and listeners, and a second
 * call throws because target is already null.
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

public class PypRegisterActivity_ViewBinding implements Unbinder {
  private PypRegisterActivity target;

  /**
   * Kept apart from the activity fields so that unbind can still detach the listeners after those
   * fields are cleared.
   */
  private View ivBackView;
  private View ivImgVerifyView;
  private View tvMsgCodeView;
  private View tvRegisterView;

  public PypRegisterActivity_ViewBinding(PypRegisterActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PypRegisterActivity_ViewBinding(final PypRegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description names the field and click
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops quick repeat clicks before forwarding to onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.et_tel_register = Utils.findRequiredViewAsType(source, R.id.et_tel_pyp_register, "field 'et_tel_register'", EditText.class);
    target.et_verify_img_code = Utils.findRequiredViewAsType(source, R.id.et_verify_img_code, "field 'et_verify_img_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img_verify, "field 'iv_img_verify' and method 'onAllClick'");
    target.iv_img_verify = Utils.castView(view, R.id.iv_img_verify, "field 'iv_img_verify'", ImageView.class);
    ivImgVerifyView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'onAllClick'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PypRegisterActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.et_tel_register = null;
    target.et_verify_img_code = null;
    target.iv_img_verify = null;
    target.et_msg_code = null;
    target.tv_msg_code = null;
    target.tv_register = null;

    // Detaching the listeners stops the views from holding references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivImgVerifyView.setOnClickListener(null);
    ivImgVerifyView = null;
    tvMsgCodeView.setOnClickListener(null);
    tvMsgCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
