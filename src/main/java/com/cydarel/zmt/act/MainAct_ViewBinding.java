/*
 * Binds MainAct's three annotated view fields to the views found by id, and clears them again on
 * unbind.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class MainAct_ViewBinding implements Unbinder {
  private MainAct target;

  public MainAct_ViewBinding(MainAct target) {
    // Looks views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainAct_ViewBinding(MainAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.fragmentVp = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'fragmentVp'", NoScrollViewPager.class);
    target.billTabsRg = Utils.findRequiredViewAsType(source, R.id.bill_tabs_rg, "field 'billTabsRg'", RadioGroup.class);
    target.tv_Shopping_Mall = Utils.findRequiredViewAsType(source, R.id.tv_Shopping_Mall, "field 'tv_Shopping_Mall'", TextView.class);
  }

  @Override
  public void unbind() {
    MainAct target = this.target;
    // A second unbind throws rather than running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentVp = null;
    target.billTabsRg = null;
    target.tv_Shopping_Mall = null;
  }
}
