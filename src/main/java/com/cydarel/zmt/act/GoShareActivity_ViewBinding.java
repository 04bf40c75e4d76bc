/*
 * Binds GoShareActivity's share-card views and its four action views to the activity's fields, and
 * routes taps on tv_wechat, tv_pyq, tv_save and tv_back to onAllClick. The constructor looks each
 * view up once under a root view, failing fast if an id is absent, and keeps the four clickable
 * views in its own fields. unbind uses those stored views to remove the listeners, nulls every
 * bound field on the activity and drops the target, so it can be called only once per binder.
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

public class GoShareActivity_ViewBinding implements Unbinder {
  private GoShareActivity target;

  private View view7f0906d0;

  private View view7f0904f5;

  private View view7f0905bd;

  private View view7f090564;

  /**
   * Binds against the window's decor view, which holds the content only after the activity has set
   * its layout.
   */
  public GoShareActivity_ViewBinding(GoShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoShareActivity_ViewBinding(final GoShareActivity target, View source) {
    this.target = target;

    View view;
    target.iv_pic_share_bg = Utils.findRequiredViewAsType(source, R.id.iv_pic_share_bg, "field 'iv_pic_share_bg'", ImageView.class);
    target.iv_pic_share = Utils.findRequiredViewAsType(source, R.id.iv_pic_share, "field 'iv_pic_share'", ImageView.class);
    target.iv_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'iv_touxiang'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    // rl_share_bg is the layout the activity later renders to a bitmap for sharing and saving, and
    // this lookup throws if the layout lacks it.
    target.rl_share_bg = Utils.findRequiredViewAsType(source, R.id.rl_share_bg, "field 'rl_share_bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'onAllClick'");
    // castView checks the found view's type. The tv_ names hold ImageView here, except tv_back,
    // which is a TextView.
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", ImageView.class);
    view7f090564 = view;
    // Each action view gets its own debouncing listener, and all of them forward the clicked view
    // to onAllClick, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "field 'tv_pyq' and method 'onAllClick'");
    target.tv_pyq = Utils.castView(view, R.id.tv_pyq, "field 'tv_pyq'", ImageView.class);
    view7f0905bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onAllClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", ImageView.class);
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onAllClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f0906d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_pic_share_bg = null;
    target.iv_pic_share = null;
    target.iv_touxiang = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_code = null;
    target.iv_qr_code = null;
    target.rl_share_bg = null;
    target.tv_wechat = null;
    target.tv_pyq = null;
    target.tv_save = null;
    target.tv_back = null;

    // Listeners are removed in the same order they were attached, using the binder's own
    // references because the activity fields are already null.
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f0905bd.setOnClickListener(null);
    view7f0905bd = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f0906d0.setOnClickListener(null);
    view7f0906d0 = null;
  }
}
