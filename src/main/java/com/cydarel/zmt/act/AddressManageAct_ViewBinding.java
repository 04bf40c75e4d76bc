/*
 * Connects AddressManageAct's annotated fields to views found by id under a source view. Clicks on
 * the back icon and the right title text are routed to the activity's onAllClick. The constructor
 * does every lookup at once, and unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class AddressManageAct_ViewBinding implements Unbinder {
    private AddressManageAct target;

    private View ivBackView;
    private View tvRtTitleView;

    public AddressManageAct_ViewBinding(AddressManageAct target) {
        // Searches from the window's decor view, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public AddressManageAct_ViewBinding(final AddressManageAct target, View source) {
        this.target = target;

        View view;
        // The description string only names the field or method in the exception thrown when the
        // id is missing under source.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Views that get click listeners are kept so unbind can detach them later.
        ivBackView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap does not call onAllClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
        target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        tvRtTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        target.vpPersonalCent = Utils.findRequiredViewAsType(source, R.id.vp_personal_cent, "field 'vpPersonalCent'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        AddressManageAct target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.ivRtTitle = null;
        target.rlyTitle = null;
        target.vpPersonalCent = null;

        // Detaching the listeners stops clicks from reaching the activity after its view fields
        // have been cleared.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRtTitleView.setOnClickListener(null);
        tvRtTitleView = null;
    }
}
