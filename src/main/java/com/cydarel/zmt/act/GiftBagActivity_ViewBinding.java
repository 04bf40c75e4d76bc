/*
 * Binds the gift-bag screen's views into the fields of a GiftBagActivity and routes clicks on the
 * back icon and the right-hand title text to its onAllClick. The constructor looks up every view
 * once under a root view and keeps the two clickable ones in its own fields, so that unbind can
 * later detach their listeners and null out all bound fields. Binding must happen after the
 * activity's layout is in place, and unbind may run only once per binder.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.cydarel.zmt.R;

public class GiftBagActivity_ViewBinding implements Unbinder {
  private GiftBagActivity target;

  private View view7f090230;

  private View view7f0902a6;

  /**
   * Uses the window's decor view as the lookup root, so it only finds the views after the activity
   * has set its content view.
   */
  public GiftBagActivity_ViewBinding(GiftBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftBagActivity_ViewBinding(final GiftBagActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // findRequiredView throws if the layout lacks this id, so a missing view fails here at bind
    // time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.gift_banner, "field 'mXBanner'", XBanner.class);
    target.rlv_gift_grade = Utils.findRequiredViewAsType(source, R.id.rlv_gift_grade, "field 'rlv_gift_grade'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftBagActivity target = this.target;
    // A second unbind call lands here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.mXBanner = null;
    target.rlv_gift_grade = null;

    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
  }
}
