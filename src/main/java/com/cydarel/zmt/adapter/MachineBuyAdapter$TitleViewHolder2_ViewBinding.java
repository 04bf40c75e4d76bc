/*
 * Binds the views of MachineBuyAdapter.TitleViewHolder2 from a header row: the brand grid, the two
 * tab labels, the brand and tag pagers with their line indicators, and the two panels that hold
 * them. unbind nulls every field and then refuses a second call. The set matches the one bound for
 * TitleViewHolder minus the tag grid, the second brand tab and the selection label, so a layout
 * used with it needs these nine ids.
 */
package com.cydarel.zmt.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.LinePageIndicator;
import com.cydarel.zmt.R;

public class MachineBuyAdapter$TitleViewHolder2_ViewBinding implements Unbinder {
  private MachineBuyAdapter.TitleViewHolder2 target;

  public MachineBuyAdapter$TitleViewHolder2_ViewBinding(MachineBuyAdapter.TitleViewHolder2 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the found view is not of the
    // requested class; the quoted field name only feeds that error message.
    target.rlv_good_brand = Utils.findRequiredViewAsType(source, R.id.rlv_good_brand, "field 'rlv_good_brand'", RecyclerView.class);
    target.tv_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tv_pinpai'", TextView.class);
    target.tv_biaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tv_biaoqian'", TextView.class);
    target.pinpai_horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.pinpai_horizontalScrollView, "field 'pinpai_horizontalScrollView'", ViewPager.class);
    target.pinpai_circleIndicator = Utils.findRequiredViewAsType(source, R.id.pinpai_circleIndicator, "field 'pinpai_circleIndicator'", LinePageIndicator.class);
    target.biaoqian_horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.biaoqian_horizontalScrollView, "field 'biaoqian_horizontalScrollView'", ViewPager.class);
    target.biaoqian_circleIndicator = Utils.findRequiredViewAsType(source, R.id.biaoqian_circleIndicator, "field 'biaoqian_circleIndicator'", LinePageIndicator.class);
    target.ll_pinpai = Utils.findRequiredViewAsType(source, R.id.ll_pinpai, "field 'll_pinpai'", RelativeLayout.class);
    target.ll_biaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'll_biaoqian'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter.TitleViewHolder2 target = this.target;
    // Repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_good_brand = null;
    target.tv_pinpai = null;
    target.tv_biaoqian = null;
    target.pinpai_horizontalScrollView = null;
    target.pinpai_circleIndicator = null;
    target.biaoqian_horizontalScrollView = null;
    target.biaoqian_circleIndicator = null;
    target.ll_pinpai = null;
    target.ll_biaoqian = null;
  }
}
