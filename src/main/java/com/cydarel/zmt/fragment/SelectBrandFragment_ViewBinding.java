/*
 * Finds the brand RecyclerView by id and assigns it to the fragment, failing if the layout lacks
 * it; unbind clears the field.
 */
package com.cydarel.zmt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class SelectBrandFragment_ViewBinding implements Unbinder {
    private SelectBrandFragment target;

    public SelectBrandFragment_ViewBinding(SelectBrandFragment target, View source) {
        this.target = target;

        target.rvSelectBrand = Utils.findRequiredViewAsType(source, R.id.rv_select_brand, "field 'rvSelectBrand'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectBrandFragment target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSelectBrand = null;
    }
}
