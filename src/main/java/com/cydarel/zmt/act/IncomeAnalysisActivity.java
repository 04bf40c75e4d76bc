/*
 * Shows an income screen. init attaches a presenter, sets up the title bar and requests the
 * account. On success, that request saves the total in and out amounts to shared preferences,
 * keeps the account model and then requests the income-source list, which fills a RecyclerView
 * through IncomeAnalysisAdapter. Taps on the detail, analysis and frozen-amount panels open
 * further screens only when the stored isRealName flag is "1" and otherwise show a JumpruleUtil
 * dialog; the cash panel refetches profile detail first. A toggle masks or shows the income
 * figure, and stod parses numeric text with a fallback value.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.progressbar.BGAProgressBar;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AccountModel;
import cn.cyvoto.networkrequest.model.IncomeNewModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;

import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.IncomeAnalysisAdapter;
import com.cydarel.zmt.adapter.IncomeNewFragmentAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IncomeAnalysisActivity extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.tv_income_num)
    TextView tv_income_num;
    @BindView(R.id.tv_income_analysis_tab)
    RelativeLayout tv_income_analysis_tab;
    @BindView(R.id.tv_income_detail_tab)
    TextView tv_income_detail_tab;
    @BindView(R.id.tv_cash_amount)
    TextView tv_cash_amount;
    @BindView(R.id.tv_today_profit)
    TextView tv_today_profit;
    @BindView(R.id.tv_yesterday_profit)
    TextView tv_yesterday_profit;
    @BindView(R.id.tv_frozen_amount)
    TextView tv_frozen_amount;
    @BindView(R.id.pb_speed_of_progress1)
    BGAProgressBar pb_speed_of_progress1;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_income1)
    TextView tv_income1;
    @BindView(R.id.tv_percentage1)
    TextView tv_percentage1;
    @BindView(R.id.rl_shouyilaiyuan1)
    RelativeLayout rl_shouyilaiyuan1;
    @BindView(R.id.pb_speed_of_progress2)
    BGAProgressBar pb_speed_of_progress2;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_income2)
    TextView tv_income2;
    @BindView(R.id.tv_percentage2)
    TextView tv_percentage2;
    @BindView(R.id.rl_shouyilaiyuan2)
    RelativeLayout rl_shouyilaiyuan2;
    @BindView(R.id.pb_speed_of_progress3)
    BGAProgressBar pb_speed_of_progress3;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_income3)
    TextView tv_income3;
    @BindView(R.id.tv_percentage3)
    TextView tv_percentage3;
    @BindView(R.id.rl_shouyilaiyuan3)
    RelativeLayout rl_shouyilaiyuan3;
    @BindView(R.id.pb_speed_of_progress4)
    BGAProgressBar pb_speed_of_progress4;
    @BindView(R.id.tv_name4)
    TextView tv_name4;
    @BindView(R.id.tv_income4)
    TextView tv_income4;
    @BindView(R.id.tv_percentage4)
    TextView tv_percentage4;
    @BindView(R.id.rl_shouyilaiyuan4)
    RelativeLayout rl_shouyilaiyuan4;
    @BindView(R.id.pb_speed_of_progress5)
    BGAProgressBar pb_speed_of_progress5;
    @BindView(R.id.tv_name5)
    TextView tv_name5;
    @BindView(R.id.tv_income5)
    TextView tv_income5;
    @BindView(R.id.tv_percentage5)
    TextView tv_percentage5;
    @BindView(R.id.rl_shouyilaiyuan5)
    RelativeLayout rl_shouyilaiyuan5;
    @BindView(R.id.pb_speed_of_progress6)
    BGAProgressBar pb_speed_of_progress6;
    @BindView(R.id.tv_name6)
    TextView tv_name6;
    @BindView(R.id.tv_income6)
    TextView tv_income6;
    @BindView(R.id.tv_percentage6)
    TextView tv_percentage6;
    @BindView(R.id.rl_shouyilaiyuan6)
    RelativeLayout rl_shouyilaiyuan6;
    @BindView(R.id.pb_speed_of_progress7)
    BGAProgressBar pb_speed_of_progress7;
    @BindView(R.id.tv_name7)
    TextView tv_name7;
    @BindView(R.id.tv_income7)
    TextView tv_income7;
    @BindView(R.id.tv_percentage7)
    TextView tv_percentage7;
    @BindView(R.id.rl_shouyilaiyuan7)
    RelativeLayout rl_shouyilaiyuan7;
    @BindView(R.id.rl_profit)
    RecyclerView rl_profit;
    private String appColor;
    private Intent intent;
    @BindView(R.id.ll_cash)
    RelativeLayout ll_cash;
    @BindView(R.id.rl_frozen_amount)
    RelativeLayout rl_frozen_amount;
    private BaseAllPresenterImpl baseAllPresenter;
    @BindView(R.id.rl_income_hide)
    ImageView rl_income_hide;
    /**
     * True while the income figure is shown as plain text; each tap on rl_income_hide flips it.
     */
    private boolean isPwVisitable = true;
    private String allInAmount = "";
    /**
     * The same list object is handed to IncomeAnalysisAdapter, so the adapter shows exactly what
     * incomeFrom's callback puts here.
     */
    private ArrayList<IncomeNewModel.DataBean> listData = new ArrayList<>();
    private IncomeNewFragmentAdapter mIncomeFromAdapter;
    private IncomeAnalysisAdapter mIncomeNewFragmentAdapter;
    private Double cachedAmount;
    private int cachedCount;
    /**
     * Starts as an empty model so the adapter always gets a non-null object, even if the income
     * callback runs before GetAccount's Success replaces it.
     */
    private AccountModel accountModel = new AccountModel();
    private JumpruleUtil jumpruleUtil;
    private String url;
    private List<String> list;
    private String mBrandId;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_profit;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter must be attached and jumpruleUtil created before the listeners and
        // requests below, because every click branch and callback uses one or both of them.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(this);
        iv_back.setVisibility(View.VISIBLE);
        tvRtTitle.setVisibility(View.GONE);
        tvTitle.setText("收益分析");
        tvRtTitle.setText("排行榜");
        // The view is hidden just above, so this listener runs only if the view is made visible
        // again; it applies the same isRealName check as onAllClick.
        tvRtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored flag must equal "1" exactly; any other stored value is treated as an
                // incomplete profile.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    intent = new Intent(IncomeAnalysisActivity.this, LeaderBoardMainActivity.class);
                    startActivity(intent);
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
            }
        });
        //获取收益
        GetAccount();
    }


    /**
     * 收益来源
     */
    private ArrayList<IncomeNewModel.DataBean> incomeFrom() {
        // The request is sent with an empty parameter map.
        HashMap<String, Object> mHashMap = new HashMap<>();
        baseAllPresenter.incomeFromzm(mHashMap, new BaseViewCallback<IncomeNewModel>() {
            @Override
            public void Success(IncomeNewModel result) {
                Log.d("TAG","result"+result.toString());
                List<IncomeNewModel.DataBean> resquestList = result.getData();
                // If the list already holds rows, the response's rows are appended after them;
                // otherwise the list is cleared and filled with them.
                if (listData != null && listData.size() > 0) {

                    listData.addAll(resquestList);
                } else {
                    listData.clear();
                    listData.addAll(resquestList);
                }
                // Each successful response installs a new layout manager and a new adapter, built
                // from listData and whatever accountModel holds at that moment.
                rl_profit.setLayoutManager(new LinearLayoutManager(IncomeAnalysisActivity.this));
                mIncomeNewFragmentAdapter = new IncomeAnalysisAdapter(IncomeAnalysisActivity.this, listData,accountModel);
                rl_profit.setAdapter(mIncomeNewFragmentAdapter);
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }


        });
        // Returns the same list object that the callback fills; the only caller, GetAccount,
        // ignores the returned value.
        return listData;
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_income_detail_tab, R.id.tv_income_analysis_tab, R.id.ll_cash, R.id.rl_frozen_amount, R.id.rl_income_hide})
    public void onAllClick(View view) {
        // Dispatches by view id. The back, cash and hide branches skip the isRealName check here;
        // the other three branches require it.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_income_detail_tab://收益明细
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(this, IncomeAndExpendActivity.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.tv_income_analysis_tab://收益分析
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    // The report page is opened through JumpruleUtil with this URL and an empty
                    // second argument.
                    url = "addhttp://app.example/" + "earningreport?" + "mainColor=F94746" + "&";
                    jumpruleUtil.Jumprule(url, "");
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.ll_cash://去提现
                // The check runs in getDetail's callback, so it reads the flag stored by that
                // refresh. Unlike the other branches, an incomplete profile opens
                // PersonInfoActivity rather than a dialog.
                getDetail();
                break;
            case R.id.rl_frozen_amount://冻结金额
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(this, FreezeDetailAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.rl_income_hide:// 金额隐藏
                // Example: the first tap, with isPwVisitable true, turns the figure into dots and
                // shows the income_put icon. The next tap restores plain text and the income_open
                // icon.
                if (isPwVisitable) {//输入框的属性是否可见
                    isPwVisitable = false;//让属性变成不可见
                    //将输入的内容变成点
                    tv_income_num.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    rl_income_hide.setImageResource(R.mipmap.income_put);

                } else {
                    isPwVisitable = true;
                    //将输入的内容可见
                    tv_income_num.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    rl_income_hide.setImageResource(R.mipmap.income_open);
                }
                break;
        }
    }

    /**
     * Fetches the profile detail, saves it with SaveDataUtil and broadcasts a refresh event before
     * choosing the next screen.
     */
    private void getDetail() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        baseAllPresenter.GETDETAIL(mHashMap, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel result) {
                super.Success(result);
                SaveDataUtil.SaveDetail(result);
                // Event code 1006 carries the text "RefreshPersonal", so other subscribers can
                // reload the personal data just saved.
                EventBusUtils.post(new EventMessage<>(1006, "RefreshPersonal"));
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(IncomeAnalysisActivity.this, IncomeWithdrawAct.class));//可提现金
                } else {
                    startActivity(new Intent(IncomeAnalysisActivity.this, PersonInfoActivity.class));
                }
            }
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        msg.getData().equals("loginSuccess");
    }

    /**
     * 个人信息
     */
    private void GetAccount() {
        // incomeFrom is called only from this Success branch, so the income list is requested only
        // after the account request succeeds.
        baseAllPresenter.mGetAccount(new BaseViewCallback<AccountModel>() {
            @Override
            public void Success(AccountModel result) {
                incomeFrom();
                //保存收支总额
                BaseApp.mSpUtils.putString("inAmount", result.getData().getAllInAmount());
                BaseApp.mSpUtils.putString("outAmount", result.getData().getAllOutAmount());
                // The field is assigned after incomeFrom is issued, so the adapter built in the
                // income callback receives whichever model the field holds when that callback
                // runs.
                accountModel=result;
            }
        });
    }

    /**
     * Uses 0.0 as the fallback; for example, stod(null) and stod("") both return 0.0.
     */
    public static double stod(String doubleStr) {
        return stod(doubleStr, 0.0);
    }

    public static double stod(String doubleStr, double defaultVal) {
        // Null or empty text returns the fallback without any attempt to parse it.
        if (doubleStr == null || doubleStr.equalsIgnoreCase("")) {
            return defaultVal;
        }

        // Example: "12.50" parses to 12.5. "abc" throws NumberFormatException, which is caught and
        // its stack trace printed, and then the fallback is returned.
        try {
            return Double.parseDouble(doubleStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return defaultVal;
    }

}
