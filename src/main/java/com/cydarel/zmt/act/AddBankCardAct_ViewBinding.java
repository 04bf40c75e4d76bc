/*
 * Binds AddBankCardAct's annotated views and its four clickable views for ButterKnife. The
 * constructor looks up each required view under the source, casts it to the field's type and
 * assigns it. The back button, scan icon, submit button and agreement text each get a debounced
 * listener that forwards to onAllClick, where the view id picks the action. The views carrying
 * listeners are kept in fields so unbind can detach them. Unbind nulls all twelve view fields and
 * removes the four listeners, and a second call throws.
 */
package com.cydarel.zmt.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class AddBankCardAct_ViewBinding implements Unbinder {
  private AddBankCardAct target;

  /**
   * References to the four clickable views exist only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View scanView;

  private View successView;

  private View xieyiView;

  @UiThread
  public AddBankCardAct_ViewBinding(AddBankCardAct target) {
    // Without an explicit source, lookups run against the activity's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardAct_ViewBinding(final AddBankCardAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time rather than on first use.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled and re-enabled, which guards against fast repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_addbankcard_scan, "field 'iv_addbankcard_scan' and method 'onAllClick'");
    target.iv_addbankcard_scan = Utils.castView(view, R.id.iv_addbankcard_scan, "field 'iv_addbankcard_scan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // The number field has no listener; addbank reads it directly, and the scan result and
    // getBandCard write into it.
    target.ed_addbank_number = Utils.findRequiredViewAsType(source, R.id.ed_addbank_number, "field 'ed_addbank_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_success, "field 'btn_add_success' and method 'onAllClick'");
    target.btn_add_success = Utils.castView(view, R.id.btn_add_success, "field 'btn_add_success'", TextView.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvAddbankName = Utils.findRequiredViewAsType(source, R.id.tv_addbank_name, "field 'tvAddbankName'", TextView.class);
    target.tvAddbankCardid = Utils.findRequiredViewAsType(source, R.id.tv_addbank_cardid, "field 'tvAddbankCardid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onAllClick'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardAct target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.iv_addbankcard_scan = null;
    target.ed_addbank_number = null;
    target.btn_add_success = null;
    target.tvAddbankName = null;
    target.tvAddbankCardid = null;
    target.tvXieyi = null;

    // Removing the listeners as well as the fields means the views no longer hold callbacks into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    successView.setOnClickListener(null);
    successView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
