/*
 * Looks up FreezeDetailAct's views by id, assigns them to its annotated fields and sends clicks on
 * the back button to onAllClick. The one-argument constructor searches the activity window's decor
 * view. unbind nulls every bound field and removes the click listener, and a second unbind throws.
 */
package com.cydarel.zmt.act;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class FreezeDetailAct_ViewBinding implements Unbinder {
  private FreezeDetailAct target;

  private View view7f0801b9;

  public FreezeDetailAct_ViewBinding(FreezeDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreezeDetailAct_ViewBinding(final FreezeDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field in that
    // error.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back view is kept so unbind can detach its listener.
    view7f0801b9 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvFreezeDetailAct = Utils.findRequiredViewAsType(source, R.id.rv_freeze_detail_act, "field 'rvFreezeDetailAct'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FreezeDetailAct target = this.target;
    // A null target means unbind has already run, so clearing the bindings a second time is
    // refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rvFreezeDetailAct = null;
    target.mSwipeRefreshLayout = null;

    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
  }
}
