/*
 * Binds the eleven views of the list's header row into a MachineBuyAdapter1.TitleViewHolder, which
 * onBindViewHolder then uses to switch between the brand panel and the tag panel. Each lookup is
 * required, so the yk_machines_list_item_top layout that onCreateViewHolder inflates for this
 * holder must carry every id with a matching view type, or construction throws. Unbind nulls every
 * field so the holder no longer references the row's views, and a second call throws because the
 * stored target is already null.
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

public class MachineBuyAdapter1$TitleViewHolder_ViewBinding implements Unbinder {
  private MachineBuyAdapter1.TitleViewHolder target;

  public MachineBuyAdapter1$TitleViewHolder_ViewBinding(MachineBuyAdapter1.TitleViewHolder target,
      View source) {
    this.target = target;

    target.rlv_good_brand = Utils.findRequiredViewAsType(source, R.id.rlv_good_brand, "field 'rlv_good_brand'", RecyclerView.class);
    // Bound only in this header variant; the brand label's click handler hides it.
    target.rlv_biaoqian = Utils.findRequiredViewAsType(source, R.id.rlv_biaoqian, "field 'rlv_biaoqian'", RecyclerView.class);
    target.tv_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tv_pinpai'", TextView.class);
    target.tv_biaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tv_biaoqian'", TextView.class);
    // Shows the current selection in parentheses; written on every bind and reset by either
    // label's click.
    target.tv_select_item = Utils.findRequiredViewAsType(source, R.id.tv_select_item, "field 'tv_select_item'", TextView.class);
    target.pinpai_horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.pinpai_horizontalScrollView, "field 'pinpai_horizontalScrollView'", ViewPager.class);
    target.pinpai_circleIndicator = Utils.findRequiredViewAsType(source, R.id.pinpai_circleIndicator, "field 'pinpai_circleIndicator'", LinePageIndicator.class);
    target.biaoqian_horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.biaoqian_horizontalScrollView, "field 'biaoqian_horizontalScrollView'", ViewPager.class);
    target.biaoqian_circleIndicator = Utils.findRequiredViewAsType(source, R.id.biaoqian_circleIndicator, "field 'biaoqian_circleIndicator'", LinePageIndicator.class);
    target.ll_pinpai = Utils.findRequiredViewAsType(source, R.id.ll_pinpai, "field 'll_pinpai'", RelativeLayout.class);
    target.ll_biaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'll_biaoqian'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter1.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_good_brand = null;
    target.rlv_biaoqian = null;
    target.tv_pinpai = null;
    target.tv_biaoqian = null;
    target.tv_select_item = null;
    target.pinpai_horizontalScrollView = null;
    target.pinpai_circleIndicator = null;
    target.biaoqian_horizontalScrollView = null;
    target.biaoqian_circleIndicator = null;
    target.ll_pinpai = null;
    target.ll_biaoqian = null;
  }
}
