/*
 * Shows personal and team operating statistics for the signed-in agent. It fetches counts and
 * amounts through BaseAllPresenterImpl, writes them into bound TextViews, and embeds a line-chart
 * H5 page in one of two X5 WebView containers. The shared fields date and dateDay are set by the
 * month and day pickers and feed both the request maps and the chart URLs, so a pick made for one
 * section changes what the other section sends next. Click handlers open or close each chart
 * panel, rebuilding its WebView through loadView or loadViewTeam, and other taps hand H5 addresses
 * to JumpruleUtil. Loading starts in lazyLoad, and a loginSuccess event runs it again once a token
 * exists.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.base.BaseModel;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.Requst;
import cn.cyvoto.networkrequest.model.OperationData;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.myinerface.AlPayInterface;
import com.cydarel.zmt.myinerface.ClearWebActInterface;
import com.cydarel.zmt.myinerface.ShareInterface;
import com.cydarel.zmt.myinerface.SnInterface;
import com.cydarel.zmt.myinerface.SnInterface1;
import com.cydarel.zmt.myinerface.StaWebActInterface;
import com.cydarel.zmt.mymodel.HTMLJavaS;
import com.cydarel.zmt.view.X5WebView;
import com.cydarel.zmt.view.datepicker.CustomDatePicker;
import com.cydarel.zmt.view.datepicker.DateFormatUtils;
import com.cydarel.zmt.ykutils.JumpruleUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the six listener interfaces from the class header, so init can pass the fragment
 * itself into every constructor slot of HTMLJavaS.
 */
public class OperationNewFragment extends BaseFragment implements StaWebActInterface, ClearWebActInterface, AlPayInterface, ShareInterface, SnInterface, SnInterface1 {
    /**
     * Created in init from the host activity; every statistics tap in onAllClick hands its H5
     * address to this object's Jumprule.
     */
    JumpruleUtil jumpruleUtil;
    private BaseAllPresenterImpl baseAllPresenter;
    private BaseModel baseModel;
    private Requst requst;
    /**
     * Agent mobile number from preferences, appended as merMobile to every chart URL.
     */
    private String mobile;
    /**
     * Agent code from preferences, appended as merCode to every chart URL.
     */
    private String code;
    /**
     * Starts empty and is filled from the agentID preference in init; every request map and chart
     * URL carries it.
     */
    String agentId = "";
    private String grade;
    /**
     * Hex colour without the leading '#', read from preferences; it tints the date and increment
     * labels and is sent as mainColor to the H5 pages.
     */
    private String appColor;
    /**
     * Current month as yyyy-MM, captured once in init; it seeds date and both date labels.
     */
    private String currentDate;
    private String  currentDate1;
    /**
     * Period sent as startDate and as the chart's date parameter. It starts as the current month,
     * takes the value from DateFormatUtils.long2Str after a month pick, and becomes the yyyy-MM-dd
     * day string after a day pick.
     */
    private String date;
    /**
     * Last picked day, starting as today in yyyy-MM-dd; the day picker always opens on this value.
     */
    private String dateDay;
    private String currentDay;
    /**
     * Posts scrollView.fullScroll calls as later messages, so they run after the click handler
     * that changed panel visibility has returned.
     */
    private static Handler mHandler = new Handler();

    /**
     * js页面交互类
     **/
    private HTMLJavaS mHTMLJavaS;
    /**
     * webview
     **/
    private X5WebView mWebView;
    /**
     * 上传相关
     **/
    private ValueCallback<Uri> mUploadMessage;
    private SimpleDateFormat mFormat;
    /**
     * 要加载的url
     **/
    private String mNewUrl;
    /**
     * 首页url
     **/
    private String mHomeUrl = "";
    @BindView(R.id.rl_tuandui)
    RelativeLayout rl_tuandui;
    @BindView(R.id.tv_operation_date)
    TextView tv_operation_date;
    @BindView(R.id.tv_person_total_active)
    TextView tv_person_total_active;
    @BindView(R.id.tv_person_total_store)
    TextView tv_person_total_store;
    @BindView(R.id.tv_person_total_amt)
    TextView tv_person_total_amt;
    @BindView(R.id.rl_person_total_amt)
    RelativeLayout rl_person_total_amt;


    @BindView(R.id.tv_person_add_store)
    TextView tv_person_add_store;
    @BindView(R.id.tv_person_add_active)
    TextView tv_person_add_active;

    @BindView(R.id.tv_team_add_store)
    TextView tv_team_add_store;
    @BindView(R.id.tv_team_add_active)
    TextView tv_team_add_active;


    @BindView(R.id.tv_team_total_active)
    TextView tv_team_total_active;
    @BindView(R.id.tv_team_total_store)
    TextView tv_team_total_store;
    @BindView(R.id.tv_team_total_amt)
    TextView tv_team_total_amt;
    @BindView(R.id.sv)
    ScrollView scrollView;
    @BindView(R.id.tv_team_operation_date)
    TextView tv_team_operation_date;
    @BindView(R.id.tv_ri_data)
    TextView tv_ri_data;
    @BindView(R.id.tv_team_ri_data)
    TextView tv_team_ri_data;

