/*
 * Shows a per-brand operations dashboard with team head counts, period amount figures and a chart
 * page inside an embedded web view. init attaches the presenter and, when a token is stored,
 * fetches the brand list. The first brand then becomes mBrandId, which the statistics requests,
 * the team-list screen and the chart URL all read afterwards. Choosing a brand in the bottom
 * dialog, or a day or month button, reissues the requests for that brand. Each loadView call
 * destroys the previous web view and builds a new one in the same container, so the container only
 * ever holds the latest page.
 */
package com.cydarel.zmt.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.BrandsListModel;
import cn.cyvoto.networkrequest.model.StatisticAmountModel;
import cn.cyvoto.networkrequest.model.StatisticNumberpeopleModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.ring.CircleProgress;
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
import com.cydarel.zmt.act.TeamListAct;
import com.cydarel.zmt.adapter.CommonBrandAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.myinerface.StaWebActInterface;
import com.cydarel.zmt.mymodel.HTMLJavaS;
import com.cydarel.zmt.mymodel.SelectBrandModel;
import com.cydarel.zmt.view.X5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 运营管理
 */
public class OperationFragment extends BaseFragment implements StaWebActInterface {
    /**
     * Head-count fields, filled by getStatisticNumPeople; the direct and indirect totals are each
     * split into agent and user counts.
     */
    @BindView(R.id.tv_direct_total)
    TextView tv_direct_total;
    @BindView(R.id.tv_direct_agency_total)
    TextView tv_direct_agency_total;
    @BindView(R.id.tv_direct_user_total)
    TextView tv_direct_user_total;
    @BindView(R.id.tv_no_direct_total)
    TextView tv_no_direct_total;
    @BindView(R.id.tv_no_direct_agency_total)
    TextView tv_no_direct_agency_total;
    @BindView(R.id.tv_no_direct_user_total)
    TextView tv_no_direct_user_total;
    @BindView(R.id.tv_wihchtype_data)
    TextView tv_wihchtype_data;

    /**
     * Amount fields, filled by getStatisticAmount; they show the result of whichever period was
     * requested last, so a day response and a month response overwrite each other.
     */
    @BindView(R.id.tv_direct_deal_total)
    TextView tv_direct_deal_total;
    @BindView(R.id.tv_direct_agency_total_down)
    TextView tv_direct_agency_total_down;
    @BindView(R.id.tv_direct_add_down)
    TextView tv_direct_add_down;
    @BindView(R.id.tv_no_direct_deal_total)
    TextView tv_no_direct_deal_total;
    @BindView(R.id.tv_no_direct_agency_total_down)
    TextView tv_no_direct_agency_total_down;
    @BindView(R.id.tv_no_direct_add_user_num)
    TextView tv_no_direct_add_user_num;
    @BindView(R.id.tv_team_details_list)
    TextView tv_team_details_list;


    /**
     * Ring for the overall team count; its fixed settings are applied once in initCircleProgress,
     * and its number and gradient are set per response.
     */
    @BindView(R.id.circleprogress)
    CircleProgress circleprogress;


    @BindView(R.id.rl_opera_brand)
    RelativeLayout rl_opera_brand;
    @BindView(R.id.tv_switch_branch)
    TextView tv_switch_branch;

    /**
     * Of these buttons, only the day and month ones have click handlers here; the brand picker
     * also checks these two to decide which period to reload.
     */
    @BindView(R.id.rg_container)
    RadioGroup rg_container;
    @BindView(R.id.tv_one_month_data)
    RadioButton tv_one_month_data;
    @BindView(R.id.tv_three_month_data)
    RadioButton tv_three_month_data;
    @BindView(R.id.tv_current_month_data)
    RadioButton tv_current_month_data;
    @BindView(R.id.tv_current_day_data)
    RadioButton tv_current_day_data;
    @BindView(R.id.tv_week_data)
    RadioButton tv_week_data;
    /**
     * Parent of the current web view; loadView removes the old child before it adds a new one.
     */
    @BindView(R.id.webview_deal_data)
    FrameLayout webview_deal_data;
    private String agencyId;

