/*
 * Builds the home tab as a vertical list with one header view. The header holds a rotating banner,
 * a four-column icon grid, a two-column grid of special items, a footer image, the newest message
 * line, and team figures with a day/month toggle and a brand picker. Each section is filled by its
 * own request through one presenter. Image taps go through a shared jump-rule helper using the
 * tapped item's jump value. The figures depend on two shared fields, the selected brand id and the
 * day/month flag, and a login event reloads every section.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AppImageModel;
import cn.cyvoto.networkrequest.model.BrandsListModel;
import cn.cyvoto.networkrequest.model.MsgNewestModel;
import cn.cyvoto.networkrequest.model.StatisticModel;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.ExclusiveKefuAct;
import com.cydarel.zmt.act.MsgCenterActivity;
import com.cydarel.zmt.adapter.CommonBrandAdapter;
import com.cydarel.zmt.adapter.HomeGridAdapter;
import com.cydarel.zmt.adapter.HomeGridSpecAdapter;
import com.cydarel.zmt.adapter.Homeadapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.mymodel.SelectBrandModel;
import com.cydarel.zmt.ykutils.JumpruleUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//主页
public class HomeNewFragment extends BaseFragment {
    /**
     * Created and attached to this fragment in initData; every network call in this class goes
     * through it.
     */
    private BaseAllPresenterImpl mBaseAllPresenter;
    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;
    /**
     * Banner image URLs, refilled on each banner load; the banner's image loader reads it by
     * position, so it must match the list handed to setData.
     */
    private List<String> mlistimg = new ArrayList<>();
    private Homeadapter mHomeadapter;
    /**
     * false means the day figures are shown and requested with "0"; true means month and "1".
     * Brand loads and brand changes read it to keep the same period.
     */
    boolean is_count_switch = false;
    /**
     * These header views are found in getheaderView rather than bound, and stay null until it has
     * run.
     */
    TextView tv_home_team_pay;
    TextView tv_new_number;
    TextView tv_new_people;
    TextView tv_new_proxy;
    private HomeGridAdapter mHomeGridAdapter;
    private HomeGridSpecAdapter mHomeGridSpecAdapter;
    private JumpruleUtil jumpruleUtil;
    private ImageView home_new_footer_iv;
    @BindView(R.id.iv_hidden_head_kefu)
    ImageView ivHiddenKefu;

    @Override
    public int getLayoutResId(){return R.layout.yk_fragment_home;}

    @Override
    protected boolean isRegisteredEventBus(){return true;}

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Only "loginSuccess" is handled. It reloads every image section, the newest message and
        // the brand list, which then reloads the figures for the selected period.
        switch (message.getData().toString()){
            case "loginSuccess":
                getImg("banner");
                getImg("homeIcon");
                getImg("speciality");
                getImg("knowledgeType");
                getMsgData();
                GetBrandData();
                break;
        }
    }

    @Override
    public void init(Bundle saveInstanceState) {
        initData();
    }

    /**
     * Set only in initData, so setUserVisibleHint fetches the newest message only after init has
     * run.
     */
    private boolean first;

    @BindView(R.id.yk_home_new_hidden_head_ll)
    LinearLayout llHiddenHead;

    /**
     * The header is attached before the grids are configured because getheaderView is what assigns
     * mRecyclerViewIcon and mRecyclerViewSpecial used below.
     */
    private void initData() {
        first = true;
        mBaseAllPresenter=new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        rcy_home_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration stops item updates from cross-fading.
        rcy_home_list.getItemAnimator().setChangeDuration(0);
        mHomeadapter=new Homeadapter(getActivity());
        mHomeadapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The scale-in animation plays only the first time each item appears.
        mHomeadapter.isFirstOnly(true);
        rcy_home_list.setAdapter(mHomeadapter);
        rcy_home_list.setFocusableInTouchMode(false);
        mHomeadapter.addHeaderView(getheaderView());
        jumpruleUtil = new JumpruleUtil(getActivity());
        //首页九宫格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerViewIcon.setLayoutManager(gridLayoutManager);
        mHomeGridAdapter = new HomeGridAdapter(getActivity());
        mHomeGridAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerViewIcon.setAdapter(mHomeGridAdapter);

        //首页专项案例
        GridLayoutManager gridSpecLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerViewSpecial.setLayoutManager(gridSpecLayoutManager);
        mHomeGridSpecAdapter = new HomeGridSpecAdapter(getActivity());
        mHomeGridSpecAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerViewSpecial.setAdapter(mHomeGridSpecAdapter);
        // 随滚动距离渐显顶部悬浮栏
        rcy_home_list.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Alpha depends only on the scroll offset divided by a third of the screen height.
                // For example, a 1920 px screen gives 640; an offset of 320 gives 0.5, 640 gives
                // 1, and the top of the list gives 0.
                int computeVerticalScrollExtent = rcy_home_list.computeVerticalScrollExtent();
                int computeVerticalScrollOffset = rcy_home_list.computeVerticalScrollOffset();
                int computeVerticalScrollRange = rcy_home_list.computeVerticalScrollRange();
                float hideHeight = getContext().getResources().getDisplayMetrics().heightPixels / 3f;
                float alpha = computeVerticalScrollOffset / hideHeight;
                AnimationSet animationSet = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, alpha);
                animationSet.addAnimation(alphaAnimation);
                //设置动画执行的时间
                animationSet.setDuration(300);
                //动画结束后保持最终状态
                animationSet.setFillAfter(true);
                // The floating header is set visible on every scroll event, so its alpha alone
                // decides how much of it shows.
                llHiddenHead.setAlpha(alpha);
                llHiddenHead.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_hidden_head_kefu})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()){
            case R.id.iv_hidden_head_kefu:
                startActivity(new Intent(getActivity(), ExclusiveKefuAct.class));
                break;
        }
    }

    /**
     * Requests team figures for one brand and period ("0" from the day toggle, "1" from the month
     * toggle) and writes them into the four figure views, which getheaderView must already have
     * found.
     */
    final void getnumberofpeople(String reqType, String brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("reqType", reqType);
        map.put("brandId", brandId);
        mBaseAllPresenter.GETDATASTATISTICS(map, new BaseViewCallback<StatisticModel>() {
            @Override
            public void Success(StatisticModel statisticModel) {
                // Always two decimals with no grouping: 1234.5 becomes "1234.50" and 0.5 becomes
                // "0.50", since the pattern requires the digit before the point.
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                String format = decimalFormat.format(statisticModel.getData().getTeamPayAmount());
                tv_home_team_pay.setText("￥" + format);
                //总交易笔数
                tv_new_number.setText(statisticModel.getData().getTeamPayCount());
                //我的客户
                tv_new_people.setText(statisticModel.getData().getUserNum());
                //我的代理商
                tv_new_proxy.setText(statisticModel.getData().getAgentNum());
            }
        });
    }

    TextView tv_home_spec;

    /**
     * The page code picks which header section the response fills. Each click handler reads the
     * jump value from that same response's item list. An empty response leaves the banner, icon
     * grid and footer as they were; only the special-items heading is hidden.
     */
    private void getImg(String pageCodet) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCode", pageCodet);
        mBaseAllPresenter.getNewPicFun(map, new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel result) {
                List<AppImageModel.DataBean> data = result.getData();
                switch (pageCodet) {
                    case "banner":
                        if (data.size() > 0) {
                            // Cleared first so that a reload after login replaces the banner
                            // images instead of appending to them.
                            mlistimg.clear();
                            for (int i = 0; i < data.size(); i++) {
                                mlistimg.add(data.get(i).getPageImg());
                            }
                            mXBanner.loadImage((banner, model, view, position) -> {
                                RequestOptions options = new RequestOptions();
                                GlideUtil.GlideUtils(getActivity(), mlistimg.get(position), (ImageView) view, options);
                            });
                            mXBanner.setOnItemClickListener((banner, model, view, position) -> {
                                // The click position indexes the full response list, which lines
                                // up with mlistimg because both follow the response order.
                                jumpruleUtil.Jumprule(result.getData().get(position).getPageJump(),"");
                            });
                            mXBanner.setData(mlistimg, null);
                            break;
                        }
                        break;
                    case "homeIcon":
                        if (data.size() > 0) {
                            // At most four icons are shown: six returned items show indices 0 to
                            // 3. Click positions still index the full response list, which agrees
                            // for those four because the sublist starts at 0.
                            if (data.size() > 4) {
                                mHomeGridAdapter.setNewData(data.subList(0, 4));
                            } else {
                                mHomeGridAdapter.setNewData(data);
                            }
                            mHomeGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    jumpruleUtil.Jumprule(result.getData().get(position).getPageJump(),"");
                                }
                            });
                        }
                        break;
                    case "speciality":
                        if (data.size() > 0) {
                            // The special-items heading is shown only when there is at least one
                            // item, and hidden otherwise.
                            tv_home_spec.setVisibility(View.VISIBLE);
                            if (data.size() > 4) {
                                mHomeGridSpecAdapter.setNewData(data.subList(0, 4));
                            } else {
                                mHomeGridSpecAdapter.setNewData(data);
                            }
                            mHomeGridSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    jumpruleUtil.Jumprule(result.getData().get(position).getPageJump(),"");

                                }
                            });
                        } else {
                            tv_home_spec.setVisibility(View.GONE);
                        }
                        break;
                    case "knowledgeType":
                        if (data.size() > 0) {
                            RequestOptions options = new RequestOptions();
                            // Only the first item is used, for both the footer image and its jump.
                            GlideUtil.GlideUtils(getActivity(), data.get(0).getPageImg(), home_new_footer_iv, options);
                            home_new_footer_iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    jumpruleUtil.Jumprule(result.getData().get(0).getPageJump(),"");
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    XBanner mXBanner;
    RecyclerView mRecyclerViewIcon;
    RecyclerView mRecyclerViewSpecial;
    TextView tv_msg_new;
    TextView tvDayCount;
    TextView tvMonthCount;
    TextView tvBrand;
    private LinearLayout ll_brand_name;

    /**
     * Inflates the header against the list's parent without attaching it, stores its views in
     * fields, starts the image and message requests, and wires the toggles and the brand picker.
     * Brand data is fetched here only when a token is stored; otherwise the login event fetches
     * it.
     */
    private View getheaderView() {
        View header = getLayoutInflater().inflate(R.layout.home_list_top_new, (ViewGroup) rcy_home_list.getParent(), false);
        //点击客服 跳转
        ImageView yk_home_new_kefu = (ImageView) header.findViewById(R.id.yk_home_new_kefu);
        yk_home_new_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ExclusiveKefuAct.class));
            }
        });
        mXBanner = header.findViewById(R.id.home_new_banner);
        mRecyclerViewIcon = (RecyclerView) header.findViewById(R.id.home_new_icon);
        mRecyclerViewIcon.setFocusableInTouchMode(false);
        tv_msg_new = (TextView) header.findViewById(R.id.tv_msg_new);
        tv_home_spec = (TextView) header.findViewById(R.id.tv_home_spec);
        mRecyclerViewSpecial = (RecyclerView) header.findViewById(R.id.rcy_home_special);
        mRecyclerViewSpecial.setFocusableInTouchMode(false);
        getImg("banner");
        getImg("homeIcon");
        getImg("speciality");
        getImg("knowledgeType");
        getMsgData();
        // The figure views and tvBrand are found before GetBrandData runs below, because its
        // callback writes to them.
        tvDayCount = header.findViewById(R.id.tv_count_switch_day);
        tvMonthCount = header.findViewById(R.id.tv_count_switch_month);
        tv_home_team_pay = (TextView) header.findViewById(R.id.tv_home_team_pay);
        ll_brand_name = header.findViewById(R.id.ll_brand_name);
        tvBrand = header.findViewById(R.id.tv_brand_name);
        tv_new_number = (TextView) header.findViewById(R.id.tv_new_number);
        tv_new_people = (TextView) header.findViewById(R.id.tv_new_people_number);
        tv_new_proxy = (TextView) header.findViewById(R.id.tv_new_agent_number);
        home_new_footer_iv = (ImageView) header.findViewById(R.id.home_new_footer_iv);
        // With no stored token, or an empty one, the brand list and figures are left to the login
        // event.
        if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
            GetBrandData();
        }

        tv_msg_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MsgCenterActivity.class);
                startActivity(intent);
            }
        });
        tvDayCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights day, dims month, then reloads the figures for the current brand.
                // Before any brand has loaded, mBrandId is still "" and is sent as is.
                tvDayCount.setTextColor(Color.parseColor("#FFFFFF"));
                tvDayCount.setBackgroundResource(R.drawable.yk_home_new_day_press);

                tvMonthCount.setTextColor(Color.parseColor("#6E9BFF"));
                tvMonthCount.setBackgroundResource(R.drawable.yk_home_new_month_nor);
                is_count_switch = false;
                getnumberofpeople("0",mBrandId);
            }
        });
        tvMonthCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMonthCount.setTextColor(Color.parseColor("#FFFFFF"));
                tvMonthCount.setBackgroundResource(R.drawable.yk_home_new_month_press);

                tvDayCount.setTextColor(Color.parseColor("#6E9BFF"));
                tvDayCount.setBackgroundResource(R.drawable.yk_home_new_day_nor);
                is_count_switch = true;
                getnumberofpeople("1",mBrandId);
            }
        });
        ll_brand_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换品牌
                switchBranch();
            }
        });

        return header;
    }

    //切换品牌
    public void switchBranch() {
        showBranchdialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mXBanner comes from the header built during init, so autoplay relies on init having run
        // before the first resume.
        mXBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Autoplay stops while the fragment is stopped and starts again in onResume.
        mXBanner.stopAutoPlay();
    }


    @Override
    protected void lazyLoad() {
        LogUtils.LogE("首页");
        mHasLoadedOnce = true;
    }

    /**
     * Null until the first successful brand load and rebuilt on each one; the picker dialog shows
     * this list.
     */
    List<SelectBrandModel> mListData;
    /**
     * Stays "" until the first brand becomes the default or one is picked in the dialog.
     */
    String mBrandId = "";

    /**
     * Keeps the brands only when the code is "0000" and turns each into an unselected
     * SelectBrandModel. An empty list leaves the previous brand id, label and figures unchanged.
     * An error message is shown as a toast.
     */
    private void GetBrandData() {
        mBaseAllPresenter.mGetStatisticsBrandsList(new BaseViewCallback<BrandsListModel>() {
            @Override
            public void Success(BrandsListModel brandsListModel) {
                if ("0000".equals(brandsListModel.getCode())) {
                    List<BrandsListModel.DataBean> data = brandsListModel.getData();
                    mListData = new ArrayList<>();
                    for (int a = 0; a < data.size(); a++) {
                        SelectBrandModel mBrandModel = new SelectBrandModel();
                        mBrandModel.setBrandId(data.get(a).getBrandId());
                        mBrandModel.setBrandName(data.get(a).getBrandName());
                        mBrandModel.setMselect(false);
                        mListData.add(mBrandModel);
                    }
                    if (mListData.size() > 0) {
                        // The first brand becomes the default, and the figures load for the
                        // selected period.
                        mBrandId = mListData.get(0).getBrandId() + "";
                        getnumberofpeople(is_count_switch ? "1" : "0", mBrandId);
                        tvBrand.setText(mListData.get(0).getBrandName());
                    }
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    //选择品牌列表
    private CommonBrandAdapter mSetDataView;

    /**
     * Opens a full-width dialog anchored at the bottom with a 0.5 background dim. Its list and
     * adapter are built fresh from mListData on every opening. Tapping the backdrop text, tapping
     * outside or pressing back closes it.
     */
    private void showBranchdialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.up_select_brand_fg)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, layout, position) -> {
                    TextView tv_dialog_bg = (TextView) layout.findViewById(R.id.tv_dialog_bg);
                    RecyclerView pay_ment_list = (RecyclerView) layout.findViewById(R.id.pay_ment_list);
                    pay_ment_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    pay_ment_list.getItemAnimator().setChangeDuration(0);
                    // The empty view shows when there are no brands to pick.
                    mSetDataView = new CommonBrandAdapter(R.layout.select_brand_fg_itme, mListData);
                    mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) pay_ment_list.getParent());
                    pay_ment_list.setAdapter(mSetDataView);
                    tv_dialog_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Choosing a brand replaces the selected id and label, closes the
                            // dialog and reloads the figures for the period currently selected.
                            mBrandId=mListData.get(position).getBrandId()+"";
                            tvBrand.setText(mListData.get(position).getBrandName());
                            dialog.dismiss();
                            if(is_count_switch){
                                getnumberofpeople("1",mBrandId);
                            }else{
                                getnumberofpeople("0",mBrandId);
                            }
                        }
                    });
                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once init has run, every time the tab becomes visible the newest message is fetched
        // again.
        if (isVisibleToUser && first) {
            getMsgData();
        }
    }

    //获取最新消息
    private void getMsgData() {
        // The newest-message request is sent with no parameters.
        HashMap<String, Object> map = new HashMap<>();
        mBaseAllPresenter.msgNewest(map, new BaseViewCallback<MsgNewestModel>() {
            @Override
            public void Success(MsgNewestModel msgNewestModel) {
                // Only code "0000" updates the line; any other code keeps the previous message
                // text.
                if ("0000".equals(msgNewestModel.getCode())) {
                    tv_msg_new.setText(msgNewestModel.getData().getNotContent());
                    tv_msg_new.setFocusable(true);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });

    }

}
