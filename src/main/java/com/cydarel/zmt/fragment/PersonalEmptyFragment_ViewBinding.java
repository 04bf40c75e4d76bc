/*
 * Binds the status view and the verification button of a PersonalEmptyFragment and forwards button
 * clicks to its onAllClick through a debouncing listener, which drops rapid repeat clicks. The
 * button view is kept in a field so unbind can remove its listener after clearing the fragment
 * fields. A second unbind throws IllegalStateException.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.skyward.pagestatus.PageStatus;
import com.cydarel.zmt.R;

public class PersonalEmptyFragment_ViewBinding implements Unbinder {
  private PersonalEmptyFragment target;

  private View btnPersonalBankStartVerificationView;

  public PersonalEmptyFragment_ViewBinding(final PersonalEmptyFragment target, View source) {
    this.target = target;

    target.psPersonalStauts = Utils.findRequiredViewAsType(source, R.id.ps_personal_stauts, "field 'psPersonalStauts'", PageStatus.class);
    View view;
    // One lookup serves both the field binding and the click binding, which is why the description
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_personal_bank_start_verification, "field 'btnPersonalBankStartVerification' and method 'onAllClick'");
    target.btnPersonalBankStartVerification = Utils.castView(view, R.id.btn_personal_bank_start_verification, "field 'btnPersonalBankStartVerification'", TextView.class);
    btnPersonalBankStartVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAllClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.psPersonalStauts = null;
    target.btnPersonalBankStartVerification = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    btnPersonalBankStartVerificationView.setOnClickListener(null);
    btnPersonalBankStartVerificationView = null;
  }
}