    String cruuentDay = "0"; //日帆=0 || 月帆====1
    String cruuentMonth = "1";
    private BaseAllPresenterImpl baseAllPresenter;


    @BindView(R.id.iv_planceholder)
    ImageView iv_planceholder;
    /**
     * Loaded instead of a path only when loadView receives null.
     */
    private String mHomeUrl = "";
    private String mNewUrl;
    /**
     * Bridge object created in init with this fragment; it is exposed to every new web view under
     * the JavaScript name "app".
     */
    private HTMLJavaS mHTMLJavaS;
    /**
     * Base chart URL; every caller of loadView appends tokenId and brandId, e.g.
     * "...operatechart.html?tokenId=T&brandId=7".
     */
    String LINE_URL = API.API_BAIC_NOS_URL + "page/teamprofit/operatechart.html";
    /**
     * Selected brand id; it stays empty until a brand list arrives, and lazyLoad skips its refresh
     * while it is empty.
     */
    String mBrandId = "";

    /**
     * Registers for EventBus so that onReceiveEvent receives the login message.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    public void StaWebAct(String strfun) {
        
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter must be attached before GetBrandData, because every request in this
        // fragment goes through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        agencyId = MainApplication.mSpUtils.getString("agentID");
        mHTMLJavaS = new HTMLJavaS(this);
        // Nothing is requested without a stored token. After login, onReceiveEvent loads the
        // brands if none are held yet, otherwise reloads only the chart, for the first brand.
        if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
            GetBrandData();
        }
        // Runs whether or not a token exists, so the ring shows its title even before login.
        initCircleProgress();
    }

    //获取品牌
    private void GetBrandData() {
        // Fetches the brand list; the success path fills mListData and starts the three loads for
        // the first brand.
        baseAllPresenter.mGetStatisticsBrandsList(new BaseViewCallback<BrandsListModel>() {
            @Override
            public void Success(BrandsListModel brandsListModel) {
                // Only a response carrying exactly this code is processed; other codes are dropped
                // without a message, while a request failure shows a toast through error().
                if ("0000".equals(brandsListModel.getCode())) {
                    List<BrandsListModel.DataBean> data = brandsListModel.getData();
                    // A new list replaces mListData on every success, so a dialog opened later
                    // builds its adapter over the latest brands, all of them unselected.
                    mListData = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        SelectBrandModel selectBrandModel = new SelectBrandModel();
                        selectBrandModel.setBrandId(data.get(i).getBrandId());
                        selectBrandModel.setBrandName(data.get(i).getBrandName());
                        selectBrandModel.setMselect(false);
                        mListData.add(selectBrandModel);
                    }
                    // An empty brand list leaves mBrandId empty and loads nothing else, so
                    // lazyLoad and the click handlers still run without a brand.
                    if (mListData.size() > 0) {
                        mBrandId = mListData.get(0).getBrandId() + "";
                        tv_switch_branch.setText(mListData.get(0).getBrandName() + " >");
                        getStatisticNumPeople(mListData.get(0).getBrandId() + "");
                        // The first load always asks for the day period, whichever radio button is
                        // checked.
                        getStatisticAmount(cruuentDay, mListData.get(0).getBrandId() + "");
                        String LINE_URL1 = LINE_URL + "?tokenId=" + MainApplication.mSpUtils.getString("tokenId") + "&brandId=" + mListData.get(0).getBrandId();
                        loadView(LINE_URL1);
                    }
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * Sets the ring's title text, disables no angle, turns on percent text and draws the progress
     * clockwise.
     */
    private void initCircleProgress() {
        circleprogress.setTextTitle("累积团队数");
        circleprogress.setDisableAngle(0);
        circleprogress.setShowPercentText(true);
        circleprogress.setClockwise(true); //方向
    }

