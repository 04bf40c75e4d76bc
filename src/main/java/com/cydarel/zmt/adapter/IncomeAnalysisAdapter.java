/*
 * Shows an income screen as a RecyclerView list with two fixed header rows followed by one row per
 * month from datas. getItemViewType picks the layout by position alone, onCreateViewHolder
 * inflates it, and onBindViewHolder fills it. Position 0 is the income summary, position 1 holds
 * the cash and frozen totals, and any position p from 2 up reads datas at p - 2. Every row reads
 * the account figures from result, which only the constructor sets. Row clicks start activities or
 * hand a link to JumpruleUtil.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.progressbar.BGAProgressBar;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AccountModel;
import cn.cyvoto.networkrequest.model.IncomeNewModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;

import com.cydarel.zmt.R;
import com.cydarel.zmt.act.FreezeDetailAct;
import com.cydarel.zmt.act.IncomeAndExpendActivity;
import com.cydarel.zmt.act.IncomeDetailsActivity;
import com.cydarel.zmt.act.PointMallActivity;
import com.cydarel.zmt.ykutils.CalcUtils;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class IncomeAnalysisAdapter extends RecyclerView.Adapter {

    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;
    private Context context;
    private List<IncomeNewModel.DataBean> datas;
    /**
     * The constructor argument replaces this value. onBindViewHolder calls result.getData() for
     * every row, so the model passed in must carry non-null data.
     */
    private AccountModel result = new AccountModel();
    private String mIncomeAmount;
    private Intent intent;
    /**
     * Stays true while the total income shows as plain text. There is one flag for the whole
     * adapter, and the hide icon in the first row toggles it.
     */
    private boolean isPwVisitable = true;
    private JumpruleUtil jumpruleUtil;
    private String url;
    private BaseAllPresenterImpl baseAllPresenter;
    private double mV = 0.00;
    int x = 0;

    /**
     * The list is stored as given rather than copied, so later changes the caller makes to it
     * change getItemCount and the month rows.
     */
    public IncomeAnalysisAdapter(Context context, ArrayList<IncomeNewModel.DataBean> datas, AccountModel result) {
        this.context = context;
        this.datas = datas;
        this.result = result;
        this.baseAllPresenter = new BaseAllPresenterImpl();
        jumpruleUtil = new JumpruleUtil(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, and any value other than TYPE_ONE or TYPE_TWO falls
        // through to the month row layout.
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_incomeanalysis_one, parent, false);
            return new ItemOneViewHolder(view);
        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_incomeanalysis_two, parent, false);
            return new ItemTwoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_incomeanalysis_three, parent, false);
            return new ItemTreeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // The account totals are derived before the type check, so they are computed on every
        // bind, whatever the row type.
        String freeze = result.getData().getFreezeAmount();
        String freezeAmount = "" + freeze;

        String balanceAmount = result.getData().getBalance();
        String inamout = result.getData().getAllInAmount();

        String handFreezeAmount = result.getData().getHandFreezeAmoun();

        // stod turns null, empty or unparsable strings into 0.0, so a missing hand freeze amount
        // counts as nothing frozen by hand.
        double freezeAmount2 = stod(freezeAmount);
        double balanceAmount2 = stod(balanceAmount);
        double handFreezeAmountDou = stod(handFreezeAmount);
        //总冻结金额
        double FreezeAmount = CalcUtils.add(freezeAmount2, handFreezeAmountDou);
        String frozenTotalStr = String.valueOf(FreezeAmount);

        //可提现金额
        double cash = CalcUtils.sub(balanceAmount2, FreezeAmount);
        if (cash < 0) {
            cash = 0;
        }

        String cashAmount = String.valueOf(cash);

        if (getItemViewType(i) == TYPE_ONE) {
            final ItemOneViewHolder oneViewHolder = (ItemOneViewHolder) holder;
            // Total income is shown as received. tv_today_profit gets last month's income and
            // tv_yesterday_profit gets this month's, and appending "" turns a null getter result
            // into the text null.
            oneViewHolder.tv_income_num.setText(inamout);
            oneViewHolder.tv_today_profit.setText(result.getData().getLastMonthIncome() + "");
            oneViewHolder.tv_yesterday_profit.setText(result.getData().getThisMonthIncome() + "");
            oneViewHolder.tv_income_detail_tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context, IncomeAndExpendActivity.class);
                    context.startActivity(intent);
                }
            });
            //金额的显示与隐藏
            oneViewHolder.rl_income_hide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips isPwVisitable and swaps the transformation:
                    // PasswordTransformationMethod masks the digits,
                    // HideReturnsTransformationMethod shows them again, and the icon follows the
                    // state.
                    if (isPwVisitable) {
                        isPwVisitable = false;
                        //隐藏金额
                        oneViewHolder.tv_income_num.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        oneViewHolder.rl_income_hide.setImageResource(R.mipmap.income_put);
                    } else {
                        isPwVisitable = true;
                        //显示金额
                        oneViewHolder.tv_income_num.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        oneViewHolder.rl_income_hide.setImageResource(R.mipmap.income_open);
                    }
                }
            });

        } else if (getItemViewType(i) == TYPE_TWO) {
            ItemTwoViewHolder holder1 = (ItemTwoViewHolder) holder;
            // Both amounts pass through StringUtils.keepPotTwo before display, and the frozen
            // figure is the sum of both freeze amounts, not freezeAmount alone.
            holder1.tv_cash_amount.setText(StringUtils.keepPotTwo(cashAmount));
            holder1.tv_frozen_amount.setText(StringUtils.keepPotTwo(frozenTotalStr));

            holder1.tv_income_analysis_tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report link goes through JumpruleUtil.Jumprule rather than through an
                    // Intent.
                    url = "addhttp://earnings.example/earningreport?mainColor=F94746&";
                    jumpruleUtil.Jumprule(url, "");
                }
            });
            holder1.ll_cash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context, IncomeDetailsActivity.class);
                    context.startActivity(intent);
                }
            });
            holder1.rl_frozen_amount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context, FreezeDetailAct.class);
                    context.startActivity(intent);
                }
            });

        } else {
            final ItemTreeViewHolder holder1 = (ItemTreeViewHolder) holder;
            // Month rows start at position 2, so position 2 reads datas[0]. With three months,
            // getItemCount is 5 and position 4 reads datas[2].
            final IncomeNewModel.DataBean dataBean = datas.get(i - 2);
            final String month = dataBean.getMonth();
            // mIncomeAmount is a field, so it holds whichever month row was bound last, and the
            // text below reads it right away.
            mIncomeAmount = dataBean.getMonthIncome();
            // A null month leaves the label empty instead of appending the suffix to null.
            holder1.tv_name.setText(month != null ? month + "月份收入" : "");
            holder1.tv_income.setText("￥" + mIncomeAmount);
            holder1.rl_shouyilaiyuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // The month value JIFEN opens the points mall. Any other value, null included,
                    // opens IncomeDetailsActivity and passes the month as the "month" extra.
                    if ("JIFEN".equals(month)) {
                        intent = new Intent(context, PointMallActivity.class);
                    } else {
                        intent = new Intent(context, IncomeDetailsActivity.class);
                        intent.putExtra("month", dataBean.getMonth());
                        Log.i("fasdfasf", "JIFEN: "+dataBean.getMonth());
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Requests the user's detail with empty parameters. On success it stores the model through
     * SaveDataUtil and posts an EventMessage so listeners can refresh.
     */
    private void getDetail() {
        HashMap<String, Object> params = new HashMap<>();
        baseAllPresenter.GETDETAIL(params, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel result) {
                super.Success(result);
                SaveDataUtil.SaveDetail(result);
                EventBusUtils.post(new EventMessage<>(1006, "RefreshPersonal"));
            }
        });
    }

    /**
     * Parses with a default of 0.0: stod("12.5") gives 12.5, while stod(null), stod("") and
     * stod("abc") all give 0.0.
     */
    public static double stod(String string) {
        return stod(string, 0.0);
    }

    public static double stod(String string, double def) {
        if (string == null || string.equalsIgnoreCase("")) return def;
        // A parse failure prints the stack trace and returns def rather than throwing, so
        // unparsable text shows as the default.
        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return def;
    }

    @Override
    public int getItemCount() {
        // Two header rows always precede the months, so an empty list still yields 2 rows, and
        // datas must not be null.
        return datas.size() + 2;
    }

    @Override
    public int getItemViewType(int pos) {
        // The type depends on position alone, so the header rows stay fixed at 0 and 1 whatever
        // datas holds.
        if (pos == 0) {
            return TYPE_ONE;
        } else if (pos == 1) {
            return TYPE_TWO;
        }
        return TYPE_THREE;
    }

    class ItemOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_income_num)
        TextView tv_income_num;
        @BindView(R.id.tv_income_detail_tab)
        TextView tv_income_detail_tab;
        @BindView(R.id.tv_today_profit)
        TextView tv_today_profit;
        @BindView(R.id.tv_yesterday_profit)
        TextView tv_yesterday_profit;
        @BindView(R.id.rl_income_hide)
        ImageView rl_income_hide;

        public ItemOneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ItemTwoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cash_amount)
        TextView tv_cash_amount;
        @BindView(R.id.tv_frozen_amount)
        TextView tv_frozen_amount;
        @BindView(R.id.ll_cash)
        RelativeLayout ll_cash;
        @BindView(R.id.rl_frozen_amount)
        RelativeLayout rl_frozen_amount;
        @BindView(R.id.tv_income_analysis_tab)
        TextView tv_income_analysis_tab;

        public ItemTwoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ItemTreeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_percentage)
        TextView tv_percentage;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_income)
        TextView tv_income;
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
        @BindView(R.id.rl_shouyilaiyuan)
        RelativeLayout rl_shouyilaiyuan;
        @BindView(R.id.pb)
        ZzHorizontalProgressBar pb;

        public ItemTreeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
