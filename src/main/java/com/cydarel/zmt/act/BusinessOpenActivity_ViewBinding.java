/*
 * Binds BusinessOpenActivity's view fields from a root view by id and routes taps on the back
 * icon, the right title, the scan icon and the submit text to the single onAllClick. Each
 * clickable view is also stored in its own field so unbind can remove its listener after nulling
 * the activity's fields. unbind works once; a second call throws.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class BusinessOpenActivity_ViewBinding implements Unbinder {
  private BusinessOpenActivity target;

  private View ivBackView;

  private View tvRtTitleView;

  private View ivSnView;

  private View tvOpenView;

  /**
   * Uses the window's decor view as root, covering the whole activity layout.
   */
  public BusinessOpenActivity_ViewBinding(BusinessOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or has an unexpected
   * type, so layout mismatches fail while binding.
   */
  public BusinessOpenActivity_ViewBinding(final BusinessOpenActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // Each of the four clickable views gets its own debouncing listener, and each forwards the
    // tapped view to onAllClick, which switches on its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_business_tel, "field 'etTel'", EditText.class);
    target.etSn = Utils.findRequiredViewAsType(source, R.id.et_business_sn, "field 'etSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_business_sn, "field 'ivSn' and method 'onAllClick'");
    target.ivSn = Utils.castView(view, R.id.iv_business_sn, "field 'ivSn'", ImageView.class);
    ivSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_open, "field 'tvOpen' and method 'onAllClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_business_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessOpenActivity target = this.target;
    // target is set to null before the fields are cleared, so this check catches a repeated
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.etName = null;
    target.etTel = null;
    target.etSn = null;
    target.ivSn = null;
    target.tvOpen = null;
    target.ll2 = null;

    // Clearing all four listeners removes the anonymous classes' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
    ivSnView.setOnClickListener(null);
    ivSnView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}
