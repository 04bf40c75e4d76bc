/*
 * Holds the binding for one PermConfActivity: the constructor fills nine of its view fields and
 * installs three click handlers, and unbind undoes both. The one-argument constructor searches the
 * whole window, so it can only work after the content view has been set. unbind may run only once;
 * it nulls the fields and detaches the listeners kept in the three View fields.
 */
package com.cydarel.zmt.act;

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

/**
 * Binds PermConfActivity's views by id and sends clicks on the back icon, the right-hand title and the
 * exchange button to its onAllClick. Each lookup throws if the view is missing or has another type.
 */
public class PermConfActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private PermConfActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View ivBackView;

  private View tvRtTitleView;

  private View tv_exchageView;

  public PermConfActivity_ViewBinding(PermConfActivity target) {
    // Uses the decor view as the search root, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PermConfActivity_ViewBinding(final PermConfActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and goes into the error if the id is
    // missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters repeated clicks that come in quick succession, so a double
    // tap reaches onAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.rlv_perm_conf = Utils.findRequiredViewAsType(source, R.id.rlv_perm_conf, "field 'rlv_perm_conf'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchage, "field 'tv_exchage' and method 'onAllClick'");
    target.tv_exchage = Utils.castView(view, R.id.tv_exchage, "field 'tv_exchage'", TextView.class);
    tv_exchageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_total_point = Utils.findRequiredViewAsType(source, R.id.tv_total_point, "field 'tv_total_point'", TextView.class);
    // viTitle is typed as a plain View, so no cast check is made.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
  }

  @Override
  public void unbind() {
    PermConfActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.rlv_perm_conf = null;
    target.tv_exchage = null;
    target.tv_total_point = null;
    target.viTitle = null;
    target.et_tel = null;

    // Listeners are removed as well as fields cleared, so these views stop calling into the old
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRtTitleView.setOnClickListener(null);
    tvRtTitleView = null;
    tv_exchageView.setOnClickListener(null);
    tv_exchageView = null;
  }
}
