/*
 * Application class that sets up shared state at startup and tracks live activities. onCreate
 * stores the instance for getApplication, creates BaseModel only if none exists, and opens the
 * named preferences through SPUtils. It also registers lifecycle callbacks that add each activity
 * when it is created and remove it when it is destroyed. finishActivity and exitApp finish
 * activities from that list.
 */
package cn.cyvoto.commonbase.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import cn.cyvoto.commonbase.utils.SPUtils;

public class BaseApp extends Application {

    public static SPUtils mSpUtils;
    public static BaseModel baseModel;

    /**
     * Null until onCreate runs, so getApplication can return null before then, a case NetWorkUtils
     * checks for.
     */
    private static BaseApp sInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // A model assigned before onCreate is kept rather than replaced.
        if (baseModel == null) {
            baseModel = new BaseModel();
        }
        mSpUtils = new SPUtils(this, "zmt_sp");
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }
        });
    }

    public static BaseApp getApplication() {
        return sInstance;
    }

    /**
     * 关闭指定类的所有页面
     */
    public void finishActivity(Class<?> cls) {
        // Iterating a copy lets the tracked list change while activities are being finished.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有页面，退出应用
     */
    public void exitApp(Activity current) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The caller is finished as well, in case it is not in the tracked list.
        if (current != null && !current.isFinishing()) {
            current.finish();
        }
    }
}
