/*
 * Hosts the app's main screen: a five-page pager whose pages change only through the bottom radio
 * tabs, the shopping label or posted events, never by swiping. On start it asks for notification
 * permission if it is off, then builds the pages. When a login token is stored, it fetches the
 * user's detail, simple detail, pop-up ads and point settings, caching each through SaveDataUtil,
 * and it always checks for an update. Event-bus messages drive page changes and refreshes. The
 * update dialog's callback downloads the new package on a worker thread and hands it to the system
 * installer.
 */
package com.cydarel.zmt.act;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.PointConfig;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AppImageModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;
import cn.cyvoto.networkrequest.model.MyDetailSlmpleModel;

import com.bumptech.glide.request.RequestOptions;
import com.welvarex.utils.Util;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.fragment.HomeDisplayFragment;
import com.cydarel.zmt.fragment.HomeLatestFragment;
import com.cydarel.zmt.fragment.IncomeNewFragment1;
import com.cydarel.zmt.fragment.LaXinFragment;
import com.cydarel.zmt.fragment.MachineBuyListFragment;
import com.cydarel.zmt.fragment.MineLatestFragment;
import com.cydarel.zmt.fragment.OperationNewFragment;
import com.cydarel.zmt.fragment.ZmOperationFragment;
import com.cydarel.zmt.view.NoScrollViewPager;
import com.cydarel.zmt.view.UpVersionAppDialog;
import com.cydarel.zmt.view.UpVersionAppProDialog;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主功能
 */
public class MainAct extends BaseActivity implements UpVersionAppDialog.RandomUpgradeAppOnClick {
    /**
     * Pages in pager order: 0 HomeLatestFragment, 1 ZmOperationFragment, 2 MachineBuyListFragment,
     * 3 LaXinFragment, 4 MineLatestFragment; the tab and event handlers select pages by these
     * indexes.
     */
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    private HomeLatestFragment mHomeFragment;
    private OperationNewFragment mFindFragment;
    private HomeDisplayFragment mDisplayFragment;
    private IncomeNewFragment1 mShareFragment;
    private MineLatestFragment mMineFragment;
    /**
     * Banner inside the pop-up ad dialog, assigned only when that dialog builds its view.
     */
    XBanner mXBanner;
    @BindView(R.id.fragment_vp)
    NoScrollViewPager fragmentVp;
    @BindView(R.id.bill_tabs_rg)
    RadioGroup billTabsRg;
    @BindView(R.id.tv_Shopping_Mall)
    TextView tv_Shopping_Mall;
    private BaseAllPresenterImpl baseAllPresenter;
    private UpVersionAppDialog mUpVersionAppDialog;
    private UpVersionAppProDialog mUpVersionAppProDialog;
    /**
     * Latest version, force flag and download URL, read from shared preferences by getUpdate;
     * appAndUrl starts empty so a download click is refused until a URL is stored.
     */
    private String appAndVersion;
    private String appAndForce;
    private String appAndUrl = "";
    /**
     * Ad card size in pixels, set in init: the width is the screen width less 40 dp per side, e.g.
     * a 1080-pixel screen where 40 dp is 120 px gives 840; the height is 415 dp.
     */
    private int itemWidth;
    private int itemHeight;
    private JumpruleUtil jumpruleUtil;

    @Override
    public void init(Bundle savedInstanceState) {
        // The prompt and page setup run before the sizes below are computed; the sizes are only
        // read later, inside the asynchronous ad callback.
        checkNotifySetting();
        getData();
        itemWidth = Utils.getScreenWidth(this) - Util.dip2px(this, 40) - Util.dip2px(this, 40);
        itemHeight = Util.dip2px(this, 415);
    }

