/*
 * Connects TeamDataFragment's annotated fields to views found under the given root and routes
 * clicks on the three summary layouts to onAllClick. The constructor looks up each required view,
 * casts it to the field's type, and keeps the three clickable views so unbind can detach their
 * listeners later. unbind may run only once: it clears every bound field and listener, and a
 * second call throws.
 */
package com.cydarel.zmt.fragment.zmoperationfragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class TeamDataFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private TeamDataFragment target;

  private View view7f0802e8;

  private View view7f0802bc;

  private View view7f0802bd;

  public TeamDataFragment_ViewBinding(final TeamDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_team_total_amt, "field 'llTeamTotalAmt' and method 'onAllClick'");
    target.llTeamTotalAmt = Utils.castView(view, R.id.ll_team_total_amt, "field 'llTeamTotalAmt'", LinearLayout.class);
    view7f0802e8 = view;
    // Debounced listener, so rapid repeated taps on the block reach onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTeamTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_team_total_amt, "field 'tvTeamTotalAmt'", TextView.class);
    target.tv_team_total_store = Utils.findRequiredViewAsType(source, R.id.tv_team_total_store, "field 'tv_team_total_store'", TextView.class);
    target.tv_team_total_active = Utils.findRequiredViewAsType(source, R.id.tv_team_total_active, "field 'tv_team_total_active'", TextView.class);
    target.tvOperationTeamStore = Utils.findRequiredViewAsType(source, R.id.tv_operation_team_store, "field 'tvOperationTeamStore'", RelativeLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rlData'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_leijimengyou, "field 'll_leijimengyou' and method 'onAllClick'");
    target.ll_leijimengyou = Utils.castView(view, R.id.ll_leijimengyou, "field 'll_leijimengyou'", LinearLayout.class);
    view7f0802bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leijishanghu, "field 'll_leijishanghu' and method 'onAllClick'");
    target.ll_leijishanghu = Utils.castView(view, R.id.ll_leijishanghu, "field 'll_leijishanghu'", LinearLayout.class);
    view7f0802bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamDataFragment target = this.target;
    // Guards against a second unbind, which would otherwise touch the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTeamTotalAmt = null;
    target.tvTeamTotalAmt = null;
    target.tv_team_total_store = null;
    target.tv_team_total_active = null;
    target.tvOperationTeamStore = null;
    target.rlData = null;
    target.mSwipeRefreshLayout = null;
    target.ll_leijimengyou = null;
    target.ll_leijishanghu = null;

    // Listeners are removed from the kept views so those views no longer reach the fragment after
    // unbinding.
    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
    view7f0802bc.setOnClickListener(null);
    view7f0802bc = null;
    view7f0802bd.setOnClickListener(null);
    view7f0802bd = null;
  }
}
