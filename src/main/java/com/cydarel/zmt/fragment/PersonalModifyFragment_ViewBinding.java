/*
 * Connects the fragment's fields and clicks to views in its layout. The constructor looks up the
 * save button, the avatar image and the two text inputs by id, assigns them to the fragment, and
 * routes clicks on the button and the image to onAllClick. unbind reverses this by clearing the
 * fields and removing both listeners.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PersonalModifyFragment_ViewBinding implements Unbinder {
    private PersonalModifyFragment target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners.
     */
    private View view2131230827;
    private View view2131231286;

    public PersonalModifyFragment_ViewBinding(final PersonalModifyFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id; the text names the field and method in
        // that error.
        View view = Utils.findRequiredView(source, R.id.btn_personal_save, "field 'btn_personal_update' and method 'onAllClick'");
        target.btn_personal_update = Utils.castView(view, R.id.btn_personal_save, "field 'btn_personal_update'", TextView.class);
        view2131230827 = view;
        // The debouncing listener collapses rapid repeated taps into one onAllClick call, so save
        // is not sent twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_personal_addimg, "field 'ivPersonalAddimg' and method 'onAllClick'");
        target.ivPersonalAddimg = Utils.castView(view, R.id.iv_personal_addimg, "field 'ivPersonalAddimg'", ImageView.class);
        view2131231286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.edPersonalNickname = Utils.findRequiredViewAsType(source, R.id.ed_personal_nickname, "field 'edPersonalNickname'", EditText.class);
        target.edPersonalServermobile = Utils.findRequiredViewAsType(source, R.id.ed_personal_servermobile, "field 'edPersonalServermobile'", EditText.class);
    }

    @Override
    public void unbind() {
        PersonalModifyFragment target = this.target;
        // A second unbind call fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_personal_update = null;
        target.ivPersonalAddimg = null;
        target.edPersonalNickname = null;
        target.edPersonalServermobile = null;

        view2131230827.setOnClickListener(null);
        view2131230827 = null;
        view2131231286.setOnClickListener(null);
        view2131231286 = null;
    }
}
