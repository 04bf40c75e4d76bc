/*
 * Looks up every view that IncomeDetailsActivity needs from one root view and stores it in the
 * activity's fields. It also routes taps on seven of those views to the activity's onAllClick.
 * Each lookup is a required one, so a missing id or a view of the wrong type stops the binding
 * with an exception instead of leaving a null field. The seven clickable views are also kept in
 * private fields of this binding. That lets unbind, which may run only once, remove their
 * listeners after it has nulled every activity field.
 */
package com.cydarel.zmt.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private IncomeDetailsActivity target;

  /**
   * Holds the back button view only so unbind can remove its listener later. The six view fields
   * below do the same for the right title text and the five other clickable texts.
   */
  private View view2131231161;

  private View view2131232483;

  private View view2131232109;

  private View view2131232566;

  private View view2131232058;

  private View view2131232136;

  private View view2131232159;

  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
    // Uses the window's decor view as the search root. The activity's content must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeDetailsActivity_ViewBinding(final IncomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root's hierarchy, so a layout that
    // lacks any of these ids fails here.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // A view that is both a field and a click source is fetched untyped first and then cast. The
    // same View object can then be stored for unbind. The description names both the field and the
    // method for the error text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    // A DebouncingOnClickListener ignores a click that comes in while an earlier one is still
    // pending, so a quick double tap reaches onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view2131232483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.rlGbCircle = Utils.findRequiredViewAsType(source, R.id.rl_gb_circle, "field 'rlGbCircle'", RelativeLayout.class);
    // From here on, the five texts and the two title-bar views above all call the same onAllClick.
    // The activity can tell them apart only by p0.getId().
    view = Utils.findRequiredView(source, R.id.tv_fenrun, "field 'tvFenrun' and method 'onAllClick'");
    target.tvFenrun = Utils.castView(view, R.id.tv_fenrun, "field 'tvFenrun'", TextView.class);
    view2131232109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuikuang, "field 'tvTuikuang' and method 'onAllClick'");
    target.tvTuikuang = Utils.castView(view, R.id.tv_tuikuang, "field 'tvTuikuang'", TextView.class);
    view2131232566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dabiao, "field 'tvDabiao' and method 'onAllClick'");
    target.tvDabiao = Utils.castView(view, R.id.tv_dabiao, "field 'tvDabiao'", TextView.class);
    view2131232058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanli, "field 'tvGuanli' and method 'onAllClick'");
    target.tvGuanli = Utils.castView(view, R.id.tv_guanli, "field 'tvGuanli'", TextView.class);
    view2131232136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huodong, "field 'tvHuodong' and method 'onAllClick'");
    target.tvHuodong = Utils.castView(view, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
    view2131232159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Views with no click handler are fetched and type-checked in one call.
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    target.rlvIncomeExpend = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rlvIncomeExpend'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references. Code that reads these
    // fields after unbind gets a NullPointerException.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.rlGbCircle = null;
    target.tvFenrun = null;
    target.tvTuikuang = null;
    target.tvDabiao = null;
    target.tvGuanli = null;
    target.tvHuodong = null;
    target.rlTab = null;
    target.rlData = null;
    target.rlvIncomeExpend = null;
    target.mSwipeRefreshLayout = null;

    // Each listener is removed before its field is cleared, because once the field is null there
    // is no reference left to detach the anonymous listener that captures target.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131232483.setOnClickListener(null);
    view2131232483 = null;
    view2131232109.setOnClickListener(null);
    view2131232109 = null;
    view2131232566.setOnClickListener(null);
    view2131232566 = null;
    view2131232058.setOnClickListener(null);
    view2131232058 = null;
    view2131232136.setOnClickListener(null);
    view2131232136 = null;
    view2131232159.setOnClickListener(null);
    view2131232159 = null;
  }
}
