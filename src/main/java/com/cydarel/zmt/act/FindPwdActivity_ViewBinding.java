/*
 * Connects FindPwdActivity's twelve annotated fields to views found by id. Taps on six of them
 * (quit, captcha image, SMS code, submit and the two eye icons) go to its onAllClick. The
 * constructor does all lookups in one pass. unbind() nulls every field, detaches the six listeners
 * and clears the saved views, and it throws if called a second time.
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

public class FindPwdActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(), which uses null to detect a repeated call.
     */
    private FindPwdActivity target;

    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        // The decor view is searched, so setContentView must have run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
        // A missing id or a wrong view type stops construction with an IllegalStateException
        // naming the field, so the layout and the fields must stay in step.
        this.target = target;

        View view;
        // Views that both fill a field and take a click are first found untyped and then cast, so
        // the same view can also get a listener.
        view = Utils.findRequiredView(source, R.id.iv_register_quit, "field 'iv_register_quit' and method 'onAllClick'");
        target.iv_register_quit = Utils.castView(view, R.id.iv_register_quit, "field 'iv_register_quit'", RelativeLayout.class);
        // Saved so unbind() can remove this listener later.
        ivRegisterQuitView = view;
        // Each listener just forwards the clicked view, and onAllClick tells the views apart by
        // id; debouncing lets a rapid double tap through only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllClick(clickedView);
            }
        });
        // Plain fields with no listener are found and cast in a single call.
        target.et_tel_register = Utils.findRequiredViewAsType(source, R.id.et_tel_register, "field 'et_tel_register'", EditText.class);
        target.et_verify_img_code = Utils.findRequiredViewAsType(source, R.id.et_verify_img_code, "field 'et_verify_img_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_img_verify, "field 'iv_img_verify' and method 'onAllClick'");
        target.iv_img_verify = Utils.castView(view, R.id.iv_img_verify, "field 'iv_img_verify'", ImageView.class);
        ivImgVerifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllClick(clickedView);
            }
        });
        target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tv_msg_code' and method 'onAllClick'");
        target.tv_msg_code = Utils.castView(view, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
        tvMsgCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllClick(clickedView);
            }
        });
        target.et_pwd_register = Utils.findRequiredViewAsType(source, R.id.et_pwd_register, "field 'et_pwd_register'", EditText.class);
        target.et_pwd_register_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_register_again, "field 'et_pwd_register_again'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tv_find_pwd' and method 'onAllClick'");
        target.tv_find_pwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tv_find_pwd'", TextView.class);
        tvFindPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pwd_show, "field 'iv_pwd_show' and method 'onAllClick'");
        target.iv_pwd_show = Utils.castView(view, R.id.iv_pwd_show, "field 'iv_pwd_show'", ImageView.class);
        ivPwdShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_re_pwd_show, "field 'iv_re_pwd_show' and method 'onAllClick'");
        target.iv_re_pwd_show = Utils.castView(view, R.id.iv_re_pwd_show, "field 'iv_re_pwd_show'", ImageView.class);
        ivRePwdShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllClick(clickedView);
            }
        });
        // The title field is bound last; FindPwdActivity.init may overwrite its text from the
        // "title" extra.
        target.tv_pwd_manage_title = Utils.findRequiredViewAsType(source, R.id.tv_pwd_manage_title, "field 'tv_pwd_manage_title'", TextView.class);
    }

    @Override
    public void unbind() {
        FindPwdActivity target = this.target;
        // Guards against a second unbind(), which would otherwise reach the already-null saved
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no view
        // references after unbinding.
        target.iv_register_quit = null;
        target.et_tel_register = null;
        target.et_verify_img_code = null;
        target.iv_img_verify = null;
        target.et_msg_code = null;
        target.tv_msg_code = null;
        target.et_pwd_register = null;
        target.et_pwd_register_again = null;
        target.tv_find_pwd = null;
        target.iv_pwd_show = null;
        target.iv_re_pwd_show = null;
        target.tv_pwd_manage_title = null;

        // Each saved view loses its listener before its reference is dropped.
        ivRegisterQuitView.setOnClickListener(null);
        ivRegisterQuitView = null;
        ivImgVerifyView.setOnClickListener(null);
        ivImgVerifyView = null;
        tvMsgCodeView.setOnClickListener(null);
        tvMsgCodeView = null;
        tvFindPwdView.setOnClickListener(null);
        tvFindPwdView = null;
        ivPwdShowView.setOnClickListener(null);
        ivPwdShowView = null;
        ivRePwdShowView.setOnClickListener(null);
        ivRePwdShowView = null;
    }

    /**
     * One saved view per clickable id, set in the constructor and cleared in unbind().
     */
    private View ivRegisterQuitView;
    private View ivImgVerifyView;
    private View tvMsgCodeView;
    private View tvFindPwdView;
    private View ivPwdShowView;
    private View ivRePwdShowView;
}
