/*
 * Fills the five row views of a PermConfActivity list holder from the inflated row, and clears
 * them again on unbind.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PermConfActivity$PermConfListsAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private PermConfActivity.PermConfListsAdapter.ContentViewHolder target;

  /**
   * Each lookup searches source by id and casts to the field's type. The quoted field name goes
   * into the exception thrown when an id is absent or has the wrong type.
   */
  public PermConfActivity$PermConfListsAdapter$ContentViewHolder_ViewBinding(PermConfActivity.PermConfListsAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.tv_perm_brand = Utils.findRequiredViewAsType(source, R.id.tv_perm_brand, "field 'tv_perm_brand'", TextView.class);
    target.tv_perm_point_tip = Utils.findRequiredViewAsType(source, R.id.tv_perm_point_tip, "field 'tv_perm_point_tip'", TextView.class);
    target.tv_prom_one = Utils.findRequiredViewAsType(source, R.id.tv_prom_one, "field 'tv_prom_one'", TextView.class);
    target.tv_perm_point = Utils.findRequiredViewAsType(source, R.id.tv_perm_point, "field 'tv_perm_point'", TextView.class);
    target.etShow = Utils.findRequiredViewAsType(source, R.id.et_show_num, "field 'etShow'", EditText.class);
  }

  @Override
  public void unbind() {
    PermConfActivity.PermConfListsAdapter.ContentViewHolder target = this.target;
    // unbind works once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated unbind fails at the
    // check above.
    this.target = null;

    target.tv_perm_brand = null;
    target.tv_perm_point_tip = null;
    target.tv_prom_one = null;
    target.tv_perm_point = null;
    target.etShow = null;
  }
}
