/*
 * Shows an account's income totals and a breakdown of income by source, in a fragment. init
 * attaches the presenter, sets the ranking link and calls GetAccount. That callback fills the
 * total, today, yesterday, cash and frozen labels and stores allInAmount. While listData is still
 * empty it then calls incomeFrom, whose callback fills up to seven source rows with an amount, a
 * percentage and a progress bar, and sets each row's tap to open IncomeFromDetailActivity. Several
 * taps first check the stored isRealName flag, and lazyLoad repeats GetAccount.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AccountModel;
import cn.cyvoto.networkrequest.model.IncomeFromModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;

import com.cydarel.zmt.R;
import com.cydarel.zmt.act.FreezeDetailAct;
import com.cydarel.zmt.act.IncomeAndExpendActivity;
import com.cydarel.zmt.act.IncomeFromDetailActivity;
import com.cydarel.zmt.act.IncomeWithdrawAct;
import com.cydarel.zmt.act.LeaderBoardMainActivity;
import com.cydarel.zmt.act.PersonInfoActivity;
import com.cydarel.zmt.adapter.IncomeNewFragmentAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.CalcUtils;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each numbered set, tv_nameN, tv_incomeN, tv_percentageN, pb_speed_of_progressN and
 * rl_shouyilaiyuanN, makes up one row of the income-source list; rows 1 to 7 are filled
 * independently by the switch in incomeFrom.
 */
