/*
 * Connects HomeLatestFragment's annotated fields to views in its layout. The constructor looks up
 * each required view and casts it to the field's type; for the message icon and the floating icon
 * it also installs a click listener that forwards to onAllClick. Those two views are kept so that
 * unbind can detach their listeners, and unbind nulls every field and throws if called twice.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class HomeLatestFragment_ViewBinding implements Unbinder {
    private HomeLatestFragment target;

    /**
     * The two clickable views are held so unbind can remove their listeners.
     */
    private View view7f0801fc;
    private View view7f0801f8;

    public HomeLatestFragment_ViewBinding(final HomeLatestFragment target, View source) {
        this.target = target;

        View view;
        target.llHiddenHead = Utils.findRequiredViewAsType(source, R.id.rl_head_hidden, "field 'llHiddenHead'", RelativeLayout.class);
        target.tv_home_user_time_hidden = Utils.findRequiredViewAsType(source, R.id.tv_home_user_time_hidden, "field 'tv_home_user_time_hidden'", TextView.class);

        // Lookup and cast are separate steps here because the untyped view is also needed to
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.iv_home_msg_hidden, "field 'iv_home_msg_hidden' and method 'onAllClick'");
        target.iv_home_msg_hidden = Utils.castView(view, R.id.iv_home_msg_hidden, "field 'iv_home_msg_hidden'", ImageView.class);
        view7f0801fc = view;
        // DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });

        target.iv_home_kefu_float1 = Utils.findRequiredViewAsType(source, R.id.iv_home_kefu_float1, "field 'iv_home_kefu_float1'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_home_kefu_float, "field 'iv_home_kefu_float' and method 'onAllClick'");
        target.iv_home_kefu_float = Utils.castView(view, R.id.iv_home_kefu_float, "field 'iv_home_kefu_float'", ImageView.class);
        view7f0801f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });

        target.rcy_home_list = Utils.findRequiredViewAsType(source, R.id.rcy_home_list, "field 'rcy_home_list'", RecyclerView.class);


    }

    @Override
    public void unbind() {
        HomeLatestFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind throw.
        this.target = null;

        target.llHiddenHead = null;
        target.tv_home_user_time_hidden = null;
        target.iv_home_msg_hidden = null;
        target.iv_home_kefu_float1 = null;
        target.iv_home_kefu_float = null;
        target.rcy_home_list = null;


        // Removing the listener drops the anonymous listener's reference to the fragment.
        view7f0801fc.setOnClickListener(null);
        view7f0801fc = null;

        view7f0801f8.setOnClickListener(null);
        view7f0801f8 = null;

    }
}