    @BindView(R.id.tv_yue_data)
    TextView tv_yue_data;
    @BindView(R.id.tv_team_yue_data)
    TextView tv_team_yue_data;
    @BindView(R.id.fl_team_x5_webView)
    FrameLayout fl_team_x5_webView;


    @BindView(R.id.tv_one_week)
    TextView tv_one_week;
    @BindView(R.id.tv_team_one_week)
    TextView tv_team_one_week;

    @BindView(R.id.ll_team)
    LinearLayout ll_team;
    @BindView(R.id.iv_personal_data)
    ImageView iv_personal_data;
    @BindView(R.id.iv_team_data_up)
    ImageView iv_team_data_up;


    @BindView(R.id.ll_person)
    LinearLayout ll_person;
    @BindView(R.id.fl_x5_webView)
    FrameLayout flX5WebView;
    @BindView(R.id.rl_geren)
    RelativeLayout rl_geren;

    @BindView(R.id.tv_operation_person_active)
    RelativeLayout tv_operation_person_active;

    @BindView(R.id.tv_operation_person_store)
    RelativeLayout tv_operation_person_store;

    @BindView(R.id.tv_operation_person_analyse)
    TextView tv_operation_person_analyse;


    @BindView(R.id.tv_operation_team_active)
    RelativeLayout tv_operation_team_active;

    @BindView(R.id.tv_operation_team_store)
    RelativeLayout tv_operation_team_store;

    @BindView(R.id.tv_operation_team_analyse)
    TextView tv_operation_team_analyse;


    @BindView(R.id.ll_team_total_amt)
    LinearLayout ll_team_total_amt;
    /**
     * Month picker built in initMonthPicker; tv_yue_data and tv_team_yue_data open it.
     */
    private CustomDatePicker mTimerPicker;
    @Override
    public int getLayoutResId()
    {
        // Layout the base fragment inflates; every @BindView id in this class must exist in it.
        return R.layout.yk_fragment_operation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must be a six- or eight-digit hex string such as 00C1C1, because Color.parseColor below
        // throws IllegalArgumentException on anything else, including an empty string.
        appColor = BaseApp.mSpUtils.getString("appColor");
        mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Passes this fragment in all six argument positions, so each interface the fragment
        // implements is the listener HTMLJavaS receives.
        mHTMLJavaS = new HTMLJavaS(this, OperationNewFragment.this, OperationNewFragment.this, OperationNewFragment.this, OperationNewFragment.this, OperationNewFragment.this);
        baseAllPresenter = new BaseAllPresenterImpl();
        // From this point the presenter can deliver results to the fragment; every data method
        // below relies on baseAllPresenter, which exists only after this call.
        baseAllPresenter.attachView(this);
        jumpruleUtil=new JumpruleUtil(getActivity());
        agentId = MainApplication.mSpUtils.getString("agentID");
        // currentDate and currentDay use the device clock and default time zone, so date starts as
        // the month and dateDay as the day when the fragment initialises.
        currentDate = new SimpleDateFormat("yyyy-MM").format(new Date());
        currentDay = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        date=currentDate;
        dateDay=currentDay;
        // requst must exist before the chart URLs below and before any picker callback, because
        // they all read its appId and operatorId.
        requst = new Requst();
        mobile = MainApplication.mSpUtils.getString("agentMobile");
        code = MainApplication.mSpUtils.getString("agentCode");
        agentId = MainApplication.mSpUtils.getString("agentID");
        grade = MainApplication.mSpUtils.getString("grade");
        // Touches bound views, so it depends on the base class having bound them before init runs.
        tv_person_add_store.setTextColor(Color.parseColor("#"+appColor));
        tv_person_add_active.setTextColor(Color.parseColor("#"+appColor));
        tv_team_add_store.setTextColor(Color.parseColor("#"+appColor));
        tv_team_add_active.setTextColor(Color.parseColor("#"+appColor));

        tv_ri_data.setTextColor(Color.parseColor("#"+appColor));
        tv_yue_data.setTextColor(Color.parseColor("#"+appColor));
        tv_team_ri_data.setTextColor(Color.parseColor("#"+appColor));
        tv_team_yue_data.setTextColor(Color.parseColor("#"+appColor));


        // Both labels start at the current month. The toggle handlers read these labels back to
        // build chart URLs, so the text shown here decides which period a reopened chart uses.
        tv_team_operation_date.setText(currentDate);
        tv_operation_date.setText(currentDate);
        // Both pickers are built here, before any click can call show on them.
        initMonthPicker();
        initDayPicker();
        baseModel = new BaseModel();
        // currentType=0 marks the personal chart and currentType=1 the team chart. With date set
        // to month M, urlPerson ends
        // "brokenlinegraph?date=M&currentType=0&tokenId=...&agentId=..." and is built by plain
        // string concatenation.
        urlPerson=MainApplication.H5+"brokenlinegraph?date="+date+"&currentType=0&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId;
        urlTeam =MainApplication.H5+"brokenlinegraph?date="+date+"&currentType=1&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId;

    }

