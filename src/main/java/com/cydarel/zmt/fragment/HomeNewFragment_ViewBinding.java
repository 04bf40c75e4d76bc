/*
 * Connects HomeNewFragment to its layout. The constructor finds the list, the floating header and
 * its service icon by ID and stores them in the fragment's fields. It also sends debounced taps on
 * the icon to onAllClick. unbind clears those fields and the listener, and throws if called again.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  /**
   * Holds the icon view so unbind can remove its click listener after the target is cleared.
   */
  private View view2131231221;

  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    target.rcy_home_list = Utils.findRequiredViewAsType(source, R.id.rcy_home_list, "field 'rcy_home_list'", RecyclerView.class);
    target.llHiddenHead = Utils.findRequiredViewAsType(source, R.id.yk_home_new_hidden_head_ll, "field 'llHiddenHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_hidden_head_kefu, "field 'ivHiddenKefu' and method 'onAllClick'");
    target.ivHiddenKefu = Utils.castView(view, R.id.iv_hidden_head_kefu, "field 'ivHiddenKefu'", ImageView.class);
    view2131231221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    // The null target marks a finished unbind, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_home_list = null;
    target.llHiddenHead = null;
    target.ivHiddenKefu = null;

    view2131231221.setOnClickListener(null);
    view2131231221 = null;
  }
}
