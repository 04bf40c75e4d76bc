/*
 * Binds the one text view of a tag cell into MachineBuyAdapter1.HorizontalItemHolder.verticalText,
 * which setItem writes the tag into and which carries the cell's click listener, and clears it on
 * unbind; a second unbind throws since the first drops the target.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyAdapter1$HorizontalItemHolder_ViewBinding implements Unbinder {
  private MachineBuyAdapter1.HorizontalItemHolder target;

  public MachineBuyAdapter1$HorizontalItemHolder_ViewBinding(MachineBuyAdapter1.HorizontalItemHolder target,
      View source) {
    this.target = target;

    target.verticalText = Utils.findRequiredViewAsType(source, R.id.verticalText, "field 'verticalText'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter1.HorizontalItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalText = null;
  }
}