public class IncomeNewFragment1 extends BaseFragment {
    @BindView(R.id.tv_income_num)
    TextView tv_income_num;
    @BindView(R.id.ll_cash)
    RelativeLayout ll_cash;
    @BindView(R.id.tv_cash_amount)
    TextView tv_cash_amount;
    @BindView(R.id.rl_frozen_amount)
    RelativeLayout rl_frozen_amount;
    @BindView(R.id.tv_frozen_amount)
    TextView tv_frozen_amount;
    @BindView(R.id.tv_yesterday_profit)
    TextView tv_yesterday_profit;
    @BindView(R.id.tv_today_profit)
    TextView tv_today_profit;
    @BindView(R.id.tv_income_analysis_tab)
    RelativeLayout tv_income_analysis_tab;
    //排行榜
    @BindView(R.id.tv_paihangbang)
    TextView tv_paihangbang;
    //收益明细
    @BindView(R.id.tv_income_detail_tab)
    TextView tv_income_detail_tab;
    /**
     * True while tv_income_num shows its digits; each tap on rl_income_hide flips it and swaps the
     * transformation method and icon to match.
     */
    private boolean  isPwVisitable = true;
    //总收益
    private String allInAmount;
    /**
     * Created and attached in init; getDetail, GetAccount and incomeFrom all send their requests
     * through this one instance.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    private List<String> list;
    private Intent intent;
    private JumpruleUtil jumpruleUtil;
    private IncomeNewFragmentAdapter mIncomeFromAdapter;
    private String mBrandId;
    /**
     * Replaced by the whole response on every successful GetAccount; it starts as an empty model
     * until the first response arrives.
     */
    private AccountModel accountModel=new AccountModel();
    private String url;
    /**
     * Starts empty and is never reassigned, only cleared or appended to; GetAccount tests isEmpty
     * on it to decide whether to request sources, and the row click listeners read it when tapped,
     * not when they are set.
     */
    private ArrayList<IncomeFromModel.DataBean> listData =new ArrayList<>();
    @BindView(R.id.rl_income_hide)
    ImageView rl_income_hide;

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
    //名称
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_name4)
    TextView tv_name4;
    @BindView(R.id.tv_name5)
    TextView tv_name5;
    @BindView(R.id.tv_name6)
    TextView tv_name6;
    @BindView(R.id.tv_name7)
    TextView tv_name7;
    //金额
    @BindView(R.id.tv_income1)
    TextView tv_income1;
    @BindView(R.id.tv_income2)
    TextView tv_income2;
    @BindView(R.id.tv_income3)
    TextView tv_income3;
    @BindView(R.id.tv_income4)
    TextView tv_income4;
    @BindView(R.id.tv_income5)
    TextView tv_income5;
    @BindView(R.id.tv_income6)
    TextView tv_income6;
    @BindView(R.id.tv_income7)
    TextView tv_income7;
    //百分比
    @BindView(R.id.tv_percentage1)
    TextView tv_percentage1;
    @BindView(R.id.tv_percentage2)
    TextView tv_percentage2;
    @BindView(R.id.tv_percentage3)
    TextView tv_percentage3;
    @BindView(R.id.tv_percentage4)
    TextView tv_percentage4;
    @BindView(R.id.tv_percentage5)
    TextView tv_percentage5;
    @BindView(R.id.tv_percentage6)
    TextView tv_percentage6;
    @BindView(R.id.tv_percentage7)
    TextView tv_percentage7;
    //进度条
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


    @Override
    public int getLayoutResId() {
      // The layout from which every @BindView field above is looked up.
      return   R.layout.yk_fragment_income2;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter must be attached before GetAccount below uses it.
        baseAllPresenter=new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Needs the host Activity; it serves both the "incomplete info" dialog and the URL jump
        // for the analysis tab.
        jumpruleUtil=new JumpruleUtil(getActivity());
        //排行榜
        tv_paihangbang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Real-name check: only the stored string "1" opens the ranking screen; any other
                // stored value shows the dialog instead.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    intent = new Intent(getContext(), LeaderBoardMainActivity.class);
                    startActivity(intent);
                }else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

            }
        });

        // The percentages in incomeFrom divide by allInAmount, and only GetAccount's success
        // callback assigns it, so that callback starts incomeFrom.
        GetAccount();
    }


    /**
     * 获取收益来源
     */
    private ArrayList<IncomeFromModel.DataBean> incomeFrom() {
        //收益来源

        HashMap<String, Object> map = new HashMap<>();
        // The request carries an empty parameter map; the rows are filled only in Success, so
        // nothing on screen changes until the response arrives.
        baseAllPresenter.incomeFrom(map, new BaseViewCallback<IncomeFromModel>() {
            @Override
            public void Success(IncomeFromModel result) {
                Log.d("TAG", "result" + result.toString());
                List<IncomeFromModel.DataBean> data = result.getData();
                // With entries already present the new data is appended after them; otherwise the
                // list is cleared first and then filled, so a first response leaves listData equal
                // to result.getData().
                if (listData!=null&&listData.size()>0){
                    listData.addAll(data);
                }else {
                    listData.clear();
                    listData.addAll(data);
                }
                if (listData!=null&&listData.size()>0) {
                    // Each entry is routed by its incomeType to one fixed row: TRANS to 1,
                    // WITHDRAW to 2, ACTIVATION to 3, CARD to 4, AWARD to 5, POINTS to 6, TZ to 7;
                    // any other type matches no case and leaves every row unchanged.
                    for (int i = 0; i < listData.size(); i++) {
                        switch (listData.get(i).getIncomeType()) {
                            //激活收益
                            case "ACTIVATION":
                                tv_name3.setText("激活收益");
                                // Both the amount and allInAmount go through Double.parseDouble,
                                // so a null or non-numeric string throws NumberFormatException
                                // inside this callback, and an allInAmount of "0" makes the
                                // quotient Infinity or NaN.
                                String incomeAmount1 = listData.get(1).getIncomeAmount();
                                tv_income3.setText("￥" + incomeAmount1);
                                //计算百分比
                                Double aDouble1 = Double.parseDouble(incomeAmount1) / Double.parseDouble(allInAmount) * 100;
                                // intValue truncates toward zero. For example, amount "5" with
                                // allInAmount "1000" gives 0.5, so intValue1 is 0 and the label
                                // reads "0.0%", while "30" gives 3.0, so the bar gets 3 and the
                                // label "3.0%".
                                int intValue1 = aDouble1.intValue();
                                //判断如果低于1的话 就直接传0.0
                                if (intValue1==0){
                                    tv_percentage3.setText("0.0%");
                                }else {
                                    // String.format uses the default locale, so the decimal
                                    // separator can be a comma on some devices; one decimal place
                                    // is kept.
                                    tv_percentage3.setText(String.format("%.1f", aDouble1) + "%");
                                }

                                //百分比的数字
                                pb_speed_of_progress3.setProgress(intValue1);
                                // Without the break, control would fall into the TRANS case and
                                // overwrite row 1.
                                break;
                            //刷卡收益
                            case "TRANS":
                                // Unlike the other rows, row 1's title comes from the data's brand
                                // name rather than a fixed label.
                                String incomeAmount = listData.get(0).getIncomeAmount();
                                tv_name1.setText(listData.get(0).getBrandName());
                                tv_income1.setText("￥" + incomeAmount);
                                //计算百分比
                                Double aDouble = Double.parseDouble(incomeAmount) / Double.parseDouble(allInAmount) * 100;
                                int intValue = aDouble.intValue();
                                //判断如果低于1的话 就直接传0.0
                                if (intValue==0){
                                    tv_percentage1.setText("0.0%");
                                }else {
                                    tv_percentage1.setText(String.format("%.1f", aDouble) + "%");
                                }

                                //百分比的数字
                                pb_speed_of_progress1.setProgress(intValue);
                                // Each case ends the same way: one row's amount label, percentage
                                // label and bar are set, and no other row is touched.
                                break;
                            //积分收益
                            case "POINTS":
                                String incomeAmount5 = listData.get(5).getIncomeAmount();
                                tv_income6.setText("￥" + incomeAmount5);
                                //计算百分比
                                Double aDouble5 = Double.parseDouble(incomeAmount5) / Double.parseDouble(allInAmount) * 100;
                                int intValue5 = aDouble5.intValue();
                                //判断如果低于1的话 就直接传0.0
                                if (intValue5==0){
                                    tv_percentage6.setText("0.0%");
                                }else {
                                    tv_percentage6.setText(String.format("%.1f", aDouble5) + "%");
                                }

                                //百分比的数字
                                pb_speed_of_progress6.setProgress(intValue5);
                                // Here the title is set after the values; the order makes no
                                // difference on screen because all three setters run before the
                                // callback returns.
                                tv_name6.setText("积分收益");
                                break;
                            //提现收益
                            case "WITHDRAW":
                                tv_name2.setText("提现收益");
                                // This case reads the entry at the loop's current index i, so the
                                // amount shown is the one whose type matched.
                                String incomeAmount2 = listData.get(i).getIncomeAmount();
                                tv_income2.setText("￥" + incomeAmount2);
                                //计算百分比
                                Double aDouble2 = Double.parseDouble(incomeAmount2) / Double.parseDouble(allInAmount) * 100;
                                int intValue2 = aDouble2.intValue();
                                //判断如果低于1的话 就直接传0.0
                                if (intValue2==0){
                                    tv_percentage2.setText("0.0%");
                                }else {
                                    tv_percentage2.setText(String.format("%.1f", aDouble2) + "%");
                                }

                                //百分比的数字
                                pb_speed_of_progress2.setProgress(intValue2);
                                // The percentage and bar follow the same truncate-then-format
                                // pattern as the other cases.
                                break;
                            //奖励收益
                            case "AWARD":
                                tv_name5.setText("奖励收益");
                                String incomeAmount4 = listData.get(3).getIncomeAmount();
                                tv_income5.setText("￥" + incomeAmount4);
                                //计算百分比
                                Double aDouble4 = Double.parseDouble(incomeAmount4) / Double.parseDouble(allInAmount) * 100;
                                int intValue4 = aDouble4.intValue();
                                //判断如果低于1的话 就直接传0.0
                                if (intValue4==0){
                                    tv_percentage5.setText("0.0%");
                                }else {
                                    tv_percentage5.setText(String.format("%.1f", aDouble4) + "%");
                                }

                                //百分比的数字
                                pb_speed_of_progress5.setProgress(intValue4);
                                break;
                            //办卡收益
                            case "CARD":
                                tv_name4.setText("办卡收益");
                                String incomeAmount3 = listData.get(2).getIncomeAmount();
                                tv_income4.setText("￥" + incomeAmount3);
                                //计算百分比
                                Double aDouble3 = Double.parseDouble(incomeAmount3) / Double.parseDouble(allInAmount) * 100;
                                int intValue3 = aDouble3.intValue();
                                //判断如果低于1的话 就直接传0.0
                                if (intValue3==0){
                                    tv_percentage4.setText("0.0%");
                                }else {
                                    tv_percentage4.setText(String.format("%.1f", aDouble3) + "%");
                                }

                                //百分比的数字
                                pb_speed_of_progress4.setProgress(intValue3);
                                break;
                            // Adjustment income goes to the seventh row, which has its own detail
                            // link searching by type below.
                            case "TZ":
                                tv_name7.setText("调账收益");
                                String incomeAmount6 = listData.get(4).getIncomeAmount();
                                tv_income7.setText("￥" + incomeAmount6);
                                //计算百分比
                                Double aDouble6 = Double.parseDouble(incomeAmount6) / Double.parseDouble(allInAmount) * 100;
                                int intValue6 = aDouble6.intValue();
                                //判断如果低于1的话 就直接传0.0
                                if (intValue6==0){
                                    tv_percentage7.setText("0.0%");
                                }else {
                                    tv_percentage7.setText(String.format("%.1f", aDouble6) + "%");
                                }

                                //百分比的数字
                                pb_speed_of_progress7.setProgress(intValue6);
                                break;
                        }
                    }
                }
                    // These listeners are set again on every successful response;
                    // setOnClickListener replaces the earlier listener, so only the latest one per
                    // row stays active.
                    rl_shouyilaiyuan1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), IncomeFromDetailActivity.class);
                        // Concatenating with "" turns the brand id into a String extra, whatever
                        // its declared type; the detail screen receives brandId, brandName and
                        // incomeType.
                        intent.putExtra("brandId", listData.get(0).getBrandId()+"");
                        intent.putExtra("brandName",listData.get(0).getBrandName());
                        intent.putExtra("incomeType",listData.get(0).getIncomeType());
                        startActivity(intent);
                    }
                });
                    rl_shouyilaiyuan2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), IncomeFromDetailActivity.class);
                        intent.putExtra("brandId", listData.get(1).getBrandId()+"");
                        // Rows 2 to 6 send a fixed Chinese label as brandName rather than the
                        // brand name from the data.
                        intent.putExtra("brandName","提现");
                        intent.putExtra("incomeType",listData.get(1).getIncomeType());
                        startActivity(intent);
                    }
                });
                    rl_shouyilaiyuan3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), IncomeFromDetailActivity.class);
                        intent.putExtra("brandId", listData.get(2).getBrandId()+"");
                        intent.putExtra("brandName","激活");
                        intent.putExtra("incomeType",listData.get(2).getIncomeType());
                        startActivity(intent);
                    }
                });
                    rl_shouyilaiyuan4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), IncomeFromDetailActivity.class);
                        intent.putExtra("brandId", listData.get(3).getBrandId()+"");
                        intent.putExtra("brandName","办卡");
                        intent.putExtra("incomeType",listData.get(3).getIncomeType());
                        startActivity(intent);
                    }
                });
                    rl_shouyilaiyuan5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), IncomeFromDetailActivity.class);
                        intent.putExtra("brandId", listData.get(4).getBrandId()+"");
                        intent.putExtra("brandName","奖励");
                        intent.putExtra("incomeType",listData.get(4).getIncomeType());
                        startActivity(intent);
                    }
                });
                    rl_shouyilaiyuan6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), IncomeFromDetailActivity.class);
                        intent.putExtra("brandId", listData.get(5).getBrandId()+"");
                        intent.putExtra("brandName","积分");
                        intent.putExtra("incomeType",listData.get(5).getIncomeType());
                        startActivity(intent);
                    }
                });
                    rl_shouyilaiyuan7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), IncomeFromDetailActivity.class);
                        // Row 7 looks up the first entry whose type is "TZ" at tap time instead of
                        // using a fixed position.
                        IncomeFromModel.DataBean tzBean = null;
                        for (IncomeFromModel.DataBean bean : listData) {
                            if ("TZ".equals(bean.getIncomeType())) {
                                tzBean = bean;
                                break;
                            }
                        }
                        // With no TZ entry in listData the tap does nothing and no screen opens.
                        if (tzBean == null) {
                            return;
                        }
                        intent.putExtra("brandId", tzBean.getBrandId()+"");
                        intent.putExtra("brandName","调账");
                        intent.putExtra("incomeType",tzBean.getIncomeType());
                        startActivity(intent);
                    }
                });

            }



            @Override
            public void error(String msg) {
                // On failure only the message is shown; the rows keep whatever they showed before.
                showtoas(msg);
            }
        });
        // Returns the shared listData reference right away; the callback fills that same list
        // later, and GetAccount ignores the returned value.
        return listData;
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true registers this fragment with the event bus, so posted EventMessages reach
        // onReceiveEvent.
        return true;
    }

    /**
     * ButterKnife routes taps on these five ids here; tv_paihangbang is not listed because init
     * gives it its own listener.
     */
    @OnClick({R.id.tv_income_detail_tab,R.id.tv_income_analysis_tab,R.id.rl_frozen_amount,R.id.ll_cash,R.id.rl_income_hide})
    @Override
    public void onAllClick(View v){
        switch (v.getId()){
            case R.id.tv_income_detail_tab:
                // Same real-name gate as the ranking link: "1" opens the income and expense list,
                // anything else shows the dialog.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    startActivity(new Intent(getContext(), IncomeAndExpendActivity.class));
                }else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.tv_income_analysis_tab:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    // The stored url string is handed to jumpruleUtil.Jumprule as is, with an
                    // empty second argument; this class does not parse it.
                    url="addhttp://app.example/earningreport?mainColor=F94746&";
                    jumpruleUtil.Jumprule(url,"");
                }else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.rl_frozen_amount:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    // The frozen-amount detail screen is gated the same way as the other tabs.
                    startActivity(new Intent(getContext(), FreezeDetailAct.class));

                }else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.ll_cash:
                // The personal details are requested on every tap, whatever the real-name state,
                // and the screen opens when that request returns.
                getDetail();
                break;
            case R.id.rl_income_hide:
                // The first tap masks the total, since isPwVisitable starts true, and the next tap
                // reveals it again.
                if (isPwVisitable){
                    isPwVisitable = false;
                    // The transformation method stays on the TextView, so a later setText from
                    // GetAccount remains masked until the next tap.
                    tv_income_num.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    rl_income_hide.setImageResource(R.mipmap.income_put);
                }else {
                    isPwVisitable = true;
                    // HideReturnsTransformationMethod displays the text unmasked, undoing the
                    // password dots.
                    tv_income_num.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    rl_income_hide.setImageResource(R.mipmap.income_open);
               }
                break;
        }
    }

    //获取个人信息
    private void getDetail(){
        // Sends no parameters; only Success is overridden, so a failure gets BaseViewCallback's
        // default handling.
        HashMap<String,Object> map=new HashMap<>();
        baseAllPresenter.GETDETAIL(map, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel result) {
                super.Success(result);
                // The detail is saved before the event is posted and before isRealName is read, so
                // that check sees whatever SaveDetail left in storage.
                SaveDataUtil.SaveDetail(result);
                //发送需要用来同步的action
                EventBusUtils.post(new EventMessage<Object>(1006, "RefreshPersonal"));
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    startActivity(new Intent(getContext(), IncomeWithdrawAct.class));
                }else {
                    // Users without the "1" flag are sent to PersonInfoActivity instead of the
                    // withdrawal screen.
                    startActivity(new Intent(getActivity(),PersonInfoActivity.class));
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Each lazy load re-requests the account, but incomeFrom is not requested again once
        // listData has entries, so the percentages keep the allInAmount from the first load.
        LogUtils.LogE("收益");
        GetAccount();
        // The inherited flag is cleared after the request is sent.
        mHasLoadedOnce = false;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event.getData().equals("loginSuccess")) {
        }
    }

    // 请求货币账户信息
    private void GetAccount(){
        // Only Success is overridden; a failed request updates no labels and does not start
        // incomeFrom.
        baseAllPresenter.mGetAccount(new BaseViewCallback<AccountModel>() {
            @Override
            public void Success(AccountModel result) {

                // The raw total-in and total-out strings are stored under "inAmount" and
                // "outAmount" before any parsing, so they are stored unchanged even if they are
                // not numeric.
                BaseApp.mSpUtils.putString("inAmount",result.getData().getAllInAmount());
                BaseApp.mSpUtils.putString("outAmount",result.getData().getAllOutAmount());

                accountModel=result;
                String freezeAmount = result.getData().getFreezeAmount();
                String balance = result.getData().getBalance();
                allInAmount = result.getData().getAllInAmount();
                // Gates the source request to responses that arrive while listData is empty, which
                // keeps repeated lazy loads from sending it again.
                if (listData.isEmpty()) {
                    incomeFrom();
                }
                String handFreezeAmoun = result.getData().getHandFreezeAmoun();

                // These three go through stod, so a null, empty or non-numeric field becomes 0.0
                // here instead of throwing.
                double free = stod(freezeAmount);
                double balans = stod(balance);
                double handFree = stod(handFreezeAmoun);
                // The frozen figure combines freezeAmount and handFreezeAmoun through
                // CalcUtils.add; the cash figure subtracts that sum from the balance through
                // CalcUtils.sub.
                double add = CalcUtils.add(free, handFree);
                String stringFree = String.valueOf(add);
                double sub = CalcUtils.sub(balans, add);

                String stringBalan = String.valueOf(sub);
                // A negative result is shown as "0.0"; for example, a sub of -5.0 replaces
                // stringBalan with String.valueOf(0.0).
                if (sub<0){
                    stringBalan=String.valueOf(0.0);
                }
                // The total is shown as received, while cash and frozen amounts pass through
                // StringUtils.keepPotTwo.
                tv_income_num.setText(allInAmount);
                // Concatenating with "" turns the income fields into text; a null object field
                // would display as "null".
                tv_today_profit.setText(""+result.getData().todayIncome);
                tv_yesterday_profit.setText(""+result.getData().yesterdayIncome);
                tv_cash_amount.setText(StringUtils.keepPotTwo(stringBalan));
                tv_frozen_amount.setText(StringUtils.keepPotTwo(stringFree));

            }

        });

    }
    /**
     * Uses 0.0 as the fallback for input that cannot be parsed.
     */
    public static double stod(String string) {
        return stod(string, 0.D);
    }

    public static double stod(String string, double defaultValue) {
        // For example, null and "" both return defaultValue without parsing, while "12.5" returns
        // 12.5.
        if ((string == null) || (string.equalsIgnoreCase(""))) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            // For input like "abc" the stack trace is printed and defaultValue is returned, so
            // callers never see the exception.
            e.printStackTrace();
            return defaultValue;
        }
    }

}
