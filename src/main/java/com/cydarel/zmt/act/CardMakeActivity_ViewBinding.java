/*
 * Binds the views of CardMakeActivity into its fields and wires four of them to onAllClick: the
 * back icon, the area row, the store row and the make button. Because all four share that one
 * method, the activity must tell them apart by view id. unbind clears every field and listener,
 * and it throws if it is called a second time.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class CardMakeActivity_ViewBinding implements Unbinder {
  private CardMakeActivity target;

  /**
   * The four view fields hold the clickable views, so that unbind can detach their listeners after
   * the activity's fields are nulled.
   */
  private View view7f0801b9;

  private View view7f0802a4;

  private View view7f0802a5;

  private View view7f080515;

  public CardMakeActivity_ViewBinding(CardMakeActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CardMakeActivity_ViewBinding(final CardMakeActivity target, View source) {
    this.target = target;

    View view;
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    // A missing view fails here with this description, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0801b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    // The area row is stored as a LinearLayout, and its clicks go to the same onAllClick as the
    // back icon.
    view = Utils.findRequiredView(source, R.id.ll_card_area, "field 'llArea' and method 'onAllClick'");
    target.llArea = Utils.castView(view, R.id.ll_card_area, "field 'llArea'", LinearLayout.class);
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_card_area, "field 'tvArea'", TextView.class);
    // The store row follows the same pattern as the area row.
    view = Utils.findRequiredView(source, R.id.ll_card_store, "field 'llStore' and method 'onAllClick'");
    target.llStore = Utils.castView(view, R.id.ll_card_store, "field 'llStore'", LinearLayout.class);
    view7f0802a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_card_store, "field 'tvStore'", TextView.class);
    // The make button is a TextView that is both bound to a field and wired to onAllClick.
    view = Utils.findRequiredView(source, R.id.tv_card_make, "field 'tvMake' and method 'onAllClick'");
    target.tvMake = Utils.castView(view, R.id.tv_card_make, "field 'tvMake'", TextView.class);
    view7f080515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  /**
   * Nulls the target first, so that a repeat call hits the IllegalStateException.
   */
  @Override
  public void unbind() {
    CardMakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.llArea = null;
    target.tvArea = null;
    target.llStore = null;
    target.tvStore = null;
    target.tvMake = null;

    // Listeners are removed through the stored views because the activity's own fields have just
    // been set to null.
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f080515.setOnClickListener(null);
    view7f080515 = null;
  }
}