    /**
     * Day picker built in initDayPicker; tv_ri_data and tv_team_ri_data open it.
     */
    private  CustomDatePicker mDatePicker;
    /**
     * Chart address used when the personal panel is opened from iv_personal_data; rebuilt by both
     * picker callbacks.
     */
    private String urlPerson;
    /**
     * Chart address used when the team panel is opened from iv_team_data_up; rebuilt by both
     * picker callbacks.
     */
    private String urlTeam;
    /**
     * True while ll_person is visible. Each toggle click flips it and swaps the icon in
     * iv_personal_data.
     */
    private boolean isPerson=false;
    /**
     * True while ll_team is visible. Each toggle click flips it and swaps the icon in
     * iv_team_data_up.
     */
    private boolean isTeam=false;
    /**
     * Set by the click that opens a picker: true sends the picked value to the personal section,
     * false to the team section.
     */
    private boolean isMy=false;
    private boolean isTe=false;
    private boolean isyue=true;
    /**
     * Replaces the chart in flX5WebView with a fresh X5WebView that loads url. It configures the
     * view, exposes mHTMLJavaS, and installs URL routing, SSL handling and back-key navigation.
     */
    private void loadView(String url) {
        // Any previous chart WebView is detached and destroyed first, so repeated toggles or picks
        // do not stack views in the container.
        releaseWebViews(flX5WebView);
        // Assigning the shared field means the back-key listener and the routing code below act on
        // this newest view.
        mWebView = new X5WebView(getActivity(), null);//创建WebView
        WebSettings mWebSettings = mWebView.getSettings();//得到WebView的设置
        flX5WebView.addView(mWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));//添加WebView
        // Disables both the app cache and the HTTP cache, so every chart load goes to the network
        // and reflects the latest date parameter.
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // 关闭缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 开启 DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        // Appends the literal "Android" to the default user agent with no separator; pages reading
        // the UA see it at the very end.
        String userAgent = mWebView.getSettings().getUserAgentString();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUserAgentString(userAgent + "Android");
        //设置此属性，可任意比例缩放
        mWebSettings.setUseWideViewPort(true);
        //不显示webview缩放按钮
        mWebSettings.setBuiltInZoomControls(false);

