/*
 * Binds UpgradeAct's annotated view fields and click handlers through ButterKnife. The constructor
 * finds each view id under the given root and assigns it to the activity's field. It also routes
 * clicks on the back icon, the record title and the brand row to onAllClick. unbind reverses all
 * of this and works only once per binding.
 */
package com.cydarel.zmt.act;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class UpgradeAct_ViewBinding implements Unbinder {
  private UpgradeAct target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View viewIvBack;
  private View viewTvRtTitle;
  private View viewVpLlXzpp;

  public UpgradeAct_ViewBinding(UpgradeAct target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeAct_ViewBinding(final UpgradeAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, with a message naming the field, when the id is absent from the
    // layout.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks that the view is an ImageView before it is assigned.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has run
    // again after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    viewTvRtTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_upgrade, "field 'mViewPager'", ViewPager.class);
    target.vpLlDqpp = Utils.findRequiredViewAsType(source, R.id.vp_ll_dqpp, "field 'vpLlDqpp'", TextView.class);
    target.vpLlDqdj = Utils.findRequiredViewAsType(source, R.id.vp_ll_dqdj, "field 'vpLlDqdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vp_ll_xzpp, "field 'vpLlXzpp' and method 'onAllClick'");
    target.vpLlXzpp = Utils.castView(view, R.id.vp_ll_xzpp, "field 'vpLlXzpp'", LinearLayout.class);
    viewVpLlXzpp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.vpGvXyqy = Utils.findRequiredViewAsType(source, R.id.vp_gv_xyqy, "field 'vpGvXyqy'", GridView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.marqueeTextView_new, "field 'marqueeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UpgradeAct target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.mViewPager = null;
    target.vpLlDqpp = null;
    target.vpLlDqdj = null;
    target.vpLlXzpp = null;
    target.vpGvXyqy = null;
    target.fragmentContainer = null;
    target.marqueeTextView = null;

    // The listeners are removed so the views stop referring to this binding and the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRtTitle.setOnClickListener(null);
    viewTvRtTitle = null;
    viewVpLlXzpp.setOnClickListener(null);
    viewVpLlXzpp = null;
  }
}
