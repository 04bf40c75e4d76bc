/*
 * Looks up the views of the terminal list screen inside a root view and stores them in the
 * matching fields of a TerminalManagementAct. It also attaches click handlers to three of those
 * views: the back icon, the right-hand title text and the search text. Each handler forwards the
 * tapped view to the activity's onAllClick. The one-argument constructor uses the window's decor
 * view as the root, and the two-argument constructor does the lookups. unbind undoes everything
 * and can succeed only once per binding.
 */
package com.cydarel.zmt.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;

public class TerminalManagementAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind sets it back to null, and that null is how
   * a second unbind call is detected.
   */
  private TerminalManagementAct target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view and remove its click
   * listener after the field has been set to null.
   */
  private View view7f0801b9;

  private View view7f0806e3;

  private View view7f0806fa;

  public TerminalManagementAct_ViewBinding(TerminalManagementAct target) {
    // The decor view holds the content only after the layout has been set, so this constructor
    // works only once the activity's content view exists.
    this(target, target.getWindow().getDecorView());
  }

  public TerminalManagementAct_ViewBinding(TerminalManagementAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes the quoted description when
    // the id is absent from the layout, so a missing view fails here instead of at first use.
    view = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.viTitle = view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout uses another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    // The debouncing listener ignores a second click that arrives before its reset is posted, so a
    // quick double tap calls onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click handlers send the view to the same onAllClick, so that method has to
        // tell them apart by view id.
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view7f0806e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.xTabFxTitle = Utils.findRequiredViewAsType(source, R.id.xTab_fx_title, "field 'xTabFxTitle'", XTabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tvSousuo' and method 'onAllClick'");
    target.tvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tvSousuo'", TextView.class);
    view7f0806fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_allnum = Utils.findRequiredViewAsType(source, R.id.tv_allnum, "field 'tv_allnum'", TextView.class);
  }

  @Override
  public void unbind() {
    TerminalManagementAct target = this.target;
    // Calling unbind twice fails fast here instead of clearing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the target is detached even if a later step throws.
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.xTabFxTitle = null;
    target.etSearch = null;
    target.tvSousuo = null;
    target.rcyList = null;
    target.mSwipeRefreshLayout = null;
    target.tv_allnum = null;

    // Removing the listeners drops the anonymous handlers, which hold the target, so the views no
    // longer keep the activity reachable.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0806e3.setOnClickListener(null);
    view7f0806e3 = null;
    view7f0806fa.setOnClickListener(null);
    view7f0806fa = null;
  }
}
