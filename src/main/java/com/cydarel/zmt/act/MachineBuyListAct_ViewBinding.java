/*
 * Binds MachineBuyListAct's annotated fields to views found by id under a root view, and routes
 * clicks on the back icon, the right title text and the floating icon to its onAllClick. unbind
 * clears those fields and removes the three click listeners, and it can succeed only once.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydarel.zmt.R;

public class MachineBuyListAct_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private MachineBuyListAct target;

    /**
     * The three clickable views, kept so that unbind can remove their listeners.
     */
    private View view2131231161;
    private View view2131232483;
    private View view2131231226;

    /**
     * Uses the activity window's decor view as the root, so every id is looked up in the whole
     * window content.
     */
    public MachineBuyListAct_ViewBinding(MachineBuyListAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public MachineBuyListAct_ViewBinding(final MachineBuyListAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView and findRequiredViewAsType
        // also check the view's type against the field's type.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231161 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
        // rapid repeated taps reach onAllClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
        target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        view2131232483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        target.recyclerMachineList = Utils.findRequiredViewAsType(source, R.id.recycler_machine_list, "field 'recyclerMachineList'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_home_kefu_float2, "field 'iv_home_kefu_float2' and method 'onAllClick'");
        target.iv_home_kefu_float2 = Utils.castView(view, R.id.iv_home_kefu_float2, "field 'iv_home_kefu_float2'", ImageView.class);
        view2131231226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MachineBuyListAct target = this.target;
        // A second unbind throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.ivRtTitle = null;
        target.rlyTitle = null;
        target.recyclerMachineList = null;
        target.mSmartRefreshLayout = null;
        target.iv_home_kefu_float2 = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // listeners.
        view2131231161.setOnClickListener(null);
        view2131231161 = null;
        view2131232483.setOnClickListener(null);
        view2131232483 = null;
        view2131231226.setOnClickListener(null);
        view2131231226 = null;

    }
}
