/*
 * Connects the fragment's bound view fields to the views of its inflated layout, and disconnects
 * them later. The constructor finds each required view by id in source, checks its type and
 * assigns it to the matching package-private field. unbind nulls every field and refuses to run
 * twice. The constructor must run after the layout is inflated and before the fragment uses any
 * bound field.
 */
package com.cydarel.zmt.fragment.incomfragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class DaBiaoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private DaBiaoFragment target;

  public DaBiaoFragment_ViewBinding(DaBiaoFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if source lacks the id or the view has another
    // type.
    target.rlvIncomeExpend = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rlvIncomeExpend'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.test, "field 'mTextView'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.tv_fenrun = Utils.findRequiredViewAsType(source, R.id.tv_fenrun, "field 'tv_fenrun'", TextView.class);
  }

  @Override
  public void unbind() {
    DaBiaoFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvIncomeExpend = null;
    target.mSwipeRefreshLayout = null;
    target.mTextView = null;
    target.tv_time = null;
    target.tv_money = null;
    target.rl_data = null;
    target.tv_fenrun = null;
  }
}
