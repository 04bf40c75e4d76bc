/*
 * Shows the user's income screen. init attaches a presenter to this fragment and loads the
 * income-source list into a RecyclerView, and lazyLoad fetches account figures and derives the
 * frozen and withdrawable amounts. Clicks on the tabs and panels open other screens; five of them
 * are gated on the stored "isRealName" flag being "1" and otherwise show a dialog through
 * JumpruleUtil. The withdraw panel first refreshes the user details from the server, stores them,
 * and then routes on the refreshed flag. The presenter must be created in init before any request
 * method runs.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.ExclusiveKefuAct;
import com.cydarel.zmt.act.FreezeDetailAct;
import com.cydarel.zmt.act.IncomeAndExpendActivity;
import com.cydarel.zmt.act.IncomeFromDetailActivity;
import com.cydarel.zmt.act.IncomeWithdrawAct;
import com.cydarel.zmt.act.LeaderBoardMainActivity;
import com.cydarel.zmt.act.PersonInfoActivity;
import com.cydarel.zmt.act.WithdrawalsRecordAct;
import com.cydarel.zmt.adapter.IncomeFromAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.CalcUtils;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.util.HashMap;
import java.util.List;

public class IncomeNewFragment extends BaseFragment {
    @BindView(R.id.iv_income_kefu)
    ImageView iv_income_kefu;
    @BindView(R.id.tv_cash_amount)
    TextView tv_cash_amount;
    @BindView(R.id.tv_frozen_amount)
    TextView tv_frozen_amount;
    @BindView(R.id.tv_income_num)
    TextView tv_income_num;
    @BindView(R.id.tv_income_today)
    TextView tv_income_today;
    @BindView(R.id.tv_income_yestday)
    TextView tv_income_yestday;
    @BindView(R.id.tv_trade_num)
    TextView tv_trade_num;
    @BindView(R.id.rlv_income)
    RecyclerView rlv_income;
    /**
     * Clicking this image toggles masking of the trade and income figures, and its picture tracks
     * isPwVisitable.
     */
    @BindView(R.id.rl_income_hide)
    ImageView rl_income_hide;
    @BindView(R.id.ll_frozen_amount)
    LinearLayout ll_frozen_amount;
    @BindView(R.id.tv_income_cash_tab)//提现记录
    TextView tv_income_cash_tab;
    @BindView(R.id.tv_income_board_tab)//排行榜
    TextView tv_income_board_tab;
    @BindView(R.id.tv_income_analysis_tab)//收益分析
    TextView tv_income_analysis_tab;
    @BindView(R.id.tv_income_detail_tab)//收益查询
    TextView tv_income_detail_tab;
    @BindView(R.id.ll_cash)
    LinearLayout ll_cash;
    String tokenId;
    /**
     * Holds the last H5 address handed to jumpruleUtil by the income analysis tab.
     */
    String url;
    private JumpruleUtil jumpruleUtil;
    private BaseAllPresenterImpl baseAllPresenter;
    private IncomeFromAdapter mIncomeFromAdapter;
    /**
     * True while the masked figures are shown in clear; it starts true, so the figures are visible
     * until the first toggle.
     */
    private boolean isPwVisitable = true;
    private String mBrandId;
     @Override
    public void init(Bundle savedInstanceState) {
         // The presenter is created and attached here, before incomeFrom at the end of init,
         // because every request in this fragment goes through it.
         baseAllPresenter=new BaseAllPresenterImpl();
         baseAllPresenter.attachView(this);
         jumpruleUtil=new JumpruleUtil(getActivity());
         //收益来源
         rlv_income.setLayoutManager(new LinearLayoutManager(getActivity()));//默认是纵向布局的

         //创建适配器
         mIncomeFromAdapter = new IncomeFromAdapter();
         // The animation is enabled with the default style and then switched to slide-in from the
         // bottom; the second call sets the style actually used.
         mIncomeFromAdapter.openLoadAnimation();
         mIncomeFromAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
         mIncomeFromAdapter.isFirstOnly(false);//设置为false就可以一直播放动画
         rlv_income.setAdapter(mIncomeFromAdapter);
         incomeFrom();
    }
    //收益来源
    private void incomeFrom() {
        // The income-source request sends no parameters, so the map stays empty.
        HashMap<String,Object>map = new HashMap<>();
        baseAllPresenter.incomeFrom(map, new BaseViewCallback<IncomeFromModel>(){
            @Override
            public void Success(final IncomeFromModel result) {
                Log.d("TAG","result"+result.toString());
                // The list is held as final so the click listener below indexes the same list that
                // was handed to the adapter.
                final List<IncomeFromModel.DataBean> data = result.getData();
                    mIncomeFromAdapter.setNewData(data);

                // The listener is set again on every successful response, replacing the previous
                // one, so clicks always index the latest data.
                mIncomeFromAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(getActivity(),IncomeFromDetailActivity.class);
                        // Appending "" turns the brand id into a String for the extra whatever its
                        // type; a null id would arrive as the text "null".
                        intent.putExtra("brandId",data.get(position).getBrandId()+"");
                        intent.putExtra("brandName",data.get(position).getBrandName());
                        intent.putExtra("incomeType",data.get(position).getIncomeType());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void error(String msg) {
                // A failed income-source request only shows the message, and the list keeps
                // whatever data it had before.
                showtoas(msg);
            }
        });
    }

    @OnClick({R.id.tv_income_analysis_tab,R.id.iv_income_kefu,
            R.id.rl_income_hide,R.id.tv_income_detail_tab,
            R.id.tv_income_board_tab,R.id.tv_income_cash_tab,
            R.id.ll_frozen_amount,R.id.ll_cash})
    @Override
    public void onAllClick(View view) {
        switch (view.getId()){
            case R.id.iv_income_kefu:
                startActivity(new Intent(getActivity(), ExclusiveKefuAct.class));
                break;
            case R.id.rl_income_hide:
                // PasswordTransformationMethod draws each character as a dot, and
                // HideReturnsTransformationMethod shows the text in clear. The flag and the icon
                // are flipped in the same step, so they always agree with the current masking.
                if (isPwVisitable){
                    isPwVisitable = false;
                    tv_trade_num.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    tv_income_num.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    rl_income_hide.setImageResource(R.mipmap.income_put);
                }else {
                    isPwVisitable = true;
                    tv_trade_num.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tv_income_num.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    rl_income_hide.setImageResource(R.mipmap.income_open);
                }
                break;
            case R.id.tv_income_cash_tab://提现记录
                // Only a stored value of exactly "1" opens the screen; any other value shows the
                // dialog instead. The same check guards the board, analysis, detail and frozen
                // entries.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    startActivity(new Intent(getActivity(), WithdrawalsRecordAct.class));
                }else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.tv_income_board_tab://排行榜:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    startActivity(new Intent(getContext(), LeaderBoardMainActivity.class));
                }else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.tv_income_analysis_tab:
                //收益分析
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    url = "addhttp://h5.example/earningreport?";
                    // The second argument is passed empty, and JumpruleUtil handles the opening of
                    // the address.
                    jumpruleUtil.Jumprule(url,"");
                }else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.tv_income_detail_tab:
                //收益查询
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    startActivity(new Intent(getContext(), IncomeAndExpendActivity.class));
                }else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.ll_frozen_amount://冻结
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")){
                    startActivity(new Intent(getContext(), FreezeDetailAct.class));
                }else {
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
            case R.id.ll_cash:
                // The detail request is asynchronous, so the routing runs once the refreshed
                // isRealName value has been stored.
                getDetail();//提现详情 存储持久化做判断 方便跟后台保持一致
                break;
                default:break;
        }
    }
    private void getDetail(){
        HashMap<String,Object> map =    new HashMap<>();
        baseAllPresenter.GETDETAIL(map, new BaseViewCallback<MyDetailModel>(){
            @Override
            public void Success(MyDetailModel mSuccess) {
                // The server details are saved before the flag is read, so the branch below uses
                // the fresh value and not a stale one.
                super.Success(mSuccess);
                SaveDataUtil.SaveDetail(mSuccess);
                // Event code 1006 with "RefreshPersonal" tells the other event bus subscribers
                // that the personal data has changed.
                EventBusUtils.post(new EventMessage<>(1006,"RefreshPersonal"));
                // The response can arrive after the fragment has left its activity; startActivity
                // would then fail, so routing stops here, but the data has already been saved and
                // the event posted.
                if (getActivity() == null) {
                    return;
                }
                // Unlike the tabs, a missing real-name flag here leads straight to
                // PersonInfoActivity rather than to a dialog.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getContext(), IncomeWithdrawAct.class));
                }else {
                    startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                }
            }
        });
    }
    @Override
    protected void lazyLoad() {
        LogUtils.LogE("收益");
        GetAccount();
        // The inherited mHasLoadedOnce flag is cleared right after the account request starts.
        mHasLoadedOnce = false;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this fragment in to the base class's event bus handling, through
        // which onReceiveEvent receives messages.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // Only the "loginSuccess" message is acted on, by reloading the token from the shared
        // preferences; all other messages are ignored.
        if(message.getData().equals("loginSuccess")){
            tokenId = BaseApp.mSpUtils.getString("tokenId");
        }
    }
    /*获取账户信息*/
    private void GetAccount() {
        baseAllPresenter.mGetAccount(new BaseViewCallback<AccountModel>(){
            @Override
            public void Success(AccountModel result) {
                // The total income and total spending are cached in the shared preferences, where
                // other screens can read them.
                BaseApp.mSpUtils.putString("inAmount",result.getData().getAllInAmount());
                BaseApp.mSpUtils.putString("outAmount",result.getData().getAllOutAmount());
                //可提现金额 margin
                String allInAmount = result.getData().getAllInAmount();
                String freezeAmount = result.getData().getFreezeAmount();
                String balance = result.getData().getBalance();
                String handFreezeAmoun =  result.getData().getHandFreezeAmoun();
                // stod turns a null, empty or unparsable value into 0.0, so a missing field counts
                // as zero instead of throwing.
                double freezeAmountDou = stod(freezeAmount);
                double balanceDou = stod(balance);
                double handFreezeAmountDou = stod(handFreezeAmoun);
                // For example, freeze "10.50", hand freeze "2.00" and balance "100" give a frozen
                // total of 12.5 and a withdrawable amount of 87.5. A balance of "5" would give
                // -7.5, which the step below clamps to zero.
                double frozenTotal = CalcUtils.add(freezeAmountDou, handFreezeAmountDou);
                String frozenTotalStr = String.valueOf(frozenTotal);
                double cashAmount = CalcUtils.sub(balanceDou, frozenTotal);
                if(cashAmount<0){
                    cashAmount = 0.00;
                }
                // String.valueOf yields forms such as "87.5" or "0.0", and keepPotTwo is then
                // applied for display.
                String cashAmountStr = String.valueOf(cashAmount);
                // The total income is shown exactly as the server sent it, without parsing or
                // formatting.
                tv_income_num.setText(allInAmount);
                tv_frozen_amount.setText(StringUtils.keepPotTwo(frozenTotalStr));
                tv_cash_amount.setText(StringUtils.keepPotTwo(cashAmountStr));
                String thisMonthIncome = result.getData().thisMonthIncome;
                String todayIncome = result.getData().todayIncome;
                // This view shows the month income, with "0.00" when the value is null or empty;
                // today's income below follows the same rule.
                if(TextUtils.isEmpty(thisMonthIncome)){
                    tv_income_yestday.setText("0.00");
                }else{
                    tv_income_yestday.setText(thisMonthIncome);
                }
                if(TextUtils.isEmpty(todayIncome)){
                    tv_income_today.setText("0.00");
                }else{
                    tv_income_today.setText(todayIncome);
                }
            }
        });
    }

    public static double stod(String str){
        // This overload uses 0.0 as the fallback value for the one below.
        return stod(str, 0.0);
    }
    public static double stod(String str, double defaultValue){
        // Null or "" returns the default at once. Other text goes to Double.parseDouble, which
        // trims surrounding whitespace, so "1e3" gives 1000.0, while " " or "abc" throw
        // NumberFormatException and also fall back to the default.
        if(str==null||str.equalsIgnoreCase(""))
            return defaultValue;
        else{
            try{
                return Double.parseDouble(str);
            }catch(NumberFormatException e){
                e.printStackTrace();
                return defaultValue;
            }
        }
    }
    @Override
    public int getLayoutResId() {
        // The layout returned here supplies every view id bound by the @BindView and @OnClick
        // annotations above.
        return R.layout.yk_fragment_income;
    }
}
