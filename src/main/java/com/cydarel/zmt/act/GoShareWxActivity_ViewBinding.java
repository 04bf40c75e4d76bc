/*
 * Wires GoShareWxActivity's views to its fields by id and sends clicks on tv_wechat, tv_pyq,
 * tv_save, tv_back and ll_bianij to onAllClick through debouncing listeners; unbind reverses both.
 * The one-argument constructor searches the window's decor view, so it must run after the
 * activity's layout is set. Each required lookup throws if its id is missing or the view has
 * another type. After unbind the activity's view fields are null, and a second call to unbind
 * throws.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class GoShareWxActivity_ViewBinding implements Unbinder {
  private GoShareWxActivity target;

  /**
   * Each of these fields keeps one click-bound view so that unbind can detach its listener:
   * view2131232596 holds tv_wechat, view2131232459 tv_pyq, view2131232485 tv_save, view2131231988
   * tv_back and view2131231386 ll_bianij.
   */
  private View view2131232596;

  private View view2131232459;

  private View view2131232485;

  private View view2131231988;

  private View view2131231386;

  public GoShareWxActivity_ViewBinding(GoShareWxActivity target) {
    // Uses the whole window content as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GoShareWxActivity_ViewBinding(final GoShareWxActivity target, View source) {
    this.target = target;

    View view;
    target.iv_pic_share_bg = Utils.findRequiredViewAsType(source, R.id.iv_pic_share_bg, "field 'iv_pic_share_bg'", ImageView.class);
    target.iv_pic_share = Utils.findRequiredViewAsType(source, R.id.iv_pic_share, "field 'iv_pic_share'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.rl_share_bg = Utils.findRequiredViewAsType(source, R.id.rl_share_bg, "field 'rl_share_bg'", RelativeLayout.class);
    // findRequiredView followed by castView is used for views that need both a field and a
    // listener, so the same View object is stored in the activity, kept here and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'onAllClick'");
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", ImageView.class);
    view2131232596 = view;
    // DebouncingOnClickListener drops a further click that arrives before its posted reset has
    // run, so a rapid repeat tap reaches onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "field 'tv_pyq' and method 'onAllClick'");
    target.tv_pyq = Utils.castView(view, R.id.tv_pyq, "field 'tv_pyq'", ImageView.class);
    view2131232459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onAllClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", ImageView.class);
    view2131232485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onAllClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", ImageView.class);
    view2131231988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bianij, "field 'll_bianij' and method 'onAllClick'");
    target.ll_bianij = Utils.castView(view, R.id.ll_bianij, "field 'll_bianij'", LinearLayout.class);
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // tv gets a field for the activity's visibility toggling but no listener.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", EditText.class);
  }

  @Override
  public void unbind() {
    GoShareWxActivity target = this.target;
    // The null check makes a second unbind throw instead of running on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.iv_pic_share_bg = null;
    target.iv_pic_share = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_code = null;
    target.iv_qr_code = null;
    target.rl_share_bg = null;
    target.tv_wechat = null;
    target.tv_pyq = null;
    target.tv_save = null;
    target.tv_back = null;
    target.rl_pic = null;
    target.ll_bianij = null;
    target.tv = null;

    // Removing each listener before dropping its view matters because the anonymous listeners
    // capture the activity and would otherwise keep it reachable through the views.
    view2131232596.setOnClickListener(null);
    view2131232596 = null;
    view2131232459.setOnClickListener(null);
    view2131232459 = null;
    view2131232485.setOnClickListener(null);
    view2131232485 = null;
    view2131231988.setOnClickListener(null);
    view2131231988 = null;
    view2131231386.setOnClickListener(null);
    view2131231386 = null;
  }
}
