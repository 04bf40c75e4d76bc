/*
 * Shows a statistics screen with a daily panel and a monthly panel, each reached by a tab, and
 * lets the user share a snapshot of it. init reads two string extras to decide which tabs appear
 * and how they are styled, then attaches a presenter and starts one request for daily data and one
 * for monthly data. Each request's Success callback writes its numbers into the bound views; the
 * daily callback also hides any row whose value came back null. Clicks on the tabs swap which
 * panel is visible, and the title-bar share action renders the data container to a PNG and hands
 * it to GoShareActivity as a Base64 string.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.DailyDdataModel;
import cn.cyvoto.networkrequest.model.MonthDataModel;

import com.cydarel.zmt.R;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ViewDailyActivity extends BaseActivity {
    /**
     * Passed to StautsBar in init, so it must be bound before init runs.
     */
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.tv_Number_of_new_activated_machines)
    TextView tv_Number_of_new_activated_machines;
    @BindView(R.id.tv_ri_data)
    TextView tv_ri_data;
    @BindView(R.id.tv_yue_data)
    TextView tv_yue_data;
    /**
     * ll_yue and ll_ri are the monthly and daily panels; at most one of them is made visible at a
     * time, and the share branch reads ll_ri's visibility to choose its path.
     */
    @BindView(R.id.ll_yue)
    LinearLayout ll_yue;
    @BindView(R.id.ll_ri)
    LinearLayout ll_ri;
    /**
     * Container that holds both panels; the share action snapshots this whole view, not ll_ri or
     * ll_yue on their own.
     */
    @BindView(R.id.riyue_data)
    LinearLayout riyue_data;

    //本月数据
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_trading_month)
    TextView tv_trading_month;
    @BindView(R.id.tv_compared_with_the_previous_month)
    TextView tv_compared_with_the_previous_month;
    @BindView(R.id.tv_Team_activation)
    TextView tv_Team_activation;
    @BindView(R.id.tv_invited_this_month)
    TextView tv_invited_this_month;
    @BindView(R.id.tv_activate_this_month)
    TextView tv_activate_this_month;
    @BindView(R.id.tv_New_team)
    TextView tv_New_team;
    @BindView(R.id.tv_Creating_revenue)
    TextView tv_Creating_revenue; //创造收益
    @BindView(R.id.tv_Compared_previous_month)
    TextView tv_Compared_previous_month;
    @BindView(R.id.tv_Yesterday_trading_volume)
    TextView tv_Yesterday_trading_volume;
    @BindView(R.id.tv_Trading_volume_of_last_month)
    TextView tv_Trading_volume_of_last_month;
    @BindView(R.id.tv_Decrease_or_increase_in_trading_volume)
    TextView tv_Decrease_or_increase_in_trading_volume;




    //当日数据
    @BindView(R.id.tv_data)
    TextView tv_data;
    /**
     * Rows for the direct figures, paired in order with tv_direct_yesterday_trading_volume through
     * tv_direct_new_direct_push_agent.
     */
    @BindView(R.id.rl_zuori)
    RelativeLayout rl_zuori;
    @BindView(R.id.rl_qr0)
    RelativeLayout rl_qr0;
    @BindView(R.id.rl_jyl0)
    RelativeLayout rl_jyl0;
    @BindView(R.id.rl_xzjh0)
    RelativeLayout rl_xzjh0;
    @BindView(R.id.rl_shouy)
    RelativeLayout rl_shouy;
    @BindView(R.id.rl_ztdl)
    RelativeLayout rl_ztdl;

    /**
     * Rows for the team figures, paired in order with the tv_team_* views below.
     */
    @BindView(R.id.rl_zr)
    RelativeLayout rl_zr;
    @BindView(R.id.rl_qr)
    RelativeLayout rl_qr;
    @BindView(R.id.rl_jyl)
    RelativeLayout rl_jyl;
    @BindView(R.id.rl_xzjh)
    RelativeLayout rl_xzjh;
    @BindView(R.id.rl_sy)
    RelativeLayout rl_sy;
    @BindView(R.id.rl_tdxz)
    RelativeLayout rl_tdxz;

    @BindView(R.id.tv_direct_yesterday_trading_volume)
    TextView tv_direct_yesterday_trading_volume;   //前一日交易量
    @BindView(R.id.tv_direct_trading_volume_of_before_yesterday)
    TextView tv_direct_trading_volume_of_before_yesterday; //前二日交易量
    @BindView(R.id.tv_direct_trading_volume)
    TextView tv_direct_trading_volume;
    @BindView(R.id.tv_direct_new_activation)
    TextView tv_direct_new_activation; //新增激活
    @BindView(R.id.tv_direct_profit)
    TextView tv_direct_profit;//直推收益
    @BindView(R.id.tv_direct_new_direct_push_agent)
    TextView tv_direct_new_direct_push_agent; //直推新增代理
    @BindView(R.id.tv_team_yesterday_trading_volume)
    TextView tv_team_yesterday_trading_volume;  //前一日交易量
    @BindView(R.id.tv_team_trading_volume_of_before_yesterday)
    TextView tv_team_trading_volume_of_before_yesterday;
    @BindView(R.id.tv_team_trading_volume)
    TextView tv_team_trading_volume;
    @BindView(R.id.tv_team_new_activation)
    TextView tv_team_new_activation;
    @BindView(R.id.tv_team__profit)
    TextView tv_team__profit;
    @BindView(R.id.tv_team_new_direct_push_agent)
    TextView tv_team_new_direct_push_agent;
    /**
     * Created and attached in init before either fetch method is called; both fetch methods depend
     * on it being set.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_view_daily;
    }

    @Override
    @OnClick({
            R.id.iv_back,R.id.tv_share,R.id.tv_rt_title,R.id.tv_yue_data,R.id.tv_ri_data
    })
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yue_data:
                //月报
                ll_yue.setVisibility(View.VISIBLE);
                ll_ri.setVisibility(View.GONE);
                tv_ri_data.setBackgroundResource(R.drawable.shape_item_pinpai6);
                tv_yue_data.setBackgroundResource(R.drawable.shape_item_pinpai7);
                tv_yue_data.setTextColor(Color.parseColor("#FFFFFF"));
                tv_ri_data.setTextColor(Color.parseColor("#2772FF"));
                break;
            case R.id.tv_ri_data:
                //日报
                ll_yue.setVisibility(View.GONE);
                ll_ri.setVisibility(View.VISIBLE);
                tv_ri_data.setBackgroundResource(R.drawable.shape_item_pinpai2);
                tv_yue_data.setBackgroundResource(R.drawable.shape_item_pinpai3);
                tv_ri_data.setTextColor(Color.parseColor("#FFFFFF"));
                tv_yue_data.setTextColor(Color.parseColor("#2772FF"));
                break;
            case R.id.tv_rt_title:
                //分享
                if (ll_ri.getVisibility() == View.VISIBLE) {
                    Intent intent2 = new Intent(this, GoShareActivity.class);
                    Bitmap bmp = Utils.loadBitmapFromView(riyue_data);
                    ByteArrayOutputStream bao = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 70, bao);
                    String base64 = new String(Base64.encode(bao.toByteArray(), Base64.DEFAULT));
                    intent2.putExtra("img", base64);

                    startActivity(intent2);
                } else {
                    //分享
                    Intent intent2 = new Intent(this, GoShareActivity.class);
                    Bitmap bmp = Utils.loadBitmapFromView(riyue_data);
                    ByteArrayOutputStream bao = new ByteArrayOutputStream();
                    bmp.compress(Bitmap.CompressFormat.PNG, 50, bao);
                    String base64 = new String(Base64.encode(bao.toByteArray(), Base64.DEFAULT));
                    intent2.putExtra("img", base64);
                    startActivity(intent2);
                }
                break;
            // tv_share only logs the current visibility of both panels and opens nothing.
            case R.id.tv_share:
                Log.i("fsadfad", "onAllClickll_ri: " + ll_ri.getVisibility());
                Log.i("fsadfad", "onAllClickll_yue: " + ll_yue.getVisibility());
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bottom sheet from yk_dialog_mycarte_share that fills the screen width and can be
     * dismissed by touching outside it or by tapping its background. The WeChat and moments
     * options each capture the given view when tapped, so the image shows the view's state at that
     * moment, and pass it to PlatformUtil.shareImg with target 0 or 1.
     */
    private void share(View view,String imgName) {


        new ZZDialog.Builder(this).setDialogView(R.layout.yk_dialog_mycarte_share).setWindowBackgroundP(0f).setAnimStyle(R.style.AnimUp).setBuildChildListener((dialog, dialogView, layoutRes) -> {
                View rly_invite_bg = dialogView.findViewById(R.id.rly_invite_bg);
                TextView tv_mycarte_wechat = dialogView.findViewById(R.id.tv_mycarte_wechat);
                TextView tv_mycarte_pyq = dialogView.findViewById(R.id.tv_mycarte_pyq);
                TextView tv_mycarte_save = dialogView.findViewById(R.id.tv_mycarte_save);

                rly_invite_bg.setOnClickListener(v -> {
                    dialog.dismiss();
                });

                tv_mycarte_wechat.setOnClickListener(v -> {
                    //微信平台
                    Bitmap bitmap = Utils.loadBitmapFromView(view);
                    PlatformUtil.shareImg(bitmap, ViewDailyActivity.this, 0);
                    dialog.dismiss();
                });

                tv_mycarte_pyq.setOnClickListener(v -> {
                    //微信朋友圈
                    Bitmap bitmap = Utils.loadBitmapFromView(view);
                    PlatformUtil.shareImg(bitmap, ViewDailyActivity.this, 1);
                    dialog.dismiss();
                });
                // Saves the freshly captured bitmap under imgName. If saveToLocal throws
                // IOException, the stack trace is printed and dismiss is skipped, so the sheet
                // stays open.
                tv_mycarte_save.setOnClickListener(v -> {
                    //保存到本地
                    try {
                        Bitmap bitmap = Utils.loadBitmapFromView(view);
                        PlatformUtil.saveToLocal(ViewDailyActivity.this, bitmap, imgName);
                        dialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
        }).setCancelableOutSide(true).setScreenWidthP(1f).setGravity(Gravity.BOTTOM).show();
    }



    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        // Both extras are expected to be present, because equals is called on each value directly.
        // Each holds "1" or "0" and turns the daily or monthly tab on or off.
        Intent intent=getIntent();
        String dailyStat=intent.getStringExtra("dailyStat");
        String mouthlyStat=intent.getStringExtra("mouthlyStat");

        // With both tabs enabled, only the tab styling is set here; the visibility of ll_ri and
        // ll_yue is left to the layout. Any combination not listed, such as both "0", matches no
        // branch and leaves every view as the layout defines it.
        if (dailyStat.equals("1")&&mouthlyStat.equals("1")){
            tv_ri_data.setVisibility(View.VISIBLE);
            tv_yue_data.setVisibility(View.VISIBLE);
            tv_ri_data.setBackgroundResource(R.drawable.shape_item_pinpai2);
            tv_yue_data.setBackgroundResource(R.drawable.shape_item_pinpai3);
            tv_ri_data.setTextColor(Color.parseColor("#FFFFFF"));
            tv_yue_data.setTextColor(Color.parseColor("#2772FF"));
        }else if (dailyStat.equals("1")&&mouthlyStat.equals("0")){
            tv_ri_data.setVisibility(View.VISIBLE);
            tv_yue_data.setVisibility(View.GONE);
            tv_ri_data.setBackgroundResource(R.drawable.shape_item_pinpai4);
            ll_ri.setVisibility(View.VISIBLE);
            ll_yue.setVisibility(View.GONE);
            tv_ri_data.setTextColor(Color.parseColor("#FFFFFF"));
        }else if (dailyStat.equals("0")&&mouthlyStat.equals("1")){
            tv_ri_data.setVisibility(View.GONE);
            tv_yue_data.setVisibility(View.VISIBLE);
            tv_yue_data.setBackgroundResource(R.drawable.shape_item_pinpai4);
            ll_ri.setVisibility(View.GONE);
            ll_yue.setVisibility(View.VISIBLE);
            tv_yue_data.setTextColor(Color.parseColor("#FFFFFF"));
        }


        // Neither formatter is given a locale, so the default locale applies. With the literal 年,
        // 月 and 日 characters, month 3 prints as 03 and day 7 as 07, and 数据 is appended below.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");//设置日期格式
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy年MM月dd日");//设置日期格式

        tvTitle.setText("查看日报");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("分享");

        // The presenter must be created and attached here, before getDailyData and getMonthlyData
        // run, because both call methods on it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        tv_date.setText(df.format(new Date()) + "数据");
        tv_data.setText(df2.format(new Date()) + "数据");
        // Both requests start right away with no ordering between them. Each callback touches only
        // its own set of views, so the order in which they finish makes no difference.
        getDailyData();
        getMonthlyData();
    }


    /**
     * Sends an empty parameter map and, in Success, copies twelve fields of model.getData() into
     * the monthly views, with no null checks.
     */
    private void getMonthlyData() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.getMonthlyData(map, new BaseViewCallback<MonthDataModel>() {
            @Override
            public void Success(MonthDataModel model) {
                // The mapping is positional rather than name-based: getMouthAmount goes to
                // tv_invited_this_month, getNewActiveNum to tv_compared_with_the_previous_month,
                // and the team figures to tv_Yesterday_trading_volume through
                // tv_Compared_previous_month. Check this mapping before you rename or move views.
                tv_invited_this_month.setText(model.getData().getMouthAmount() + "元");
                tv_activate_this_month.setText(model.getData().getLastMouthAmount() + "元");
                // The two sub-amount values get no unit; amounts get 元, and counts get 台, 个 or 人,
                // depending on the field.
                tv_trading_month.setText(model.getData().getSubAmt()+"");
                tv_compared_with_the_previous_month.setText(model.getData().getNewActiveNum() + "台");
                tv_New_team.setText(model.getData().getIncomeAmount() + "元");
                tv_Team_activation.setText(model.getData().getNewAgentNum() + "个");
                tv_Yesterday_trading_volume.setText(model.getData().getTeamMouthAmount() + "元");
                tv_Trading_volume_of_last_month.setText(model.getData().getTeamLastMouthAmount() + "元");
                tv_Decrease_or_increase_in_trading_volume.setText(model.getData().getTeamSubAmt()+"");
                tv_Number_of_new_activated_machines.setText(model.getData().getTeamNewActiveNum() + "台");
                tv_Creating_revenue.setText(model.getData().getTeamIncomeAmount() + "元");
                tv_Compared_previous_month.setText(model.getData().getTeamNewAgentNum() + "人");

            }
        });
    }

    /**
     * Sends an empty parameter map. Success repeats one pattern for twelve value/row pairs, six
     * direct and six team: a null value hides its row, and anything else shows the row and sets
     * its text.
     */
    private void getDailyData() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.getDailyData(map, new BaseViewCallback<DailyDdataModel>() {

            @Override
            public void Success(DailyDdataModel model) {


                // Debug trace; the literal "1" is appended to the value, so a team sub-amount of 5
                // logs as "51".
                Log.i("fsdafdf", "Success: "+model.getData().getTeamSubAmt()+"1");

                // Each pair sets visibility in both branches, so the result depends only on this
                // response and not on how the layout first declared the row.
                if(model.getData().getYesterdayAmount()==null){
                    rl_zuori.setVisibility(View.GONE);
                }else {
                    rl_zuori.setVisibility(View.VISIBLE);
                    tv_direct_yesterday_trading_volume.setText(model.getData().getYesterdayAmount() + "元");
                }

                if(model.getData().getLastTowDayAmount()==null){
                    rl_qr0.setVisibility(View.GONE);
                }else {
                    rl_qr0.setVisibility(View.VISIBLE);
                    tv_direct_trading_volume_of_before_yesterday.setText(model.getData().getLastTowDayAmount() + "元");
                }

                if(model.getData().getSubAmt()==null){
                    rl_jyl0.setVisibility(View.GONE);
                }else {
                    rl_jyl0.setVisibility(View.VISIBLE);
                    // Sub-amounts are shown with no unit, the same as in the monthly view.
                    tv_direct_trading_volume.setText(model.getData().getSubAmt()+"");
                }



                if(model.getData().getNewActiveNum()==null){
                    rl_xzjh0.setVisibility(View.GONE);
                }else {
                    rl_xzjh0.setVisibility(View.VISIBLE);
                    tv_direct_new_activation.setText(model.getData().getNewActiveNum() + "台");
                }


                if(model.getData().getIncomeAmount()==null){
                    rl_shouy.setVisibility(View.GONE);
                }else {
                    rl_shouy.setVisibility(View.VISIBLE);
                    tv_direct_profit.setText(model.getData().getIncomeAmount() + "元");
                }



                if(model.getData().getNewAgentNum()==null){
                    rl_ztdl.setVisibility(View.GONE);
                }else {
                    rl_ztdl.setVisibility(View.VISIBLE);
                    tv_direct_new_direct_push_agent.setText(model.getData().getNewAgentNum() + "人");
                }

                if(model.getData().getYesterdayTeamAmount()==null){
                    rl_zr.setVisibility(View.GONE);
                }else {
                    rl_zr.setVisibility(View.VISIBLE);
                    tv_team_yesterday_trading_volume.setText(model.getData().getYesterdayTeamAmount() + "元");
                }

                if(model.getData().getLastTowDayTeamAmount()==null){
                    rl_qr.setVisibility(View.GONE);
                }else {
                    rl_qr.setVisibility(View.VISIBLE);
                    tv_team_trading_volume_of_before_yesterday.setText(model.getData().getLastTowDayTeamAmount() + "元");
                }

                // The team half repeats the direct half's fields under Team-prefixed getters and
                // uses the same units: 元 for amounts, 台 for new activations and 人 for new agents.
                if(model.getData().getTeamSubAmt()==null){
                    rl_jyl.setVisibility(View.GONE);
                }else {
                    rl_jyl.setVisibility(View.VISIBLE);
                    tv_team_trading_volume.setText(model.getData().getTeamSubAmt()+"");
                }


                if(model.getData().getTeamNewActiveNum()==null){
                    rl_xzjh.setVisibility(View.GONE);
                }else {
                    rl_xzjh.setVisibility(View.VISIBLE);
                    tv_team_new_activation.setText(model.getData().getTeamNewActiveNum() + "台");
                }


                if(model.getData().getTeamIncomeAmount()==null){
                    rl_sy.setVisibility(View.GONE);
                }else {
                    rl_sy.setVisibility(View.VISIBLE);
                    tv_team__profit.setText(model.getData().getTeamIncomeAmount() + "元");
                }



                if(model.getData().getTeamNewAgentNum()==null){
                    rl_tdxz.setVisibility(View.GONE);
                }else {
                    rl_tdxz.setVisibility(View.VISIBLE);
                    tv_team_new_direct_push_agent.setText(model.getData().getTeamNewAgentNum() + "人");
                }
            }
        });
    }
}
