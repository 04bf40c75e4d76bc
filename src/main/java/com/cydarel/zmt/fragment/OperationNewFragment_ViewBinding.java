/*
 * Binds 35 widget fields of an OperationNewFragment to views looked up in a root view, and
 * attaches click listeners to 21 of them; every listener passes the tapped view to the fragment's
 * single onAllClick method. The constructor runs top to bottom, so a missing or wrongly typed view
 * aborts it with an IllegalStateException after the earlier fields are already set. unbind clears
 * the fragment fields first, then uses this class's own view references to remove each listener.
 * It refuses to run a second time.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

/**
 * One instance serves one fragment and one view tree; because unbind leaves an instance unusable,
 * a new view tree needs a new instance.
 */
public class OperationNewFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this as its first step, which turns any later call to unbind into an
     * IllegalStateException.
     */
    private OperationNewFragment target;

    /**
     * References to the 21 views that receive listeners. Each is set right after its lookup and
     * cleared once its listener is removed. unbind needs them because it nulls the fragment's
     * fields before detaching the listeners.
     */
    private View view7f0902be;
    private View view7f0902cb;
    private View view7f0902d1;
    private View view7f0902d2;
    private View view7f0902d5;
    private View view7f0902eb;
    private View view7f0902ef;
    private View view7f0902f0;
    private View view7f0902f5;
    private View view7f0902f9;
    private View view7f090333;
    private View view7f090336;
    private View view7f090338;
    private View view7f09033d;
    private View view7f09033e;
    private View view7f090340;
    private View view7f090341;
    private View view7f090342;
    private View view7f090346;
    private View view7f08075f;
    private View view7f0903a8;

    /**
     * Lookups run in the order below. Each quoted string only serves as the description in the
     * exception raised when that ID is absent from source or its view has the wrong class.
     */
    public OperationNewFragment_ViewBinding(final OperationNewFragment target, View source) {
        this.target = target;

        // Reused for every clickable lookup; the assignment inside the castView call is what lets
        // the following line save the found view.
        View view;
        target.tv_operation_date = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_operation_date, "field 'tv_operation_date' and method 'onAllClick'"), R.id.tv_operation_date, "field 'tv_operation_date'", TextView.class);
        view7f0902be = view;
        // Each listener drops a click that comes before the re-enable step it posts to the main
        // thread has run. It captures target, so the view holds the fragment until unbind removes
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // Every listener calls the same onAllClick with the clicked view, so any per-view
        // behaviour is decided there, not in this class.
        target.tv_operation_person_analyse = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_operation_person_analyse, "field 'tv_operation_person_analyse' and method 'onAllClick'"), R.id.tv_operation_person_analyse, "field 'tv_operation_person_analyse'", TextView.class);
        view7f0902d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // Cast to RelativeLayout even though the field name starts with tv_, so the fragment field
        // must be declared with a type that accepts a RelativeLayout. Changing the widget class in
        // the layout breaks this cast at bind time.
        target.tv_operation_person_store = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_operation_person_store, "field 'tv_operation_person_store' and method 'onAllClick'"), R.id.tv_operation_person_store, "field 'tv_operation_person_store'", RelativeLayout.class);
        view7f0902d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_operation_person_active = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_operation_person_active, "field 'tv_operation_person_active' and method 'onAllClick'"), R.id.tv_operation_person_active, "field 'tv_operation_person_active'", RelativeLayout.class);
        view7f0902cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // This text is both displayed and clickable; a tap on it reaches onAllClick with this
        // TextView as the argument.
        target.tv_person_total_amt = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_person_total_amt, "field 'tv_person_total_amt' and method 'onAllClick'"), R.id.tv_person_total_amt, "field 'tv_person_total_amt'", TextView.class);
        view7f090336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // These four counts are display-only. They are bound without listeners, so unbind only has
        // to null their fields.
        target.tv_person_total_store = Utils.findRequiredViewAsType(source, R.id.tv_person_total_store, "field 'tv_person_total_store'", TextView.class);
        target.tv_person_add_store = Utils.findRequiredViewAsType(source, R.id.tv_person_add_store, "field 'tv_person_add_store'", TextView.class);
        target.tv_person_total_active = Utils.findRequiredViewAsType(source, R.id.tv_person_total_active, "field 'tv_person_total_active'", TextView.class);
        target.tv_person_add_active = Utils.findRequiredViewAsType(source, R.id.tv_person_add_active, "field 'tv_person_add_active'", TextView.class);
        // The team block repeats the person block's pattern: an analyse text, store and active
        // rows cast to RelativeLayout, a clickable total, then four display-only counts.
        target.tv_operation_team_analyse = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_operation_team_analyse, "field 'tv_operation_team_analyse' and method 'onAllClick'"), R.id.tv_operation_team_analyse, "field 'tv_operation_team_analyse'", TextView.class);
        view7f0902f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_operation_team_store = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_operation_team_store, "field 'tv_operation_team_store' and method 'onAllClick'"), R.id.tv_operation_team_store, "field 'tv_operation_team_store'", RelativeLayout.class);
        view7f0902ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_operation_team_active = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_operation_team_active, "field 'tv_operation_team_active' and method 'onAllClick'"), R.id.tv_operation_team_active, "field 'tv_operation_team_active'", RelativeLayout.class);
        view7f0902f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_team_total_amt = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_team_total_amt, "field 'tv_team_total_amt' and method 'onAllClick'"), R.id.tv_team_total_amt, "field 'tv_team_total_amt'", TextView.class);
        view7f090346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_team_total_store = Utils.findRequiredViewAsType(source, R.id.tv_team_total_store, "field 'tv_team_total_store'", TextView.class);
        target.tv_team_add_store = Utils.findRequiredViewAsType(source, R.id.tv_team_add_store, "field 'tv_team_add_store'", TextView.class);
        target.tv_team_total_active = Utils.findRequiredViewAsType(source, R.id.tv_team_total_active, "field 'tv_team_total_active'", TextView.class);
        target.tv_team_add_active = Utils.findRequiredViewAsType(source, R.id.tv_team_add_active, "field 'tv_team_add_active'", TextView.class);
        // This field name differs from its layout ID, and so does the scroll view's. Renaming
        // either side means editing the R.id reference here, not the field name.
        target.flX5WebView = Utils.findRequiredViewAsType(source, R.id.fl_x5_webView, "field 'flX5WebView'", FrameLayout.class);
        target.fl_team_x5_webView = Utils.findRequiredViewAsType(source, R.id.fl_team_x5_webView, "field 'fl_team_x5_webView'", FrameLayout.class);
        target.ll_person = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'll_person'", LinearLayout.class);
        target.ll_team = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'll_team'", LinearLayout.class);
        // The two image views are click targets as well; onAllClick receives the ImageView itself
        // as its argument.
        target.iv_personal_data = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_personal_data, "field 'iv_personal_data' and method 'onAllClick'"), R.id.iv_personal_data, "field 'iv_personal_data'", ImageView.class);
        view7f0902eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.iv_team_data_up = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_team_data_up, "field 'iv_team_data_up' and method 'onAllClick'"), R.id.iv_team_data_up, "field 'iv_team_data_up'", ImageView.class);
        view7f0902f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // Both rows are RelativeLayout click targets, as are the store and active rows, so a
        // handler can only tell them apart by view identity or ID, not by type.
        target.rl_geren = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_geren, "field 'rl_geren' and method 'onAllClick'"), R.id.rl_geren, "field 'rl_geren'", RelativeLayout.class);
        view7f090333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.rl_tuandui = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_tuandui, "field 'rl_tuandui' and method 'onAllClick'"), R.id.rl_tuandui, "field 'rl_tuandui'", RelativeLayout.class);
        view7f090338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // Six period selectors follow, three for the person block and three for the team block.
        // Each is a separate TextView with its own listener, and nothing in this binding makes
        // them mutually exclusive.
        target.tv_one_week = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_one_week, "field 'tv_one_week' and method 'onAllClick'"), R.id.tv_one_week, "field 'tv_one_week'", TextView.class);
        view7f09033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_ri_data = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_ri_data, "field 'tv_ri_data' and method 'onAllClick'"), R.id.tv_ri_data, "field 'tv_ri_data'", TextView.class);
        view7f09033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_yue_data = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_yue_data, "field 'tv_yue_data' and method 'onAllClick'"), R.id.tv_yue_data, "field 'tv_yue_data'", TextView.class);
        view7f08075f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_team_one_week = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_team_one_week, "field 'tv_team_one_week' and method 'onAllClick'"), R.id.tv_team_one_week, "field 'tv_team_one_week'", TextView.class);
        view7f090340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_team_ri_data = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_team_ri_data, "field 'tv_team_ri_data' and method 'onAllClick'"), R.id.tv_team_ri_data, "field 'tv_team_ri_data'", TextView.class);
        view7f090341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.tv_team_yue_data = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_team_yue_data, "field 'tv_team_yue_data' and method 'onAllClick'"), R.id.tv_team_yue_data, "field 'tv_team_yue_data'", TextView.class);
        view7f090342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // Bound from the sv ID under a differently named field, with no listener.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
        // This row and the tv_person_total_amt text are separate click targets, and both are
        // routed to onAllClick.
        target.rl_person_total_amt = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_person_total_amt, "field 'rl_person_total_amt' and method 'onAllClick'"), R.id.rl_person_total_amt, "field 'rl_person_total_amt'", RelativeLayout.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // The team date text is display-only, while the person date text bound first is clickable.
        target.tv_team_operation_date = Utils.findRequiredViewAsType(source, R.id.tv_team_operation_date, "field 'tv_team_operation_date'", TextView.class);
        // Cast to LinearLayout. Like the person total, the team total has both this view and the
        // tv_team_total_amt text as separate click targets.
        target.ll_team_total_amt = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_team_total_amt, "field 'll_team_total_amt' and method 'onAllClick'"), R.id.ll_team_total_amt, "field 'll_team_total_amt'", LinearLayout.class);
        view7f0903a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
    }

    /**
     * Runs at most once per instance; target is cleared before any other work, so a second call
     * throws instead of clearing fields again.
     */
    @Override
    public void unbind() {
        OperationNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 35 bound fields so the fragment stops referring to the old view tree; fragment
        // code that reads them after unbind must allow for null.
        target.tv_operation_date = null;
        target.tv_operation_person_analyse = null;
        target.tv_operation_person_store = null;
        target.tv_operation_person_active = null;
        target.tv_person_total_amt = null;
        target.tv_person_total_store = null;
        target.tv_person_add_store = null;
        target.tv_person_total_active = null;
        target.tv_person_add_active = null;
        target.tv_operation_team_analyse = null;
        target.tv_operation_team_store = null;
        target.tv_operation_team_active = null;
        target.tv_team_total_amt = null;
        target.tv_team_total_store = null;
        target.tv_team_add_store = null;
        target.tv_team_total_active = null;
        target.tv_team_add_active = null;
        target.flX5WebView = null;
        target.fl_team_x5_webView = null;
        target.ll_person = null;
        target.ll_team = null;
        target.iv_personal_data = null;
        target.iv_team_data_up = null;
        target.rl_geren = null;
        target.rl_tuandui = null;
        target.tv_one_week = null;
        target.tv_ri_data = null;
        target.tv_yue_data = null;
        target.tv_team_one_week = null;
        target.tv_team_ri_data = null;
        target.tv_team_yue_data = null;
        target.scrollView = null;
        target.rl_person_total_amt = null;
        target.tv_team_operation_date = null;
        target.ll_team_total_amt = null;

        // Listeners are removed through this class's own fields because the fragment's fields were
        // just nulled. Each of the 21 views set in the constructor is detached here, which also
        // ends the listener's hold on target.
        view7f0902be.setOnClickListener(null);
        view7f0902be = null;
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f0902d2.setOnClickListener(null);
        view7f0902d2 = null;
        view7f0902cb.setOnClickListener(null);
        view7f0902cb = null;
        view7f090336.setOnClickListener(null);
        view7f090336 = null;
        view7f0902f9.setOnClickListener(null);
        view7f0902f9 = null;
        view7f0902ef.setOnClickListener(null);
        view7f0902ef = null;
        view7f0902f0.setOnClickListener(null);
        view7f0902f0 = null;
        view7f090346.setOnClickListener(null);
        view7f090346 = null;
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
        view7f0902f5.setOnClickListener(null);
        view7f0902f5 = null;
        view7f090333.setOnClickListener(null);
        view7f090333 = null;
        view7f090338.setOnClickListener(null);
        view7f090338 = null;
        view7f09033d.setOnClickListener(null);
        view7f09033d = null;
        view7f09033e.setOnClickListener(null);
        view7f09033e = null;
        // Adding a clickable binding needs three matching edits: a field here, the save after its
        // lookup, and a clearing pair in this method. Without the pair, its listener would keep
        // the fragment reachable after unbind.
        view7f08075f.setOnClickListener(null);
        view7f08075f = null;
        view7f090340.setOnClickListener(null);
        view7f090340 = null;
        view7f090341.setOnClickListener(null);
        view7f090341 = null;
        view7f090342.setOnClickListener(null);
        view7f090342 = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0903a8.setOnClickListener(null);
        view7f0903a8 = null;
    }
}
