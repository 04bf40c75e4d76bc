/*
 * Shows income totals and a per-item breakdown for one period, with a horizontal list of agents to
 * filter by. Three request fields are kept as activity state: dateType, date and agentId. Clicking
 * a dimension tab, picking a date or tapping an agent changes one of them and calls
 * getRevenueAnalysis, which sends all three and fills in the totals and the list. init sets up
 * both lists and selects the monthly dimension, which issues the first request. It then loads the
 * agent list, whose first entry "全部" carries an empty agentId. Views come from the @BindView
 * fields, and clicks arrive at onAllClick.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.RevenueAnalysisMoudel;
import cn.cyvoto.networkrequest.model.TeamAgentModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.view.datepicker.CustomDatePicker;
import com.cydarel.zmt.view.datepicker.DateFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 收益分析：按月、按日、近半年，可按下级代理筛选
public class RevenueAnalysis extends BaseActivity {

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.agent)
    RecyclerView agent;
    @BindView(R.id.list_goods)
    RecyclerView listGoods;
    @BindView(R.id.ll_monthly_dimension)
    LinearLayout llMonthlyDimension;
    @BindView(R.id.ll_day_dimension)
    LinearLayout llDayDimension;
    @BindView(R.id.ll_nearly_half_a_year)
    LinearLayout llNearlyHalfAYear;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.iv_month)
    ImageView ivMonth;
    @BindView(R.id.iv_day)
    ImageView ivDay;
    @BindView(R.id.iv_half_a_year)
    ImageView ivHalfAYear;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_income_all)
    TextView tvIncomeAll;
    @BindView(R.id.tv_income_count)
    TextView tvIncomeCount;
    @BindView(R.id.tv_income_all_and_income_count)
    TextView tvIncomeAllAndIncomeCount;
    @BindView(R.id.tv_zongshouyi)
    TextView tvZongshouyi;

    /**
     * Attached to this activity in init; every request on this screen goes through it.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    // "1" 按月，"0" 按日，"2" 近半年
    private String dateType = "1";
    /**
     * Empty for the half-year dimension; otherwise a day or month string from DateFormatUtils,
     * which the request sends as it is.
     */
    private String date = "";
    /**
     * Empty means all agents, matching the "全部" entry at position 0.
     */
    private String agentId = "";
    private CustomDatePicker mDatePicker;
    private AgentAdapter agentAdapter;
    private IncomeAdapter incomeAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("收益分析");
        tvRtTitle.setVisibility(View.GONE);
        ivRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        agent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        agentAdapter = new AgentAdapter(R.layout.yk_pinpai_list_item);
        agentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selected is the adapter position that convert compares against to shade a row;
                // the whole list is redrawn so the previously chosen row loses its shade.
                agentAdapter.selected = position;
                agentAdapter.notifyDataSetChanged();
                // Element 0 of the row is the id; for the first row it is "", which clears the
                // filter.
                agentId = agentAdapter.getData().get(position)[0];
                // Dimension and date stay as they are, so only the agent filter changes in the new
                // request.
                getRevenueAnalysis();
            }
        });
        agent.setAdapter(agentAdapter);

        listGoods.setLayoutManager(new LinearLayoutManager(this));
        incomeAdapter = new IncomeAdapter(R.layout.income_breakdown_itme);
        // The empty view is placed in the list's parent and is shown whenever the adapter holds no
        // items.
        incomeAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) listGoods.getParent());
        listGoods.setAdapter(incomeAdapter);

        // selectDimension makes the first income request itself, with agentId still "", so init
        // does not call getRevenueAnalysis directly; the agent list request is sent right after.
        selectDimension("1");
        getsubNoPage();
    }

    /**
     * Sets dateType, shows only the matching tick icon, resets date to today's day or month (or
     * clears it for half a year), updates both labels, then reloads. Switching dimension throws
     * away any date picked earlier: picking a past month and then tapping the day tab gives
     * today's date.
     */
    private void selectDimension(String type) {
        dateType = type;
        ivMonth.setVisibility("1".equals(type) ? View.VISIBLE : View.INVISIBLE);
        ivDay.setVisibility("0".equals(type) ? View.VISIBLE : View.INVISIBLE);
        ivHalfAYear.setVisibility("2".equals(type) ? View.VISIBLE : View.INVISIBLE);
        if ("2".equals(type)) {
            date = "";
            tvDate1.setText("近半年");
            tvZongshouyi.setText("近半年收益(元)");
        } else {
            boolean monthOnly = "1".equals(type);
            // The third argument selects month-only formatting for dimension "1"; the day
            // dimension gets a full date.
            date = DateFormatUtils.long2Str(System.currentTimeMillis(), false, monthOnly);
            tvDate1.setText(date);
            tvZongshouyi.setText(monthOnly ? "当月收益(元)" : "当日收益(元)");
        }
        getRevenueAnalysis();
    }

    private void showDatePicker() {
        // Captured as final so the callback formats the chosen time with the dimension that was
        // active when the picker opened.
        final boolean monthOnly = "1".equals(dateType);
        // The earliest date offered is 2019-01-01 and the latest is the current time, passed as
        // the last constructor argument.
        long begin = DateFormatUtils.str2Long("2019-01-01", false, false);
        mDatePicker = new CustomDatePicker(this, "选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(long time) {
                date = DateFormatUtils.long2Str(time, false, monthOnly);
                tvDate1.setText(date);
                getRevenueAnalysis();
            }
        }, begin, System.currentTimeMillis());
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(false, monthOnly);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(true);
        // The string passed to show is built from the current time, not from the date field.
        mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false, false));
    }

    // 下级代理（不分页），首项为自己
    private void getsubNoPage() {
        Map<String, Object> map = new HashMap<>();
        baseAllPresenter.getsubNoPage(map, new BaseViewCallback<TeamAgentModel>() {
            @Override
            public void Success(TeamAgentModel model) {
                // Each row is {id, label}. The leading {"", "全部"} row always sits at position 0,
                // which is where AgentAdapter.selected starts.
                List<String[]> agents = new ArrayList<>();
                agents.add(new String[]{"", "全部"});
                if (model.getData() != null) {
                    for (TeamAgentModel.DataBean bean : model.getData()) {
                        // Uses showName when realName is null or empty.
                        String name = bean.getRealName() == null || bean.getRealName().length() == 0
                                ? bean.getShowName() : bean.getRealName();
                        agents.add(new String[]{bean.getId() + "", name});
                    }
                }
                agentAdapter.setNewData(agents);
            }
        });
    }

    private void getRevenueAnalysis() {
        Map<String, Object> map = new HashMap<>();
        map.put("dateType", dateType);
        map.put("date", date);
        map.put("agentId", agentId);
        baseAllPresenter.getRevenueAnalysis(map, new BaseViewCallback<RevenueAnalysisMoudel>() {
            @Override
            public void Success(RevenueAnalysisMoudel model) {
                RevenueAnalysisMoudel.DataBean data = model.getData();
                // A reply without data leaves the previous totals and list on screen.
                if (data == null) {
                    return;
                }
                tvIncomeAll.setText(data.getIncomeAll());
                tvIncomeCount.setText(data.getIncomeCount());
                // Combines both figures into one line, e.g. a count of 3 and a total of 120.50
                // give "共3笔，合计120.50元".
                tvIncomeAllAndIncomeCount.setText("共" + data.getIncomeCount() + "笔，合计" + data.getIncomeAll() + "元");
                incomeAdapter.setNewData(data.getList());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.ll_monthly_dimension, R.id.ll_day_dimension,
            R.id.ll_nearly_half_a_year, R.id.tv_date1})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_monthly_dimension:
                selectDimension("1");
                break;
            case R.id.ll_day_dimension:
                selectDimension("0");
                break;
            case R.id.ll_nearly_half_a_year:
                selectDimension("2");
                break;
            case R.id.tv_date1:
                // The picker is not offered for the half-year dimension, because that dimension
                // sends an empty date.
                if (!"2".equals(dateType)) {
                    showDatePicker();
                }
                break;
            default:
                break;
        }
    }

    // 每项为 {agentId, 名称}
    private class AgentAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
        /**
         * Position of the shaded row; it starts at 0 so "全部" is shaded first.
         */
        private int selected = 0;

        private AgentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            helper.setText(R.id.tv_brand_item_name, item[1]);
            // Compares the row's position with selected: the chosen row gets page_bg_color and
            // every other row gets white.
            helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(
                    helper.getAdapterPosition() == selected ? R.color.page_bg_color : R.color.white));
        }
    }

    /**
     * Adds units to each breakdown row, e.g. an amount of 50 and a count of 2 show "50元" and "2笔";
     * the transaction-amount view in the row layout is hidden on this screen.
     */
    private class IncomeAdapter extends BaseQuickAdapter<RevenueAnalysisMoudel.DataBean.ListBean, BaseViewHolder> {

        private IncomeAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, RevenueAnalysisMoudel.DataBean.ListBean item) {
            helper.setText(R.id.tv_income_itme_name_p, item.getIncomeName());
            helper.setText(R.id.tv_income_itme_je, item.getIncomeAmount() + "元");
            helper.setText(R.id.tv_income_itme_time, item.getIncomeCount() + "笔");
            helper.setVisible(R.id.tv_income_itme_jyje, false);
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_revenue_analysis;
    }
}
