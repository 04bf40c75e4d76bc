/*
 * Shows the user's income screen: a balance header filled from an account request and a web page
 * per brand, embedded in a X5WebView. init asks the presenter for the brand list and the account;
 * the first brand returned becomes the default, and its revenue page is loaded. The brand dialog,
 * a login event and each web page load all go through loadView, which rebuilds the web view.
 * mBrandId, tokenId and url are shared state, combined into the query string of every page URL.
 * Withdraw, detail and frozen-amount taps open other screens, or the completion dialog when the
 * user is not real-name verified.
 */
package com.cydarel.zmt.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.AccountModel;
import cn.cyvoto.networkrequest.model.BrandsListModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.cydarel.zmt.act.FreezeDetailAct;
import com.cydarel.zmt.act.IncomeBreakdownAct;
import com.cydarel.zmt.act.IncomeWithdrawAct;
import com.cydarel.zmt.act.LineChartWebViewAct;
import com.cydarel.zmt.act.PersonInfoActivity;
import com.cydarel.zmt.adapter.CommonBrandAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.myinerface.StaWebActInterface;
import com.cydarel.zmt.mymodel.HTMLJavaS;
import com.cydarel.zmt.mymodel.SelectBrandModel;
import com.cydarel.zmt.view.X5WebView;
import com.cydarel.zmt.ykutils.CalcUtils;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：收益
 */

