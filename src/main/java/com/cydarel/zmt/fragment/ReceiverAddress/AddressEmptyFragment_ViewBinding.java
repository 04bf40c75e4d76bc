/*
 * Binds AddressEmptyFragment's two views and routes the add button's clicks to onAllClick. unbind
 * reverses this and may be called only once.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.skyward.pagestatus.PageStatus;
import com.cydarel.zmt.R;

public class AddressEmptyFragment_ViewBinding implements Unbinder {
  private AddressEmptyFragment target;

  private View btnAddClickView;

  public AddressEmptyFragment_ViewBinding(final AddressEmptyFragment target, View source) {
    this.target = target;

    View view;
    target.psPersonalStauts = Utils.findRequiredViewAsType(source, R.id.ps_personal_stauts, "field 'psPersonalStauts'", PageStatus.class);
    // The button is looked up as a plain View first, so the same reference can be cast into the
    // field and also kept for clearing its listener later.
    view = Utils.findRequiredView(source, R.id.btn_add_receiver_address, "field 'btn_add_receiver_address' and method 'onAllClick'");
    target.btn_add_receiver_address = Utils.castView(view, R.id.btn_add_receiver_address, "field 'btn_add_receiver_address'", TextView.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEmptyFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psPersonalStauts = null;
    target.btn_add_receiver_address = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
  }
}
