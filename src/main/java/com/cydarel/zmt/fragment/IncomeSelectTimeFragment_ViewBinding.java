/*
 * Connects IncomeSelectTimeFragment's annotated fields to the views in its layout and sends taps
 * on the cancel and confirm views to onAllClick. unbind undoes all of this and may run only once.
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

public class IncomeSelectTimeFragment_ViewBinding implements Unbinder {
    private IncomeSelectTimeFragment target;

    private View viewQx;
    private View viewQr;

    /**
     * Each lookup throws an exception naming the field if the id is absent from source or the view
     * is of the wrong type. The layout must therefore contain all five ids.
     */
    public IncomeSelectTimeFragment_ViewBinding(final IncomeSelectTimeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_income_qx, "field 'tvIncomeQx' and method 'onAllClick'");
        target.tvIncomeQx = Utils.castView(view, R.id.tv_income_qx, "field 'tvIncomeQx'", TextView.class);
        // The view is kept so that unbind can detach its click listener.
        viewQx = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // handled.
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
        target.rbTime = Utils.findRequiredViewAsType(source, R.id.rb_time, "field 'rbTime'", RadioButton.class);
        target.fragmentVp = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'fragmentVp'", NoScrollViewPager.class);
        target.billTabsRg = Utils.findRequiredViewAsType(source, R.id.bill_tabs_rg, "field 'billTabsRg'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        IncomeSelectTimeFragment target = this.target;
        // Clearing target on the first call makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIncomeQx = null;
        target.tvIncomeQr = null;
        target.rbTime = null;
        target.fragmentVp = null;
        target.billTabsRg = null;

        // Removing the listeners drops the views' reference to the fragment, so later taps no
        // longer reach it.
        viewQx.setOnClickListener(null);
        viewQx = null;
        viewQr.setOnClickListener(null);
        viewQr = null;
    }
}
