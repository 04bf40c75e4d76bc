/*
 * Base fragment that runs init once per created view, and runs lazyLoad once the fragment is both
 * resumed and visible to the user, as in a ViewPager. onCreateView inflates, binds and resets the
 * flags. onViewStateRestored calls init and marks the first resume. onResume triggers the first
 * lazy load if the page is already visible, and setUserVisibleHint triggers it later when the page
 * becomes visible. The class also offers the same toast, dialog, keyboard and error helpers as
 * BaseActivity, built on the host activity.
 */
package cn.cyvoto.commonbase.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.commonbase.utils.ScreenUtil;

/**
 * 懒加载 Fragment：init 在 onStart 之前执行，lazyLoad 在页面可见时执行
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /** true 表示已加载，不再重复 lazyLoad */
    protected boolean mHasLoadedOnce;
    /**
     * True between init and onDestroyView; it keeps init from running twice for one view and
     * blocks lazyLoad before init.
     */
    private boolean mPrepared;
    /**
     * Set when init runs and cleared by the first onResume, so setUserVisibleHint leaves the first
     * load to onResume.
     */
    private boolean mFirstResume;
    private ProgressDialog mProgressDialog;

    public abstract int getLayoutResId();

    public abstract void init(Bundle savedInstanceState);

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        mPrepared = false;
        // Each new view starts unloaded. This class only ever sets the flag to false, so
        // checkLazyLoad calls lazyLoad on every qualifying visibility change unless a subclass
        // sets it to true.
        mHasLoadedOnce = false;
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // 在 onActivityCreated 之后、onStart 之前
        if (!mPrepared && getView() != null) {
            mPrepared = true;
            mFirstResume = true;
            init(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstResume) {
            mFirstResume = false;
            if (getUserVisibleHint()) {
                checkLazyLoad();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before resume are ignored here and read in onResume instead. For
        // example, an offscreen ViewPager page resumes with the hint false and loads later, when
        // it is swiped to and the hint turns true.
        if (isVisibleToUser && isResumed() && !mFirstResume) {
            checkLazyLoad();
        }
    }

    private void checkLazyLoad() {
        if (mPrepared && !mHasLoadedOnce) {
            lazyLoad();
        }
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void onAllClick(View view) {
    }

    @Override
    public void showtoas(String msg) {
        Context context = getContext();
        if (msg == null || context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void StautsBar(View view) {
        FragmentActivity activity = getActivity();
        // Outside a BaseActivity only the placeholder height is set, and the window flags are left
        // alone.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).StautsBar(view);
        } else if (view != null && view.getLayoutParams() != null && getContext() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = ScreenUtil.getStatusBarHeight(getContext());
            view.setLayoutParams(params);
        }
    }

    public void closeSoftKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showProgress() {
        FragmentActivity activity = getActivity();
        // The dialog is built on the host activity, so nothing is shown while detached or while
        // the host is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activity);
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
        showtoas("网络异常，请稍后重试");
    }

    @Override
    public void onDestroyView() {
        dissProgress();
        // Dropping the dialog lets a later view build a new one on the then-current activity.
        mProgressDialog = null;
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        // Clearing the flag lets the next onViewStateRestored run init again for the new view.
        mPrepared = false;
        super.onDestroyView();
    }
}
