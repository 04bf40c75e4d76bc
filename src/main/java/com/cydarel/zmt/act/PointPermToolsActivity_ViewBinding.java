/*
 * Binds a PointPermToolsActivity's view fields to views found by id in a layout. It also sends
 * clicks on seven views to the activity's single onAllClick handler through debouncing listeners.
 * Every lookup is required, so Butter Knife's Utils throws during construction if a view is
 * missing or has the wrong type. Views that get a listener are also kept in their own fields, so
 * unbind can detach those listeners later. unbind nulls every bound field, and a second call
 * throws.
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

public class PointPermToolsActivity_ViewBinding implements Unbinder {
  private PointPermToolsActivity target;

  /**
   * Each ...ListenerView field holds the exact view that received a click listener, so unbind can
   * remove that listener even after the activity's own field is cleared.
   */
  private View ivBackListenerView;

  private View tvToolAutoListenerView;

  private View tvToolInputListenerView;

  private View llSnListListenerView;

  private View tvToolsAgreeListenerView;

  private View ivStartSnListenerView;

  private View ivEndSnListenerView;

  /**
   * Binds against the activity's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public PointPermToolsActivity_ViewBinding(PointPermToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the quoted descriptions are used only to build the
   * exception message when a view is absent or the cast fails.
   */
  public PointPermToolsActivity_ViewBinding(final PointPermToolsActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackListenerView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a double tap normally
    // reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards the clicked view, so onAllClick has to tell the seven sources
        // apart by view id.
        target.onAllClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tv_tool_perm_name_tel = Utils.findRequiredViewAsType(source, R.id.tv_tool_perm_name_tel, "field 'tv_tool_perm_name_tel'", TextView.class);
    target.tv_tool_perm_brand_num = Utils.findRequiredViewAsType(source, R.id.tv_tool_perm_brand_num, "field 'tv_tool_perm_brand_num'", TextView.class);
    target.tv_tool_perm_point_num = Utils.findRequiredViewAsType(source, R.id.tv_tool_perm_point_num, "field 'tv_tool_perm_point_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tool_auto, "field 'tv_tool_auto' and method 'onAllClick'");
    target.tv_tool_auto = Utils.castView(view, R.id.tv_tool_auto, "field 'tv_tool_auto'", TextView.class);
    tvToolAutoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tool_input, "field 'tv_tool_input' and method 'onAllClick'");
    target.tv_tool_input = Utils.castView(view, R.id.tv_tool_input, "field 'tv_tool_input'", TextView.class);
    tvToolInputListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sn_list, "field 'll_sn_list' and method 'onAllClick'");
    target.ll_sn_list = Utils.castView(view, R.id.ll_sn_list, "field 'll_sn_list'", LinearLayout.class);
    llSnListListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tv_sn_num = Utils.findRequiredViewAsType(source, R.id.tv_sn_num, "field 'tv_sn_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tools_agree, "field 'tv_tools_agree' and method 'onAllClick'");
    target.tv_tools_agree = Utils.castView(view, R.id.tv_tools_agree, "field 'tv_tools_agree'", TextView.class);
    tvToolsAgreeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.ll_auto_num = Utils.findRequiredViewAsType(source, R.id.ll_auto_num, "field 'll_auto_num'", LinearLayout.class);
    target.ll_auto_sn = Utils.findRequiredViewAsType(source, R.id.ll_auto_sn, "field 'll_auto_sn'", LinearLayout.class);
    target.ll_start_sn = Utils.findRequiredViewAsType(source, R.id.ll_start_sn, "field 'll_start_sn'", LinearLayout.class);
    target.ll_end_sn = Utils.findRequiredViewAsType(source, R.id.ll_end_sn, "field 'll_end_sn'", LinearLayout.class);
    target.etStartSn = Utils.findRequiredViewAsType(source, R.id.et_start_sn, "field 'etStartSn'", EditText.class);
    target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
    // iv_start_sn and iv_end_sn get only a listener and no activity field, so the activity reaches
    // them only through the view passed to onAllClick.
    view = Utils.findRequiredView(source, R.id.iv_start_sn, "method 'onAllClick'");
    ivStartSnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_sn, "method 'onAllClick'");
    ivEndSnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the null check makes a second
    // unbind throw instead of silently doing nothing.
    PointPermToolsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field so the activity stops holding views from the layout being torn
    // down.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.tv_tool_perm_name_tel = null;
    target.tv_tool_perm_brand_num = null;
    target.tv_tool_perm_point_num = null;
    target.tv_tool_auto = null;
    target.tv_tool_input = null;
    target.et_num = null;
    target.ll_sn_list = null;
    target.tv_sn_num = null;
    target.tv_tools_agree = null;
    target.ll_auto_num = null;
    target.ll_auto_sn = null;
    target.ll_start_sn = null;
    target.ll_end_sn = null;
    target.etStartSn = null;
    target.etEndSn = null;

    // The saved views still exist after the activity fields are nulled, and each anonymous
    // listener captures target, so the listeners are removed to drop those references to the
    // activity.
    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
    tvToolAutoListenerView.setOnClickListener(null);
    tvToolAutoListenerView = null;
    tvToolInputListenerView.setOnClickListener(null);
    tvToolInputListenerView = null;
    llSnListListenerView.setOnClickListener(null);
    llSnListListenerView = null;
    tvToolsAgreeListenerView.setOnClickListener(null);
    tvToolsAgreeListenerView = null;
    ivStartSnListenerView.setOnClickListener(null);
    ivStartSnListenerView = null;
    ivEndSnListenerView.setOnClickListener(null);
    ivEndSnListenerView = null;
  }
}
