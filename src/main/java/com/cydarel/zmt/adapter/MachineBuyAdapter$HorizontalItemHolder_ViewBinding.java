/*
 * Stores the single text view of MachineBuyAdapter.HorizontalItemHolder, found by
 * R.id.verticalText, on the holder so setItem and the tag click handler can reach it; unbind
 * clears it.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineBuyAdapter$HorizontalItemHolder_ViewBinding implements Unbinder {
  private MachineBuyAdapter.HorizontalItemHolder target;

  public MachineBuyAdapter$HorizontalItemHolder_ViewBinding(
      MachineBuyAdapter.HorizontalItemHolder target, View source) {
    this.target = target;

    target.verticalText = Utils.findRequiredViewAsType(source, R.id.verticalText, "field 'verticalText'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineBuyAdapter.HorizontalItemHolder target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalText = null;
  }
}
