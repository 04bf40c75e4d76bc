/*
 * Binds an OperationFragment's widget fields to views found in a root view, and routes clicks on
 * four of those views to the fragment's onAllClick; unbind undoes both. The constructor looks each
 * view up by layout ID, casts it to the field's type and stores it on the fragment. For each
 * clickable view it also keeps its own reference, so unbind can still reach that view to detach
 * the listener after the fragment's fields are cleared. unbind may run once per instance; a second
 * call throws.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ring.CircleProgress;
import com.cydarel.zmt.R;

/**
 * Implements ButterKnife's Unbinder, so one instance ties one fragment to one view tree from
 * construction until unbind.
 */
public class OperationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it first and treats null as proof that
     * unbind already ran.
     */
    private OperationFragment target;

    /**
     * References to the four views that get click listeners, kept here because unbind nulls the
     * fragment's fields before it detaches the listeners.
     */
    private View view2131230973;
    private View view2131230989;
    private View view2131231000;
    private View view2131231114;

    /**
     * source must contain every ID below. The first ID that is missing, or whose view has the
     * wrong class, stops binding with an IllegalStateException that uses the quoted description,
     * and fields bound before it stay set on target.
     */
    public OperationFragment_ViewBinding(final OperationFragment target, View source) {
        this.target = target;

        // Scratch variable shared by the clickable lookups, so each value must be copied to its
        // view field before the next lookup overwrites it.
        View view;
        target.tv_team_details_list = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_team_details_list, "field 'tv_team_details_list' and method 'onAllClick'"), R.id.tv_team_details_list, "field 'tv_team_details_list'", TextView.class);
        view2131230973 = view;
        // The debouncing listener drops a click that arrives before the re-enable step it posts to
        // the main thread has run, so a fast double tap reaches onAllClick once. Because it
        // captures target, the view keeps the fragment reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // findRequiredViewAsType does the required lookup and the cast in one call; views bound
        // this way get no listener, so unbind only has to null their fields.
        target.tv_direct_total = Utils.findRequiredViewAsType(source, R.id.tv_direct_total, "field 'tv_direct_total'", TextView.class);
        target.tv_direct_agency_total = Utils.findRequiredViewAsType(source, R.id.tv_direct_agency_total, "field 'tv_direct_agency_total'", TextView.class);
        target.tv_direct_user_total = Utils.findRequiredViewAsType(source, R.id.tv_direct_user_total, "field 'tv_direct_user_total'", TextView.class);
        target.tv_no_direct_total = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_total, "field 'tv_no_direct_total'", TextView.class);
        target.tv_no_direct_agency_total = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_agency_total, "field 'tv_no_direct_agency_total'", TextView.class);
        target.tv_no_direct_user_total = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_user_total, "field 'tv_no_direct_user_total'", TextView.class);
        target.tv_wihchtype_data = Utils.findRequiredViewAsType(source, R.id.tv_wihchtype_data, "field 'tv_wihchtype_data'", TextView.class);
        // Cast to RadioButton, so these fields must be declared as RadioButton or a supertype; if
        // the layout swaps the widget class, the cast fails at bind time.
        target.tv_week_data = Utils.findRequiredViewAsType(source, R.id.tv_week_data, "field 'tv_week_data'", RadioButton.class);
        target.tv_one_month_data = Utils.findRequiredViewAsType(source, R.id.tv_one_month_data, "field 'tv_one_month_data'", RadioButton.class);
        target.tv_three_month_data = Utils.findRequiredViewAsType(source, R.id.tv_three_month_data, "field 'tv_three_month_data'", RadioButton.class);
        target.webview_deal_data = Utils.findRequiredViewAsType(source, R.id.webview_deal_data, "field 'webview_deal_data'", FrameLayout.class);
        // Unlike the week and month buttons above, the current-day and current-month buttons also
        // report clicks. onAllClick receives the tapped view itself, so any choice of action
        // happens there.
        target.tv_current_day_data = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_current_day_data, "field 'tv_current_day_data' and method 'onAllClick'"), R.id.tv_current_day_data, "field 'tv_current_day_data'", RadioButton.class);
        view2131230989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_current_month_data = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_current_month_data, "field 'tv_current_month_data' and method 'onAllClick'"), R.id.tv_current_month_data, "field 'tv_current_month_data'", RadioButton.class);
        view2131231000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_direct_deal_total = Utils.findRequiredViewAsType(source, R.id.tv_direct_deal_total, "field 'tv_direct_deal_total'", TextView.class);
        target.tv_direct_agency_total_down = Utils.findRequiredViewAsType(source, R.id.tv_direct_agency_total_down, "field 'tv_direct_agency_total_down'", TextView.class);
        target.tv_direct_add_down = Utils.findRequiredViewAsType(source, R.id.tv_direct_add_down, "field 'tv_direct_add_down'", TextView.class);
        target.tv_no_direct_deal_total = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_deal_total, "field 'tv_no_direct_deal_total'", TextView.class);
        target.tv_no_direct_agency_total_down = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_agency_total_down, "field 'tv_no_direct_agency_total_down'", TextView.class);
        target.tv_no_direct_add_user_num = Utils.findRequiredViewAsType(source, R.id.tv_no_direct_add_user_num, "field 'tv_no_direct_add_user_num'", TextView.class);
        // The cast only succeeds if the layout puts this library's CircleProgress class, or a
        // subclass, at this ID.
        target.circleprogress = Utils.findRequiredViewAsType(source, R.id.circleprogress, "field 'circleprogress'", CircleProgress.class);
        target.iv_planceholder = Utils.findRequiredViewAsType(source, R.id.iv_planceholder, "field 'iv_planceholder'", ImageView.class);
        target.rl_opera_brand = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_opera_brand, "field 'rl_opera_brand' and method 'onAllClick'"), R.id.rl_opera_brand, "field 'rl_opera_brand'", RelativeLayout.class);
        view2131231114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_switch_branch = Utils.findRequiredViewAsType(source, R.id.tv_switch_branch, "field 'tv_switch_branch'", TextView.class);
        target.rg_container = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rg_container'", RadioGroup.class);
    }

    /**
     * Clears the fragment's 25 bound fields and removes the four listeners.
     */
    @Override
    public void unbind() {
        OperationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's hold on the old view tree; fragment code that
        // reads these fields after unbind sees null.
        target.tv_team_details_list = null;
        target.tv_direct_total = null;
        target.tv_direct_agency_total = null;
        target.tv_direct_user_total = null;
        target.tv_no_direct_total = null;
        target.tv_no_direct_agency_total = null;
        target.tv_no_direct_user_total = null;
        target.tv_wihchtype_data = null;
        target.tv_week_data = null;
        target.tv_one_month_data = null;
        target.tv_three_month_data = null;
        target.webview_deal_data = null;
        target.tv_current_day_data = null;
        target.tv_current_month_data = null;
        target.tv_direct_deal_total = null;
        target.tv_direct_agency_total_down = null;
        target.tv_direct_add_down = null;
        target.tv_no_direct_deal_total = null;
        target.tv_no_direct_agency_total_down = null;
        target.tv_no_direct_add_user_num = null;
        target.circleprogress = null;
        target.iv_planceholder = null;
        target.rl_opera_brand = null;
        target.tv_switch_branch = null;
        target.rg_container = null;

        // Removing each listener breaks the link from view to fragment held by the anonymous
        // listener. These four pairs must match the four listeners set in the constructor, or a
        // view would keep its listener.
        view2131230973.setOnClickListener(null);
        view2131230973 = null;
        view2131230989.setOnClickListener(null);
        view2131230989 = null;
        view2131231000.setOnClickListener(null);
        view2131231000 = null;
        view2131231114.setOnClickListener(null);
        view2131231114 = null;
    }
}
