/*
 * Connects MyCarteAct's fields to views in its layout and sends taps on four views to the
 * activity's onAllClick method, then undoes both on unbind. The constructor looks up each view id
 * under a source view and stores it in the matching activity field. For each clickable view it
 * also keeps a private reference so that unbind can detach the listener later. unbind must follow
 * the constructor exactly once: it releases the target, nulls every bound field and removes the
 * four listeners, and a second call throws.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MyCarteAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the bindings as already
   * released.
   */
  private MyCarteAct target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them; tv_copy has no activity
   * field, so tvCopyClickView is the only reference this class holds to it.
   */
  private View ivBackClickView;
  private View ivRtTitleClickView;
  private View ivCaretContactUpClickView;
  private View tvCopyClickView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's inflated content.
   */
  public MyCarteAct_ViewBinding(MyCarteAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCarteAct_ViewBinding(final MyCarteAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // source, so a layout missing any of these views fails here rather than later with a null
    // field.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first one, so a quick double tap calls onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rt_title, "field 'ivRtTitle' and method 'onAllClick'");
    target.ivRtTitle = Utils.castView(view, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    ivRtTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.ivCarteImg = Utils.findRequiredViewAsType(source, R.id.iv_carte_img, "field 'ivCarteImg'", ImageView.class);
    target.tvCaretName = Utils.findRequiredViewAsType(source, R.id.tv_caret_name, "field 'tvCaretName'", TextView.class);
    target.tvCaretMobile = Utils.findRequiredViewAsType(source, R.id.tv_caret_mobile, "field 'tvCaretMobile'", TextView.class);
    target.ivCaretCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_caret_code_img, "field 'ivCaretCodeImg'", ImageView.class);
    target.tv_caret_note = Utils.findRequiredViewAsType(source, R.id.tv_caret_note, "field 'tv_caret_note'", TextView.class);
    target.tv_caret_sn = Utils.findRequiredViewAsType(source, R.id.tv_caret_sn, "field 'tv_caret_sn'", TextView.class);
    target.tv_tuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tv_tuijian'", TextView.class);
    target.ll_caret_contact_up = Utils.findRequiredViewAsType(source, R.id.ll_caret_contact_up, "field 'll_caret_contact_up'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_caret_contact_up, "field 'iv_caret_contact_up' and method 'onAllClick'");
    // This id is cast to Button, while the other click targets here are ImageViews; castView
    // throws if the layout declares a different view type.
    target.iv_caret_contact_up = Utils.castView(view, R.id.iv_caret_contact_up, "field 'iv_caret_contact_up'", Button.class);
    ivCaretContactUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rly_clop = Utils.findRequiredViewAsType(source, R.id.rly_clop, "field 'rly_clop'", RelativeLayout.class);
    target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
    target.rl_zhuanshu = Utils.findRequiredViewAsType(source, R.id.rl_zhuanshu, "field 'rl_zhuanshu'", RelativeLayout.class);
    // Only a click handler is wired here, with no activity field, so onAllClick must tell this
    // view apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onAllClick'");
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCarteAct target = this.target;
    // A second unbind call fails fast instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.ivCarteImg = null;
    target.tvCaretName = null;
    target.tvCaretMobile = null;
    target.ivCaretCodeImg = null;
    target.tv_caret_note = null;
    target.tv_caret_sn = null;
    target.tv_tuijian = null;
    target.ll_caret_contact_up = null;
    target.iv_caret_contact_up = null;
    target.rly_clop = null;
    target.vv = null;
    target.rl_zhuanshu = null;

    // Removing each listener drops the anonymous instance that captures target, so the detached
    // views no longer keep the activity reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivRtTitleClickView.setOnClickListener(null);
    ivRtTitleClickView = null;
    ivCaretContactUpClickView.setOnClickListener(null);
    ivCaretContactUpClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
  }
}
