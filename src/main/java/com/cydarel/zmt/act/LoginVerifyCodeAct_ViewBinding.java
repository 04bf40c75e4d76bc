/*
 * Wires LoginVerifyCodeAct's view fields to views looked up by id in a root view. It also routes
 * clicks on seven of them to the activity's onAllClick through ButterKnife's
 * DebouncingOnClickListener. The constructor does every lookup and attaches the listeners. unbind
 * nulls the fields, detaches the listeners and may run only once. The ids here must stay in step
 * with the layout and with the activity's @OnClick list, or a lookup fails when the screen opens.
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

public class LoginVerifyCodeAct_ViewBinding implements Unbinder {
    /**
     * A null target means unbind has already run; unbind checks this to reject a second call.
     */
    private LoginVerifyCodeAct target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    private View ivLoginQuitView;
    private View ivImgVerifyCodeView;
    private View tvMsgCodeView;
    private View tvLoginView;
    private View tvQuickRegisterView;
    private View tvPwdCodeLoginView;
    private View tvForgetPwdView;

    public LoginVerifyCodeAct_ViewBinding(LoginVerifyCodeAct target) {
        // The window's decor view is the search root, so this constructor only works after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public LoginVerifyCodeAct_ViewBinding(final LoginVerifyCodeAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.iv_login_quit, "field 'iv_login_quit' and method 'onAllClick'");
        target.iv_login_quit = Utils.castView(view, R.id.iv_login_quit, "field 'iv_login_quit'", RelativeLayout.class);
        ivLoginQuitView = view;
        // Each listener forwards the clicked view to onAllClick, which switches on its id.
        // DebouncingOnClickListener drops a click that arrives while an earlier click on any bound
        // view is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        // The two input fields take no clicks, so they only get a typed lookup and are not kept
        // for unbinding.
        target.et_tel_login = Utils.findRequiredViewAsType(source, R.id.et_tel_login, "field 'et_tel_login'", EditText.class);
        target.et_import_verification_code = Utils.findRequiredViewAsType(source, R.id.et_import_verification_code, "field 'et_import_verification_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_img_verify_code, "field 'iv_img_verify_code' and method 'onAllClick'");
        target.iv_img_verify_code = Utils.castView(view, R.id.iv_img_verify_code, "field 'iv_img_verify_code'", ImageView.class);
        ivImgVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        // The SMS code field is likewise bound without a listener; its text watchers are added by
        // the activity in init.
        target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tv_msg_code' and method 'onAllClick'");
        target.tv_msg_code = Utils.castView(view, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
        tvMsgCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onAllClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quick_register, "field 'tv_quick_register' and method 'onAllClick'");
        target.tv_quick_register = Utils.castView(view, R.id.tv_quick_register, "field 'tv_quick_register'", TextView.class);
        tvQuickRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pwd_code_login, "field 'tv_pwd_code_login' and method 'onAllClick'");
        target.tv_pwd_code_login = Utils.castView(view, R.id.tv_pwd_code_login, "field 'tv_pwd_code_login'", TextView.class);
        tvPwdCodeLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'onAllClick'");
        target.tv_forget_pwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
        tvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginVerifyCodeAct target = this.target;
        // A second unbind fails fast instead of silently working on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so even if a later step throws, this binding is marked as
        // used.
        this.target = null;

        target.iv_login_quit = null;
        target.et_tel_login = null;
        target.et_import_verification_code = null;
        target.iv_img_verify_code = null;
        target.et_msg_code = null;
        target.tv_msg_code = null;
        target.tv_login = null;
        target.tv_quick_register = null;
        target.tv_pwd_code_login = null;
        target.tv_forget_pwd = null;

        // Removing each listener drops the view's reference to the activity, and nulling the field
        // drops this object's reference to the view.
        ivLoginQuitView.setOnClickListener(null);
        ivLoginQuitView = null;
        ivImgVerifyCodeView.setOnClickListener(null);
        ivImgVerifyCodeView = null;
        tvMsgCodeView.setOnClickListener(null);
        tvMsgCodeView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvQuickRegisterView.setOnClickListener(null);
        tvQuickRegisterView = null;
        tvPwdCodeLoginView.setOnClickListener(null);
        tvPwdCodeLoginView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
    }
}
