/*
 * Binds the views of a UserDisplayActivity to its fields and sends clicks on five of them to the
 * activity's onAllClick. unbind later clears all of these bindings. The two-argument constructor
 * looks up each view by id under the source view and casts it to the field's type. For each
 * clickable view it also keeps a reference in a private field, so that unbind can detach the
 * listener. unbind nulls the target before anything else, so a second call throws
 * IllegalStateException.
 */
package com.cydarel.zmt.act;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class UserDisplayActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled in. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private UserDisplayActivity target;

    /**
     * Views that were given click listeners, kept only so unbind can remove those listeners. Each
     * is set in the constructor and nulled in unbind.
     */
    private View view7f0801b9;

    private View view7f080269;

    private View view7f080563;

    private View view7f080560;

    private View view7f080561;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * or the required lookups throw.
     */
    public UserDisplayActivity_ViewBinding(UserDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserDisplayActivity_ViewBinding(final UserDisplayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method so the error says which binding failed. castView then throws if the
        // view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0801b9 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onAllClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_display_wechat, "field 'tv_display_wechat' and method 'onAllClick'");
        target.tv_display_wechat = Utils.castView(view, R.id.tv_display_wechat, "field 'tv_display_wechat'", TextView.class);
        view7f080563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_display_pyq, "field 'tv_display_pyq' and method 'onAllClick'");
        target.tv_display_pyq = Utils.castView(view, R.id.tv_display_pyq, "field 'tv_display_pyq'", TextView.class);
        view7f080560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_display_save, "field 'tv_display_save' and method 'onAllClick'");
        target.tv_display_save = Utils.castView(view, R.id.tv_display_save, "field 'tv_display_save'", TextView.class);
        view7f080561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        // Views bound without a listener need no stored reference, because unbind only has to null
        // the activity's fields for them.
        target.display_name = Utils.findRequiredViewAsType(source, R.id.display_name, "field 'display_name'", TextView.class);
        target.display_tel = Utils.findRequiredViewAsType(source, R.id.display_tel, "field 'display_tel'", TextView.class);
        target.display_qrcode = Utils.findRequiredViewAsType(source, R.id.display_qrcode, "field 'display_qrcode'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
        target.mViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.gallery_viewpager_layout, "field 'mViewPagerContainer'", LinearLayout.class);
        target.rl_user = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
        target.shadow_layout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadow_layout'", CardView.class);
        // Although it is bound after the plain views, this view is still stored and given the same
        // forwarding listener, so unbind detaches it too.
        view = Utils.findRequiredView(source, R.id.iv_user_text, "field 'iv_user_text' and method 'onAllClick'");
        target.iv_user_text = Utils.castView(view, R.id.iv_user_text, "field 'iv_user_text'", ImageView.class);
        view7f080269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllClick(p0);
            }
        });
        target.ll_user_text = Utils.findRequiredViewAsType(source, R.id.ll_user_text, "field 'll_user_text'", LinearLayout.class);
        target.et_display_text = Utils.findRequiredViewAsType(source, R.id.et_display_text, "field 'et_display_text'", EditText.class);
    }

    @Override
    public void unbind() {
        UserDisplayActivity target = this.target;
        // The target is copied to a local and the field is cleared first, so a second unbind fails
        // at once instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views, so the view hierarchy is not held after
        // unbinding.
        target.ivBack = null;
        target.tv_display_wechat = null;
        target.tv_display_pyq = null;
        target.tv_display_save = null;
        target.display_name = null;
        target.display_tel = null;
        target.display_qrcode = null;
        target.viewPager = null;
        target.mViewPagerContainer = null;
        target.rl_user = null;
        target.shadow_layout = null;
        target.iv_user_text = null;
        target.ll_user_text = null;
        target.et_display_text = null;

        // Each anonymous listener holds the activity, so it is removed from its view. Otherwise a
        // view that outlives the screen would keep the activity reachable.
        view7f0801b9.setOnClickListener(null);
        view7f0801b9 = null;
        view7f080563.setOnClickListener(null);
        view7f080563 = null;
        view7f080560.setOnClickListener(null);
        view7f080560 = null;
        view7f080561.setOnClickListener(null);
        view7f080561 = null;
        view7f080269.setOnClickListener(null);
        view7f080269 = null;
    }
}
