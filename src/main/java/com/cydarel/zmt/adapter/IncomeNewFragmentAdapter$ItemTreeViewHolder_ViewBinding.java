/*
 * Binds the twelve views of an ItemTreeViewHolder row by id: three text views, seven
 * BGAProgressBar views, one RelativeLayout and one ZzHorizontalProgressBar. The constructor fills
 * the holder's fields in one pass, and unbind nulls the same twelve fields. After unbind the
 * holder keeps no reference to its row views, and calling unbind a second time throws.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.cydarel.zmt.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class IncomeNewFragmentAdapter$ItemTreeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here. unbind clears it to null so that a repeat call is
   * caught.
   */
  private IncomeNewFragmentAdapter.ItemTreeViewHolder target;

  public IncomeNewFragmentAdapter$ItemTreeViewHolder_ViewBinding(
      IncomeNewFragmentAdapter.ItemTreeViewHolder target, View source) {
    this.target = target;

    target.tv_percentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tv_percentage'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    // The seven progress bars are bound separately because the adapter shows one of them per
    // income type and hides the rest.
    target.pb_speed_of_progress1 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress1, "field 'pb_speed_of_progress1'", BGAProgressBar.class);
    target.pb_speed_of_progress2 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress2, "field 'pb_speed_of_progress2'", BGAProgressBar.class);
    target.pb_speed_of_progress3 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress3, "field 'pb_speed_of_progress3'", BGAProgressBar.class);
    target.pb_speed_of_progress4 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress4, "field 'pb_speed_of_progress4'", BGAProgressBar.class);
    target.pb_speed_of_progress5 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress5, "field 'pb_speed_of_progress5'", BGAProgressBar.class);
    target.pb_speed_of_progress6 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress6, "field 'pb_speed_of_progress6'", BGAProgressBar.class);
    target.pb_speed_of_progress7 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress7, "field 'pb_speed_of_progress7'", BGAProgressBar.class);
    target.rl_shouyilaiyuan = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan, "field 'rl_shouyilaiyuan'", RelativeLayout.class);
    // A missing id or a view of the wrong class makes this lookup throw with the field named in
    // the message, so the layout must contain every id above with the class given.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ZzHorizontalProgressBar.class);
  }

  @Override
  public void unbind() {
    IncomeNewFragmentAdapter.ItemTreeViewHolder target = this.target;
    // The field is read and cleared before the nulling below, so a second unbind sees null and
    // throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_percentage = null;
    target.tv_name = null;
    target.tv_income = null;
    target.pb_speed_of_progress1 = null;
    target.pb_speed_of_progress2 = null;
    target.pb_speed_of_progress3 = null;
    target.pb_speed_of_progress4 = null;
    target.pb_speed_of_progress5 = null;
    target.pb_speed_of_progress6 = null;
    target.pb_speed_of_progress7 = null;
    target.rl_shouyilaiyuan = null;
    target.pb = null;
  }
}
