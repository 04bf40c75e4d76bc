/*
 * Base activity that sets up each screen in a fixed order and gives subclasses shared helpers:
 * toasts, a reused loading dialog, a transparent status bar, the soft keyboard and network-error
 * handling. onCreate sets the layout, binds views, optionally finds the page-status view and
 * registers for events, and only then calls init, so init sees bound views. Permission results are
 * forwarded to PermissionTool. onDestroy closes the dialog and unregisters according to
 * isRegisteredEventBus.
 */
package cn.cyvoto.commonbase.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lzy.okgo.model.Response;
import com.skyward.pagestatus.PageStatus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.commonbase.utils.ScreenUtil;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private ProgressDialog mProgressDialog;
    private PageStatus mPageStatus;

    public abstract int getContentViewResId();

    public abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        ButterKnife.bind(this);
        // The status view is kept only when isStatus is true, the id is nonzero and the found view
        // is a PageStatus; otherwise EMPTY_DATA does nothing.
        if (isStatus() && getStautsLayoutId() != 0) {
            View status = findViewById(getStautsLayoutId());
            if (status instanceof PageStatus) {
                mPageStatus = (PageStatus) status;
            }
        }
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        // init runs last so that subclasses can already use bound views, the page-status view and
        // event delivery.
        init(savedInstanceState);
    }

    /**
     * 是否注册事件分发
     */
    protected boolean isRegisteredEventBus() {
        // Must return the same value in onCreate and onDestroy, since both registration and
        // unregistration are decided from it.
        return false;
    }

    /**
     * Gives every subclass a subscriber method, which EventBus requires before register succeeds;
     * subclasses override it to handle events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void onAllClick(View view) {
    }

    protected int getStautsLayoutId() {
        return 0;
    }

    protected boolean isStatus() {
        return false;
    }

    /**
     * 页面无数据状态
     */
    public void EMPTY_DATA() {
        if (mPageStatus != null) {
            mPageStatus.setVisibility(View.VISIBLE);
            mPageStatus.setPageStatus(8);
        }
    }

    @Override
    public void showtoas(String msg) {
        if (msg == null || isFinishing()) {
            return;
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 沉浸式状态栏，view 为标题栏上方的占位
     */
    public void StautsBar(View view) {
        Window window = getWindow();
        // On Lollipop and later the status bar becomes transparent and the layout extends under
        // it. The placeholder view below is then sized to the status bar height so that content
        // does not slide underneath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = ScreenUtil.getStatusBarHeight(this);
                view.setLayoutParams(params);
            }
        }
    }

    public void closeSoftKeyboard() {
        View view = getCurrentFocus();
        // With nothing focused, the decor view's window token still identifies this window, so the
        // keyboard can be hidden.
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void customizeView(View view, int width, int height) {
        // The view must already have layout params, which it gets once it is added to a parent.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void showProgress() {
        // No dialog is shown on a finishing activity, whose window may already be going away.
        if (isFinishing()) {
            return;
        }
        // One dialog is created lazily and reused; calling again while it is showing does nothing.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public <T> void getException(Response<T> response) {
        if (response != null && response.getException() != null) {
            LogUtils.LogE(String.valueOf(response.getException()));
        }
        // The user always sees the same generic toast; the exception itself only goes to the log.
        showtoas("网络异常，请稍后重试");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what lets PermissionTool match its pending requests and call their
        // listeners.
        PermissionTool.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before super.onDestroy keeps it from outliving the activity window.
        dissProgress();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();
    }
}
