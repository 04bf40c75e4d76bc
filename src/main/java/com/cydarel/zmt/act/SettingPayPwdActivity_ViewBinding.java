/*
 * Wires SettingPayPwdActivity's views to its fields and sends clicks from the back button and the
 * set, update and find rows to the activity's onAllClick. The constructor looks up each view under
 * one root and attaches a debouncing listener to the four clickable views, keeping private
 * references to them. unbind nulls the activity's fields, then uses those private references to
 * remove the listeners; it may run only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class SettingPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null makes a repeated unbind throw.
   */
  private SettingPayPwdActivity target;

  /**
   * Kept apart from the activity's fields so listener removal still works after those fields are
   * cleared.
   */
  private View ivBackView;

  private View rlyPwdSetView;

  private View rlyPwdUpdateView;

  private View rlyPwdFindView;

  public SettingPayPwdActivity_ViewBinding(SettingPayPwdActivity target) {
    // Uses the window's decor view as the root, so this must run after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPwdActivity_ViewBinding(final SettingPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the field description if the ID is
    // absent from source.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The row is found untyped, kept for unbind, then cast to RelativeLayout; castView throws if
    // the layout uses a different view type for this ID.
    view = Utils.findRequiredView(source, R.id.rly_pwd_set, "field 'rly_pwd_set' and method 'onAllClick'");
    target.rly_pwd_set = Utils.castView(view, R.id.rly_pwd_set, "field 'rly_pwd_set'", RelativeLayout.class);
    rlyPwdSetView = view;
    // All four listeners pass the clicked view on, so the activity's switch on getId decides the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pwd_update, "field 'rly_pwd_update' and method 'onAllClick'");
    target.rly_pwd_update = Utils.castView(view, R.id.rly_pwd_update, "field 'rly_pwd_update'", RelativeLayout.class);
    rlyPwdUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pwd_find, "field 'rly_pwd_find' and method 'onAllClick'");
    target.rly_pwd_find = Utils.castView(view, R.id.rly_pwd_find, "field 'rly_pwd_find'", RelativeLayout.class);
    rlyPwdFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPayPwdActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rly_pwd_set = null;
    target.rly_pwd_update = null;
    target.rly_pwd_find = null;

    // Detaches each listener so none of them keeps holding the activity through the captured
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlyPwdSetView.setOnClickListener(null);
    rlyPwdSetView = null;
    rlyPwdUpdateView.setOnClickListener(null);
    rlyPwdUpdateView = null;
    rlyPwdFindView.setOnClickListener(null);
    rlyPwdFindView = null;
  }
}
