/*
 * Fills IncomeFromDetailActivity's six annotated fields from a root view, using required lookups
 * that throw if an id is missing or a view has the wrong type. Only the back button gets a
 * debounced click listener that forwards to onAllClick. That view is kept in a private field so
 * unbind can detach its listener. unbind clears everything and may run only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class IncomeFromDetailActivity_ViewBinding implements Unbinder {
  private IncomeFromDetailActivity target;

  private View view2131231161;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  public IncomeFromDetailActivity_ViewBinding(IncomeFromDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeFromDetailActivity_ViewBinding(final IncomeFromDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back button is fetched untyped first so that the same View can be stored in
    // view2131231161 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    // viTitle stays a plain View, so no cast or type check is made for it.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_income_detail, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    IncomeFromDetailActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.viTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // There is only one listener to remove, because the back button is the only view made
    // clickable here.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
  }
}
