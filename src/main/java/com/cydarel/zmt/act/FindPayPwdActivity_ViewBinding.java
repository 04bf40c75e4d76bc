/*
 * Wires FindPayPwdActivity's title-bar and form views to its fields with ButterKnife, and sends
 * taps on the back icon and the submit text to its onAllClick method. The constructor looks up
 * every view once. unbind() later clears the fields and both listeners, and it may run only once
 * per instance.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class FindPayPwdActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind(); once it is null, the binding counts as cleared.
     */
    private FindPayPwdActivity target;

    public FindPayPwdActivity_ViewBinding(FindPayPwdActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FindPayPwdActivity_ViewBinding(FindPayPwdActivity target, View source) {
        this.target = target;

        // Kept as a plain View with no cast; findRequiredView throws IllegalStateException naming
        // the field if the id is absent from the layout.
        target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The raw view is kept so unbind() can detach its listener later.
        ivBackView = view;
        // The debouncing listener drops a tap that follows another too quickly, so a double tap
        // reaches onAllClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
        target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
        target.tv_find_pwd_name = Utils.findRequiredViewAsType(source, R.id.tv_find_pwd_name, "field 'tv_find_pwd_name'", TextView.class);
        target.et_find_pwd_idcard = Utils.findRequiredViewAsType(source, R.id.et_find_pwd_idcard, "field 'et_find_pwd_idcard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_find_pwd_sub, "field 'tv_find_pwd_sub' and method 'onAllClick'");
        target.tv_find_pwd_sub = Utils.castView(view, R.id.tv_find_pwd_sub, "field 'tv_find_pwd_sub'", TextView.class);
        tvFindPwdSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FindPayPwdActivity target = this.target;
        // A second unbind() call fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRtTitle = null;
        target.rlyTitle = null;
        target.tv_find_pwd_name = null;
        target.et_find_pwd_idcard = null;
        target.tv_find_pwd_sub = null;

        // The listeners are detached after the fields are cleared, using the two views the
        // constructor saved.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvFindPwdSubView.setOnClickListener(null);
        tvFindPwdSubView = null;
    }

    private View ivBackView;
    private View tvFindPwdSubView;
}
