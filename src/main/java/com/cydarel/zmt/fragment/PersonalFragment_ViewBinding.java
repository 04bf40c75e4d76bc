/*
 * Links the fragment's rcy_branklist field to the RecyclerView with that id inside source, failing
 * if the view is missing or of another type. unbind clears the field, and because target is nulled
 * first, a second unbind throws.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    target.rcy_branklist = Utils.findRequiredViewAsType(source, R.id.rcy_branklist, "field 'rcy_branklist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy_branklist = null;
  }
}
