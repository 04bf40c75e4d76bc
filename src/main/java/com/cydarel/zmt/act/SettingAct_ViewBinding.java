/*
 * Binds the views of a SettingAct layout to that activity's fields and routes taps on thirteen of
 * them to its single onAllClick(View) handler. The constructor looks up each view by id in the
 * given root (the window's decor view by default), checks its type and stores it on the activity.
 * For clickable views it also keeps the view in a private field and attaches a debouncing
 * listener. unbind() may be called at most once after construction: it clears every activity
 * field, detaches every listener this object installed, and leaves the object unusable.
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

/**
 * Implements Butter Knife's Unbinder so the owner can release all bindings through one call; it
 * holds only the activity and the views that were given listeners.
 */
public class SettingAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the sign that the
   * bindings were already released.
   */
  private SettingAct target;

  /**
   * Each ...ClickView field keeps the exact view whose listener was set, so unbind() can detach it
   * even after the activity's own field has been set to null.
   */
  private View ivBackClickView;

  private View rlyPwdmanagementModifyLoginpwdClickView;

  private View rlyPwdSetClickView;

  private View rlyPwdUpdateClickView;

  private View rlyPwdFindClickView;

  private View rlXitongClickView;

  private View rlTixianClickView;

  private View rlShouyiClickView;

  private View rlHuaboClickView;

  private View rlHuiboClickView;

  private View rlyCheckVersionClickView;

  private View rlCacheClickView;

  private View btnExitAppClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup below fails.
   */
  public SettingAct_ViewBinding(SettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws
   * IllegalStateException naming the field from the description string, so the layout and the
   * activity must agree on all 28 views.
   */
  public SettingAct_ViewBinding(final SettingAct target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view across its lookup, its cast and its
    // listener setup.
    View view;
    // Bound as a plain View, so no type check is done for vi_title.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Clickable views take two steps, an untyped lookup and then castView, because the same
    // untyped view is also stored for unbind() and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops rapid repeat taps; a tap that passes goes to onAllClick with
    // the tapped view, so the activity tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // Views without a click handler are fetched and type-checked in one findRequiredViewAsType
    // call and need no extra field here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rly_pwdmanagement_modify_loginpwd, "field 'rlyPwdmanagementModifyLoginpwd' and method 'onAllClick'");
    target.rlyPwdmanagementModifyLoginpwd = Utils.castView(view, R.id.rly_pwdmanagement_modify_loginpwd, "field 'rlyPwdmanagementModifyLoginpwd'", RelativeLayout.class);
    rlyPwdmanagementModifyLoginpwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pwd_set, "field 'rly_pwd_set' and method 'onAllClick'");
    target.rly_pwd_set = Utils.castView(view, R.id.rly_pwd_set, "field 'rly_pwd_set'", RelativeLayout.class);
    rlyPwdSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pwd_update, "field 'rly_pwd_update' and method 'onAllClick'");
    target.rly_pwd_update = Utils.castView(view, R.id.rly_pwd_update, "field 'rly_pwd_update'", RelativeLayout.class);
    rlyPwdUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_pwd_find, "field 'rly_pwd_find' and method 'onAllClick'");
    target.rly_pwd_find = Utils.castView(view, R.id.rly_pwd_find, "field 'rly_pwd_find'", RelativeLayout.class);
    rlyPwdFindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // These ten row and icon views are bound for display only; no listener is set on them here,
    // unlike the rl_ rows that follow.
    target.rlySettingXiTong = Utils.findRequiredViewAsType(source, R.id.rly_setting_xitong, "field 'rlySettingXiTong'", RelativeLayout.class);
    target.rlySettingTiXian = Utils.findRequiredViewAsType(source, R.id.rly_setting_tixian, "field 'rlySettingTiXian'", RelativeLayout.class);
    target.rlySettingShouYi = Utils.findRequiredViewAsType(source, R.id.rly_setting_shouyi, "field 'rlySettingShouYi'", RelativeLayout.class);
    target.rlySettingHuaBo = Utils.findRequiredViewAsType(source, R.id.rly_setting_huabo, "field 'rlySettingHuaBo'", RelativeLayout.class);
    target.rlySettingHuiBo = Utils.findRequiredViewAsType(source, R.id.rly_setting_huibo, "field 'rlySettingHuiBo'", RelativeLayout.class);
    target.ivXiTong = Utils.findRequiredViewAsType(source, R.id.iv_xitong, "field 'ivXiTong'", ImageView.class);
    target.ivTiXian = Utils.findRequiredViewAsType(source, R.id.iv_tixian, "field 'ivTiXian'", ImageView.class);
    target.ivShouYi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouYi'", ImageView.class);
    target.ivHuaBo = Utils.findRequiredViewAsType(source, R.id.iv_huabo, "field 'ivHuaBo'", ImageView.class);
    target.ivHuiBo = Utils.findRequiredViewAsType(source, R.id.iv_huibo, "field 'ivHuiBo'", ImageView.class);
    // From here on, each rl_ row gets the same onAllClick listener as the password rows above.
    view = Utils.findRequiredView(source, R.id.rl_xitong, "field 'rl_xitong' and method 'onAllClick'");
    target.rl_xitong = Utils.castView(view, R.id.rl_xitong, "field 'rl_xitong'", RelativeLayout.class);
    rlXitongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tixian, "field 'rl_tixian' and method 'onAllClick'");
    target.rl_tixian = Utils.castView(view, R.id.rl_tixian, "field 'rl_tixian'", RelativeLayout.class);
    rlTixianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shouyi, "field 'rl_shouyi' and method 'onAllClick'");
    target.rl_shouyi = Utils.castView(view, R.id.rl_shouyi, "field 'rl_shouyi'", RelativeLayout.class);
    rlShouyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huabo, "field 'rl_huabo' and method 'onAllClick'");
    target.rl_huabo = Utils.castView(view, R.id.rl_huabo, "field 'rl_huabo'", RelativeLayout.class);
    rlHuaboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huibo, "field 'rl_huibo' and method 'onAllClick'");
    target.rl_huibo = Utils.castView(view, R.id.rl_huibo, "field 'rl_huibo'", RelativeLayout.class);
    rlHuiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_check_version, "field 'rly_check_version' and method 'onAllClick'");
    target.rly_check_version = Utils.castView(view, R.id.rly_check_version, "field 'rly_check_version'", RelativeLayout.class);
    rlyCheckVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // tv_mine_version is display-only and sits between two clickable rows; the order of lookups
    // only decides which missing view is reported first.
    target.tv_mine_version = Utils.findRequiredViewAsType(source, R.id.tv_mine_version, "field 'tv_mine_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rl_cache' and method 'onAllClick'");
    target.rl_cache = Utils.castView(view, R.id.rl_cache, "field 'rl_cache'", RelativeLayout.class);
    rlCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // btn_exit_app is checked as a TextView, so a layout that uses any TextView subclass for this
    // id passes the check.
    view = Utils.findRequiredView(source, R.id.btn_exit_app, "field 'btn_exit_app' and method 'onAllClick'");
    target.btn_exit_app = Utils.castView(view, R.id.btn_exit_app, "field 'btn_exit_app'", TextView.class);
    btnExitAppClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  /**
   * Releases the bindings in two passes: first the 28 activity fields, then the 13 stored click
   * views, whose listeners are removed before the references are dropped.
   */
  @Override
  public void unbind() {
    SettingAct target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the repeat-call check above trips from this point on.
    this.target = null;

    // Setting the activity's fields to null lets the view tree be released while the activity
    // object lives on; any use of these fields afterwards throws a NullPointerException.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rlyPwdmanagementModifyLoginpwd = null;
    target.rly_pwd_set = null;
    target.rly_pwd_update = null;
    target.rly_pwd_find = null;
    target.rlySettingXiTong = null;
    target.rlySettingTiXian = null;
    target.rlySettingShouYi = null;
    target.rlySettingHuaBo = null;
    target.rlySettingHuiBo = null;
    target.ivXiTong = null;
    target.ivTiXian = null;
    target.ivShouYi = null;
    target.ivHuaBo = null;
    target.ivHuiBo = null;
    target.rl_xitong = null;
    target.rl_tixian = null;
    target.rl_shouyi = null;
    target.rl_huabo = null;
    target.rl_huibo = null;
    target.rly_check_version = null;
    target.tv_mine_version = null;
    target.rl_cache = null;
    target.btn_exit_app = null;

    // Listeners are removed through the stored views rather than through the activity's fields,
    // which were just set to null above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlyPwdmanagementModifyLoginpwdClickView.setOnClickListener(null);
    rlyPwdmanagementModifyLoginpwdClickView = null;
    rlyPwdSetClickView.setOnClickListener(null);
    rlyPwdSetClickView = null;
    rlyPwdUpdateClickView.setOnClickListener(null);
    rlyPwdUpdateClickView = null;
    rlyPwdFindClickView.setOnClickListener(null);
    rlyPwdFindClickView = null;
    rlXitongClickView.setOnClickListener(null);
    rlXitongClickView = null;
    rlTixianClickView.setOnClickListener(null);
    rlTixianClickView = null;
    rlShouyiClickView.setOnClickListener(null);
    rlShouyiClickView = null;
    rlHuaboClickView.setOnClickListener(null);
    rlHuaboClickView = null;
    rlHuiboClickView.setOnClickListener(null);
    rlHuiboClickView = null;
    rlyCheckVersionClickView.setOnClickListener(null);
    rlyCheckVersionClickView = null;
    rlCacheClickView.setOnClickListener(null);
    rlCacheClickView = null;
    btnExitAppClickView.setOnClickListener(null);
    btnExitAppClickView = null;
  }
}
