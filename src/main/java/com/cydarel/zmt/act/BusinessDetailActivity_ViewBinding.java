/*
 * Binds BusinessDetailActivity's annotated fields to views in its layout, and routes clicks on the
 * back icon, the reset title, and the brand and time filters to onAllClick. The one-argument
 * constructor uses the activity window's decor view as the root for every lookup. unbind nulls
 * every bound field and detaches the four click listeners; a second call throws
 * IllegalStateException because target is already null.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydarel.zmt.R;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  private BusinessDetailActivity target;

  /**
   * Each of these four fields keeps a clickable view so that unbind can remove its listener after
   * the activity's fields are cleared.
   */
  private View view7f0801b9;

  private View view7f0806e3;

  private View view7f0802a1;

  private View view7f0802a2;

  /**
   * Delegates to the two-argument form with the decor view, so every id is searched in the whole
   * window.
   */
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the field in its message, if the id is missing or the view
   * has the wrong type.
   */
  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view to onAllClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view7f0806e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.business_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_cy, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_business_brand, "field 'll_business_brand' and method 'onAllClick'");
    target.ll_business_brand = Utils.castView(view, R.id.ll_business_brand, "field 'll_business_brand'", LinearLayout.class);
    view7f0802a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_business_brand = Utils.findRequiredViewAsType(source, R.id.tv_business_brand, "field 'tv_business_brand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_business_time, "field 'll_business_time' and method 'onAllClick'");
    target.ll_business_time = Utils.castView(view, R.id.ll_business_time, "field 'll_business_time'", LinearLayout.class);
    view7f0802a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_business_time = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tv_business_time'", TextView.class);
  }

  /**
   * Clears the activity's view references and the click listeners, in that order, using the saved
   * views.
   */
  @Override
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // target doubles as the "still bound" flag, so unbinding twice fails here instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.ll_top = null;
    target.ll_business_brand = null;
    target.tv_business_brand = null;
    target.ll_business_time = null;
    target.tv_business_time = null;

    // Detaching listeners stops a late click from calling onAllClick on an activity whose fields
    // are now null.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0806e3.setOnClickListener(null);
    view7f0806e3 = null;
    view7f0802a1.setOnClickListener(null);
    view7f0802a1 = null;
    view7f0802a2.setOnClickListener(null);
    view7f0802a2 = null;
  }
}
