/*
 * Binds UserSearchActivity's back icon, search field, title, title spacer, tab layout and pager to
 * its fields. It attaches listeners that forward clicks on the back icon and the title to
 * onAllClick. Views that have listeners are also kept in private fields so unbind can detach them.
 * unbind clears the target first, so calling it twice throws IllegalStateException.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class UserSearchActivity_ViewBinding implements Unbinder {
    private UserSearchActivity target;

    private View view7f0801b9;

    private View view7f0806e3;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs, or the required lookups throw.
     */
    public UserSearchActivity_ViewBinding(UserSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserSearchActivity_ViewBinding(final UserSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0801b9 = view;
        // Debounced, so rapid repeated taps on back or on the title become one onAllClick, which
        // also limits duplicate search events.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_user_search, "field 'etSearch'", EditText.class);
        // The title text view is bound as clickable because onAllClick uses it as the search
        // button.
        view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
        target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        view7f0806e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_user_search, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_user_search, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        UserSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.etSearch = null;
        target.tvRtTitle = null;
        target.viTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Each listener holds the activity, so the listeners are removed from the views before the
        // references are dropped.
        view7f0801b9.setOnClickListener(null);
        view7f0801b9 = null;
        view7f0806e3.setOnClickListener(null);
        view7f0806e3 = null;
    }
}
