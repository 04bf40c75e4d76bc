/*
 * Binds the gift-pack screen's views into GiftPackActivity's fields and connects the back icon and
 * both buttons to the activity's single onAllClick handler, which tells them apart by view id. The
 * three clickable views are also kept in fields of this binder. unbind uses them to remove the
 * listeners, clears every bound field on the activity, and drops the target so that a repeated
 * unbind throws.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class GiftPackActivity_ViewBinding implements Unbinder {
  private GiftPackActivity target;

  private View view7f090230;

  private View view7f0900f2;

  private View view7f0900f3;

  public GiftPackActivity_ViewBinding(GiftPackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each listener is a debouncing listener from the binding library, so a quick second tap is
   * dropped instead of starting the same screen twice.
   */
  public GiftPackActivity_ViewBinding(final GiftPackActivity target, View source) {
    this.target = target;

    View view;
    target.iv_big = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'iv_big'", ImageView.class);
    target.iv_big1 = Utils.findRequiredViewAsType(source, R.id.iv_big1, "field 'iv_big1'", ImageView.class);
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRtTitle is bound here but, unlike in the gift-bag binding, gets no click listener.
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onAllClick'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    view7f0900f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onAllClick'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftPackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_big = null;
    target.iv_big1 = null;
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.button1 = null;
    target.button2 = null;

    // Listeners are cleared through the stored views rather than through the activity's fields,
    // which were already nulled above.
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
  }
}
