/*
 * Feeds a RecyclerView with two fixed header rows followed by one row per income-source record.
 * Position 0 shows total income with a tap-to-mask toggle. Position 1 shows withdrawable and
 * frozen amounts derived from the AccountModel. Each later position shows one record's amount, its
 * share of total income and a coloured bar. getItemViewType maps positions to the three layouts
 * that onCreateViewHolder inflates, and onBindViewHolder recomputes the account figures on every
 * bind. Taps start other activities directly, through the jump helper, or after a profile fetch in
 * getDetail.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import cn.cyvoto.networkrequest.model.IncomeFromModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;

import com.cydarel.zmt.R;
import com.cydarel.zmt.act.FreezeDetailAct;
import com.cydarel.zmt.act.IncomeAndExpendActivity;
import com.cydarel.zmt.act.IncomeFromDetailActivity;
import com.cydarel.zmt.act.IncomeWithdrawAct;
import com.cydarel.zmt.act.PersonInfoActivity;
import com.cydarel.zmt.act.PointMallActivity;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.CalcUtils;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class IncomeNewFragmentAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder. Any value
     * other than TYPE_ONE or TYPE_TWO inflates the third layout.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;

    private Context context;

    private JumpruleUtil jumpruleUtil;

    /**
     * Income-source records; row position p (p >= 2) shows datas.get(p - 2). The constructor keeps
     * the caller's list itself, so the caller must notify the adapter whenever it changes that
     * list.
     */
    private List<IncomeFromModel.DataBean> datas;

    /**
     * Scratch fields reused by the click handlers; each handler overwrites them before use.
     */
    private Intent intent;
    private String url;

    /**
     * Text for tv_last_fenrun. The constructor replaces null with "0".
     */
    private String mEstimateIncome;
    /**
     * The amount text of the row bound last. Each TYPE_THREE bind overwrites it.
     */
    private String mIncomeAmount;

    /**
     * Account summary read through getData() on every bind. The constructor overwrites this
     * default with the caller's model.
     */
    private AccountModel result = new AccountModel();

    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Mask state for the total-income text. It is held once for the whole adapter rather than per
     * row. True means the text is shown in clear, so the first tap masks it.
     */
    private boolean isPwVisitable = true;
    /**
     * mV is the parsed amount of the last bound row, and x is the whole-number percentage fed to
     * its bar. Both are overwritten on each TYPE_THREE bind.
     */
    private double mV = 0;
    int x = 0;

    /**
     * Stores the arguments and creates the presenter used by getDetail and the helper used for the
     * income-analysis link. A null estimate becomes "0", so tv_last_fenrun never receives null.
     */
    public IncomeNewFragmentAdapter(Context context, ArrayList<IncomeFromModel.DataBean> datas, AccountModel result, String mEstimateIncome) {
        this.context = context;
        this.datas = datas;
        this.result = result;
        if (mEstimateIncome != null) {
            this.mEstimateIncome = mEstimateIncome;
        } else {
            this.mEstimateIncome = "0";
        }
        baseAllPresenter = new BaseAllPresenterImpl();
        jumpruleUtil = new JumpruleUtil(context);
    }

    /**
     * Inflates one of three layouts by view type. attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_one, parent, false);
            return new ItemOneViewHolder(view);
        } else if (viewType == TYPE_TWO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_two, parent, false);
            return new ItemTwoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_three, parent, false);
            return new ItemTreeViewHolder(view);
        }
    }

    /**
     * Header row at position 0: total income, two monthly figures, the detail tab and the
     * mask-toggle icon.
     */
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
            // Fills the @BindView fields through the matching _ViewBinding class. The returned
            // binding object is not kept.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Row at position 1: withdrawable and frozen totals, the estimate text, and three tappable
     * areas.
     */
    class ItemTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cash_amount)
        TextView tv_cash_amount;//可提现金额
        @BindView(R.id.tv_frozen_amount)
        TextView tv_frozen_amount;//冻结金额
        @BindView(R.id.ll_cash)
        RelativeLayout ll_cash;//提现
        @BindView(R.id.rl_frozen_amount)
        RelativeLayout rl_frozen_amount;//冻结金额
        @BindView(R.id.tv_income_analysis_tab)
        TextView tv_income_analysis_tab;//收益分析
        @BindView(R.id.tv_last_fenrun)
        TextView tv_last_fenrun;

        public ItemTwoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Income-source row used for every position from 2 onward.
     */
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
        @BindView(R.id.rl_shouyilaiyuan)//收益来源
                RelativeLayout rl_shouyilaiyuan;
        @BindView(R.id.pb)
        ZzHorizontalProgressBar pb;


        public ItemTreeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Computes the account figures first for every row type, then fills the holder according to
     * the position's view type. Example: balance "100.50", platform freeze 20 and manual freeze
     * "30" give frozenTotal 50.0 and cashAmount 50.5. A balance of "40" would give -10, which is
     * clamped to 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // String concatenation turns the value into text for stod. A null would become the text
        // "null", which stod fails to parse and maps to 0.
        String freezeAmount = result.getData().getFreezeAmount()+"";//平台冻结金额
        String availBalStr = result.getData().getBalance();//可用余额或收益金额
        String allInAmount = result.getData().getAllInAmount();//总收益
        String handFreezeAmount = result.getData().getHandFreezeAmoun();//手工冻结金额
        // stod maps null, empty or unparsable text to 0, so a missing amount counts as zero rather
        // than throwing.
        double freezeAmountDou = stod(freezeAmount);//平台冻结金额
        double availBalStrDou = stod(availBalStr);//可用余额
        double handFreezeAmountDou = stod(handFreezeAmount);//手工冻结
        double frozenTotal = CalcUtils.add(freezeAmountDou, handFreezeAmountDou);//总冻结金额
        String frozenTotalStr = String.valueOf(frozenTotal);
        // Withdrawable money is the available balance minus all frozen money. The check below
        // floors it at 0, so the row never shows a negative amount.
        double cashAmount = CalcUtils.sub(availBalStrDou,frozenTotal);//可提现金额
        if(cashAmount < 0){
            cashAmount = 0;
        }
        // String.valueOf gives raw double text such as "50.5". keepPotTwo formats it for display
        // in the TYPE_TWO branch.
        String cashAmountStr = String.valueOf(cashAmount);
        if (getItemViewType(position) == TYPE_ONE) {

            ItemOneViewHolder oneViewHolder = (ItemOneViewHolder) holder;
            // Shown as received, without stod. The income-source rows parse this same value as the
            // denominator of their share.
            oneViewHolder.tv_income_num.setText(allInAmount);
            // tv_today_profit shows getLastMonthIncome and tv_yesterday_profit shows
            // getThisMonthIncome. The + "" turns each value into text, so a null would display as
            // "null".
            oneViewHolder.tv_today_profit.setText(result.getData().getLastMonthIncome() + "");
            oneViewHolder.tv_yesterday_profit.setText(result.getData().getThisMonthIncome() + "");
            oneViewHolder.tv_income_detail_tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context, IncomeAndExpendActivity.class);
                    context.startActivity(intent);
                }
            });

            // Flips isPwVisitable and swaps the transformation and the icon together.
            // PasswordTransformationMethod draws each character as a dot, and
            // HideReturnsTransformationMethod shows the text again. Each bind sets a new listener,
            // replacing the previous one.
            oneViewHolder.rl_income_hide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isPwVisitable) {
                        isPwVisitable = false;
                        oneViewHolder.tv_income_num.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        oneViewHolder.rl_income_hide.setImageResource(R.mipmap.income_put);
                    } else {
                        isPwVisitable = true;
                        oneViewHolder.tv_income_num.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        oneViewHolder.rl_income_hide.setImageResource(R.mipmap.income_open);
                    }
                }
            });

        } else if (getItemViewType(position) == TYPE_TWO) {
            ItemTwoViewHolder holder1 = (ItemTwoViewHolder) holder;
            holder1.tv_cash_amount.setText(StringUtils.keepPotTwo(cashAmountStr));//可提现金额
            holder1.tv_frozen_amount.setText(StringUtils.keepPotTwo(frozenTotalStr));//总冻结金额
            holder1.tv_last_fenrun.setText(mEstimateIncome);
            // Opens the income-analysis page through JumpruleUtil with an empty second argument.
            // How the link is handled is left to that helper.
            holder1.tv_income_analysis_tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    url = "addhttp://earnings.example/earningreport?mainColor=F94746&";
                    jumpruleUtil.Jumprule(url, "");

                }
            });
            holder1.ll_cash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a profile refresh; its answer routes by the refreshed real-name flag.
                    // "1" opens withdrawal; anything else opens personal info.
                    getDetail();
                }
            });
            holder1.rl_frozen_amount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the freeze-detail screen with no extras.
                    intent = new Intent(context, FreezeDetailAct.class);
                    context.startActivity(intent);
                }
            });
        } else {
            ItemTreeViewHolder holder1 = (ItemTreeViewHolder) holder;

            // Rows 0 and 1 are headers, so position p maps to record p - 2. For example, position
            // 2 shows datas.get(0).
            IncomeFromModel.DataBean dataBean = datas.get(position - 2);
            // type drives the percentage text, the switch below and the click target. A null type
            // makes the String switch throw NullPointerException.
            String type = dataBean.getIncomeType();
            // The amount is parsed with Double.parseDouble, not stod, so non-numeric text throws
            // here. A literal "0" is displayed as "0.00", and any other text is displayed
            // unchanged.
            mIncomeAmount = dataBean.getIncomeAmount();
            if (mIncomeAmount != null) {
                if (mIncomeAmount.equals("0")) {
                    holder1.tv_income.setText("0.00");
                } else {
                    holder1.tv_income.setText(mIncomeAmount);
                }
                mV = Double.parseDouble(mIncomeAmount);
            } else {
                // A missing amount is shown as "0.00" and counts as 0 in the share below.
                mIncomeAmount = "0.00";
                holder1.tv_income.setText(mIncomeAmount);
                mV = Double.parseDouble(mIncomeAmount);
            }

            // The share of total income as a percentage. Example: amount 25 and total "200" give
            // 12.5, formatted as "12.5%" with at most two fraction digits in the default locale.
            // intValue truncates it to x = 12.
            double textAllIn = stod(allInAmount);
            // When the total is 0 the division gives infinity or NaN. The checks below keep that
            // off screen by falling back to "0.00%" and x = 0.
            Double pauseTyep = (mV / textAllIn) * 100;
            Double aDouble = 0.0;
            NumberFormat instance = NumberFormat.getInstance();
            instance.setMaximumFractionDigits(2);
            String format = instance.format((mV / textAllIn) * 100);
            // This local String shadows the AccountModel field named result for the rest of this
            // branch.
            String result = format + "%";

            // aDouble unboxes to 0.0, so both tests are plain numeric comparisons with zero. If
            // either amount is zero the row shows "0.00%", and JIFEN rows always show "0.00%".
            if (mV != aDouble && textAllIn != aDouble) {
                if (type.equals("JIFEN")) {
                    holder1.tv_percentage.setText("0.00%");
                } else {
                    holder1.tv_percentage.setText(result);
                }
            } else {
                holder1.tv_percentage.setText("0.00%");
            }
            if (textAllIn == aDouble) {
                x = 0;
            } else {
                x = pauseTyep.intValue();
            }

            // All seven bars are made visible first because holders are recycled. Without this
            // reset, a row would keep the bars hidden by the previous record bound to it.
            holder1.pb_speed_of_progress1.setVisibility(View.VISIBLE);
            holder1.pb_speed_of_progress2.setVisibility(View.VISIBLE);
            holder1.pb_speed_of_progress3.setVisibility(View.VISIBLE);
            holder1.pb_speed_of_progress4.setVisibility(View.VISIBLE);
            holder1.pb_speed_of_progress5.setVisibility(View.VISIBLE);
            holder1.pb_speed_of_progress6.setVisibility(View.VISIBLE);
            holder1.pb_speed_of_progress7.setVisibility(View.VISIBLE);
            // Each known type does three things: sets the bar colour and label, hides all but one
            // of the seven BGAProgressBar views, and writes a brand name into the row's data.
            // Unknown types keep all seven views visible and change nothing else.
            switch (type) {
                // Every case except JIFEN sets the bar to x. The one BGAProgressBar left visible
                // marks the type: AWARD keeps bar 5, TUIGUANG 4, DABIAO 3, WITHDRAW 2 and TRANS 1,
                // while GUANLI and activity both keep 7.
                case "AWARD": //奖励
                    holder1.pb.setProgress(x);
                    holder1.pb.setProgressColor(Color.parseColor("#00C191"));
                    holder1.pb_speed_of_progress1.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress2.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress3.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress4.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress6.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress7.setVisibility(View.GONE);
                    holder1.tv_name.setText("奖励收益");
                    dataBean.setBrandName("奖励");
                    break;
                case "TUIGUANG": //推广
                    holder1.pb.setProgress(x);
                    holder1.pb.setProgressColor(Color.parseColor("#00C1C1"));
                    holder1.pb_speed_of_progress1.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress2.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress3.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress5.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress6.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress7.setVisibility(View.GONE);
                    holder1.tv_name.setText("推广收益");
                    dataBean.setBrandName("推广");
                    break;
                case "DABIAO": //达标
                    holder1.pb.setProgress(x);
                    holder1.pb.setProgressColor(Color.parseColor("#FF724F"));
                    holder1.pb_speed_of_progress1.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress2.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress4.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress5.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress6.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress7.setVisibility(View.GONE);
                    holder1.tv_name.setText("达标收益");
                    dataBean.setBrandName("达标");
                    break;
                case "WITHDRAW": //分润
                    holder1.pb.setProgress(x);
                    holder1.pb.setProgressColor(Color.parseColor("#F3824C"));
                    holder1.pb_speed_of_progress1.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress3.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress4.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress5.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress6.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress7.setVisibility(View.GONE);
                    holder1.tv_name.setText("分润收益");
                    dataBean.setBrandName("分润");
                    break;
                // TRANS writes the same label and brand name as WITHDRAW but keeps bar 1 and uses
                // a different colour. Only incomeType in the click extras tells the two types
                // apart.
                case "TRANS": //分润
                    holder1.pb.setProgress(x);
                    holder1.pb.setProgressColor(Color.parseColor("#FCD561"));
                    holder1.pb_speed_of_progress2.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress3.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress4.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress5.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress6.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress7.setVisibility(View.GONE);
                    holder1.tv_name.setText("分润收益");
                    dataBean.setBrandName("分润");
                    break;
                // Uses the same colour string as TRANS.
                case "GUANLI": //管理
                    holder1.pb.setProgress(x);
                    holder1.pb.setProgressColor(Color.parseColor("#FCD561"));
                    holder1.pb_speed_of_progress1.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress2.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress3.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress4.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress5.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress6.setVisibility(View.GONE);
                    holder1.tv_name.setText("管理收益");
                    dataBean.setBrandName("管理");
                    break;
                // The match is case-sensitive, so only lowercase "activity" matches, unlike the
                // other uppercase codes.
                case "activity": //活动
                    holder1.pb.setProgress(x);
                    holder1.pb.setProgressColor(Color.parseColor("#00C191"));
                    holder1.pb_speed_of_progress1.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress2.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress3.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress4.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress5.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress6.setVisibility(View.GONE);
                    holder1.tv_name.setText("活动收益");
                    dataBean.setBrandName("活动");
                    break;
                // Points rows always show an empty bar and "0.00%" whatever the amount, and they
                // keep bar 6.
                case "JIFEN": //积分
                    holder1.pb.setProgress(0);
                    holder1.pb.setProgressColor(Color.parseColor("#8CBBFF"));
                    holder1.pb_speed_of_progress1.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress2.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress3.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress4.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress5.setVisibility(View.GONE);
                    holder1.pb_speed_of_progress7.setVisibility(View.GONE);
                    holder1.tv_name.setText("积分收益");
                    dataBean.setBrandName("积分");
                    break;
                // Nothing is reset here, so an unknown type keeps the name text, bar progress and
                // colour left by the previous record bound to this holder.
                default:
                    break;
            }
            // Reads type and dataBean at tap time. brandName is the value the switch just wrote,
            // so the detail screen gets the short name for known types and the model's own value
            // otherwise.
            holder1.rl_shouyilaiyuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Points rows open the points mall with no extras; every other type opens the
                    // detail screen.
                    if (type.equals("JIFEN")) {
                        intent = new Intent(context, PointMallActivity.class);
                    } else {
                        intent = new Intent(context, IncomeFromDetailActivity.class);
                        // The + "" sends brandId as text, so a null id would arrive as "null".
                        intent.putExtra("brandId", dataBean.getBrandId() + "");
                        intent.putExtra("brandName", dataBean.getBrandName());
                        intent.putExtra("incomeType", dataBean.getIncomeType());
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Requests the user's detail with an empty parameter map and acts only in the overridden
     * Success callback. The model is saved and event 1006 is posted before the flag is read, so
     * the read happens after the save.
     */
    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETDETAIL(map, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel model) {
                super.Success(model);
                SaveDataUtil.SaveDetail(model);
                EventBusUtils.post(new EventMessage<String>(1006, "RefreshPersonal"));
                // The getString result is dereferenced directly, so a null stored value would
                // throw here. The value is compared with "1" exactly.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    intent = new Intent(context, IncomeWithdrawAct.class);
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, PersonInfoActivity.class));
                }

            }
        });
    }

    /**
     * Parses with a default of 0. Every account amount in onBindViewHolder goes through this
     * overload.
     */
    public static double stod(String str) {
        return stod(str, 0);
    }

    /**
     * Returns def for null or empty text, and for text Double.parseDouble rejects after printing
     * its stack trace. Example: stod("12.5", 0) is 12.5, while stod("abc", 0) is 0.
     */
    public static double stod(String str, double def) {
        if (null == str || str.equalsIgnoreCase("")) {
            return def;
        }
        try {
            return Double.parseDouble(str);

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return def;
        }
    }

    /**
     * Two header rows plus one row per record. An empty list still gives 2 rows, both of them
     * headers.
     */
    @Override
    public int getItemCount() {
        return datas.size() + 2;
    }

    /**
     * The position decides the type, not the data: 0 and 1 are headers, and every later position
     * is an income-source row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ONE;
        } else if (position == 1) {
            return TYPE_TWO;
        } else {
            return TYPE_THREE;
        }

    }

}
