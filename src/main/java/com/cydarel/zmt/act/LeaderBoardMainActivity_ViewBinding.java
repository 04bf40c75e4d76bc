/*
 * Binds the leaderboard activity's annotated fields to views found under a source view and sends
 * clicks on seven of them to onAllClick. The constructor sets the fields and the listeners. unbind
 * undoes this once, clearing the fields and removing the listeners, and a second call throws.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydarel.zmt.R;

public class LeaderBoardMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private LeaderBoardMainActivity target;

  /**
   * Each click view is kept only so that unbind can remove its listener.
   */
  private View clickIvBack;

  private View clickIvRtTitle;

  private View clickTvBoardAll;

  private View clickTvBoardMonth;

  private View clickTvBoardDay;

  private View clickTvBoardActive;

  private View clickTvBoardAgent;

  public LeaderBoardMainActivity_ViewBinding(LeaderBoardMainActivity target) {
    // The activity-only constructor searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaderBoardMainActivity_ViewBinding(final LeaderBoardMainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent from source, so every listed id must exist in
    // the layout.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    clickIvBack = view;
    // The debouncing listener forwards to onAllClick but suppresses rapid repeat clicks, so a fast
    // double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup supplies both the field and the click target, so ivRtTitle and the share click
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_rt_title, "field 'ivRtTitle' and method 'onAllClick'");
    target.ivRtTitle = Utils.castView(view, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    clickIvRtTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // Views without a click handler are found and cast in a single call.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_board, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_board_footer = Utils.findRequiredViewAsType(source, R.id.ll_board_footer, "field 'll_board_footer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_board_all, "field 'tv_board_all' and method 'onAllClick'");
    target.tv_board_all = Utils.castView(view, R.id.tv_board_all, "field 'tv_board_all'", TextView.class);
    clickTvBoardAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_month, "field 'tv_board_month' and method 'onAllClick'");
    target.tv_board_month = Utils.castView(view, R.id.tv_board_month, "field 'tv_board_month'", TextView.class);
    clickTvBoardMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_day, "field 'tv_board_day' and method 'onAllClick'");
    target.tv_board_day = Utils.castView(view, R.id.tv_board_day, "field 'tv_board_day'", TextView.class);
    clickTvBoardDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_board_active, "field 'tv_board_active' and method 'onAllClick'");
    target.tv_board_active = Utils.castView(view, R.id.tv_board_active, "field 'tv_board_active'", TextView.class);
    clickTvBoardActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // view_board_active stays a plain View because the activity only toggles its visibility.
    target.view_board_active = Utils.findRequiredView(source, R.id.view_board_active, "field 'view_board_active'");
    view = Utils.findRequiredView(source, R.id.tv_board_agent, "field 'tv_board_agent' and method 'onAllClick'");
    target.tv_board_agent = Utils.castView(view, R.id.tv_board_agent, "field 'tv_board_agent'", TextView.class);
    clickTvBoardAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.view_board_agent = Utils.findRequiredView(source, R.id.view_board_agent, "field 'view_board_agent'");
  }

  @Override
  public void unbind() {
    LeaderBoardMainActivity target = this.target;
    // A second call throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.ll_board_footer = null;
    target.tv_board_all = null;
    target.tv_board_month = null;
    target.tv_board_day = null;
    target.ll_title = null;
    target.tv_board_active = null;
    target.view_board_active = null;
    target.tv_board_agent = null;
    target.view_board_agent = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    clickIvBack.setOnClickListener(null);
    clickIvBack = null;
    clickIvRtTitle.setOnClickListener(null);
    clickIvRtTitle = null;
    clickTvBoardAll.setOnClickListener(null);
    clickTvBoardAll = null;
    clickTvBoardMonth.setOnClickListener(null);
    clickTvBoardMonth = null;
    clickTvBoardDay.setOnClickListener(null);
    clickTvBoardDay = null;
    clickTvBoardActive.setOnClickListener(null);
    clickTvBoardActive = null;
    clickTvBoardAgent.setOnClickListener(null);
    clickTvBoardAgent = null;
  }
}
