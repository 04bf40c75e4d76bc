/*
 * Shows three profit amounts for one month and their total, with a popup list for picking the
 * month. init attaches the presenter and builds the popup, then calls getDate; when the month list
 * arrives, its first entry becomes mouthDate and getTeamAmt loads the amounts. Tapping the date
 * label calls showOpear, and tapping a row there changes mouthDate and the label straight away.
 * The amounts are reloaded only when the popup's confirm view is tapped, so dateList and mouthDate
 * are the state all of these steps share.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.ScreenUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.DateModel;
import cn.cyvoto.networkrequest.model.TeamAmtModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.ykutils.MyPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallProfitActivity extends BaseActivity {


    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.tv_pro_buy)
    TextView tv_pro_buy;
    @BindView(R.id.tv_pro_gift)
    TextView tv_pro_gift;
    @BindView(R.id.tv_pro_com)
    TextView tv_pro_com;
    @BindView(R.id.tv_pro_all)
    TextView tv_pro_all;
    @BindView(R.id.tv_pro_date)
    TextView tv_pro_date;
    /**
     * Created and attached in init; both network requests go through it, so it must exist before
     * getDate runs.
     */
    private BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Built once in initPopupWindow and reused on every showOpear call.
     */
    MyPopupWindow popupWindow;
    /**
     * The list inside the popup; showOpear gives it a fresh adapter each time the popup opens.
     */
    RecyclerView recycler_opear;
    /**
     * Month sent as the "mouthDate" request value; it stays "" until getDate succeeds, then
     * follows the user's row taps.
     */
    String mouthDate="";
    /**
     * Stays empty until getDate replaces it with the server's list, so a popup opened before that
     * shows the empty view.
     */
    List<String> dateList=new ArrayList<>();


    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("商城分润");
        mBaseAllPresenter=new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        initPopupWindow();
        // Runs last; its success callback chains into getTeamAmt, so the amounts load only once a
        // default month exists.
        getDate();

    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_pro_date})
    public void onAllClick(View v) {
        // The base class handles the click first, then the switch adds this screen's actions.
        super.onAllClick(v);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pro_date:  //日期
                showOpear();
                break;
        }
    }



    /**
     * Sends the current mouthDate and writes each returned amount and their sum into the four
     * labels.
     */
    private void getTeamAmt() {

        Map<String, Object> stringObjectMap = new HashMap<>();

        stringObjectMap.put("mouthDate",mouthDate);


        mBaseAllPresenter.getTeamAmt(stringObjectMap, new BaseViewCallback<TeamAmtModel>(){
            @Override
            public void Success(TeamAmtModel teamAmtModel) {

                super.Success(teamAmtModel);
                double implementAmts = teamAmtModel.getData().getContent().implementAmts;   //实现奖励
                double upgradeAmts = teamAmtModel.getData().getContent().upgradeAmts;   //升级礼金
                double goodsAmts = teamAmtModel.getData().getContent().goodsAmts;   //商城佣金
                tv_pro_buy.setText(implementAmts+"");
                tv_pro_gift.setText(upgradeAmts+"");
                tv_pro_com.setText(goodsAmts+"");
                // The three doubles are added before the string concatenation because + groups
                // left to right; for example 10.0, 5.5 and 2.25 show as "17.75", while each single
                // label shows Double.toString output such as "10.0".
                tv_pro_all.setText(implementAmts+upgradeAmts+goodsAmts+"");


            }
        });

    }


    /**
     * Requests the month list; the "number" and "type" values are passed through as they stand.
     */
    private void getDate() {

        Map<String, Object> stringObjectMap = new HashMap<>();

        stringObjectMap.put("number",24);
        stringObjectMap.put("type",1);


        mBaseAllPresenter.getDate(stringObjectMap, new BaseViewCallback<DateModel>(){
            @Override
            public void Success(DateModel dateModel) {

                super.Success(dateModel);

                dateList = dateModel.getData().getDateString();
                // The first entry becomes the default month; an empty list would make get(0) throw
                // here.
                mouthDate=dateList.get(0);
                tv_pro_date.setText(dateList.get(0));
                getTeamAmt();

            }
        });



    }

    //初始化弹窗
    private void initPopupWindow() {
        //初始化自定义的弹出窗口
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_board_date, null);
        // The height adds the status bar and navigation bar heights to the screen height so the
        // popup can cover the whole window; with clipping turned off on the next line it may
        // extend past the window bounds.
        popupWindow = new MyPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight + ScreenUtil.getStatusBarHeight(this) + ScreenUtil.getNavigationBarHeight(this));
        popupWindow.setClippingEnabled(false);
        recycler_opear = popupView.findViewById(R.id.pop_cv);
        TextView pop_sub = popupView.findViewById(R.id.pop_sub);

        // The confirm view reloads the amounts for whatever month the row taps last set, then
        // closes the popup.
        pop_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTeamAmt();
                popupWindow.dismiss();
            }
        });

    }

    //显示弹窗
    public void showOpear() {
        // Each open builds a new adapter and resets the selection to -1, so no row is highlighted
        // until one is tapped.
        popupWindow.showAsDropDown(tv_pro_date);
        AreaAdapter areaAdapter = new AreaAdapter(R.layout.pyp_area_item);
        // The empty layout goes into the list's parent and shows while dateList has no entries.
        areaAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_opear.getParent());
        recycler_opear.setLayoutManager(new LinearLayoutManager(this));
        recycler_opear.setAdapter(areaAdapter);
        areaAdapter.getchange(-1);


        areaAdapter.setNewData(dateList);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Highlights the tapped row and updates mouthDate and the label; the amounts stay
                // as they were until the confirm view is tapped.
                areaAdapter.getchange(i);
                mouthDate=dateList.get(i);
                tv_pro_date.setText(mouthDate);
                Log.d("TAG","time"+mouthDate);

            }
        });
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_mall_profit;
    }

    /**
     * Single-choice list of month strings; mposinon is the highlighted row index and -1 means no
     * highlight.
     */
    private class AreaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int mposinon;

        private AreaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_area_name, item);


            // With -1 neither branch runs, so rows keep their layout's default look.
            if (-1 != mposinon) {
                // Both branches set the image and the background so a recycled row loses any
                // earlier highlight; with mposinon 2, row 2 gets the check image and page colour
                // and every other row gets white.
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.rl_bg_item, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.rl_bg_item, getResources().getColor(R.color.white));
                }
            }
        }

        /**
         * Stores the new selection and rebinds every row so the old highlight is cleared.
         */
        public void getchange(int postion) {
            mposinon = postion;
            notifyDataSetChanged();
        }


    }



}
