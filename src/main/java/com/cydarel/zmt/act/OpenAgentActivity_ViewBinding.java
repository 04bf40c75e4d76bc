/*
 * Fills OpenAgentActivity's title bar, input fields, captcha image, open button and SMS-code view
 * from a root view. It attaches debouncing click listeners to back, right title, open, captcha
 * image and SMS code, and each listener forwards to onAllClick. Each clickable view is also kept
 * in its own private field so unbind can detach it. unbind sets all twelve activity fields to
 * null, then removes the five listeners; a second call throws IllegalStateException.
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

public class OpenAgentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value signals that the bindings are gone.
   */
  private OpenAgentActivity target;

  private View ivBackView;
  private View tvRtTitleView;
  private View tvAgentOpenView;
  private View ivImgVerifyView;
  private View tvAgentMsgCodeView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this runs.
   */
  public OpenAgentActivity_ViewBinding(OpenAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenAgentActivity_ViewBinding(final OpenAgentActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Clickable views are looked up untyped first so the same view can be both cast into its field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // Plain fields are looked up and cast in one step; a missing id or a wrong type fails with the
    // quoted description.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_agent_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_agent_tel, "field 'etTel'", EditText.class);
    target.etImageCode = Utils.findRequiredViewAsType(source, R.id.et_agent_verify_img_code, "field 'etImageCode'", EditText.class);
    target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_agent_msg_code, "field 'etMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_agent_open, "field 'tvOpen' and method 'onAllClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_agent_open, "field 'tvOpen'", TextView.class);
    tvAgentOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img_verify, "field 'ivCode' and method 'onAllClick'");
    target.ivCode = Utils.castView(view, R.id.iv_img_verify, "field 'ivCode'", ImageView.class);
    ivImgVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent_msg_code, "field 'tvMsgCode' and method 'onAllClick'");
    target.tvMsgCode = Utils.castView(view, R.id.tv_agent_msg_code, "field 'tvMsgCode'", TextView.class);
    tvAgentMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAgentActivity target = this.target;
    // Reading and then nulling target first makes a repeated unbind throw here before it touches
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.etName = null;
    target.etTel = null;
    target.etImageCode = null;
    target.etMsgCode = null;
    target.tvOpen = null;
    target.ivCode = null;
    target.tvMsgCode = null;

    // Listeners are removed through the saved views, because the activity's fields were already
    // set to null above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
    tvAgentOpenView.setOnClickListener(null);
    tvAgentOpenView = null;
    ivImgVerifyView.setOnClickListener(null);
    ivImgVerifyView = null;
    tvAgentMsgCodeView.setOnClickListener(null);
    tvAgentMsgCodeView = null;
  }
}
