/*
 * Shows one agent's detail screen: the profile, a brand list, team statistics and an embedded web
 * chart. init reads agencyId and mBrandId from the launching Intent. Only when a stored tokenId
 * exists does it fire three presenter requests and build the web view, and each request's Success
 * callback writes straight into the bound views. The amount request runs again with type "0" or
 * "1" when the day or month button is clicked. The web view is created in code, added to the
 * webview_deal_data container, and removed and destroyed in onDestroy.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.MyDetailModel;
import cn.cyvoto.networkrequest.model.StatisticAmountModel;
import cn.cyvoto.networkrequest.model.StatisticNumberpeopleModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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
import com.cydarel.zmt.adapter.BrandListAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.myinerface.StaWebActInterface;
import com.cydarel.zmt.mymodel.HTMLJavaS;
import com.cydarel.zmt.view.X5WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 代理详情
public class AgencyDetailsAct extends BaseActivity implements StaWebActInterface {

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    /**
     * Placeholder image that stands in for the web container until the page reports 100% progress.
     */
    @BindView(R.id.iv_planceholder)
    ImageView iv_planceholder;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.iv_agency_details_head)
    ImageView ivAgencyDetailsHead;
    @BindView(R.id.tv_agency_name)
    TextView tvAgencyName;
    @BindView(R.id.iv_agency_details_approve_status)
    ImageView ivAgencyDetailsApproveStatus;
    @BindView(R.id.iv_agency_details_tel)
    ImageView ivAgencyDetailsTel;
    @BindView(R.id.tv_agency_register_date)
    TextView tvAgencyRegisterDate;
    @BindView(R.id.recycler_agency_list)
    RecyclerView recyclerAgencyList;
    @BindView(R.id.tv_current_day_data)
    RadioButton tvCurrentDayData;
    @BindView(R.id.tv_week_data)
    RadioButton tvWeekData;
    @BindView(R.id.tv_current_month_data)
    RadioButton tvCurrentMonthData;
    @BindView(R.id.tv_one_month_data)
    RadioButton tvOneMonthData;
    @BindView(R.id.tv_three_month_data)
    RadioButton tvThreeMonthData;
    @BindView(R.id.tv_wihchtype_data)
    TextView tvWihchtypeData;
    @BindView(R.id.rl_team_total)
    RelativeLayout rlTeamTotal;
    @BindView(R.id.tv_total_deal_price)
    TextView tvTotalDealPrice;
    @BindView(R.id.tv_direct_add_total_people)
    TextView tvDirectAddTotalPeople;
    @BindView(R.id.tv_no_direct_add_total_people)
    TextView tvNoDirectAddTotalPeople;
    @BindView(R.id.rl_direct_down)
    RelativeLayout rlDirectDown;
    @BindView(R.id.tv_deal_price)
    TextView tvDealPrice;
    @BindView(R.id.tv_direct_deal_total)
    TextView tvDirectDealTotal;
    @BindView(R.id.tv_direct_agency_total_down)
    TextView tvDirectAgencyTotalDown;
    @BindView(R.id.tv_direct_add_down)
    TextView tvDirectAddDown;
    @BindView(R.id.rl_no_direct_down)
    RelativeLayout rlNoDirectDown;
    @BindView(R.id.tv_no_direct_deal_price)
    TextView tvNoDirectDealPrice;
    @BindView(R.id.tv_no_direct_deal_total)
    TextView tvNoDirectDealTotal;
    @BindView(R.id.tv_no_direct_agency_total_down)
    TextView tvNoDirectAgencyTotalDown;
    @BindView(R.id.tv_no_direct_add_user_num)
    TextView tvNoDirectAddUserNum;
    @BindView(R.id.rl_near_week)
    RelativeLayout rlNearWeek;
    /**
     * Starts empty; loadView adds the web view to it at runtime and onDestroy removes it again.
     */
    @BindView(R.id.webview_deal_data)
    FrameLayout webview_deal_data;
    @BindView(R.id.ll_ll)
    LinearLayout llLl;

    private String et_keyword = "";//搜索关键字
    /**
     * Type codes sent as "type" to the amount statistic request: "0" for the current day and "1"
     * for the current month.
     */
    private String cruuentDay = "0";
    private String cruuentMonth = "1";
    /**
     * Brand entries from the latest detail response, handed to the adapter as its data.
     */
    private List<MyDetailModel.DataEntity.BrandListEntity> brandList;
    private BrandListAdapter brandListAdapter;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Both ids come from Intent extras and are null if the caller left them out; they are sent as
     * they are in every request and in the chart URL.
     */
    private String agencyId;
    /**
     * Set by the detail response; it picks the tel icon colour and is checked again before
     * dialing.
     */
    private String servicePhone;
    private String mBrandId;
    private X5WebView mWebView;
    /**
     * Read only in shouldOverrideUrlLoading; while it is null, the cardbk reload branch is
     * skipped.
     */
    private String mNewUrl;
    private String mHomeUrl="";

    /**
     * Built with this activity in init and exposed to page scripts by loadView.
     */
    private HTMLJavaS mHTMLJavaS;
    /**
     * Chart page; init appends the query, e.g. agentchart.html?tokenId=T&agentId=A&brandId=B.
     */
    private  String LINE_URL = API.API_BAIC_NOS_URL+ "page/teamprofit/agentchart.html";


    //TODO:初始化数据
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("代理详情");
        tvRtTitle.setVisibility(View.GONE);
        //P层进行网络请求
        baseAllPresenter = new BaseAllPresenterImpl();
        // Attached before the requests below, which all go through this presenter.
        baseAllPresenter.attachView(this);
        //实例化标签
        mHTMLJavaS = new HTMLJavaS(this);
        //接受传过来的agentId
        Intent intent = getIntent();
        // Read once here; getDetail, both statistic requests and the chart URL all use these
        // values.
        agencyId = intent.getStringExtra("agencyId");
        mBrandId = intent.getStringExtra("mBrandId");
        //判断是否登录，接口接取是否存在该用户
        String storageToken = MainApplication.mSpUtils.getString("tokenId");
        // Without a stored token nothing is requested and no web view is created, so the screen
        // keeps its layout defaults and onDestroy finds mWebView null.
        if(!TextUtils.isEmpty(storageToken)){
            getDetail();
            getStatisticNumPeople();
            // The first amount statistics shown are for the current day.
            getStatisticAmount(cruuentDay);
            // The values are joined without URL encoding, so a null id shows up in the query as
            // the text "null".
            loadView(LINE_URL+"?tokenId="+storageToken+
                    "&agentId="+agencyId+
                    "&brandId="+mBrandId);
        }


    }