        mWebView.getSettings().setJavaScriptEnabled(true);//启用js
        // Allows file and content URLs in the page, but blocks JavaScript in file URLs from
        // reading other file URLs.
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowContentAccess(true);
        //设置支持缩放
        mWebSettings.setSupportZoom(true);
        mWebView.loadUrl(url);//load url
        // Page script reaches mHTMLJavaS as window.app.
        mWebView.addJavascriptInterface(mHTMLJavaS, "app"); //作用是与js交互
        if (url == null) {
            mWebView.loadUrl(mHomeUrl);//load url
        } else {
            mWebView.loadUrl(url.toString());//load url
        }
        // Creates the cookie sync manager for this activity and pushes the current cookies to
        // storage.
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().sync();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (s.contains("?cardbk=1") && mNewUrl != null) {
                    if (mNewUrl.contains("https")) {
                        mNewUrl = mNewUrl.replace("https", "http");
                    }
                    try {
                        mWebView.loadUrl(mNewUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = e.getMessage().toString();
                    }

                }
                // The second test also matches addresses where the two words are not adjacent, for
                // example "...platformapi/x?act=startapp". After the launch, execution continues
                // to the scheme checks below.
                if (s.contains("platformapi/startapp")) {
                    startAlipayActivity(s);
                } else if (s.contains("platformapi") && s.contains("startapp")) {
                    startAlipayActivity(s);
                }
                // Anything not starting with one of these four prefixes gets the default handling,
                // so an ordinary https link stays inside the chart view.
                if (!s.startsWith("weixin:") && !s.startsWith("mailto://")
                        && !s.startsWith("tel:") && !s.startsWith("dianping://")) {//非外部协议
                    return super.shouldOverrideUrlLoading(webView, s);
                }
                try {
                    // Hands the listed schemes to the system as an ACTION_VIEW intent and returns
                    // true so the WebView does not load them itself.
                    if (s.startsWith("weixin://") ||
                            s.startsWith("alipays://") ||
                            s.startsWith("mailto://") ||
                            s.startsWith("tel://") || s.startsWith("tel:") ||
                            s.startsWith("dianping://")) {//微信微信协议
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            // Cancels the load on any certificate error, so a page with a bad certificate stays
            // blank.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });


        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1,
                                       JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            IX5WebChromeClient.CustomViewCallback callback;

            // Only acts if callback was set; it reports the custom view as hidden once and then
            // clears callback.
            @Override
            public void onHideCustomView() {
                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }
            }

            // Stores the upload callback for later use; this client opens no chooser itself.
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile,
                                        String acceptType, String captureType) {
                mUploadMessage = uploadFile;
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {

                return super.onJsAlert(null, s, s1, jsResult);
            }

            @Override
            public void onReceivedTitle(WebView webView, final String s) {
                super.onReceivedTitle(webView, s);

                if (!TextUtils.isEmpty(s)) {

                } else {

                }
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }
        });
        // On a back key-down, moves back in the web history when possible and consumes the key.
        // Otherwise it returns false so the host handles back.
        mWebView.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
            }
            return false;
        });

    }
    /**
     * Mirrors loadView for fl_team_x5_webView, including settings, bridge, routing and key
     * handling. Because it also assigns mWebView, whichever loader ran last owns the shared field.
     */
    private void loadViewTeam(String url) {
        releaseWebViews(fl_team_x5_webView);
        mWebView = new X5WebView(getActivity(), null);//创建WebView
        WebSettings mWebSettings = mWebView.getSettings();//得到WebView的设置
        fl_team_x5_webView.addView(mWebView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));//添加WebView
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // 关闭缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 开启 DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        String userAgent = mWebView.getSettings().getUserAgentString();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUserAgentString(userAgent + "Android");
        //设置此属性，可任意比例缩放
        mWebSettings.setUseWideViewPort(true);
        //不显示webview缩放按钮
        mWebSettings.setBuiltInZoomControls(false);

        mWebView.getSettings().setJavaScriptEnabled(true);//启用js
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowContentAccess(true);
        //设置支持缩放
        mWebSettings.setSupportZoom(true);
        mWebView.loadUrl(url);//load url
        mWebView.addJavascriptInterface(mHTMLJavaS, "app"); //作用是与js交互
        if (url == null) {
            mWebView.loadUrl(mHomeUrl);//load url
        } else {
            mWebView.loadUrl(url.toString());//load url
        }
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().sync();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (s.contains("?cardbk=1") && mNewUrl != null) {
                    if (mNewUrl.contains("https")) {
                        mNewUrl = mNewUrl.replace("https", "http");
                    }
                    try {
                        mWebView.loadUrl(mNewUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String message = e.getMessage().toString();
                    }

                }
                if (s.contains("platformapi/startapp")) {
                    startAlipayActivity(s);
                } else if (s.contains("platformapi") && s.contains("startapp")) {
                    startAlipayActivity(s);
                }
                if (!s.startsWith("weixin:") && !s.startsWith("mailto://")
                        && !s.startsWith("tel:") && !s.startsWith("dianping://")) {//非外部协议
                    return super.shouldOverrideUrlLoading(webView, s);
                }
                try {
                    if (s.startsWith("weixin://") ||
                            s.startsWith("alipays://") ||
                            s.startsWith("mailto://") ||
                            s.startsWith("tel://") || s.startsWith("tel:") ||
                            s.startsWith("dianping://")) {//微信微信协议
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });


        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1,
                                       JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            IX5WebChromeClient.CustomViewCallback callback;

            @Override
            public void onHideCustomView() {
                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile,
                                        String acceptType, String captureType) {
                mUploadMessage = uploadFile;
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {

                return super.onJsAlert(null, s, s1, jsResult);
            }

            @Override
            public void onReceivedTitle(WebView webView, final String s) {
                super.onReceivedTitle(webView, s);

                if (!TextUtils.isEmpty(s)) {

                } else {

                }
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }
        });
        mWebView.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
            }
            return false;
        });

    }

    /**
     * Walks children from the last index down so that removeViewAt never shifts a child that is
     * still to be visited. WebViews are destroyed after being detached to release their native
     * resources; other children are only removed.
     */
    private void releaseWebViews(FrameLayout container) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            container.removeViewAt(i);
            if (child instanceof WebView) {
                ((WebView) child).destroy();
            }
        }
    }

    @Override
    public void StaWebAct(String url) {

    }

    @Override
    public void ClearWebAct() {

    }

    @Override
    public void serviceH5() {
    }

    @Override
    public void jumpToShare(String mSharTitle) {

    }

    @Override
    public void share(String mPicId, String title, String content, String imageid) {

    }

    @Override
    public void saveImage(String mSharTitle) {

    }

    @Override
    public void goPay(String payInfo) {

    }

    /**
     * Parses intent: style URIs with URI_INTENT_SCHEME and narrows the result before launching it.
     * It requires the BROWSABLE category, clears any explicit component and selector, and strips
     * all URI-grant flags, so only activities that accept browsable intents can receive it. Parse
     * or launch failures are swallowed.
     */
    private void startAlipayActivity(String url) {
        try {
            Intent intent;
            intent = Intent.parseUri(url,
                    Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void goLogin() {
    }

    @Override
    public void getSn() {

    }

    @Override
    public void finishH() {

    }

    /**
     * Returning true opts the fragment into EventBus delivery, which onReceiveEvent depends on.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * 获取个人数据
     */
    private void getPersonalData() {
        // Personal totals for the selected period: startDate is date (month or day form) and
        // endDate is sent empty.
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", date);
        map.put("endDate", "");
        map.put("agentId", agentId);
        // Only the success path is handled here; it fills the three personal total labels.
        baseAllPresenter.personalOpera(map, new BaseViewCallback<OperationData>() {
            @Override
            public void Success(OperationData operationData) {
                String newActiveNum = operationData.getData().newActiveNum;
                String newAgentNum = operationData.getData().newAgentNum;
                String totalActiveNum = operationData.getData().totalActiveNum;
                String totalAgentNum = operationData.getData().totalAgentNum;
                String totalPayAmonut = operationData.getData().totalPayAmonut;
                tv_person_total_amt.setText(totalPayAmonut);
                tv_person_total_active.setText(totalActiveNum);
                tv_person_total_store.setText(totalAgentNum);
            }
        });
    }
    /**
     * Calendar.add rolls across month and year, so on the first day of a month the result is the
     * last day of the previous month; the text follows the pattern of the given formatter.
     */
    public static String getYesterdayStr(SimpleDateFormat dateFormat) {
        Calendar calendar = Calendar.getInstance();//获取当前日期
        calendar.add(Calendar.DATE, -1);//设置为前一天
        Date date = calendar.getTime();//获得前一天日期
        String format = dateFormat.format(date);//把日期转化成字符串
        return format;//返回
    }

    /**
     * Personal increments for yesterday, always computed from the device clock and independent of
     * the picked date.
     */
    private void getPersonalData1( ) {
        // 个人昨日数据
        SimpleDateFormat mFormat1 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        SimpleDateFormat mFormat2 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", getYesterdayStr( mFormat2));
        map.put("endDate", getYesterdayStr( mFormat1));
        map.put("agentId", agentId);
        baseAllPresenter.personalOpera(map, new BaseViewCallback<OperationData>() {
            @Override
            public void Success(OperationData operationData) {
                String newActiveNum = operationData.getData().newActiveNum;
                String newAgentNum = operationData.getData().newAgentNum;
                String totalActiveNum = operationData.getData().totalActiveNum;
                String totalAgentNum = operationData.getData().totalAgentNum;
                String totalPayAmonut = operationData.getData().totalPayAmonut;
                // Prefixes each increment with "+"; string concatenation turns a null field into
                // "+null".
                tv_person_add_active.setText("+"+newActiveNum);
                tv_person_add_store.setText("+"+newAgentNum);
            }
        });
    }
    /**
     * 获取团队数据
     */
    private void getTeamData( ) {
//        团队今日数据
        SimpleDateFormat mEndFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Bounds today: getStartTime gives 00:00:00.000 and getEndTime gives 23:59:59.999, which
        // formats as 23:59:59. This request uses the startTime/endTime keys, unlike the personal
        // calls.
        SimpleDateFormat mStartFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", mStartFormat.format(getStartTime()));
        map.put("endTime", mEndFormat.format(getEndTime()));
        map.put("agentId", agentId);
        // Skips the request if the presenter has not been created.
        if (baseAllPresenter !=null){
            baseAllPresenter.teamOpera1(map, new BaseViewCallback<OperationData>() {
                @Override
                public void Success(OperationData operationData) {
                    String newActiveNum = operationData.getData().newActiveNum;
                    String newAgentNum = operationData.getData().newAgentNum;
                    String totalActiveNum = operationData.getData().totalActiveNum;
                    String totalAgentNum = operationData.getData().totalAgentNum;
                    String totalPayAmonut = operationData.getData().totalPayAmonut;
                    tv_team_add_active.setText("+"+newActiveNum);
                    tv_team_add_store.setText("+"+newAgentNum);
                }



            });
        }

    }
    /**
     * Team totals for the current calendar month by device clock, from getStartDate to getEndData;
     * the picked date is not used here.
     */
    private void getTeamData1( ) {
//        团队本月数据
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", getStartDate());
        map.put("endTime", getEndData());
        map.put("agentId", agentId);
        if (baseAllPresenter !=null){
            baseAllPresenter.teamOpera1(map, new BaseViewCallback<OperationData>() {
                @Override
                public void Success(OperationData operationData) {
                    String newActiveNum = operationData.getData().newActiveNum;
                    String newAgentNum = operationData.getData().newAgentNum;
                    String totalActiveNum = operationData.getData().totalActiveNum;
                    String totalAgentNum = operationData.getData().totalAgentNum;
                    String totalPayAmonut = operationData.getData().totalPayAmonut;
                    tv_team_total_active.setText(totalActiveNum);
                    tv_team_total_store.setText(totalAgentNum);
                }
            });
        }

    }
    /**
     * 获取结束时间
     *
     * @return
     */
    private String getEndData() {
        // Moves to the month's actual last day, for example the 30th in a 30-day month or the 28th
        // in a non-leap February, then sets the time to 23:59:59.999, which formats as 23:59:59.
        Calendar mCalendar = Calendar.getInstance();
        //获取当前月最后一天
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        mCalendar.set(Calendar.HOUR_OF_DAY, 23);
        mCalendar.set(Calendar.MINUTE, 59);
        mCalendar.set(Calendar.SECOND, 59);
        mCalendar.set(Calendar.MILLISECOND, 999);
        // 获取本月最后一天
        SimpleDateFormat mStartFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dat = mStartFormat.format(mCalendar.getTime());
        return dat;
    }
    /**
     * 获取开始时间
     *
     * @return
     */
    private String getStartDate() {
        // Sets day 1 and clears the time fields, giving the month's first moment, formatted as
        // yyyy-MM-dd 00:00:00.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.MONTH, 0);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        //将小时至0
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        //将分钟至0
        mCalendar.set(Calendar.MINUTE, 0);
        //将秒至0
        mCalendar.set(Calendar.SECOND, 0);
        //将毫秒至0
        mCalendar.set(Calendar.MILLISECOND, 0);
        // 获取本月第一天
        SimpleDateFormat mStart = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dat = mStart.format(mCalendar.getTime());
        return dat;
    }
    
    /**
     * Today's last millisecond in the default time zone; only the date part and 23:59:59 survive
     * formatting.
     */
    private static Date getEndTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY,23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND,59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }
    /**
     * Today's first millisecond in the default time zone.
     */
    private static Date getStartTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND,0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * Team transaction total for the selected period, using teamOpera with startDate set to date
     * and endDate empty.
     */
    private void getTeamData3() {
        // 团队总计
        Map<String, Object> map = new HashMap<>();
        map.put("startDate",date);
        map.put("endDate", "");
        map.put("agentId", agentId);
        baseAllPresenter.teamOpera(map, new BaseViewCallback<OperationData>() {
            @Override
            public void Success(OperationData operationData) {
                String newActiveNum = operationData.getData().newActiveNum;
                String newAgentNum = operationData.getData().newAgentNum;
                String totalActiveNum = operationData.getData().totalActiveNum;
                String totalAgentNum = operationData.getData().totalAgentNum;
                String totalPayAmonut = operationData.getData().totalPayAmonut;
                tv_team_total_amt.setText(totalPayAmonut);
            }
        });
    }

    /**
     * Issues the five requests only when a tokenId is stored, so a signed-out user sees the labels
     * unchanged.
     */
    @Override
    protected void lazyLoad() {
        if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
            getPersonalData();
            getPersonalData1();
            getTeamData();
            getTeamData1();
            getTeamData3();
        }
        // Clears the base class's mHasLoadedOnce flag after each call, whether or not requests
        // were sent.
        mHasLoadedOnce = false;
    }

    @Override
    public void onReceiveEvent(EventMessage mEvent) {
        Log.i("fsadfasdfasf", "onReceiveEvent: sdfadfasdfasfasf");
        // Re-runs lazyLoad on a loginSuccess event, when a token is expected to be stored. It
        // calls equals on getData, so an event carrying null data throws here.
        if (mEvent.getData().equals("loginSuccess")) {
            lazyLoad();
        }
    }

    @Override
    @OnClick({R.id.tv_operation_person_active, R.id.tv_operation_person_store, R.id.tv_operation_person_analyse,
            R.id.tv_operation_team_active, R.id.tv_operation_team_store, R.id.tv_operation_team_analyse,
            R.id.tv_person_total_amt, R.id.tv_team_total_amt, R.id.tv_yue_data, R.id.tv_team_yue_data, R.id.tv_one_week,
            R.id.tv_team_one_week, R.id.iv_team_data_up,  R.id.rl_geren, R.id.rl_tuandui, R.id.ll_team_total_amt, R.id.iv_personal_data,
            R.id.rl_person_total_amt,R.id.tv_ri_data,R.id.tv_team_ri_data})
    public void onAllClick(View view) {
        switch (view.getId()) {
            // The day picker always opens on dateDay. isMy records which section the pick will
            // update.
            case R.id.tv_ri_data://选择个人日期
                isMy=true;
                mDatePicker.show(dateDay);
                break;
            case R.id.tv_team_ri_data://选择团队日期
                isMy=false;
                mDatePicker.show(dateDay);
                break;
            case R.id.tv_person_total_amt://个人交易金额
                // These H5 addresses are handed to JumpruleUtil, which decides how to open them.
                // Views with person_ ids send currentSort=0 and views with team_ ids send
                // currentSort=1, while currentType varies with the statistic tapped.
                String s = "addhttp://h5.example/individualstats?mainColor="+appColor+"&currentType=0&" + "currentSort=0" + "&date=" + date + "&";
                jumpruleUtil.Jumprule(s,"");
                break;
            case R.id.rl_person_total_amt://个人交易金额
                String s2 = "addhttp://h5.example/individualstats?mainColor="+appColor+"&currentType=0&" + "currentSort=0" + "&date=" + date + "&";
                Log.i("fsadfaf", "onAllClick: "+s2);
                jumpruleUtil.Jumprule(s2,"");
                break;
            case R.id.iv_personal_data:
                //打开个人折线图
                if (isPerson){
                    ll_person.setVisibility(View.GONE);
                    isPerson=false;
                    //初始化一个bitmap对象，本例中使用decodeResource（）方法,通过Resource来获取文件资源
                    Bitmap drawable1 = BitmapFactory.decodeResource(getResources(),R.mipmap.yindao);
                    iv_personal_data.setImageBitmap(drawable1);
                    loadView(MainApplication.H5+"brokenlinegraph?date="+tv_operation_date.getText().toString()+"&currentType=0&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId);
                    // Posting lets the visibility change be handled before the ScrollView is
                    // scrolled.
                    mHandler.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_UP);
                        }
                    });
                }else {
                    ll_person.setVisibility(View.VISIBLE);
                    isPerson=true;
                    //初始化一个bitmap对象，本例中使用decodeResource（）方法,通过Resource来获取文件资源
                    Bitmap drawable = BitmapFactory.decodeResource(getResources(),R.mipmap.yindao1);
                    iv_personal_data.setImageBitmap(drawable);
                    loadView(urlPerson);
                    mHandler.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
                break;
            case R.id.tv_team_total_amt://团队交易金额
                String ss = "addhttp://h5.example/individualstats?mainColor="+appColor+"&currentType=0&" + "currentSort=1" + "&date=" + date + "&";
                jumpruleUtil.Jumprule(ss,"");
                break;
            case R.id.ll_team_total_amt://团队大数字交易金额
                String st = "addhttp://h5.example/individualstats?mainColor="+appColor+"&currentType=0&" + "currentSort=1" + "&date=" + date + "&";
                jumpruleUtil.Jumprule(st,"");
                break;
            case R.id.tv_yue_data://选择个人月份
                isMy=true;
                // The month picker opens on date, which holds a day string if the last pick was a
                // day.
                mTimerPicker.show(date);
                break;
            case R.id.tv_team_yue_data://选择团队月份
                isMy=false;
                mTimerPicker.show(date);
                break;
            case R.id.tv_one_week://个人一周
                // Only recolours the label with a fixed colour; no data is requested.
                tv_one_week.setTextColor(Color.parseColor("#00C1C1"));
                break;
            case R.id.tv_team_one_week://团队一周
                break;
            case R.id.iv_team_data_up://向上翻
                // Closing rebuilds the team chart from the text in tv_team_operation_date; opening
                // loads urlTeam. Neither branch scrolls.
                if (isTeam){
                    ll_team.setVisibility(View.GONE);
                    isTeam = false;
                    //初始化一个bitmap对象，本例中使用decodeResource（）方法,通过Resource来获取文件资源
                    Bitmap drawable1 = BitmapFactory.decodeResource(getResources(),R.mipmap.yindao);
                    iv_team_data_up.setImageBitmap(drawable1);
                    loadViewTeam(MainApplication.H5+"brokenlinegraph?date="+tv_team_operation_date.getText().toString()+"&currentType=1&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId);
                }else {
                    ll_team.setVisibility(View.VISIBLE);
                    isTeam = true;
                    //初始化一个bitmap对象，本例中使用decodeResource（）方法,通过Resource来获取文件资源
                    Bitmap drawable = BitmapFactory.decodeResource(getResources(),R.mipmap.yindao1);
                    iv_team_data_up.setImageBitmap(drawable);
                    loadViewTeam(urlTeam);
                }
                break;
            case R.id.rl_geren://向下翻
                // Same toggle as iv_personal_data, except that closing leaves the current chart in
                // place and opening builds the URL from the tv_operation_date text instead of
                // urlPerson.
                if (isPerson){
                    ll_person.setVisibility(View.GONE);
                    isPerson=false;
                    //初始化一个bitmap对象，本例中使用decodeResource（）方法,通过Resource来获取文件资源
                    Bitmap drawable1 = BitmapFactory.decodeResource(getResources(),R.mipmap.yindao);
                    iv_personal_data.setImageBitmap(drawable1);
                    mHandler.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_UP);
                        }
                    });
                }else {
                    ll_person.setVisibility(View.VISIBLE);
                    isPerson=true;
                    //初始化一个bitmap对象，本例中使用decodeResource（）方法,通过Resource来获取文件资源
                    Bitmap drawable = BitmapFactory.decodeResource(getResources(),R.mipmap.yindao1);
                    iv_personal_data.setImageBitmap(drawable);
                    loadView(MainApplication.H5+"brokenlinegraph?date="+tv_operation_date.getText().toString()+"&currentType=0&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId);
                    mHandler.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
                break;
            case R.id.rl_tuandui://向下翻
                // Closing only hides ll_team and resets the icon; opening rebuilds the team chart
                // from the tv_team_operation_date text before showing the panel.
                if (isTeam){
                    ll_team.setVisibility(View.GONE);
                    isTeam = false;
                    //初始化一个bitmap对象，本例中使用decodeResource（）方法,通过Resource来获取文件资源
                    Bitmap drawable1 = BitmapFactory.decodeResource(getResources(),R.mipmap.yindao);
                    iv_team_data_up.setImageBitmap(drawable1);
                }else {
                    loadViewTeam(MainApplication.H5+"brokenlinegraph?date="+tv_team_operation_date.getText().toString()+"&currentType=1&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId);
                    ll_team.setVisibility(View.VISIBLE);
                    isTeam = true;
                    //初始化一个bitmap对象，本例中使用decodeResource（）方法,通过Resource来获取文件资源
                    Bitmap drawable = BitmapFactory.decodeResource(getResources(),R.mipmap.yindao1);
                    iv_team_data_up.setImageBitmap(drawable);
                }
                break;
            case R.id.tv_operation_person_active://个人活动设备统计
                String s1 = "addhttp://h5.example/individualstats?mainColor="+appColor+"&currentType=3&currentSort=0"+"&date="+date+"&";
                jumpruleUtil.Jumprule(s1,"");
                break;
            case R.id.tv_operation_person_store://个人下属终端统计
                String s4 = "addhttp://h5.example/individualstats?mainColor="+appColor+"&currentType=1&currentSort=0"+"&date="+date+"&";
                jumpruleUtil.Jumprule(s4,"");
                break;
            case R.id.tv_operation_person_analyse://个人运营分析
                // Analysis pages take type=0 from the personal view and type=1 from the team view,
                // with the shared date.
                String s3 = "addhttp://h5.example/servicer/analysis?mainColor="+appColor+"&type=0&date="+date+"&";
                jumpruleUtil.Jumprule(s3,"");
                break;
            case R.id.tv_operation_team_active://团队活动设备统计
                String s5 = "addhttp://h5.example/individualstats?mainColor="+appColor+"&currentType=3&currentSort=1"+"&date="+date+"&";
                jumpruleUtil.Jumprule(s5,"");
                break;
            case R.id.tv_operation_team_store://团队终端统计
                String s6 = "addhttp://h5.example/individualstats?mainColor="+appColor+"&currentType=1&currentSort=1"+"&date="+date+"&";
                jumpruleUtil.Jumprule(s6,"");
                break;
            case R.id.tv_operation_team_analyse://团队运营分析
                String s7 = "addhttp://h5.example/servicer/analysis?mainColor="+appColor+"&type=1&date="+date+"&";
                jumpruleUtil.Jumprule(s7,"");

                break;
        }
    }


    /**
     * Builds the month picker, with range bounds passed as strings, whose callback stores the pick
     * in date and refreshes only the section chosen by isMy.
     */
    private void initMonthPicker()
    {
        String beginTime = "2000-01";
        String endTime = "2500-01";

        mTimerPicker = new CustomDatePicker(getActivity(), "运营时间", new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                isyue=true;
                // Overwrites the shared date, so later personal and team requests and H5 jumps all
                // use this month, whichever section opened the picker.
                date=DateFormatUtils.long2Str(timestamp, false,true);
                urlTeam = MainApplication.H5+"brokenlinegraph?date="+date+"&currentType=1&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId;

                // The personal branch refetches both personal requests and reloads the personal
                // chart. The team branch refetches the three team requests and reloads the team
                // chart.
                if (isMy){
                    urlPerson= MainApplication.H5+"brokenlinegraph?date="+date+"&currentType=0&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId;
                    tv_operation_date.setText(date);
                    getPersonalData( );
                    getPersonalData1();
                    loadView(urlPerson);
                    Log.i("fasdfsaf", "onTimeSelected: "+urlPerson);
                }else {
                    urlTeam = MainApplication.H5+"brokenlinegraph?date="+date+"&currentType=1&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId;
                    tv_team_operation_date.setText(date);
                    getTeamData();
                    getTeamData1();
                    getTeamData3();
                    loadViewTeam(urlTeam);
                    Log.i("fasdfsaf", "onTimeSelected: "+urlTeam);

                }

            }
        }, beginTime, endTime);


        /**
         * 可取消
         */
        mTimerPicker.setCancelable(true);
        /**
         * 不显示精确时间
         */
        mTimerPicker.setCanShowPreciseTime(false, true);
        /**
         * 允许循环滚动
         */
        mTimerPicker.setScrollLoop(true);
        /**
         * 允许滚动动画
         */
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Builds the day picker; its bounds are converted to millisecond timestamps with
     * DateFormatUtils.str2Long before construction.
     */
    private void initDayPicker()
    {
        String beginTime = "2000-01-01";
        String endTime = "2500-01-01";
        long minTime = DateFormatUtils.str2Long(beginTime, false, false);
        long maxTime = DateFormatUtils.str2Long(endTime, false, false);

        mDatePicker = new CustomDatePicker(getActivity(), "运营时间", new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Marks the last pick as a day pick.
                isyue=false;
                dateDay=DateFormatUtils.long2Str(timestamp, false,false);
                // Copies the day into date as well, so afterwards startDate and every chart and H5
                // date parameter carry the day string instead of a month.
                date=dateDay;
                // Both chart URLs are rebuilt whichever section was picked, so the other section's
                // chart shows this day the next time its panel is opened from iv_personal_data or
                // iv_team_data_up.
                urlPerson= MainApplication.H5+"brokenlinegraph?date="+date+"&currentType=0&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId;
                urlTeam = MainApplication.H5+"brokenlinegraph?date="+date+"&currentType=1&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId;

                // Routes the refresh exactly as the month picker does, using isMy set by the click
                // that opened this picker.
                if (isMy){
                    urlPerson= MainApplication.H5+"brokenlinegraph?date="+date+"&currentType=0&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId;
                    tv_operation_date.setText(date);
                    getPersonalData( );
                    getPersonalData1();
                    loadView(urlPerson);
                    Log.i("fasdfsaf", "onTimeSelected: "+urlPerson);
                }else {
                    urlTeam = MainApplication.H5+"brokenlinegraph?date="+date+"&currentType=1&tokenId="+MainApplication.mSpUtils.getString("tokenId")+"&appId="+requst.appId+"&operatorId="+requst.operatorId+"&merMobile="+mobile+"&merCode="+code+"&agentId="+agentId;
                    tv_team_operation_date.setText(date);
                    getTeamData();
                    getTeamData1();
                    getTeamData3();
                    loadViewTeam(urlTeam);
                    Log.i("fasdfsaf", "onTimeSelected: "+urlTeam);
                }
            }
        }, minTime, maxTime);

        /**
         * 可取消
         */
        mDatePicker.setCancelable(true);
        /**
         * 不显示时和分
         */
        mDatePicker.setCanShowPreciseTime(false, false);
        /**
         * 允许循环滚动
         */
        mDatePicker.setScrollLoop(true);
        /**
         * 允许滚动动画
         */
        mDatePicker.setCanShowAnim(true);
    }

}