    //获取团队数量
    final void getStatisticNumPeople(String brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", "");
        map.put("brandId", brandId);
        baseAllPresenter.getStatisticNumberofpeople(map, new BaseViewCallback<StatisticNumberpeopleModel>() {
            @Override
            public void Success(StatisticNumberpeopleModel statisticNumberpeopleModel) {
                String allNum = statisticNumberpeopleModel.data.allNum;
                String directAllNum = statisticNumberpeopleModel.data.directAllNum;
                String directAgentNum = statisticNumberpeopleModel.data.directAgentNum;
                String directUserNum = statisticNumberpeopleModel.data.directUserNum;
                String indirectAllNum = statisticNumberpeopleModel.data.indirectAllNum;
                String indirectAgentNum = statisticNumberpeopleModel.data.indirectAgentNum;
                String indirectUserNum = statisticNumberpeopleModel.data.indirectUserNum;
                tv_direct_total.setText(directAllNum);
                tv_direct_agency_total.setText(directAgentNum);
                tv_direct_user_total.setText(directUserNum);
                tv_no_direct_total.setText(indirectAllNum);
                tv_no_direct_agency_total.setText(indirectAgentNum);
                tv_no_direct_user_total.setText(indirectUserNum);

                // An empty total sets the ring to 0. Otherwise the string is parsed as an int, so
                // a non-numeric value such as "12.5" throws NumberFormatException.
                if (StringUtils.isEmpityStr(allNum)) {
                    circleprogress.setTextNum(0);
                    circleprogress.setProgress(0);
                } else {
                    circleprogress.setTextNum(Integer.parseInt(allNum));
                    circleprogress.setProgress(Integer.parseInt(allNum));
                    // A total with more than six digits, such as "1234567", switches the ring's
                    // text size to 50.
                    if (allNum.length() > 6) {
                        circleprogress.setTextSize(50);
                    }

                    // Posting defers the gradient until the ring has been laid out, so getWidth
                    // and getHeight are no longer zero. The gradient runs diagonally from the
                    // ring's progress color to the resource color and is mirrored beyond those
                    // bounds.
                    circleprogress.post(new Runnable() {
                        @Override
                        public void run() {
                            Shader mShader = new LinearGradient(0, 0, circleprogress.getWidth(), circleprogress.getHeight(), circleprogress.getRingProgressColor(),
                                    ContextCompat.getColor(getActivity(), R.color.C5A8CFB_FF0088FF), Shader.TileMode.MIRROR);
                            circleprogress.setProgressShader(mShader);
                        }
                    });
                }
            }
        });
    }