//    TODO:展示数据
    private void getDetail() {
        // Only agentId is sent; the brand id is not part of the detail request.
        Map<String, Object> agencyMap = new HashMap<>();
        agencyMap.put("agentId", agencyId);
        // Only a Success callback is given, so nothing in this class reacts to a failed request.
        baseAllPresenter.GETDETAIL(agencyMap, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel model) {
                // Every field is read from getData() without a null check, so the response must
                // carry a data object.
                String agentImg = model.getData().getAgentImg();
                String realName = model.getData().getRealName();
                String isRealName = model.getData().getIsRealName();
                String gmtCreate = model.getData().getGmtCreate();
                //服务商电话
                servicePhone = model.getData().getServicePhone();
                // Coloured icon when a number exists, grey otherwise; the click handler applies
                // the same emptiness check.
                if (!StringUtils.isEmpityStr(servicePhone)) {
                    ivAgencyDetailsTel.setImageResource(R.mipmap.agency_details_tel);
                } else {
                    ivAgencyDetailsTel.setImageResource(R.mipmap.agency_details_tel_gray);
                }
                //头像
                RequestOptions options = new RequestOptions();
                // Circular crop and a placeholder avatar, with both memory and disk caching turned
                // off, so the avatar is fetched again each time the screen opens.
                options.circleCrop();
                options.skipMemoryCache(true);
                options.placeholder(R.mipmap.yk_touxiang);
                options.diskCacheStrategy(DiskCacheStrategy.NONE);
                GlideUtil.GlideUtils(AgencyDetailsAct.this, agentImg, ivAgencyDetailsHead,options);
                //名字
                tvAgencyName.setText(realName);
                //是否认证,0为未实名
                if ("0".equals(isRealName)) {
                    ivAgencyDetailsApproveStatus.setImageResource(R.mipmap.agency_details_no_approve);
                } else {
                    ivAgencyDetailsApproveStatus.setImageResource(R.mipmap.agency_details_approve);
                }
                //注册日期
                if (!StringUtils.isEmpityStr(gmtCreate) && gmtCreate.indexOf(" ") != -1) {
                    tvAgencyRegisterDate.setText("注册日期 : " + gmtCreate.split(" ")[0]);
                } else {
                    tvAgencyRegisterDate.setText(gmtCreate);
                }
                //拿返回最新的数据给适配器
                brandList = model.getData().getBrandList();
                // Called on every detail response, and each call builds a fresh adapter.
                brandAdapter(brandList);
            }
        });

    }

    //    TODO:适配器设置
    private void brandAdapter(List<MyDetailModel.DataEntity.BrandListEntity> brandList) {
        //添加分割线setdrawable
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divide_blue_agency));
        // addItemDecoration adds to any decorations already present rather than replacing them.
        recyclerAgencyList.addItemDecoration(divider);
        //设置一个线性器
        recyclerAgencyList.setLayoutManager(new LinearLayoutManager(this));
        //获取数据
        brandListAdapter = new BrandListAdapter(R.layout.yk_brand_list_item);
        recyclerAgencyList.setAdapter(brandListAdapter);
        brandListAdapter.setNewData(brandList);

    }

    private void getStatisticNumPeople() {
        // No period is sent, so these figures are totals for the agent and brand.
        Map<String, Object> numberPeopleMap = new HashMap<>();
        numberPeopleMap.put("agentId", agencyId);
        numberPeopleMap.put("brandId", mBrandId);
        baseAllPresenter.getStatisticNumberofpeople(numberPeopleMap, new BaseViewCallback<StatisticNumberpeopleModel>() {
            @Override
            public void Success(StatisticNumberpeopleModel model) {
                String allAmount = model.data.allAmount;//总金额
                String directAllNum = model.data.directAllNum;//直属代理商
                String indirectAllNum = model.data.indirectAllNum;//非直属代理商

                // An empty total shows "0.00", and anything else goes through keepPotTwo; the two
                // counts are shown exactly as received.
                tvTotalDealPrice.setText(StringUtils.isEmpityStr(allAmount) ? "0.00" : StringUtils.keepPotTwo(allAmount));
                tvDirectAddTotalPeople.setText(directAllNum);
                tvNoDirectAddTotalPeople.setText(indirectAllNum);
            }
        });
    }

    /**
     * type selects the period; this class only ever sends "0" or "1".
     */
    private void getStatisticAmount(String type) {
        Map<String, Object> amountMap = new HashMap<>();
        amountMap.put("agentId", agencyId);
        amountMap.put("type", type);
        amountMap.put("brandId", mBrandId);
        baseAllPresenter.getStatisticAmount(amountMap, new BaseViewCallback<StatisticAmountModel>() {
            @Override
           public void Success(StatisticAmountModel model) {
                String allAmount = model.data.allAmount;
                String directAmount = model.data.directAmount;//直属累计
                String newDirectAgentNum= model.data.newDirectAgentNum;//直属新增
                String newDirectUserNum= model.data.newDirectUserNum;//直属用户新增
                String indirectAmount = model.data.indirectAmount;
                String newIndirectAgentNum= model.data.newIndirectAgentNum;//非直属新增
                String newIndirectUserNum= model.data.newIndirectUserNum;//非直属用户新增

                // Amounts go through keepPotTwo and counts are shown as received; each new
                // response overwrites all six views.
                tvDirectDealTotal.setText(StringUtils.keepPotTwo(directAmount));
                tvDirectAgencyTotalDown.setText(newDirectAgentNum );
                tvDirectAddDown.setText(newDirectUserNum);
                tvNoDirectDealTotal.setText(StringUtils.keepPotTwo(indirectAmount));
                tvNoDirectAgencyTotalDown.setText(newIndirectAgentNum);
                tvNoDirectAddUserNum.setText(newIndirectUserNum);
            }
        });
    }

    //    TODO:点击效果
    @OnClick({R.id.iv_back, R.id.iv_agency_details_tel,
            R.id.tv_current_day_data, R.id.tv_current_month_data})
    @Override
    public void onAllClick(View v) {
        // @OnClick wires only four ids, so the week, one-month and three-month buttons have no
        // handler here.
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            // When no number has loaded yet, a tap does nothing.
            case R.id.iv_agency_details_tel:
                if (!StringUtils.isEmpityStr(servicePhone)) {
                    //拿到了电话，打电话
                    callPhone(servicePhone);
                }
                break;
            // Each tap fires a new request; all responses write the same views, so the last one to
            // arrive is what is shown.
            case R.id.tv_current_day_data:
                getStatisticAmount(cruuentDay);
                break;
            case R.id.tv_current_month_data:
                getStatisticAmount(cruuentMonth);
                break;
        }
    }

    private void callPhone(String servicePhone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Uri uri = Uri.parse("tel:" + servicePhone);
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(it);
    }

    //    H5 js 交互
    private void loadView(String loginUrl) {
        // Built in code and sized to fill the container; onDestroy uses mWebView to detach and
        // destroy it.
        mWebView = new X5WebView(this, null);
        webview_deal_data.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        //禁用app缓存
        mWebView.getSettings().setAppCacheEnabled(false);
        //支持js
        mWebView.getSettings().setJavaScriptEnabled(true);
        //允许js自动打开窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //设置不使用缓存，只从网络获取数据
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置启用或禁用 DOM 存储 API。
        mWebView.getSettings().setDomStorageEnabled(true);
        //自适应屏幕
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with SINGLE_COLUMN, this lays the page out to fit the screen width.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        //修改ua
        String userAgent = mWebView.getSettings().getUserAgentString();
        // Appends "Android" straight onto the existing user agent with no separator, so pages can
        // test for it.
        mWebView.getSettings().setUserAgentString(userAgent + "Android");

        //支持js
        mWebView.getSettings().setJavaScriptEnabled(true);
        //加载url
        mWebView.loadUrl(loginUrl);
        //注入js接口
        mWebView.addJavascriptInterface(mHTMLJavaS, "app");
        //设置首页
        if (loginUrl == null) {
            mWebView.loadUrl(mHomeUrl);
        } else {
            mWebView.loadUrl(loginUrl.toString());
        }
        //刷新cookie
        CookieSyncManager.createInstance(this);
        // createInstance must run before getInstance; sync then writes the current cookies to
        // storage.
        CookieSyncManager.getInstance().sync();
        //设置WebViewClient类
        mWebView.setWebViewClient(new WebViewClient() {
            //当有新的url的时候会执行这个方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // For a URL containing "?cardbk=1", mNewUrl is loaded instead, after replace turns
                // every "https" substring in it into "http".
                if (url.contains("?cardbk=1") && mNewUrl != null) {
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
                // Both tests hand the URL to startAlipayActivity; the second also matches URLs
                // where the two words are apart. Neither returns, so control still reaches the
                // weixin check below.
                if (url.contains("platformapi/startapp")) {
                    startAlipayActivity(url);
                } else if (url.contains("platformapi") && url.contains("startapp")) {
                    startAlipayActivity(url);
                }
                // Every URL not starting with "weixin:" gets default handling, while "weixin:"
                // URLs go to the system as ACTION_VIEW and return true, so the web view does not
                // load them even if the launch fails.
                if (!url.startsWith("weixin:")) {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On any SSL error, the load is cancelled rather than continued.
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
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                return super.onJsAlert(null, url, message, result);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //加载完成以后，显示数据
                if (newProgress == 100) {
                    webview_deal_data.setVisibility(View.VISIBLE);
                    iv_planceholder.setVisibility(View.GONE);
                } else {
                    iv_planceholder.setVisibility(View.VISIBLE);
                    webview_deal_data.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back presses go to the web view's history first; at the first page it returns
                // false and the activity handles back.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mWebView.canGoBack()) {
                            mWebView.goBack();  //返回上一页面
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private void startAlipayActivity(String url) {
        Intent intent = null;
        try {
            // URI_INTENT_SCHEME parses an intent-style URI into an Intent. The BROWSABLE category
            // and the cleared component limit it to activities that accept browser links, not a
            // component named in the URI. Any parse or launch error is caught and printed.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from StaWebActInterface; the body is empty, so calls into it have no effect here.
     */
    @Override
    public void StaWebAct(String content) {

    }

    @Override
    protected void onDestroy() {
        // The view is removed from its parent before it is destroyed; the null check covers the
        // case where no token meant no web view was built.
        if (mWebView != null) {
            webview_deal_data.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public int getContentViewResId() {
        // Layout whose view ids all the @BindView fields above refer to.
        return R.layout.yk_operation_agency_details;
    }
}
