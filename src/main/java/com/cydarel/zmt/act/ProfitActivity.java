/*
 * Income overview screen. init wires the title bar and the leaderboard link, then starts two
 * requests: one for the estimated income and one for the account. The account response stores the
 * in and out totals in shared preferences, keeps the AccountModel and starts the income-source
 * request. That response fills listData, binds the seven source rows to positions 0 to 6 of the
 * list and rebuilds the RecyclerView adapter from listData, accountModel and the estimate. Most
 * navigation requires the stored "isRealName" flag to be "1" and otherwise shows a dialog;
 * withdrawal instead refreshes the profile first.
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
import cn.cyvoto.networkrequest.model.AccounData;
import cn.cyvoto.networkrequest.model.AccountModel;
import cn.cyvoto.networkrequest.model.IncomeFromModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;

import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.IncomeNewFragmentAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProfitActivity extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;


    @BindView(R.id.ll_cash)
    RelativeLayout ll_cash;
    @BindView(R.id.tv_cash_amount)
    TextView tv_cash_amount;


    @BindView(R.id.rl_frozen_amount)
    RelativeLayout rl_frozen_amount;
    @BindView(R.id.tv_frozen_amount)
    TextView tv_frozen_amount;


    @BindView(R.id.rl_income_hide)
    ImageView rl_income_hide;
    @BindView(R.id.tv_income_num)
    TextView tv_income_num;

    @BindView(R.id.tv_today_profit)
    TextView tv_today_profit;
    @BindView(R.id.tv_yesterday_profit)
    TextView tv_yesterday_profit;
    @BindView(R.id.tv_income_analysis_tab)
    RelativeLayout tv_income_analysis_tab;
    @BindView(R.id.tv_income_detail_tab)
    TextView tv_income_detail_tab;

    @BindView(R.id.pb_speed_of_progress1)
    BGAProgressBar pb_speed_of_progress1;
    @BindView(R.id.pb_speed_of_progress2)
    BGAProgressBar pb_speed_of_progress2;
    @BindView(R.id.pb_speed_of_progress3)
    BGAProgressBar pb_speed_of_progress3;
    @BindView(R.id.pb_speed_of_progress4)
    BGAProgressBar pb_speed_of_progress4;

    @BindView(R.id.pb_speed_of_progress5)
    BGAProgressBar pb_speed_of_progress5;
    @BindView(R.id.pb_speed_of_progress6)
    BGAProgressBar pb_speed_of_progress6;
    @BindView(R.id.pb_speed_of_progress7)
    BGAProgressBar pb_speed_of_progress7;

    @BindView(R.id.tv_income1)
    TextView tv_income1;
    @BindView(R.id.tv_percentage1)
    TextView tv_percentage1;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_income2)
    TextView tv_income2;
    @BindView(R.id.tv_percentage2)
    TextView tv_percentage2;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_income3)
    TextView tv_income3;
    @BindView(R.id.tv_percentage3)
    TextView tv_percentage3;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_income4)
    TextView tv_income4;
    @BindView(R.id.tv_percentage4)
    TextView tv_percentage4;
    @BindView(R.id.tv_name4)
    TextView tv_name4;

    @BindView(R.id.tv_income5)
    TextView tv_income5;
    @BindView(R.id.tv_percentage5)
    TextView tv_percentage5;
    @BindView(R.id.tv_name5)
    TextView tv_name5;
    @BindView(R.id.tv_income6)
    TextView tv_income6;
    @BindView(R.id.tv_percentage6)
    TextView tv_percentage6;
    @BindView(R.id.tv_name6)
    TextView tv_name6;
    @BindView(R.id.tv_income7)
    TextView tv_income7;
    @BindView(R.id.tv_percentage7)
    TextView tv_percentage7;
    @BindView(R.id.tv_name7)
    TextView tv_name7;

    @BindView(R.id.rl_shouyilaiyuan1)
    RelativeLayout rl_shouyilaiyuan1;
    @BindView(R.id.rl_shouyilaiyuan2)
    RelativeLayout rl_shouyilaiyuan2;
    @BindView(R.id.rl_shouyilaiyuan3)
    RelativeLayout rl_shouyilaiyuan3;
    @BindView(R.id.rl_shouyilaiyuan4)
    RelativeLayout rl_shouyilaiyuan4;
    @BindView(R.id.rl_shouyilaiyuan5)
    RelativeLayout rl_shouyilaiyuan5;
    @BindView(R.id.rl_shouyilaiyuan6)
    RelativeLayout rl_shouyilaiyuan6;
    @BindView(R.id.rl_shouyilaiyuan7)
    RelativeLayout rl_shouyilaiyuan7;

    @BindView(R.id.rl_profit)
    RecyclerView rl_profit;


    /**
     * true means the income amount is shown as plain text; each tap on rl_income_hide flips it.
     */
    private boolean isPwVisitable = true;
    /**
     * Starts as an empty model, so an adapter built before the account response still receives a
     * non-null object; GetAccount replaces it with the response.
     */
    private AccountModel accountModel = new AccountModel();

    private String mBrandId;
    private String appColor;
    private IncomeNewFragmentAdapter mIncomeFromAdapter;

    private List<String> list;
    private Double estimatedAmount;
    private int incomeTypeCode;
    private BaseAllPresenterImpl baseAllPresenter;
    private Intent intent;
    /**
     * Shared by the source rows and the adapter: filled in incomeFrom's callback and read by index
     * when a row is tapped.
     */
    private ArrayList<IncomeFromModel.DataBean> listData = new ArrayList<>();
    private JumpruleUtil jumpruleUtil;
    private String url;
    private String allInAmount = "";
    /**
     * Adapter currently set on rl_profit; it stays null until incomeFrom's first response, and
     * getData checks for that.
     */
    private IncomeNewFragmentAdapter mIncomeNewFragmentAdapter;
    /**
     * Estimated income text from getData; null until that response arrives.
     */
    private String mEstimateIncome;

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is attached to this activity before any request, because every data method
        // below goes through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        jumpruleUtil = new JumpruleUtil(this);
        iv_back.setVisibility(View.VISIBLE);
        tvRtTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("收益");
        tvRtTitle.setText("排行榜");
        tvRtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" opens the leaderboard; any other stored value shows the
                // incomplete-information dialog instead.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {

                    intent = new Intent(ProfitActivity.this, LeaderBoardMainActivity.class);
                    startActivity(intent);
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
            }
        });
        // Both requests start here. getData only replaces an adapter that incomeFrom has already
        // built, and incomeFrom itself is started from GetAccount's response.
        getData();
        GetAccount();


    }

    private void getData() {
        baseAllPresenter.estimateIncome(new BaseViewCallback<AccounData>() {
            @Override
            public void Success(AccounData result) {
                AccounData.DataBean data = result.getData();
                if (data != null) {
                    mEstimateIncome = data.getEstimateIncome();
                    // Only an existing adapter is replaced. If the estimate arrives first, it
                    // waits in mEstimateIncome and incomeFrom passes it in when it builds its
                    // adapter.
                    if (mIncomeNewFragmentAdapter != null) {
                        mIncomeNewFragmentAdapter = new IncomeNewFragmentAdapter(ProfitActivity.this, listData, accountModel, mEstimateIncome);
                        rl_profit.setAdapter(mIncomeNewFragmentAdapter);
                    }
                }
            }
        });
    }

    private ArrayList<IncomeFromModel.DataBean> incomeFrom() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.incomeFrom(map, new BaseViewCallback<IncomeFromModel>() {
            @Override
            public void Success(IncomeFromModel result) {
                Log.d("TAG", "result" + result.toString());
                List<IncomeFromModel.DataBean> data = result.getData();
                // Either branch ends with the response entries added after whatever listData
                // already holds, so repeated responses accumulate entries.
                if (listData != null && listData.size() > 0) {
                    listData.addAll(data);
                } else {
                    listData.clear();
                    listData.addAll(data);
                }


                if (listData != null && listData.size() > 0) {
                    for (int i = 0; i < listData.size(); i++) {
                        String incomeType = listData.get(i).getIncomeType();
                        int typeCode;
                        // Maps each incomeType label to a code, for example "WITHDRAW" to 1 and
                        // "TZ" to 6, and any unlisted label to -1; a null incomeType makes this
                        // switch throw NullPointerException.
                        switch (incomeType) {
                            case "ACTIVATION":
                                typeCode = 2;// 激活
                                break;
                            case "AWARD":
                                typeCode = 4;// 奖励
                                break;
                            case "TRANS":
                                typeCode = 0;
                                break;
                            case "WITHDRAW":
                                typeCode = 1;// 提现
                                break;
                            case "CARD":
                                typeCode = 3;// 办卡
                                break;
                            case "POINTS":
                                typeCode = 5;// 积分
                                break;
                            case "TZ":
                                typeCode = 6;// 调账
                                break;
                            default:
                                typeCode = -1;
                                break;
                        }
                        if (typeCode == 0) {
                            listData.get(0).getIncomeAmount();
                        }

                    }
                }

                // Each of the seven source rows reads a fixed position of listData when tapped,
                // row 1 position 0 through row 7 position 6, so the order of the server's entries
                // decides which source each row opens. Row 1 passes the entry's own brandName;
                // rows 2 to 7 pass a fixed label.
                rl_shouyilaiyuan1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProfitActivity.this, IncomeFromDetailActivity.class);
                        // Appending "" turns the brand id into a String extra whatever its
                        // declared type.
                        String brandId = listData.get(0).getBrandId() + "";
                        intent.putExtra("brandId", brandId);
                        intent.putExtra("brandName", listData.get(0).getBrandName());
                        intent.putExtra("incomeType", listData.get(0).getIncomeType());
                        startActivity(intent);

                    }
                });

                rl_shouyilaiyuan2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProfitActivity.this, IncomeFromDetailActivity.class);
                        String brandId = listData.get(1).getBrandId() + "";
                        intent.putExtra("brandId", brandId);
                        intent.putExtra("brandName", "提现");
                        intent.putExtra("incomeType", listData.get(1).getIncomeType());
                        startActivity(intent);

                    }
                });

                rl_shouyilaiyuan3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProfitActivity.this, IncomeFromDetailActivity.class);
                        String brandId = listData.get(2).getBrandId() + "";
                        intent.putExtra("brandId", brandId);
                        intent.putExtra("brandName", "激活");
                        intent.putExtra("incomeType", listData.get(2).getIncomeType());
                        startActivity(intent);

                    }
                });

                rl_shouyilaiyuan4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProfitActivity.this, IncomeFromDetailActivity.class);
                        String brandId = listData.get(3).getBrandId() + "";
                        intent.putExtra("brandId", brandId);
                        intent.putExtra("brandName", "办卡");
                        intent.putExtra("incomeType", listData.get(3).getIncomeType());
                        startActivity(intent);

                    }
                });

                rl_shouyilaiyuan5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProfitActivity.this, IncomeFromDetailActivity.class);
                        String brandId = listData.get(4).getBrandId() + "";
                        intent.putExtra("brandId", brandId);
                        intent.putExtra("brandName", "奖励");
                        intent.putExtra("incomeType", listData.get(4).getIncomeType());
                        startActivity(intent);

                    }
                });

                rl_shouyilaiyuan6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProfitActivity.this, IncomeFromDetailActivity.class);
                        String brandId = listData.get(5).getBrandId() + "";
                        intent.putExtra("brandId", brandId);
                        intent.putExtra("brandName", "积分");
                        intent.putExtra("incomeType", listData.get(5).getIncomeType());
                        startActivity(intent);

                    }
                });

                rl_shouyilaiyuan7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProfitActivity.this, IncomeFromDetailActivity.class);
                        String brandId = listData.get(6).getBrandId() + "";
                        intent.putExtra("brandId", brandId);
                        intent.putExtra("brandName", "调账");
                        intent.putExtra("incomeType", listData.get(6).getIncomeType());
                        startActivity(intent);

                    }
                });
                // An extra entry built from (100, "activity", "0.00", "activity") is appended
                // after the click handlers are set, so it comes after the server entries in the
                // adapter.
                listData.add(new IncomeFromModel.DataBean(100, "activity", "0.00", "activity"));
                // A new LinearLayoutManager is set on every response and replaces the previous
                // one.
                rl_profit.setLayoutManager(new LinearLayoutManager(ProfitActivity.this));
                // The adapter is rebuilt on every response. It captures accountModel and
                // mEstimateIncome as they are at that moment; if the estimate arrives later, the
                // adapter is rebuilt again then (see getData).
                mIncomeNewFragmentAdapter = new IncomeNewFragmentAdapter(ProfitActivity.this, listData,accountModel,mEstimateIncome);
                rl_profit.setAdapter(mIncomeNewFragmentAdapter);
            }

            @Override
            public void error(String code) {
                // On failure the error code is shown as a toast, and listData, the row handlers
                // and the adapter keep their previous state.
                showtoas(code);
            }
        });
        // Returns the shared listData object itself; at the moment it is read, it holds only the
        // entries the callback has added so far.
        return listData;
    }


    @OnClick({R.id.iv_back, R.id.ll_cash, R.id.rl_frozen_amount, R.id.rl_income_hide,
            R.id.tv_income_analysis_tab, R.id.tv_income_detail_tab})
    @Override
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_cash:
                // Navigation waits for getDetail's answer and uses the refreshed "isRealName" flag.
                getDetail();
                break;
            case R.id.rl_frozen_amount:
                // Same gate as the leaderboard link: the frozen-amount details open only when the
                // stored flag is "1".
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(ProfitActivity.this, FreezeDetailAct.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.rl_income_hide:
                // Masking uses PasswordTransformationMethod, which draws the amount as dots
                // without changing its text; HideReturnsTransformationMethod makes it readable
                // again. Each branch also swaps the eye icon, and both branches return instead of
                // breaking.
                if (isPwVisitable) {//隐藏收益金额
                    isPwVisitable = false;
                    tv_income_num.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    rl_income_hide.setImageResource(R.mipmap.income_put);
                    return;
                } else {  //显示收益金额
                    isPwVisitable = true;
                    tv_income_num.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    rl_income_hide.setImageResource(R.mipmap.income_open);

                    return;
                }
            case R.id.tv_income_analysis_tab:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    url = "addhttp://income.example/earningreport?mainColor=F94746&";
                    jumpruleUtil.Jumprule(url, "");
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.tv_income_detail_tab:
                // The income-detail tab uses the same "isRealName" gate before opening
                // IncomeAndExpendActivity.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(ProfitActivity.this, IncomeAndExpendActivity.class));
                } else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
        }
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        // The profile is fetched fresh on every tap of the cash row, with an empty parameter map.
        baseAllPresenter.GETDETAIL(map, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel result) {
                super.Success(result);
                // The response is saved and an EventMessage with code 1006 and data
                // "RefreshPersonal" is posted on the event bus. Only then does the flag choose
                // between the withdrawal screen and the personal-info screen.
                SaveDataUtil.SaveDetail(result);
                EventBusUtils.post(new EventMessage<>(1006, "RefreshPersonal"));
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(ProfitActivity.this, IncomeWithdrawAct.class));
                } else {
                    startActivity(new Intent(ProfitActivity.this, PersonInfoActivity.class));
                }
            }
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        message.getData().equals("loginSuccess");
    }


    /**
     * 获取账户信息
     */
    private void GetAccount() {
        // On success the income-source request starts first, then the totals are saved under
        // "inAmount" and "outAmount" and the model is kept. incomeFrom reads accountModel only
        // when its own response arrives and builds the adapter.
        baseAllPresenter.mGetAccount(new BaseViewCallback<AccountModel>() {
            @Override
            public void Success(AccountModel result) {
                incomeFrom();
                BaseApp.mSpUtils.putString("inAmount", result.getData().getAllInAmount());
                BaseApp.mSpUtils.putString("outAmount", result.getData().getAllOutAmount());
                accountModel = result;

            }
        });

    }

    /**
     * String类型转换为double,如果s为null或不为数字,则返回0
     *
     * @param s 输入字符串
     * @return 返回结果
     */
    public static double stod(String s) {
        // Delegates with 0 as the fallback; for example, stod("2.5") gives 2.5 and stod(null)
        // gives 0.0.
        return stod(s, 0);
    }

    /**
     * String类型转换为double,如果s为null或不为数字,则返回d
     *
     * @param s 输入字符串
     * @param d default
     * @return 返回结果
     */
    public static double stod(String s, double d) {
        // Null and the empty string return d at once, without attempting a parse.
        if (s == null || s.equalsIgnoreCase("")) {
            return d;
        }
        // out starts as d, so a failed parse falls through to the fallback. For example,
        // stod("abc", 3) prints the NumberFormatException stack trace and returns 3.0, while
        // stod(" 7 ", 3) returns 7.0 because parseDouble trims surrounding whitespace.
        double out = d;
        try {
            out = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return out;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_profit;
    }
}
