/*
 * Connects IncomeSelectTypeFragment's annotated fields to the views in its inflated layout and
 * routes taps on the cancel and confirm views to onAllClick. unbind reverses this and may be
 * called only once.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class IncomeSelectTypeFragment_ViewBinding implements Unbinder {
    private IncomeSelectTypeFragment target;

    private View viewQx;
    private View viewQr;

    /**
     * Each lookup throws an exception naming the field if the id is missing from source or the
     * view is the wrong type. The layout must therefore provide all six ids.
     */
    public IncomeSelectTypeFragment_ViewBinding(final IncomeSelectTypeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_income_qx, "field 'tvIncomeQx' and method 'onAllClick'");
        target.tvIncomeQx = Utils.castView(view, R.id.tv_income_qx, "field 'tvIncomeQx'", TextView.class);
        // The view is kept so that unbind can remove its click listener.
        viewQx = view;
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // handled, so a fast double tap reaches onAllClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_income_qr, "field 'tvIncomeQr' and method 'onAllClick'");
        target.tvIncomeQr = Utils.castView(view, R.id.tv_income_qr, "field 'tvIncomeQr'", TextView.class);
        viewQr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.rbBrand = Utils.findRequiredViewAsType(source, R.id.rb_brand, "field 'rbBrand'", RadioButton.class);
        target.rbTime = Utils.findRequiredViewAsType(source, R.id.rb_time, "field 'rbTime'", RadioButton.class);
        target.fragmentVp = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'fragmentVp'", NoScrollViewPager.class);
        target.billTabsRg = Utils.findRequiredViewAsType(source, R.id.bill_tabs_rg, "field 'billTabsRg'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        IncomeSelectTypeFragment target = this.target;
        // target is nulled on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncomeQx = null;
        target.tvIncomeQr = null;
        target.rbBrand = null;
        target.rbTime = null;
        target.fragmentVp = null;
        target.billTabsRg = null;

        // Removing the click listeners drops the views' reference to the fragment, so taps after
        // unbinding no longer call it.
        viewQx.setOnClickListener(null);
        viewQx = null;
        viewQr.setOnClickListener(null);
        viewQr = null;
    }
}
