/*
 * Connects the fields of `MsgCenterActivity` to views looked up by id under a root view, and sends
 * back-button clicks to `onAllClick` through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root. `unbind` reverses both steps, and it throws if called
 * a second time.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MsgCenterActivity_ViewBinding implements Unbinder {
  private MsgCenterActivity target;

  /**
   * Keeps the back-button view so `unbind` can remove its click listener.
   */
  private View view2131231161;

  public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if its id is absent from the layout, so the activity's layout must
   * contain all of these views. Fields without an annotation, such as `mLl2`, are looked up by the
   * activity itself.
   */
  public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231161 = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap calls
    // `onAllClick` once.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgCenterActivity target = this.target;
    // Clearing `target` first makes any later `unbind` call fail here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
  }
}
