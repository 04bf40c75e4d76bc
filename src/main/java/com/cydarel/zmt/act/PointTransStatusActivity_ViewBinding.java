/*
 * Butter Knife view binding for PointTransStatusActivity. The constructor looks up each annotated
 * view under the source view, casts it to the field's type and stores it in the activity. It also
 * attaches debouncing click listeners that forward the back arrow and the next button to
 * onAllClick. unbind reverses this by nulling every bound field and detaching both listeners, and
 * each binding may be unbound only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PointTransStatusActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; that null is how a second unbind is detected.
   */
  private PointTransStatusActivity target;

  /**
   * The two clickable views are kept so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View ivBackClickView;

  private View nextClickView;

  public PointTransStatusActivity_ViewBinding(PointTransStatusActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PointTransStatusActivity_ViewBinding(final PointTransStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method in that error message.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onAllClick once instead of finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_point_trans_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_point_trans_status, "field 'tv_status'", TextView.class);
    target.tv_status_count = Utils.findRequiredViewAsType(source, R.id.tv_point_trans_num, "field 'tv_status_count'", TextView.class);
    target.tv_tatus_agent = Utils.findRequiredViewAsType(source, R.id.tv_point_trans_agent, "field 'tv_tatus_agent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_point_trans_next, "field 'tv_status_next' and method 'onAllClick'");
    target.tv_status_next = Utils.castView(view, R.id.tv_point_trans_next, "field 'tv_status_next'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PointTransStatusActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_status_count = null;
    target.tv_tatus_agent = null;
    target.tv_status_next = null;

    // Removing the listeners stops these views from holding anonymous listeners that still
    // reference the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
