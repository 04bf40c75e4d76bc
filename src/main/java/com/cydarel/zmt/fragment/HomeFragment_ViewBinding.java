/*
 * Binds HomeFragment's one annotated view: the constructor looks up rcy_home_list in the source
 * view and fails if it is absent, and unbind clears it, throwing if called a second time.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.rcy_home_list = Utils.findRequiredViewAsType(source, R.id.rcy_home_list, "field 'rcy_home_list'", RecyclerView.class);


    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call hit the exception above.
        this.target = null;
        target.rcy_home_list = null;

    }
}
