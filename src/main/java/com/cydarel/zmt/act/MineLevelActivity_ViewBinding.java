package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

/**
 * Connects MineLevelActivity's annotated fields to views in its layout and sends clicks on the
 * back icon and the right-hand title to onAllClick. The one-argument constructor searches the
 * window's decor view. A missing id or wrong view type throws at bind time. unbind nulls every
 * field, removes both click listeners and throws if called again.
 */
public class MineLevelActivity_ViewBinding implements Unbinder {
  private MineLevelActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view7f0801b9;

  /**
   * Keeps the right-hand title view for the same reason.
   */
  private View view7f0806e3;

  public MineLevelActivity_ViewBinding(MineLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineLevelActivity_ViewBinding(final MineLevelActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    // The debouncing listener ignores a tap that arrives while a previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-hand title gets a click listener here even though onAllClick only acts on the back
    // icon.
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
    target.iv_mine_icon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'iv_mine_icon'", ImageView.class);
    target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);
    target.tv_mine_brand_num = Utils.findRequiredViewAsType(source, R.id.tv_mine_brand_num, "field 'tv_mine_brand_num'", TextView.class);
    target.rlv_level = Utils.findRequiredViewAsType(source, R.id.rlv_level, "field 'rlv_level'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLevelActivity target = this.target;
    // target is nulled just below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.iv_mine_icon = null;
    target.tv_mine_name = null;
    target.tv_mine_brand_num = null;
    target.rlv_level = null;

    // Clearing the listeners stops the views keeping a reference to the activity after unbind.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0806e3.setOnClickListener(null);
    view7f0806e3 = null;
  }
}
