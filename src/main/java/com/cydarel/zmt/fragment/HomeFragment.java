/*
 * Home screen fragment whose list header holds a banner carousel, a four-column icon grid, the
 * newest message and a statistics panel for one brand. init builds the list and its header, and
 * building the header fires the image, banner and message requests; if a login token is stored,
 * the brand list is also fetched, which selects the first brand and asks for its today figures.
 * The current brand in mBrandId and the today/month flag in is_count_switch are read by the switch
 * button and written by the brand dialog and brand loading. A "loginSuccess" event reloads all of
 * these sections.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.cydarel.zmt.act.IncomeBreakdownAct;
import com.cydarel.zmt.act.MsgCenterActivity;
import com.cydarel.zmt.adapter.CommonBrandAdapter;
import com.cydarel.zmt.adapter.HomeGridAdapter;
import com.cydarel.zmt.adapter.Homeadapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.mymodel.SelectBrandModel;
import com.cydarel.zmt.ykutils.JumpruleUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {

    private TextView tv_count_freeze;

    /**
     * Created and attached in initData before any request is made; every network call in this
     * class goes through it.
     */
    BaseAllPresenterImpl mBaseAllPresenter;
    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;
    private HomeGridAdapter mHomeGridAdapter;
    /**
     * Banner image URLs, cleared and refilled by each banner response; the banner's image loader
     * reads it by position when a page is drawn.
     */
    private List<String> mlistimg = new ArrayList<>();
    /**
     * The header views below are assigned in getheaderView; until then they are null, and onResume
     * and onStop dereference mXBanner directly.
     */
    XBanner mXBanner;
    RecyclerView mrcyG;
    RelativeLayout rly_count_bg;
    TextView tv_count_switch, tv_count_switch_cen, tv_home_team_pay;
    TextView tv_new_number, tv_new_people, tv_new_proxy, tv_switch_branch;
    boolean is_count_switch = false;//false 今日数据  true 本月数据
    private JumpruleUtil jumpruleUtil;
    private Homeadapter mHomeadapter;
    /**
     * Set to true in initData and never set back to false, so once init has run, every visible
     * hint refreshes the newest message.
     */
    private boolean first;


    @Override
    public void init(Bundle savedInstanceState) {

        initData();
    }


    private List<AppImageModel.DataBean> homeList = new ArrayList<>();


    private void initData() {
        first = true;
        // The presenter must exist before getheaderView runs, because building the header
        // immediately starts three requests through it.
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        rcy_home_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration stops the default cross-fade when an item is updated in place.
        rcy_home_list.getItemAnimator().setChangeDuration(0);
        mHomeadapter = new Homeadapter(getActivity());
        mHomeadapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mHomeadapter.isFirstOnly(true);
        rcy_home_list.setAdapter(mHomeadapter);

        rcy_home_list.setFocusableInTouchMode(false);
        // The header is built here because it assigns mrcyG, which is used just below; the list
        // stays empty apart from this header in the code shown.
        mHomeadapter.addHeaderView(getheaderView());
        jumpruleUtil = new JumpruleUtil(getActivity());

        GridLayoutManager gridLayoutmanager = new GridLayoutManager(getActivity(), 4);
        mrcyG.setLayoutManager(gridLayoutmanager);
        mHomeGridAdapter = new HomeGridAdapter(getActivity());
        mHomeGridAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mrcyG.setAdapter(mHomeGridAdapter);


        // Without a stored token the brand list is not requested now; the "loginSuccess" event
        // requests it later.
        if (!TextUtils.isEmpty(MainApplication.mSpUtils.getString("tokenId"))) {
            GetBrandData();
        }
    }

    /**
     * Empty until a brand list arrives, so a period switch before then requests figures with an
     * empty brandId.
     */
    String mBrandId = "";

    /**
     * Requests statistics for one period ("0" today, "1" month) and brand, then fills the panel:
     * the caption follows the requested type, and each count is printed above its label, separated
     * by a newline.
     */
    final void getnumberofpeople(final String type, String brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("reqType", type);//0 今日1 月
        map.put("brandId", brandId);
        mBaseAllPresenter.GETDATASTATISTICS(map, new BaseViewCallback<StatisticModel>() {
            @Override
            public void Success(StatisticModel enity) {
                if (type.equals("0")) {
                    tv_count_switch_cen.setText("今日数据");
                } else {
                    tv_count_switch_cen.setText("本月数据");
                }

                // No grouping and exactly two decimals, e.g. 1234.5 shows as "1234.50" and 0.5 as
                // "0.50".
                DecimalFormat df = new DecimalFormat("##0.00");
                String teamPayAmount = df.format(enity.getData().getTeamPayAmount());
                tv_home_team_pay.setText("团队交易  " + teamPayAmount);

                tv_new_number.setText(enity.getData().getPeopleNum() + "\n新增人数");
                tv_new_people.setText(enity.getData().getUserNum() + "\n新增用户");
                tv_new_proxy.setText(enity.getData().getAgentNum() + "\n新增代理");
            }
        });
    }

    private void getImg() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCode", "home");
        mBaseAllPresenter.getNewPicFun(map, new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel enity) {

                // The grid shows at most eight entries: ten items show the first eight, five show
                // all five. Because the shown items are a prefix of the data, a click position
                // indexes the full list correctly.
                if (enity.getData().size() >= 8) {

                    mHomeGridAdapter.setNewData(enity.getData().subList(0, 8));
                } else {
                    mHomeGridAdapter.setNewData(enity.getData());
                }
                mHomeGridAdapter.setOnItemClickListener((adapter, view, position) ->
                {
                    jumpruleUtil.Jumprule(enity.getData().get(position).getPageJump(), "");
                });

            }
        });


    }

    private void getbanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCode", "banner");
        mBaseAllPresenter.getNewPicFun(map, new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel enity) {
                // Cleared first so a reload, such as after login, does not append a second copy of
                // the URLs.
                mlistimg.clear();
                for (int i = 0; i < enity.getData().size(); i++) {
                    mlistimg.add(enity.getData().get(i).getPageImg());
                }
                mXBanner.loadImage((banner, model, view, position) -> {
                    RequestOptions requestOptions = new RequestOptions();
                    GlideUtil.GlideUtils(getActivity(), mlistimg.get(position), (ImageView) view, requestOptions);
                });
                mXBanner.setOnItemClickListener((banner, model, view, position) ->
                {
                    jumpruleUtil.Jumprule(enity.getData().get(position).getPageJump(), "");
                });
                mXBanner.setData(mlistimg, null);
            }
        });

    }

    TextView tv_msg_new;

    private View getheaderView() {
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // adapter adds the view as a header itself.
        View headview = getLayoutInflater().inflate(R.layout.home_list_top, (ViewGroup) rcy_home_list.getParent(), false);//获取header
        mXBanner = headview.findViewById(R.id.yk_home_banner);
        tv_msg_new = headview.findViewById(R.id.tv_msg_new);
        mrcyG = headview.findViewById(R.id.rcy_home_gd);
        mrcyG.setFocusableInTouchMode(false);
        getImg();
        //轮播图
        getbanner();
        getMsgData();
        rly_count_bg = headview.findViewById(R.id.rly_count_bg);
        tv_count_switch = headview.findViewById(R.id.tv_count_switch);
        tv_home_team_pay = headview.findViewById(R.id.tv_home_team_pay);
        tv_count_switch_cen = headview.findViewById(R.id.tv_count_switch_cen);
        tv_new_number = headview.findViewById(R.id.tv_new_number);
        tv_new_people = headview.findViewById(R.id.tv_new_people);
        tv_new_proxy = headview.findViewById(R.id.tv_new_proxy);
        tv_switch_branch = headview.findViewById(R.id.tv_switch_branch);
        tv_count_freeze = headview.findViewById(R.id.tv_count_freeze);
        tv_switch_branch.setOnClickListener(view -> switchBranch());
        tv_count_switch.setOnClickListener(view -> Rotata());
        tv_count_freeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), IncomeBreakdownAct.class);
                startActivity(intent);
            }
        });

        tv_msg_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MsgCenterActivity.class);
                startActivity(intent);
            }
        });

        return headview;
    }

    /**
     * Opens the bottom brand picker; the picker, not this method, changes the brand.
     */
    public void switchBranch() {


        showBranchdialog();

    }

    /**
     * Flips the period and requests the new one for the current brand: if the flag is false it
     * becomes true and month data ("1") is requested; otherwise today data ("0").
     */
    public void Rotata() {


        if (is_count_switch) {
            is_count_switch = false;

            getnumberofpeople("0", mBrandId);
        } else {
            is_count_switch = true;

            getnumberofpeople("1", mBrandId);

        }

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner autoplays only between onResume and onStop.
        mXBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mXBanner.stopAutoPlay();
    }

    @Override
    protected void lazyLoad() {
        LogUtils.LogE("首页");
        // Only logs and sets the inherited flag; data is loaded by initData, visibility changes
        // and events instead.
        mHasLoadedOnce = true;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_home;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only "loginSuccess" is handled. It reloads every header section, including the brand
        // list, which asks for today's figures of the first brand, whatever is_count_switch holds.
        switch (event.getData().toString()) {
            case "loginSuccess":
                getImg();
                getbanner();
                getMsgData();

                GetBrandData();
                break;

            default:

                break;
        }
    }


    /**
     * Rebuilds mListData from the response only when the code is "0000", with every brand
     * unselected. An empty list leaves mBrandId and the brand label as they were; a failure is
     * shown as a toast.
     */
    private void GetBrandData() {
        mBaseAllPresenter.mGetStatisticsBrandsList(new BaseViewCallback<BrandsListModel>() {
            @Override
            public void Success(BrandsListModel enity) {
                if ("0000".equals(enity.getCode())) {
                    tv_msg_new.setFocusable(true);
                    List<BrandsListModel.DataBean> enTity = enity.getData();
                    // A new list replaces the old one, so a dialog opened afterwards shows the
                    // fresh brands.
                    mListData = new ArrayList<>();
                    for (int i = 0; i < enTity.size(); i++) {
                        SelectBrandModel mSelectBrandModel = new SelectBrandModel();
                        mSelectBrandModel.setBrandId(enTity.get(i).getBrandId());
                        mSelectBrandModel.setBrandName(enTity.get(i).getBrandName());
                        mSelectBrandModel.setMselect(false);
                        mListData.add(mSelectBrandModel);
                    }
                    if (mListData.size() > 0) {
                        mBrandId = mListData.get(0).getBrandId() + "";
                        getnumberofpeople("0", mListData.get(0).getBrandId() + "");
                        tv_switch_branch.setText(mListData.get(0).getBrandName() + " >");

                    }
                }

            }

            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }

    /**
     * Null until the first successful brand response; the picker hands it straight to its adapter.
     */
    List<SelectBrandModel> mListData;

    private CommonBrandAdapter mSetDataView;

    /**
     * Shows a full-width dialog at the bottom of the screen with a half-dimmed background. Each
     * opening builds a new adapter over mListData, and picking a brand stores it as current,
     * updates the label, closes the dialog and requests figures for the period chosen in
     * is_count_switch.
     */
    private void showBranchdialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.up_select_brand_fg)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, dialogView, position) -> {
                    //初始化视图
                    TextView tv_dialog_bg = dialogView.findViewById(R.id.tv_dialog_bg);
                    RecyclerView listView = dialogView.findViewById(R.id.pay_ment_list);
                    listView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    listView.getItemAnimator().setChangeDuration(0);
                    mSetDataView = new CommonBrandAdapter(R.layout.select_brand_fg_itme, mListData);
                    // Shows the no-data layout when there are no brands to pick.
                    mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) listView.getParent());
                    listView.setAdapter(mSetDataView);
                    tv_dialog_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            mBrandId = mListData.get(position).getBrandId() + "";
                            tv_switch_branch.setText(mListData.get(position).getBrandName() + " >");
                            dialog.dismiss();
                            if (is_count_switch) {
                                //0 今日1 月
                                getnumberofpeople("1", mListData.get(position).getBrandId() + "");

                            } else {
                                //0 今日1 月
                                getnumberofpeople("0", mListData.get(position).getBrandId() + "");

                            }
                        }
                    });
                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //可见
            if (first) {
                getMsgData();
            }
        }
    }

    //获取消息中心最新一条消息
    private void getMsgData() {
        // The newest-message request sends no parameters; the text is shown only when the code is
        // "0000", and errors appear as a toast.
        HashMap<String, Object> parmas = new HashMap<>();
        mBaseAllPresenter.msgNewest(parmas, new BaseViewCallback<MsgNewestModel>() {
            @Override
            public void Success(MsgNewestModel enity) {

                if ("0000".equals(enity.getCode())) {
                    tv_msg_new.setText(enity.getData().getNotContent());
                    tv_msg_new.setFocusable(true);
                }
            }

            @Override
            public void error(String s) {
                showtoas(s);
            }
        });
    }


}