    //达帆情况
    final void getStatisticAmount(String day, String branId) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", "");
        map.put("type", day);
        map.put("brandId", branId);
        baseAllPresenter.getStatisticAmount(map, new BaseViewCallback<StatisticAmountModel>() {
            @Override
            public void Success(StatisticAmountModel statisticAmountModel) {
                String allAmount = statisticAmountModel.data.allAmount;
                String directAmount = statisticAmountModel.data.directAmount;
                String newDirectAgentNum = statisticAmountModel.data.newDirectAgentNum;
                String newDirectUserNum = statisticAmountModel.data.newDirectUserNum;
                String indirectAmount = statisticAmountModel.data.indirectAmount;
                String newIndirectAgentNum = statisticAmountModel.data.newIndirectAgentNum;
                String newIndirectUserNum = statisticAmountModel.data.newIndirectUserNum;
                tv_direct_deal_total.setText(directAmount);
                tv_direct_agency_total_down.setText(newDirectAgentNum);
                tv_direct_add_down.setText(newDirectUserNum);
                tv_no_direct_deal_total.setText(indirectAmount);
                tv_no_direct_agency_total_down.setText(newIndirectAgentNum);
                tv_no_direct_add_user_num.setText(newIndirectUserNum);
            }
        });
    }


    /**
     * Refreshes only the head counts for the held brand; amounts and the chart keep their last
     * values.
     */
    @Override
    protected void lazyLoad() {
        if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId")) && !StringUtils.isEmpityStr(mBrandId)) {
            getStatisticNumPeople(mBrandId);
        }

        mHasLoadedOnce = false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ykl_fragment_find;
    }

    /**
     * Reacts only when the event data equals "loginSuccess"; any other message is ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage eventMsg) {
        if (eventMsg.getData().equals("loginSuccess")) {  //登录成功
            if (mListData == null || mListData.isEmpty()) {
                GetBrandData();
                return;
            }
            // The token is read again here, so the reloaded chart URL carries the token stored by
            // the new login.
            String LINE_URL1 = LINE_URL + "?tokenId=" + MainApplication.mSpUtils.getString("tokenId") + "&brandId=" + mListData.get(0).getBrandId();
            loadView(LINE_URL1);
        }
    }

    /**
     * Every branch acts only while a token is stored; before login these taps do nothing.
     */
    @OnClick({R.id.rl_opera_brand, R.id.tv_current_day_data, R.id.tv_current_month_data, R.id.tv_team_details_list})
    @Override
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.rl_opera_brand: {
                if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
                    showBranchdialog();
                }
            }
            break;
            case R.id.tv_current_day_data: //日帆
            {
                // Uses the current mBrandId, which is still an empty string if no brand list has
                // arrived yet.
                if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
                    getStatisticAmount(cruuentDay, mBrandId);
                }
            }
            break;
            case R.id.tv_current_month_data:  //月帆
            {
                if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
                    getStatisticAmount(cruuentMonth, mBrandId);
                }
            }
            break;
            case R.id.tv_team_details_list: {
                if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
                    // Passes the selected brand to TeamListAct under the extra key "mBrandId".
                    Intent intent = new Intent(getActivity(), TeamListAct.class);
                    intent.putExtra("mBrandId", mBrandId);
                    startActivity(intent);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Rebuilt each time the dialog opens; the adapter wraps mListData itself rather than a copy
     * made here.
     */
    private CommonBrandAdapter mSetDataView;
    /**
     * Null until the first successful brand fetch; onReceiveEvent checks for this state to decide
     * whether to fetch brands again.
     */
    List<SelectBrandModel> mListData;

    private void showBranchdialog() {
        // Opens a full-width dialog at the bottom of the screen with the background dimmed to 0.5;
        // it closes on a tap outside or on back.
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.up_select_brand_fg)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, view, position) -> {
                    TextView tv_dialog_bg = (TextView) view.findViewById(R.id.tv_dialog_bg);
                    RecyclerView pay_ment_list = (RecyclerView) view.findViewById(R.id.pay_ment_list);
                    pay_ment_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // A zero change duration lets item updates redraw without the default
                    // cross-fade.
                    pay_ment_list.getItemAnimator().setChangeDuration(0);
                    mSetDataView = new CommonBrandAdapter(R.layout.select_brand_fg_itme, mListData);
                    // The empty-state layout replaces the list when mListData has no entries.
                    mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) pay_ment_list.getParent());
                    pay_ment_list.setAdapter(mSetDataView);
                    tv_dialog_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int positio) {
                            dialog.dismiss();
                            mBrandId = mListData.get(positio).getBrandId() + "";
                            tv_switch_branch.setText(mListData.get(positio).getBrandName() + " >");
                            getStatisticNumPeople(mListData.get(positio).getBrandId() + "");
                            // If neither the day nor the month button is checked, the amount
                            // fields keep their previous brand's values.
                            if (tv_current_day_data.isChecked()) {
                                getStatisticAmount(cruuentDay, mListData.get(positio).getBrandId() + "");
                            } else if (tv_current_month_data.isChecked()) {
                                getStatisticAmount(cruuentMonth, mListData.get(positio).getBrandId() + "");
                            }
                            // The logged URL leaves out the tokenId that the following loadView
                            // call adds.
                            Log.e("zzc", "运营链接：" + LINE_URL + "?brandId=" + mListData.get(positio).getBrandId());
                            loadView(LINE_URL + "?tokenId=" + MainApplication.mSpUtils.getString("tokenId") + "&brandId=" + mListData.get(positio).getBrandId());
                        }
                    });
                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    private X5WebView mWebView;

    @SuppressLint({"JavascriptInterface"})
    final void loadView(String Path) {
        if (mWebView != null) {
            webview_deal_data.removeView(mWebView);
            mWebView.destroy();
        }
        mWebView = new X5WebView(getActivity(), null);
        webview_deal_data.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // App cache is off and the cache mode is LOAD_NO_CACHE, so each chart load comes from the
        // network.
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        String UserAgent = mWebView.getSettings().getUserAgentString();
        // "Android" is appended straight onto the existing user-agent string, with no separator.
        mWebView.getSettings().setUserAgentString(UserAgent + "Android");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(Path);
        // The bridge is added between the two loadUrl calls. On the platform WebView, an added
        // interface is visible only to pages loaded after it is added, so the second load below is
        // the page that can reach "app".
        mWebView.addJavascriptInterface(mHTMLJavaS, "app");
        if (Path == null) {
            mWebView.loadUrl(mHomeUrl);
        } else {
            mWebView.loadUrl(Path.toString());
        }
        // Cookies are synced only after the load has already been started.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // When the URL contains "?cardbk=1" and mNewUrl is set, mNewUrl is loaded with
                // every "https" replaced by "http", because String.replace swaps all matches. The
                // checks below still run afterwards.
                if (url.contains("?cardbk=1") && mNewUrl != null) {
                    if (mNewUrl.contains("https")) {
                        mNewUrl = mNewUrl.replace("https", "http");
                    }
                    try {
                        mWebView.loadUrl(mNewUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage().toString();
                    }
                }
                // Alipay links go to startAlipayActivity. The second test catches URLs that
                // contain both pieces without the slash between them; both branches then still
                // fall through to super.
                if (url.contains("platformapi/startapp")) {
                    startAlipayActivity(url);
                } else if (url.contains("platformapi") && url.contains("startapp")) {
                    startAlipayActivity(url);
                }
                //处理微信启动
                if (url.startsWith("weixin:")) {
                    // weixin: links go to the system; returning true stops the web view from
                    // loading them, and a missing handler's exception is caught and printed.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Every other URL, including the Alipay ones above, gets the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load, so a page with a certificate problem never
                // shows.
                sslErrorHandler.cancel();

            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            IX5WebChromeClient.CustomViewCallback callback;

            @Override
            public boolean onJsConfirm(WebView arg0, String arg1, String arg2, JsResult arg3) {
                return super.onJsConfirm(arg0, arg1, arg2, arg3);
            }

            @Override
            public void onHideCustomView() {
                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }

            }

            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {

                return super.onJsAlert(null, arg1, arg2, arg3);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                try {
                    // Only progress 100 shows the container and hides the placeholder; any lower
                    // value swaps them back. An exception here is logged, not rethrown.
                    if (newProgress == 100) {
                        webview_deal_data.setVisibility(View.VISIBLE);
                        iv_planceholder.setVisibility(View.GONE);
                    } else {
                        iv_planceholder.setVisibility(View.VISIBLE);
                        webview_deal_data.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("TAG", "exce" + e.toString());
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

            }
        });

        //返回键时在网页内后退
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Back is consumed only on key-down when the page has history; otherwise false
                // lets the hosting screen handle the key.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (i == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    }
                }
                return false;
            }

        });

    }

    /**
     * Parses an intent: URI; adding BROWSABLE and clearing the component and selector keeps the
     * parsed intent from naming a specific app component. A parse error or missing handler is
     * printed and dropped.
     */
    private void startAlipayActivity(String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
