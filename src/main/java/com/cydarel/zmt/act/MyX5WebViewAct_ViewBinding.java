/*
 * Fills the web-view activity's title-bar views and web-view container from a root view, and
 * routes clicks on the back and right-title views to the activity's onAllClick through debouncing
 * listeners. The one-argument constructor uses the window's decor view as that root. unbind clears
 * the fields and listeners, and it can run only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MyX5WebViewAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private MyX5WebViewAct target;

  /**
   * Kept apart from the activity's fields so unbind can still detach the listener after those
   * fields are set to null.
   */
  private View btnBackView;
  private View tvRightTitleView;

  public MyX5WebViewAct_ViewBinding(MyX5WebViewAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyX5WebViewAct_ViewBinding(final MyX5WebViewAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the root, so
    // every view here must exist in the layout.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'btnBack' and method 'onAllClick'");
    target.btnBack = Utils.castView(view, R.id.iv_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRightTitle' and method 'onAllClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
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
    MyX5WebViewAct target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ll_head = null;
    target.flX5WebView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
