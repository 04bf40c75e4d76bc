/*
 * Butter Knife binding for GuideFirstAct that finds the pager by id and type and stores it in the
 * activity field. It adds no click listeners. unbind clears the field, and a second call throws
 * because the target is already null.
 */
package com.cydarel.zmt.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;
import com.cydarel.zmt.view.NoScrollViewPager;

public class GuideFirstAct_ViewBinding implements Unbinder {
    private GuideFirstAct target;

    public GuideFirstAct_ViewBinding(GuideFirstAct target) {
        // Uses the decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GuideFirstAct_ViewBinding(GuideFirstAct target, View source) {
        this.target = target;

        target.vpGuidefirstImg = Utils.findRequiredViewAsType(source, R.id.vp_guidefirst_img, "field 'vpGuidefirstImg'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        GuideFirstAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpGuidefirstImg = null;
    }
}
