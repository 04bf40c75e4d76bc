/*
 * Binds every annotated view of ZmOperationFragment from the inflated layout and wires both tab
 * headers to onAllClick. unbind nulls all fields and detaches those listeners. Any missing id
 * makes the constructor throw, with the field name in the message.
 */
package com.cydarel.zmt.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class ZmOperationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private ZmOperationFragment target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View llMydataClickView;
  private View llTuantuiClickView;

  public ZmOperationFragment_ViewBinding(final ZmOperationFragment target, View source) {
    this.target = target;

    View view;
    target.tvTeamOperation = Utils.findRequiredViewAsType(source, R.id.tv_team_operation, "field 'tvTeamOperation'", TextView.class);
    // No cast is needed because ivRi and ivMy are declared as plain View.
    target.ivRi = Utils.findRequiredView(source, R.id.iv_ri, "field 'ivRi'");
    target.tvMyOperation = Utils.findRequiredViewAsType(source, R.id.tv_my_operation, "field 'tvMyOperation'", TextView.class);
    target.ivMy = Utils.findRequiredView(source, R.id.iv_my, "field 'ivMy'");
    target.llTeamTotalAmt = Utils.findRequiredViewAsType(source, R.id.ll_team_total_amt, "field 'llTeamTotalAmt'", LinearLayout.class);
    target.tvTeamTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_team_total_amt, "field 'tvTeamTotalAmt'", TextView.class);
    target.tvTeamTotalStore = Utils.findRequiredViewAsType(source, R.id.tv_team_total_store, "field 'tvTeamTotalStore'", TextView.class);
    target.tvTeamAddStore = Utils.findRequiredViewAsType(source, R.id.tv_team_add_store, "field 'tvTeamAddStore'", TextView.class);
    target.tvTeamTotalActive = Utils.findRequiredViewAsType(source, R.id.tv_team_total_active, "field 'tvTeamTotalActive'", TextView.class);
    target.tvOperationTeamStore = Utils.findRequiredViewAsType(source, R.id.tv_operation_team_store, "field 'tvOperationTeamStore'", RelativeLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rlData'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The tab header is found once as a View, cast into the typed field, and remembered for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_mydata, "field 'll_mydata' and method 'onAllClick'");
    target.ll_mydata = Utils.castView(view, R.id.ll_mydata, "field 'll_mydata'", LinearLayout.class);
    llMydataClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before an earlier one has
    // been processed, so a fast double tap on a tab runs onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuantui, "field 'll_tuantui' and method 'onAllClick'");
    target.ll_tuantui = Utils.castView(view, R.id.ll_tuantui, "field 'll_tuantui'", LinearLayout.class);
    llTuantuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // This is the container that changeFragment adds child fragments into.
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZmOperationFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so the fragment holds no view references after unbind.
    target.tvTeamOperation = null;
    target.ivRi = null;
    target.tvMyOperation = null;
    target.ivMy = null;
    target.llTeamTotalAmt = null;
    target.tvTeamTotalAmt = null;
    target.tvTeamTotalStore = null;
    target.tvTeamAddStore = null;
    target.tvTeamTotalActive = null;
    target.tvOperationTeamStore = null;
    target.rlData = null;
    target.mSwipeRefreshLayout = null;
    target.ll_mydata = null;
    target.ll_tuantui = null;
    target.framelayout = null;

    // Both listeners are detached so the anonymous classes no longer hold the fragment.
    llMydataClickView.setOnClickListener(null);
    llMydataClickView = null;
    llTuantuiClickView.setOnClickListener(null);
    llTuantuiClickView = null;
  }
}
