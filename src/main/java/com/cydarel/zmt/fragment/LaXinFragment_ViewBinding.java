/*
 * Looks up the views of a LaXinFragment's layout under a root view, stores them in the fragment's
 * fields, and sends taps on the back icon and the right-hand title to the fragment's onAllClick.
 * unbind later reverses all of this. The constructor must run once against the inflated layout
 * before the fragment uses those fields, and unbind may then run only once.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class LaXinFragment_ViewBinding implements Unbinder {
  private LaXinFragment target;

  /**
   * Kept apart from target.btnBack so that unbind can still detach its listener after the
   * fragment's fields have been set to null.
   */
  private View ivBackView;

  private View tvRtTitleView;

  public LaXinFragment_ViewBinding(final LaXinFragment target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'btnBack' and method 'onAllClick'");
    target.btnBack = Utils.castView(view, R.id.iv_back, "field 'btnBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRightTitle' and method 'onAllClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRightTitle'", TextView.class);
    tvRtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ll_head = Utils.findRequiredView(source, R.id.ll_head, "field 'll_head'");
    target.flX5WebView = Utils.findRequiredViewAsType(source, R.id.fl_x5_webView, "field 'flX5WebView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LaXinFragment target = this.target;
    // Setting this.target to null first means a second unbind call fails here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ll_head = null;
    target.flX5WebView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
  }
}