    /**
     * Opens the system notification page for this app with the extras each Android range expects;
     * on any exception it falls back to the app's details settings page.
     */
    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

//这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName()); //8.0及以后版本使用这两个extra.  >=API 26
                intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
//这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                intent.putExtra("app_package", getPackageName()); //5.0-7.1 使用这两个extra.  <= API 25, >=API 21
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            // Below API 21 no extras are added, so the intent carries only the action.
            startActivity(intent);


        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * Shows a two-button prompt only when notifications are disabled; Settings dismisses it and
     * opens the settings page, while Cancel just dismisses it.
     */
    private void checkNotifySetting() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean areNotificationsEnabled = manager.areNotificationsEnabled();
        if (!areNotificationsEnabled) {
            DialogUtil.createDefaultDialog(this, "提示", "还没有开启通知权限，点击去设置", "设置", new IDialog.OnClickListener() {
                @Override
                public void onClick(IDialog dialog) {
                    dialog.dismiss();
                    openNotificationSettings();
                }
            }, "取消", new IDialog.OnClickListener() {
                @Override
                public void onClick(IDialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Attaches the presenter, fills the pager and wires both listeners; it uses fragmentVp and
     * billTabsRg, so those views must already be bound when init runs.
     */
    private void getData() {
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(MainAct.this);
        mFragments = new ArrayList<>();
        mHomeFragment = new HomeLatestFragment();
        mFindFragment = new OperationNewFragment();
        mDisplayFragment = new HomeDisplayFragment();
        mShareFragment = new IncomeNewFragment1();
        laXinFragment = new LaXinFragment();
        mMineFragment = new MineLatestFragment();
        machineBuyListFragment = new MachineBuyListFragment();
        mFragments.add(mHomeFragment);
        mFragments.add(new ZmOperationFragment());
        mFragments.add(machineBuyListFragment);
        mFragments.add(laXinFragment);
        mFragments.add(mMineFragment);
        mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        fragmentVp.setAdapter(mAdapter);
        // Swiping is turned off, so pages change only through setCurrentItem.
        fragmentVp.setNoScroll(true);
        // With five pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        fragmentVp.setOffscreenPageLimit(4);
        fragmentVp.addOnPageChangeListener(mPageChangeListener);
        billTabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
        fragmentVp.setCurrentItem(0);

        jumpruleUtil = new JumpruleUtil(this);
        // Account requests run only when a login token is stored; an empty token skips them, while
        // the update check below always runs.
        if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
            getDetail();
            getDetailsimple();
            gethomedialog();
            getPointCofig();
        }
        getUpdate();
    }

    /**
     * Shows the update dialog only when the stored version differs both from the version name from
     * Utils and from getVersion, and a force flag is stored; e.g. installed 1.2.0, stored 1.3.0
     * and flag "2" show "V1.3.0" with the flag true, while any other flag passes false.
     */
    private void getUpdate() {
        appAndVersion = MainApplication.mSpUtils.getString("appAndVersion");
        appAndForce = MainApplication.mSpUtils.getString("appAndForce");
        appAndUrl = MainApplication.mSpUtils.getString("appAndUrl");
        String versionname = getVersion();
        String versionName = Utils.getVersionName(this);
        if (!versionName.equals(appAndVersion)) {
            LogUtils.LogE("当前有新版本");
            if (!TextUtils.isEmpty(appAndForce) && !appAndVersion.equals(versionname)) {
                boolean isVersion = appAndForce.equals("2");
                mUpVersionAppDialog = new UpVersionAppDialog(MainAct.this, "V" + appAndVersion, isVersion, MainAct.this);
                mUpVersionAppDialog.show();
            }
        }
    }

    /**
     * Requests images for the "popup" page code and, if any come back, shows them as a banner in a
     * centred full-width ad dialog; an empty list shows nothing.
     */
    private void gethomedialog() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCode", "popup");
        baseAllPresenter.getNewPicFun(map, new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel result) {
                if (result.getData().size() == 0) return;
                List<AppImageModel.DataBean> data = result.getData();
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < data.size(); i++) {
                    // Each URL gets a resize query asking for width itemWidth so the images arrive
                    // sized to the card; list index i matches data index i, which the click
                    // handler relies on.
                    String img = data.get(i).getPageImg() + "?x-oss-process=image/resize,w_" + itemWidth + ",limit_0";
                    Log.d("TAG", "img" + img);
                    list.add(img);
                }
                new ZZDialog.Builder(MainAct.this)
                        .setDialogView(R.layout.layout_ad_dialog)//设置Dialog展示的View
                        .setWindowBackgroundP(0.5f)
                        .setAnimStyle(R.style.dialog_animation)
                        .setBuildChildListener((dialog, view, position) -> {
                            ImageView iv_close = view.findViewById(R.id.iv_close);
                            CardView card_dialog = view.findViewById(R.id.card_dialog);
                            iv_close.setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                            mXBanner = view.findViewById(R.id.yk_home_banner);
                            customizeView(card_dialog, itemWidth, itemHeight);

                            // Glide loads the URL at the banner's current position into that
                            // item's view.
                            mXBanner.loadImage((banner, model, view1, position1) -> {
                                RequestOptions requestOptions = new RequestOptions();
                                GlideUtil.GlideUtils(MainAct.this, list.get(position1), (ImageView) view1, requestOptions);
                            });
                            //设置广告图片点击事件
                            mXBanner.setOnItemClickListener((banner, model, view12, position12) -> {
                                // Jumps using the target of the clicked item, found by the same
                                // index as its image, then closes the dialog.
                                jumpruleUtil.Jumprule(result.getData().get(position12).getPageJump(), "");
                                dialog.dismiss();
                            });
                            mXBanner.setData(list, null);
                        })
                        .setScreenWidthP(1.0f)
                        .setGravity(Gravity.CENTER)
                        .show();
            }
        });
    }

    /**
     * Fetches the full user detail, caches it, posts event 1006 so listeners refresh personal
     * data, and registers the agent code as the push alias.
     */
    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETDETAIL(map, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel result) {
                super.Success(result);
                SaveDataUtil.SaveDetail(result);
                EventBusUtils.post(new EventMessage<String>(1006, "RefreshPersonal"));
                setJP(result.getData().getAgentCode());
            }
        });
    }

    /**
     * Fetches the short detail for the stored agentID and caches it.
     */
    private void getDetailsimple() {
        String agentID = MainApplication.mSpUtils.getString("agentID");
        Map<String, Object> map = new HashMap<>();
        map.put("id", agentID);
        baseAllPresenter.GETDETAILSIMPLE(map, new BaseViewCallback<MyDetailSlmpleModel>() {
            @Override
            public void Success(MyDetailSlmpleModel result) {
                super.Success(result);
                SaveDataUtil.SaveDetailSimple(result);
            }
        });
    }

    /**
     * Fetches the point settings and caches them; this also reruns on the "point" event.
     */
    private void getPointCofig() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.pointConfig(map, new BaseViewCallback<PointConfig>() {
            @Override
            public void Success(PointConfig result) {
                super.Success(result);
                SaveDataUtil.savePoint(result);
            }
        });
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    long exitTime = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("TAG", "back");
            // The first press, or one 2 s or more after the last hint, shows the hint and restarts
            // the window, and a press within 2000 ms exits; e.g. presses at t and t+1500 exit,
            // while presses at t and t+2500 show the hint again.
            if ((System.currentTimeMillis() - exitTime) >= 2000) {
                showtoas("再按一次退出程序!");
                exitTime = System.currentTimeMillis();
            } else {
                MainApplication.getApplication().exitApp(this);
            }
            // Back is consumed in both branches, so the default handling never finishes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Sets the push alias with sequence 1; it is called after each successful detail fetch with
     * the agent code.
     */
    public void setJP(String username) {
        /**
         * @param context        上下文对象
         * @param sequence        区分不同操作的参数
         * @param alias        别名
         */
        JPushInterface.setAlias(this, 1, username);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Dispatches on the event's data string; unlisted strings are ignored.
        switch (event.getData().toString()) {
            case "loginSuccess"://登录
                getDetail();
                fragmentVp.setCurrentItem(0);
                break;
            case "FailLogin"://登录失败,无权登录app
                startActivity(new Intent(MainAct.this, LoginActivity.class));
                finish();
                break;
            case "ExitFingerprint"://指纹退出
                finish();
                break;
            case "addbankSucc"://添加银行卡成功
                getDetail();
                break;
            case "Reconnection":
                getDetail();
                break;
            case "AppUpdate":
                getUpdate();
                break;
            case "RefreshFirst":
                getDetail();
                break;
            case "point": //刷新积分
                getPointCofig();
                break;
            case "mainHome":
                fragmentVp.setCurrentItem(0, false);
                break;
            case "mainOperationF":
                // When HomeMoreAct is on top it is closed first, so the switched page becomes
                // visible.
                if (isForeground()) {
                    BaseApp.getApplication().finishActivity(HomeMoreAct.class);
                }
                fragmentVp.setCurrentItem(1, false);
                break;
            case "mainDisplay":
                if (isForeground()) {
                    BaseApp.getApplication().finishActivity(HomeMoreAct.class);
                }
                fragmentVp.setCurrentItem(2, false);
                // Red is set after the page switch, since any tab check the switch causes runs the
                // listener that paints this label black.
                tv_Shopping_Mall.setTextColor(getResources().getColor(R.color.date_picker_red));
                break;
            case "mainmainIncome":
                if (isForeground()) {
                    BaseApp.getApplication().finishActivity(HomeMoreAct.class);
                }
                fragmentVp.setCurrentItem(3, false);
                break;
            case "mainMine":
                fragmentVp.setCurrentItem(4, false);
                break;
        }
    }

    /**
     * 获取版本名称
     */
    public String getVersion() {
        // Reads the installed versionName; concatenating with "" turns a null name into the text
        // "null", and any lookup failure returns a string resource instead.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            return version + "";
        } catch (Exception e) {
            e.printStackTrace();
            return getString(R.string.can_not_find_version_name);
        }
    }

    /**
     * Keeps the tab bar in step with the pager by checking the radio child at the same index as
     * the selected page.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            ((RadioButton) billTabsRg.getChildAt(position)).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Maps tab ids to pages: home 0, find 1, share 3, mine 4; page 2 has no tab, and home also
     * refreshes the user detail. Every change, including the -1 id sent by clearCheck, paints the
     * shopping label black.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.home_rb_tab: {
                            fragmentVp.setCurrentItem(0, false);
                            getDetail();
                            break;
                        }
                        case R.id.find_rb_tab: {
                            fragmentVp.setCurrentItem(1, false);
                            break;
                        }
                        case R.id.mine_rb_tab: {
                            fragmentVp.setCurrentItem(4, false);
                            break;
                        }
                        case R.id.share_rb_tab: {
                            fragmentVp.setCurrentItem(3, false);
                            break;
                        }
                    }
                    tv_Shopping_Mall.setTextColor(getResources().getColor(R.color.date_picker_black));
                }
            };

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_main;
    }

    /**
     * Created in getData and placed at pages 3 and 2 respectively.
     */
    private LaXinFragment laXinFragment;
    private MachineBuyListFragment machineBuyListFragment;

    /**
     * Returns true so this screen is registered for the event bus that onReceiveEvent handles.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Update-dialog callback: an empty URL is refused with a toast; otherwise it shows the
     * progress dialog and starts the download.
     */
    @Override
    public void OnClickRandomUpgradeApp() {

        if (appAndUrl.equals("")) {
            showtoas("获取下载地址为空，请联系客服人员");
            return;
        }
        showtoas("开始下载");
        mUpVersionAppProDialog = new UpVersionAppProDialog(MainAct.this);
        mUpVersionAppProDialog.show();
        try {
            RandomUpgradeapp();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void RandomUpgradeapp() {
        // Starts the download from a new thread; the callbacks update or close
        // mUpVersionAppProDialog, which must already be shown before this runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkGo.<File>get(appAndUrl).execute(new FileCallback("掌门联盟APP.apk") {
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        float fraction = progress.fraction; // 该参数=currentSize/totalSize
                        // Rounds the fraction to two decimals and scales it to a percentage, e.g.
                        // 0.456 becomes 0.46, then about 46, shown as "46%"; a finished download
                        // is labelled "100%" directly.
                        float px = (float) Math.round(fraction * 100) / 100;
                        float px2 = px * 100;
                        Log.d("EasyHttpActivity", "当前进度" + px2);
                        if (px2 != 100) {
                            int x = (int) (px2);
                            mUpVersionAppProDialog.RandomUpdataProgres(x + "%");

                        } else {
                            mUpVersionAppProDialog.RandomUpdataProgres("100%");
                        }
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        installApp(file);
                        Log.d("EasyHttpActivity", "下载完成");
                        mUpVersionAppProDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        mUpVersionAppProDialog.dismiss();
                        showtoas(response.getException().getMessage());
                    }
                });
            }
        }).start();
    }

    /**
     * 安装应用
     *
     * @param file 安装文件
     */
    private void installApp(File file) {
        // Builds a view intent for the package. From API 24 the file is shared through
        // FileProvider with the authority package name plus ".FileProvider", which must match a
        // declared provider, with read permission (and write from API 26). Older versions use a
        // plain file URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("name", "掌门联盟APP.apk");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        String authorities = this.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android O 以上使用方式
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this,
                    authorities + ".FileProvider", file);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0 以上使用方式
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this,
                    authorities + ".FileProvider", file);

        } else {//Android 7.0 以下使用方式
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Despite its name, returns true only when the top activity of the most recent task is
     * HomeMoreAct; it reads element 0 of the result, so it expects at least one task.
     */
    private boolean isForeground() {
        ActivityManager activityManager = (ActivityManager) getApplication().getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
        ComponentName componentName = runningTaskInfo.get(0).topActivity;
        String currentActivity = componentName.getClassName();
        if (currentActivity.equals("com.cydarel.zmt.act.HomeMoreAct")) {
            return true;
        }
        return false;

    }

    /**
     * Shows page 2, which has no radio tab, and clears the tab selection; red is set last because
     * clearCheck runs the listener that paints the label black.
     */
    public void signClick(View view) {
        fragmentVp.setCurrentItem(2, false);
        billTabsRg.clearCheck();

        tv_Shopping_Mall.setTextColor(getResources().getColor(R.color.date_picker_red));
    }

}