public class IncomeFragment extends BaseFragment implements StaWebActInterface {
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_income_hide)
    TextView tvIncomeHide;
    @BindView(R.id.rl_income_hide)
    ImageView rlIncomeHide;
    @BindView(R.id.rl_frozen_amount)
    RelativeLayout rlFrozenAmount;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.fl_x5_webView)
    FrameLayout flX5WebView;
    @BindView(R.id.tv_switch_branch)
    TextView tv_switch_branch;
    @BindView(R.id.tv_frozen_amount)
    TextView tvFrozenAmount;
    @BindView(R.id.tv_withdraw_je)
    TextView tvWithdrawJe;
    /**
     * Adapter for the brand dialog, recreated each time the dialog builds its view.
     */
    private CommonBrandAdapter mSetDataView;
    /**
     * Null until the brand list request succeeds; the dialog and its item clicks read this same
     * list.
     */
    List<SelectBrandModel> mListData;
    BaseAllPresenterImpl allPresenter;
    /**
     * Brand id of the page currently shown, kept as text because it is concatenated into URLs.
     */
    String mBrandId;
    String tokenId;
    String url;
    /**
     * True while the total income is shown in plain text; the first tap on the eye icon masks it.
     */
    private boolean isPwVisitable = true;
    private HTMLJavaS mHTMLJavaS;
    private X5WebView mWebView;
    /**
     * Loaded by loadView only when it is given a null URL.
     */
    private String mHomeUrl = "";
    private String mNewUrl;
    private JumpruleUtil jumpruleUtil;
    private BaseAllPresenterImpl baseAllPresenter;


    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_share;
    }

    /**
     * Views are bound before this runs, so titles and the status bar are set first; the presenter
     * must be attached before GetBrandData and GetAccount use it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("收益");
        tvRtTitle.setText("收益明细");
        tvRtTitle.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.INVISIBLE);
        StautsBar(viTitle);
        mHTMLJavaS = new HTMLJavaS(IncomeFragment.this);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        GetBrandData();
        GetAccount();
        tokenId = BaseApp.mSpUtils.getString("tokenId");
        url = API.API_BAIC_NOS_URL;
        jumpruleUtil = new JumpruleUtil(getActivity());
    }

    /**
     * Converts each returned brand into a SelectBrandModel with its selection flag cleared, so the
     * dialog starts with nothing marked.
     */
    private void GetBrandData() {
        baseAllPresenter.mGetStatisticsBrandsList(new BaseViewCallback<BrandsListModel>() {
            @Override
            public void Success(BrandsListModel value) {
                List<BrandsListModel.DataBean> mModel = value.getData();
                mListData = new ArrayList<>();
                for (int i = 0; i < mModel.size(); i++) {
                    SelectBrandModel selectBrandModel = new SelectBrandModel();
                    selectBrandModel.setBrandId(mModel.get(i).getBrandId());
                    selectBrandModel.setBrandName(mModel.get(i).getBrandName());
                    selectBrandModel.setMselect(false);
                    mListData.add(selectBrandModel);
                }
                // An empty brand list leaves mBrandId, the switch label and the web view
                // untouched; otherwise the first brand becomes the default page, e.g. brand 7
                // gives revenue.html?tokenId=T&brandId=7.
                if (mListData.size() > 0) {
                    mBrandId = mListData.get(0).getBrandId() + "";
                    tv_switch_branch.setText(mListData.get(0).getBrandName() + " >");
                    loadView(url + "model/zxt/revenue.html?tokenId=" + tokenId + "&brandId=" + mListData.get(0).getBrandId());
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }

    /**
     * A single handler for all five click targets, dispatched on the view id.
     */
    @OnClick({R.id.ll_withdraw, R.id.rl_income_hide, R.id.rl_frozen_amount, R.id.tv_rt_title, R.id.tv_switch_branch})
    @Override
    public void onAllClick(View viw) {
        switch (viw.getId()) {
            case R.id.ll_withdraw:
                getDetail();
                break;

//            切换品牌
            case R.id.tv_switch_branch:
                showBranchdialog();
                break;

            case R.id.tv_rt_title:
                // The "isRealName" preference must equal "1" to open the breakdown; any other
                // value shows the completion dialog instead.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getContext(), IncomeBreakdownAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.rl_income_hide:
//                显示隐藏
                if (isPwVisitable) {
                    // Switching the transformation method masks or reveals the text without
                    // changing it, and the icon is swapped to match the new state.
                    isPwVisitable = false;
                    tvIncomeHide.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    rlIncomeHide.setImageResource(R.mipmap.shouyi_yincang);
                } else {
                    isPwVisitable = true;
                    tvIncomeHide.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    rlIncomeHide.setImageResource(R.mipmap.shouyi_zhanshi);
                }
                break;
            case R.id.rl_frozen_amount:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getContext(), FreezeDetailAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
        }
    }

    /**
     * Builds a full-width dialog anchored to the bottom, dismissible by touching outside, by back,
     * or by tapping the tv_dialog_bg view.
     */
    private void showBranchdialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.up_select_brand_fg)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((IDialog iDialog, View mryView, int layoutRes) -> {
                    TextView tvDialogBg = (TextView) mryView.findViewById(R.id.tv_dialog_bg);
                    RecyclerView payMentList = (RecyclerView) mryView.findViewById(R.id.pay_ment_list);
                    payMentList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // A zero change duration stops the row animation when an item changes.
                    payMentList.getItemAnimator().setChangeDuration(0);
                    mSetDataView = new CommonBrandAdapter(R.layout.select_brand_fg_itme, mListData);
                    // The empty view appears when mListData holds no brands.
                    mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) payMentList.getParent());
                    payMentList.setAdapter(mSetDataView);
                    tvDialogBg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iDialog.dismiss();
                        }
                    });
                    mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped position indexes mListData directly, so the adapter must
                            // show that list unfiltered and in order.
                            mBrandId = mListData.get(position).getBrandId() + "";
                            tv_switch_branch.setText(mListData.get(position).getBrandName() + " >");
                            iDialog.dismiss();
                            loadView(url + "model/zxt/revenue.html?tokenId=" + tokenId + "&brandId=" + mListData.get(position).getBrandId());
                        }
                    });
                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 获取个人信息
     */
    private void getDetail() {
        // The request is sent with no parameters; only the success path is handled here.
        Map<String, Object> params = new HashMap<>();
        baseAllPresenter.GETDETAIL(params, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel result) {
                super.Success(result);
                SaveDataUtil.SaveDetail(result);
                // Event 1006 asks other listeners to refresh personal data; verification status is
                // read only after SaveDetail has stored the new detail.
                EventBusUtils.post(new EventMessage<>(1006, "RefreshPersonal"));
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getContext(), IncomeWithdrawAct.class));
                } else {
                    startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                }
            }
        });
    }

    /**
     * Refreshes only the account figures, not the web page, and clears the inherited
     * mHasLoadedOnce flag after each refresh.
     */
    @Override
    protected void lazyLoad() {
        LogUtils.LogE("收益");
        GetAccount();
        mHasLoadedOnce = false;
    }

    /**
     * Only an event whose data equals "loginSuccess" reloads the page, with the new token; if no
     * brand has been picked yet, mBrandId is null and the URL carries the text "null".
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event.getData().equals("loginSuccess")) {
            tokenId = BaseApp.mSpUtils.getString("tokenId");
            url = API.API_BAIC_NOS_URL;
            loadView(url + "model/zxt/revenue.html?tokenId=" + tokenId + "&brandId=" + mBrandId);
        }
    }

    /**
     * Each call replaces the whole web view, so no history, scripts or settings carry over between
     * brands or logins.
     */
    @SuppressLint("JavascriptInterface")
    final void loadView(String url) {
        // The old view is detached from the container before destroy so the frame never holds a
        // destroyed view.
        if (mWebView != null) {
            flX5WebView.removeView(mWebView);
            mWebView.destroy();
        }
        mWebView = new X5WebView(getActivity(), null);
        flX5WebView.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Both the app cache and the normal cache are turned off, so every load fetches the
        // revenue figures from the network.
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        String agent = mWebView.getSettings().getUserAgentString();
        // Appends "Android" directly to the default agent string, with no separating space.
        mWebView.getSettings().setUserAgentString(agent + "Android");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        // Gives the page's scripts the HTMLJavaS object, built with this fragment, under the name
        // "app".
        mWebView.addJavascriptInterface(mHTMLJavaS, "app");
        if (url == null) {
            mWebView.loadUrl(mHomeUrl);
        } else {
            mWebView.loadUrl(url.toString());
        }

        // 不记录查询参数（含 tokenId）
        Log.d("TAG", "url" + String.valueOf(url).split("\\?")[0]);
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();
        // The client decides which navigations leave the web view for other apps.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("?cardbk=1") && mNewUrl != null) {
                    if (mNewUrl.contains("https")) {
                        mNewUrl = mNewUrl.replace("https", "http");
                    }
                    try {
                        mWebView.loadUrl(mNewUrl);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        exception.getMessage().toString();
                    }
                }
                // Both branches hand the URL to startAlipayActivity; the second also matches URLs
                // where "platformapi" and "startapp" are not adjacent, e.g.
                // platformapi/x/startapp.
                if (url.contains("platformapi/startapp")) {
                    startAlipayActivity(url);
                } else if (url.contains("platformapi") && url.contains("startapp")) {
                    startAlipayActivity(url);
                }
                //处理"weixin://wap/pay?"这样的scheme，使用微信等支付
                if (url.startsWith("weixin:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception excep) {
                        excep.printStackTrace();
                    }
                    return true;
                }
                // Every other URL falls back to the default handling of the X5 client.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//拒绝无效证书
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            IX5WebChromeClient.CustomViewCallback callback;

            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {

                return super.onJsAlert(null, arg1, arg2, arg3);
            }

            @Override
            public boolean onJsConfirm(WebView arg0, String arg1, String arg2, JsResult arg3) {
                return super.onJsConfirm(arg0, arg1, arg2, arg3);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {

            }

            // At 100 the bar is hidden with GONE; below 100 only an INVISIBLE bar is made visible
            // again, and its progress value is updated.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    if (myProgressBar != null) {
                        myProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (View.INVISIBLE == myProgressBar.getVisibility()) {
                        if (myProgressBar != null) {
                            myProgressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    myProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            // Notifies the stored callback at most once, then clears it.
            @Override
            public void onHideCustomView() {

                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }
            }

        });

            /*设置返回按键监听*/
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Back steps through the page's history while there is any; returning false
                // otherwise lets the key reach the activity.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Parses the URL as an intent: URI, so the target is taken from the URL's own intent syntax;
     * parse errors and missing activities are caught and only printed.
     */
    private void startAlipayActivity(String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector, with the browsable category added, leaves the
            // intent to be matched by its action, data and categories alone.
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a sub-page in a separate screen with the same token and brand as the current page;
     * e.g. url2 "a.html" gives url + "a.html?tokenId=T&brandId=B".
     */
    @Override
    public void StaWebAct(String url2) {
        String Turl = url + url2 + "?tokenId=" + tokenId + "&brandId=" + mBrandId;
        Intent intent = new Intent(getActivity(), LineChartWebViewAct.class);
        intent.putExtra("url", Turl);
        startActivity(intent);
    }

    /**
     * Only the success path is handled; the three amounts are parsed with stod, so a missing or
     * malformed value counts as zero.
     */
    private void GetAccount() {
        baseAllPresenter.mGetAccount(new BaseViewCallback<AccountModel>() {
            @Override
            public void Success(AccountModel value) {
//                冻结金额
                String freezeAmount = value.getData().getFreezeAmount();
//                可用余额
                String balance = value.getData().getBalance();
//               总收益
                String allInAmount = value.getData().getAllInAmount();
                String handFreezeAmoun = value.getData().getHandFreezeAmoun();
                double freezeAmountD = stod(freezeAmount);
                double balanceD = stod(balance);
                double handFreezeAmounD = stod(handFreezeAmoun);
                // E.g. freeze "20" and hand freeze "5" give 25.0, shown after keepPotTwo as the
                // frozen amount.
                double add1 = CalcUtils.add(freezeAmountD, handFreezeAmounD);


                //冻结金额: freeze_amount+手动冻结金额
                String freez = String.valueOf(add1);
//                可提现金额:balance-（freeze_amount+hand_freeze_amount）
                double sub = CalcUtils.sub(balanceD, add1);
                // A negative result is clamped to zero: balance 10 with 15 frozen gives -5,
                // displayed as 0.0; balance 100 with 25 frozen gives 75.0.
                String balanceM = String.valueOf(sub < 0 ? 0.0 : sub);
                tvIncomeHide.setText(allInAmount);
                tvFrozenAmount.setText(StringUtils.keepPotTwo(freez));
                tvWithdrawJe.setText(StringUtils.keepPotTwo(balanceM));
            }
        });

    }

    public static double stod(String props) {
        return stod(props, 0d);
    }

    /**
     * Returns defVal for null, for an empty string (compared ignoring case) and for text
     * Double.parseDouble rejects, e.g. "abc"; otherwise the parsed value.
     */
    public static double stod(String props, double defVal) {
        if (props == null || props.equalsIgnoreCase("")) {
            return defVal;
        }
        try {
            return Double.parseDouble(props);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return defVal;
        }
    }

}
