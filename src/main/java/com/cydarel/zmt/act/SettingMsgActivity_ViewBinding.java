/*
 * Wires SettingMsgActivity's views to its fields and routes clicks from the back button and five
 * image views to the activity's onAllClick. The constructor looks up every view under one root
 * view, stores each in the matching activity field, and attaches a debouncing click listener to
 * each clickable view. It also keeps its own references to those six clickable views, so unbind
 * can remove their listeners after it has nulled the activity's fields. The constructor must run
 * once the layout is in place, and unbind may run only once per instance.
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

public class SettingMsgActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; unbind also uses that null as its
   * signal that bindings were already cleared.
   */
  private SettingMsgActivity target;

  /**
   * Copies of the clickable views, kept separately so unbind can still reach them after it has
   * cleared the activity's own fields.
   */
  private View ivBackView;

  private View ivXiTongView;

  private View ivTiXianView;

  private View ivShouYiView;

  private View ivHuaBoView;

  private View ivHuiBoView;

  public SettingMsgActivity_ViewBinding(SettingMsgActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException if the ID is
   * missing from source, and the description string names the field in that message.
   */
  public SettingMsgActivity_ViewBinding(final SettingMsgActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Clickable views are fetched as plain Views first, because the untyped reference is also
    // stored for listener removal; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive too quickly, and every view
    // passes the clicked view itself so onAllClick can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The five rly_setting rows are bound as fields only and get no listener here, so tapping a
    // row does nothing unless the activity adds its own handler.
    target.rlySettingXiTong = Utils.findRequiredViewAsType(source, R.id.rly_setting_xitong, "field 'rlySettingXiTong'", RelativeLayout.class);
    target.rlySettingTiXian = Utils.findRequiredViewAsType(source, R.id.rly_setting_tixian, "field 'rlySettingTiXian'", RelativeLayout.class);
    target.rlySettingShouYi = Utils.findRequiredViewAsType(source, R.id.rly_setting_shouyi, "field 'rlySettingShouYi'", RelativeLayout.class);
    target.rlySettingHuaBo = Utils.findRequiredViewAsType(source, R.id.rly_setting_huabo, "field 'rlySettingHuaBo'", RelativeLayout.class);
    target.rlySettingHuiBo = Utils.findRequiredViewAsType(source, R.id.rly_setting_huibo, "field 'rlySettingHuiBo'", RelativeLayout.class);
    // The next five blocks repeat the back-button pattern for iv_xitong, iv_tixian, iv_shouyi,
    // iv_huabo and iv_huibo, all sending clicks to the same onAllClick.
    view = Utils.findRequiredView(source, R.id.iv_xitong, "field 'ivXiTong' and method 'onAllClick'");
    target.ivXiTong = Utils.castView(view, R.id.iv_xitong, "field 'ivXiTong'", ImageView.class);
    ivXiTongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tixian, "field 'ivTiXian' and method 'onAllClick'");
    target.ivTiXian = Utils.castView(view, R.id.iv_tixian, "field 'ivTiXian'", ImageView.class);
    ivTiXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shouyi, "field 'ivShouYi' and method 'onAllClick'");
    target.ivShouYi = Utils.castView(view, R.id.iv_shouyi, "field 'ivShouYi'", ImageView.class);
    ivShouYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huabo, "field 'ivHuaBo' and method 'onAllClick'");
    target.ivHuaBo = Utils.castView(view, R.id.iv_huabo, "field 'ivHuaBo'", ImageView.class);
    ivHuaBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huibo, "field 'ivHuiBo' and method 'onAllClick'");
    target.ivHuiBo = Utils.castView(view, R.id.iv_huibo, "field 'ivHuiBo'", ImageView.class);
    ivHuiBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingMsgActivity target = this.target;
    // A second unbind call fails loudly here instead of quietly running the listener removal on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind, and any later use of
    // these fields throws NullPointerException.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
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

    // Removing the listeners drops the anonymous listener objects, each of which captures the
    // activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivXiTongView.setOnClickListener(null);
    ivXiTongView = null;
    ivTiXianView.setOnClickListener(null);
    ivTiXianView = null;
    ivShouYiView.setOnClickListener(null);
    ivShouYiView = null;
    ivHuaBoView.setOnClickListener(null);
    ivHuaBoView = null;
    ivHuiBoView.setOnClickListener(null);
    ivHuiBoView = null;
  }
}
