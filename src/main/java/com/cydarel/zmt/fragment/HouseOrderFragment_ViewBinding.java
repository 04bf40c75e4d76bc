/*
 * Finds the swipe-refresh layout and the list by ID and assigns them to HouseOrderFragment's
 * fields. unbind sets both fields to null and throws IllegalStateException if called a second
 * time.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class HouseOrderFragment_ViewBinding implements Unbinder {
  private HouseOrderFragment target;

  public HouseOrderFragment_ViewBinding(HouseOrderFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing either ID fails at bind time instead of leaving
    // the field null.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.recycler = null;
  }
}
