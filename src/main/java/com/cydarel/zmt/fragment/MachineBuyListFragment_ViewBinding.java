/*
 * Binds a MachineBuyListFragment to its layout by finding each required view under the source root
 * and assigning it to a fragment field. Six of these views send taps to the single onAllClick
 * handler, which has to tell them apart by the clicked view: the back icon, the right title text,
 * the two pinpai labels, the biaoqian label and the floating kefu icon. The constructor runs
 * against an inflated layout before the fragment uses its fields. unbind then clears every field,
 * detaches the six listeners and rejects a repeat call.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydarel.zmt.R;

public class MachineBuyListFragment_ViewBinding implements Unbinder {
  private MachineBuyListFragment target;

  /**
   * The six View fields below hold the clickable views apart from the fragment's fields, so unbind
   * can still remove their listeners after those fields are set to null.
   */
  private View ivBackView;

  private View tvRtTitleView;

  private View tvPinpaiView;

  private View tvPinpai2View;

  private View tvBiaoqianView;

  private View ivHomeKefuFloat2View;

  public MachineBuyListFragment_ViewBinding(final MachineBuyListFragment target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onAllClick only once. Each clickable view here uses the
    // same wrapper.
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
    // Views without a click binding use findRequiredViewAsType, which finds and casts in one step.
    // The clickable views above use findRequiredView and then castView, because the uncast View is
    // also needed to attach the listener.
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.recyclerMachineList = Utils.findRequiredViewAsType(source, R.id.recycler_machine_list, "field 'recyclerMachineList'", RecyclerView.class);
    // The refresh layout is looked up under the id swipeLayout, which does not match the field's
    // name.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pinpai, "field 'tv_pinpai' and method 'onAllClick'");
    target.tv_pinpai = Utils.castView(view, R.id.tv_pinpai, "field 'tv_pinpai'", TextView.class);
    tvPinpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinpai2, "field 'tv_pinpai2' and method 'onAllClick'");
    target.tv_pinpai2 = Utils.castView(view, R.id.tv_pinpai2, "field 'tv_pinpai2'", TextView.class);
    tvPinpai2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_biaoqian, "field 'tv_biaoqian' and method 'onAllClick'");
    target.tv_biaoqian = Utils.castView(view, R.id.tv_biaoqian, "field 'tv_biaoqian'", TextView.class);
    tvBiaoqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_kefu_float2, "field 'iv_home_kefu_float2' and method 'onAllClick'");
    target.iv_home_kefu_float2 = Utils.castView(view, R.id.iv_home_kefu_float2, "field 'iv_home_kefu_float2'", ImageView.class);
    ivHomeKefuFloat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineBuyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means a second unbind call throws on the check above
    // instead of running again.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.recyclerMachineList = null;
    target.mSmartRefreshLayout = null;
    target.tv_pinpai = null;
    target.tv_pinpai2 = null;
    target.tv_biaoqian = null;
    target.iv_home_kefu_float2 = null;

    // Removing the listeners drops each anonymous listener, which holds the final target
    // parameter, so the views no longer reference the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
    tvPinpaiView.setOnClickListener(null);
    tvPinpaiView = null;
    tvPinpai2View.setOnClickListener(null);
    tvPinpai2View = null;
    tvBiaoqianView.setOnClickListener(null);
    tvBiaoqianView = null;
    ivHomeKefuFloat2View.setOnClickListener(null);
    ivHomeKefuFloat2View = null;
  }
}
