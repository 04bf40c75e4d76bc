/*
 * Connects a ProvinceSelectFragment to its inflated layout. The constructor looks up the cancel
 * and ok text views, the three radio buttons, the pager and the radio group by id, and stores each
 * one in the fragment's fields. unbind later sets those fields back to null. Both text views send
 * clicks to the same onAllClick method, so that method must tell them apart by the view it
 * receives. The constructor must run before unbind, and unbind may run only once.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class ProvinceSelectFragment_ViewBinding implements Unbinder {
  private ProvinceSelectFragment target;

  /**
   * Held only so that unbind can later detach the cancel view's click listener.
   */
  private View view7f0806c0;

  /**
   * Held only so that unbind can later detach the ok view's click listener.
   */
  private View view7f0806c1;

  public ProvinceSelectFragment_ViewBinding(final ProvinceSelectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout without it fails at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_provinces_cancle, "field 'tv_provinces_cancle' and method 'onAllClick'");
    target.tv_provinces_cancle = Utils.castView(view, R.id.tv_provinces_cancle, "field 'tv_provinces_cancle'", TextView.class);
    view7f0806c0 = view;
    // The debouncing listener ignores further clicks until the first one has been handled, which
    // guards onAllClick against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_provinces_ok, "field 'tv_provinces_ok' and method 'onAllClick'");
    target.tv_provinces_ok = Utils.castView(view, R.id.tv_provinces_ok, "field 'tv_provinces_ok'", TextView.class);
    view7f0806c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // These views get no listener here; the fragment reads them or drives them itself.
    target.rb_province = Utils.findRequiredViewAsType(source, R.id.rb_province, "field 'rb_province'", RadioButton.class);
    target.rb_city = Utils.findRequiredViewAsType(source, R.id.rb_city, "field 'rb_city'", RadioButton.class);
    target.rb_area = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rb_area'", RadioButton.class);
    target.fragmentVp = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'fragmentVp'", NoScrollViewPager.class);
    target.billTabsRg = Utils.findRequiredViewAsType(source, R.id.bill_tabs_rg, "field 'billTabsRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ProvinceSelectFragment target = this.target;
    // This guard makes a second unbind fail loudly instead of touching a fragment that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_provinces_cancle = null;
    target.tv_provinces_ok = null;
    target.rb_province = null;
    target.rb_city = null;
    target.rb_area = null;
    target.fragmentVp = null;
    target.billTabsRg = null;

    // The listeners are cleared so the views no longer reach the fragment through the anonymous
    // listener objects.
    view7f0806c0.setOnClickListener(null);
    view7f0806c0 = null;
    view7f0806c1.setOnClickListener(null);
    view7f0806c1 = null;
  }
}
