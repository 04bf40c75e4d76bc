/*
 * Binds the edit-profile screen's views into the fields of an UpdateUserActivity and wires two
 * clickable views to its onAllClick: the back icon and the submit text. The one-argument
 * constructor searches from the window's decor view. unbind sets the six fields to null and
 * removes both listeners, and a repeated call throws.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class UpdateUserActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; it is set to null by the first unbind, and that null makes
   * later calls fail.
   */
  private UpdateUserActivity target;

  /**
   * Keeps the back icon for unbind, so its listener can be removed after the matching field is
   * null.
   */
  private View view7f0801b9;

  /**
   * Keeps the submit view for the same reason, so its listener can be removed during unbind.
   */
  private View view7f080750;

  public UpdateUserActivity_ViewBinding(UpdateUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserActivity_ViewBinding(UpdateUserActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout has no back icon.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    // A repeat tap before the debounce resets is ignored, so one quick double tap sends at most
    // one submit or finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.et_update_user = Utils.findRequiredViewAsType(source, R.id.et_update_user, "field 'et_update_user'", EditText.class);
    target.et_update_tel = Utils.findRequiredViewAsType(source, R.id.et_update_tel, "field 'et_update_tel'", EditText.class);
    // The submit view is both stored in tv_user_sub and wired to onAllClick, where its id starts
    // the input checks.
    view = Utils.findRequiredView(source, R.id.tv_user_sub, "field 'tv_user_sub' and method 'onAllClick'");
    target.tv_user_sub = Utils.castView(view, R.id.tv_user_sub, "field 'tv_user_sub'", TextView.class);
    view7f080750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.viTitle = null;
    target.et_update_user = null;
    target.et_update_tel = null;
    target.tv_user_sub = null;

    // Removing both listeners frees the handlers, which hold the activity.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f080750.setOnClickListener(null);
    view7f080750 = null;
  }
}
