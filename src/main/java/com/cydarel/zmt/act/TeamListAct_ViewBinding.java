/*
 * Connects TeamListAct's view fields to the inflated layout and removes those links again. The
 * constructor looks up each view by id, stores it in the matching field and hooks the back icon to
 * onAllClick through a debouncing click listener. unbind() clears those fields and the back icon's
 * listener, and it may run only once per binding.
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

import com.cydarel.zmt.R;

public class TeamListAct_ViewBinding implements Unbinder {
  private TeamListAct target;

  /**
   * Kept so unbind() can remove the click listener it set on this view.
   */
  private View ivBackView;

  public TeamListAct_ViewBinding(TeamListAct target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TeamListAct_ViewBinding(final TeamListAct target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field when the id is absent from the layout.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops taps that arrive too quickly after one another, so a double
    // tap runs onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.recyclerTeamList = Utils.findRequiredViewAsType(source, R.id.recycler_team_list, "field 'recyclerTeamList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_total_agency = Utils.findRequiredViewAsType(source, R.id.tv_total_agency, "field 'tv_total_agency'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamListAct target = this.target;
    // A second unbind() reaches this line with a null target and throws, because the first call
    // cleared the target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.etSearchContent = null;
    target.recyclerTeamList = null;
    target.mSwipeRefreshLayout = null;
    target.tv_total_agency = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
