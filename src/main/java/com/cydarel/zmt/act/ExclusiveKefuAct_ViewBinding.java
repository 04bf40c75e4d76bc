/*
 * Binds an ExclusiveKefuAct's views into the activity's fields and sends clicks on five of them to
 * the activity's onAllClick, then undoes both in unbind. The constructor looks up each id under
 * one source view and throws if an id is missing or has the wrong type. It keeps the five
 * clickable views in its own fields so unbind can remove their listeners after it nulls the
 * activity's fields. unbind can run only once, because it clears target first and throws if target
 * is already null.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class ExclusiveKefuAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null value is how a repeated unbind is
   * detected.
   */
  private ExclusiveKefuAct target;

  /**
   * Clickable views are kept here as plain View because unbind nulls the target's fields before it
   * removes these listeners.
   */
  private View ivBackView;

  private View ivExclusivskefuKfView;

  private View ivExclusivskefuDfView;

  private View tvKefuCopyView;

  private View tvKefuWxView;

  public ExclusiveKefuAct_ViewBinding(ExclusiveKefuAct target) {
    // Uses the window's decor view as the lookup root, so each id can sit anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ExclusiveKefuAct_ViewBinding(final ExclusiveKefuAct target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent; the quoted description is only used in
    // that error message.
    target.ivExclusivskefuTop = Utils.findRequiredViewAsType(source, R.id.iv_exclusivskefu_top, "field 'ivExclusivskefuTop'", ImageView.class);
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    // The one local is reused for each clickable widget: the view is found once, cast into the
    // typed field, remembered for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener passes the clicked view p0 to the same onAllClick, so that method must tell
    // the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_exclusivskefu_kf, "field 'ivExclusivskefuKf' and method 'onAllClick'");
    // Bound as a LinearLayout, so the layout element with this id must be one, or castView throws.
    target.ivExclusivskefuKf = Utils.castView(view, R.id.iv_exclusivskefu_kf, "field 'ivExclusivskefuKf'", LinearLayout.class);
    ivExclusivskefuKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exclusivskefu_df, "field 'ivExclusivskefuDf' and method 'onAllClick'");
    target.ivExclusivskefuDf = Utils.castView(view, R.id.iv_exclusivskefu_df, "field 'ivExclusivskefuDf'", LinearLayout.class);
    ivExclusivskefuDfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_kefu_wx_num = Utils.findRequiredViewAsType(source, R.id.tv_kefu_wx_num, "field 'tv_kefu_wx_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu_copy, "field 'tv_kefu_copy' and method 'onAllClick'");
    target.tv_kefu_copy = Utils.castView(view, R.id.tv_kefu_copy, "field 'tv_kefu_copy'", TextView.class);
    tvKefuCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu_wx, "field 'tv_kefu_wx' and method 'onAllClick'");
    target.tv_kefu_wx = Utils.castView(view, R.id.tv_kefu_wx, "field 'tv_kefu_wx'", TextView.class);
    tvKefuWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_kefu_time = Utils.findRequiredViewAsType(source, R.id.tv_kefu_time, "field 'tv_kefu_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ExclusiveKefuAct target = this.target;
    // Because target is nulled on the next line, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExclusivskefuTop = null;
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlyTitle = null;
    target.ivExclusivskefuKf = null;
    target.ivExclusivskefuDf = null;
    target.tv_kefu_wx_num = null;
    target.tv_kefu_copy = null;
    target.tv_kefu_wx = null;
    target.tv_kefu_time = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivExclusivskefuKfView.setOnClickListener(null);
    ivExclusivskefuKfView = null;
    ivExclusivskefuDfView.setOnClickListener(null);
    ivExclusivskefuDfView = null;
    tvKefuCopyView.setOnClickListener(null);
    tvKefuCopyView = null;
    tvKefuWxView.setOnClickListener(null);
    tvKefuWxView = null;
  }
}
