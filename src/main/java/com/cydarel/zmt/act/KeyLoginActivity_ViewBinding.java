/*
 * Binds KeyLoginActivity's three TextView fields from a view tree and sends clicks on each of them
 * to onAllClick. The one-argument constructor uses the window's decor view as the source, and
 * unbind undoes all of this and may run only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class KeyLoginActivity_ViewBinding implements Unbinder {
  private KeyLoginActivity target;

  private View tvKeyLoginView;

  private View tvQuickRegisterView;

  private View tvElseLoginView;

  public KeyLoginActivity_ViewBinding(KeyLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeyLoginActivity_ViewBinding(final KeyLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain all three views.
    view = Utils.findRequiredView(source, R.id.tv_key_login, "field 'tv_login' and method 'onAllClick'");
    target.tv_login = Utils.castView(view, R.id.tv_key_login, "field 'tv_login'", TextView.class);
    tvKeyLoginView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run
    // onAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_register, "field 'tv_quick_register' and method 'onAllClick'");
    target.tv_quick_register = Utils.castView(view, R.id.tv_quick_register, "field 'tv_quick_register'", TextView.class);
    tvQuickRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_else_login, "field 'tv_else_login' and method 'onAllClick'");
    target.tv_else_login = Utils.castView(view, R.id.tv_else_login, "field 'tv_else_login'", TextView.class);
    tvElseLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KeyLoginActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_login = null;
    target.tv_quick_register = null;
    target.tv_else_login = null;

    // Listeners are removed from the saved views so they no longer refer to the activity.
    tvKeyLoginView.setOnClickListener(null);
    tvKeyLoginView = null;
    tvQuickRegisterView.setOnClickListener(null);
    tvQuickRegisterView = null;
    tvElseLoginView.setOnClickListener(null);
    tvElseLoginView = null;
  }
}
