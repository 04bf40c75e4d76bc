/*
 * Builds the home tab: a scrolling list whose large header carries a banner, an icon grid, a
 * specialty list, a knowledge image, team and transaction figures, the newest message and a
 * greeting, plus two draggable floating buttons. initData sets up the presenter, inflates the
 * header through getheaderView and then fires one presenter request per section; each
 * BaseViewCallback writes its result straight into the header views. The fields holding header
 * views are only filled by getheaderView, so anything touching them must run after it. Event-bus
 * messages re-run the requests on login and redraw the greeting, and a list scroll fades in a
 * hidden top bar.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AccountModel;
import cn.cyvoto.networkrequest.model.AppImageModel;
import cn.cyvoto.networkrequest.model.AppInfoModel;
import cn.cyvoto.networkrequest.model.MsgNewestModel;
import cn.cyvoto.networkrequest.model.OperationData;
import cn.cyvoto.networkrequest.model.StatisticModel;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.ExclusiveKefuAct;
import com.cydarel.zmt.act.GiftPackActivity;
import com.cydarel.zmt.act.GoodsDetailActivity;
import com.cydarel.zmt.act.MsgCenterActivity;
import com.cydarel.zmt.act.ViewDailyActivity;
import com.cydarel.zmt.adapter.HomeGridAdapter;
import com.cydarel.zmt.adapter.HomeGridSpecAdapter;
import com.cydarel.zmt.adapter.Homeadapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.UtilsStyle;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Each fetch method is paired with a callback that writes to views captured in fields, so the
 * fields act as the shared state between request sites and their callbacks.
 */
public class HomeLatestFragment extends BaseFragment{
    @BindView(R.id.rcy_home_list)
    RecyclerView rcy_home_list;
    @BindView(R.id.iv_home_msg_hidden)
    ImageView iv_home_msg_hidden;
    @BindView(R.id.iv_home_kefu_float1)
    ImageView iv_home_kefu_float1;
    @BindView(R.id.iv_home_kefu_float)
    ImageView iv_home_kefu_float;
    @BindView(R.id.tv_home_user_time_hidden)
    TextView tv_home_user_time_hidden;
    @BindView(R.id.rl_head_hidden)
    RelativeLayout llHiddenHead;
    //轮播图地址
    private List<String> mlistimg =new ArrayList<>();
    /**
     * Created and attached to this fragment in initData; the presenter null checks in getTeamData1
     * and getTeamData2 guard calls made before that point.
     */
    private BaseAllPresenterImpl mBaseAllPresenter;
    private Homeadapter mHomeadapter;
    /**
     * Month-to-date payment total from getTeamData, later read back in getTeamData1, where null
     * counts as zero.
     */
    private String mTotalPayAmonut;
    private TextView tv_shouyi_today,tv_shouyi_yesterday,tv_home_team_pay_lable, tv_home_team_pay_lable1,tv_home_all_Revenue_center, tv_home_all_pay, tv_home_yest_pay,tv_new_ally,tv_activated_merchant,tv_new_yesterday;
    private HomeGridAdapter mHomeGridAdapter;
    private HomeGridSpecAdapter mHomeGridSpecAdapter;
    private View iv_count_more,shouyizhongxin;
    private String appColor;
    TextView tv_home_user_time;
    ImageView tv_msg;
    TextView tv_msg_new;
    ImageView iv_home_latest_know;

    XBanner mXBanner;
    RecyclerView mRecyclerViewIcon;
    RecyclerView mRecyclerViewSpecial;
    RelativeLayout tv_home_spec;
    /**
     * False until initData runs, then true for the rest of the fragment's life, so it only marks
     * that the presenter exists.
     */
    private boolean first;
    /**
     * Current month as a "yyyy-MM" string, sent as the start date of the monthly team request.
     */
    private String date;
    private String dailyStat;
    private String mouthlyStat;
    /**
     * Last raw screen coordinates seen by either drag listener; each move event measures its delta
     * from here and then overwrites them.
     */
    private int relativeMoveX;
    private int relativeMoveY;

    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_home_latest;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Entry point after the layout is bound: sets a light status bar, then does all setup and
     * loading in initData.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(getActivity());
        initData();
    }

    /**
     * Full display size in pixels, written in initData before any touch can arrive; both drag
     * listeners clamp the floating buttons to these bounds.
     */
    private static int mScreenWidth = -1;
    private static int mScreenHeight = -1;
    private void initData() {
        // Must be read before getheaderView runs, because the header prefixes it with "#" and
        // passes it to Color.parseColor, which throws on text that is not a valid color.
        appColor = BaseApp.mSpUtils.getString("appColor");

        first = true;
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        rcy_home_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration makes item refreshes redraw in place instead of cross-fading.
        rcy_home_list.getItemAnimator().setChangeDuration(0);
        mHomeadapter = new Homeadapter(getActivity());

        mHomeadapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mHomeadapter.isFirstOnly(true);
        rcy_home_list.setAdapter(mHomeadapter);
        rcy_home_list.setFocusableInTouchMode(false);
        // The header has to be inflated here, before the grid and specialty lists below are
        // configured, because mRecyclerViewIcon and mRecyclerViewSpecial are only assigned inside
        // getheaderView.
        mHomeadapter.addHeaderView(getheaderView());
        jumpruleUtil=new JumpruleUtil(getActivity());
        agentId=MainApplication.mSpUtils.getString("agentID");
        date=new SimpleDateFormat("yyyy-MM").format(new Date());
        // Four columns, so the icon grid shows its cap of eight items as two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        mRecyclerViewIcon.setLayoutManager(manager);
        mHomeGridAdapter = new HomeGridAdapter(getActivity());
        mHomeGridAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerViewIcon.setAdapter(mHomeGridAdapter);
        LinearLayoutManager manager1=new LinearLayoutManager(getActivity());
        mRecyclerViewSpecial.setLayoutManager(manager1);
        mHomeGridSpecAdapter = new HomeGridSpecAdapter(getActivity());
        mHomeGridSpecAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerViewSpecial.setAdapter(mHomeGridSpecAdapter);
        rcy_home_list.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int i = rcy_home_list.computeVerticalScrollExtent();
                int h = rcy_home_list.computeVerticalScrollOffset();
                int j = rcy_home_list.computeVerticalScrollRange();
                //透明度随滚动距离变化，滚过三分之一屏高时完全不透明
                float dis = h / (getContext().getResources().getDisplayMetrics().heightPixels / 3f);
                AnimationSet set = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, dis);
                set.addAnimation(alphaAnimation);
                set.setDuration(300);
                set.setFillAfter(true);
                // The alpha is applied directly to the view; the bar is shown on every scroll
                // event, with an alpha near zero at the top of the list.
                llHiddenHead.setAlpha(dis);
                llHiddenHead.setVisibility(View.VISIBLE);
            }
        });
        // Read once per initData call and stored in the static fields, so every instance shares
        // the latest values.
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
         mScreenWidth = metrics.widthPixels;
         mScreenHeight = metrics.heightPixels;
        getdata();
        // A tap on this float opens the daily view with the two flags that getdata stored, which
        // are still null if that request has not answered yet.
        iv_home_kefu_float.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), ViewDailyActivity.class);
            intent.putExtra("dailyStat",dailyStat);
            intent.putExtra("mouthlyStat",mouthlyStat);
            startActivity(intent);
        });
        // Each floating button gets its own drag listener, but both write the same start,
        // last-position and isIntercept fields.
        iv_home_kefu_float1.setOnTouchListener(OnTouchListener1);
        iv_home_kefu_float.setOnTouchListener(OnTouchListener);

    }
    /**
     * Raw coordinates of the finger at ACTION_DOWN, compared at ACTION_UP to tell a tap from a
     * drag.
     */
    private int startDownX;
    private int startDownY;
    /**
     * Value returned from onTouch: true after a drag so that the release is consumed and no click
     * fires, false otherwise so the view's normal click handling runs.
     */
    private boolean isIntercept = false;
    //悬浮框拖动，位移不超过5像素视为点击
    View.OnTouchListener OnTouchListener1 = new View.OnTouchListener() {
        private int btnHeight;

        int lastX, lastY;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The down event returns false, so the view's own touch handling also sees the press
            // and can still turn it into a click on release.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    isIntercept =false;
                    startDownX = relativeMoveX = (int) event.getRawX();
                    startDownY = relativeMoveY = (int) event.getRawY();
                    break;
                //拖动事件
                case MotionEvent.ACTION_MOVE:
                    // The delta comes from the previous move event, not from the start point, so
                    // each step moves the view by only the finger travel since the last event.
                    int dx1 = (int)event.getRawX() - relativeMoveX;
                    int dy1 = (int)event.getRawY() - relativeMoveY;

                    // The new edges are the current layout edges shifted by the delta; the checks
                    // below then slide the whole rectangle back inside the screen while keeping
                    // its width and height.
                    int l = v.getLeft() + dx1;
                    int b = v.getBottom() + dy1;
                    int r = v.getRight() + dx1;
                    int t = v.getTop() + dy1;

                    //下面判断移动是否超出屏幕
                    if(l < 0){
                        l = 0;
                        r = l + v.getWidth();
                    }
                    // Example: on a 1080 px wide screen a 150 px wide button whose right edge
                    // would land at 1150 is set to right 1080 and left 930.
                    if(r > mScreenWidth){
                        r = mScreenWidth;
                        l = r - v.getWidth();
                    }
                    if(t < 0){
                        t = 0;
                        b = t + v.getHeight();
                    }
                    if(b > mScreenHeight){
                        b = mScreenHeight;
                        t = b - v.getHeight();
                    }
                    // layout() moves the view at once, but only until the parent's next layout
                    // pass; the release branch makes the position stick.
                    v.layout(l, t, r, b);
                    relativeMoveX = (int) event.getRawX();
                    relativeMoveY = (int) event.getRawY();
                    break;

                case MotionEvent.ACTION_UP:
                    // Distances are measured from the ACTION_DOWN point, so a drag that ends back
                    // where it started, within 5 px on each axis, still counts as a tap.
                    int dx = Math.abs((int) event.getRawX() - startDownX);
                    int dy = Math.abs((int) event.getRawY() - startDownY);
                    //这个地方判断点击还是滑动一定误差，
                    if (dx <=5 && dy <=5) {
                        isIntercept =false;
                    }else {
                        isIntercept =true;
                    }
                    // Storing the final position as top and left margins keeps the button where it
                    // was dropped when the RelativeLayout lays out again; any alignment rules from
                    // the XML are dropped with the old params.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    int left = v.getLeft();
                    int top = v.getTop();
                    layoutParams.setMargins(left, top,0 ,0);
                    v.setLayoutParams(layoutParams);

                    break;
            }

            return isIntercept;
        }
    };

    /**
     * ButterKnife routes clicks on the hidden message icon and the first floating button here,
     * after the base class has handled them.
     */
    @OnClick({R.id.iv_home_msg_hidden,R.id.iv_home_kefu_float})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()){
            case R.id.iv_home_msg_hidden:
                startActivity(new Intent(getActivity(), MsgCenterActivity.class));
                break;
            case R.id.iv_home_kefu_float:
                startActivity(new Intent(getActivity(), ExclusiveKefuAct.class));

                break;
        }

    }
    //更新首页交易额
    private void getnumberofpeople() {
        // Asks the presenter for home statistics with no parameters; the total goes into the same
        // view that getTeamData fills, so whichever response arrives last decides what is shown.
        HashMap<String, Object> map = new HashMap<>();
        mBaseAllPresenter.homeData(map, new BaseViewCallback<StatisticModel>(){

            @Override
            public void Success(StatisticModel result) {
                DecimalFormat df   = new DecimalFormat("##0.00");
                String s = result.getData().getTotalAmount();
                tv_home_all_pay.setText(s);
                String yesterdayAmount = result.getData().getYesterdayAmount();
                tv_home_yest_pay.setText("昨日交易："+yesterdayAmount+"元");

            }
        });
    }

    /**
     * Agent id from shared preferences, read again in getheaderView so that it is set before the
     * team requests it feeds.
     */
    String agentId = "";
    //更新 账户信息
    private void GetAccount() {

        // On success the account totals are written to BaseApp preferences under "inAmount" and
        // "outAmount" for other screens to read; the local copies are not used.
        mBaseAllPresenter.mGetAccount(new BaseViewCallback<AccountModel>() {
            @Override
            public void Success(AccountModel result) {

                BaseApp.mSpUtils.putString("inAmount",result.getData().getAllInAmount());
                BaseApp.mSpUtils.putString("outAmount",result.getData().getAllOutAmount());
                String allInAmount = result.getData().getAllInAmount();
                String outAmount = result.getData().getHandFreezeAmoun();

            }
        });
    }
    private void getdata() {
        HashMap<String, Object> map = new HashMap<>();
        // Fetches app settings and keeps the daily and monthly flags, which the first floating
        // button's click handler later passes on to ViewDailyActivity.
        mBaseAllPresenter.GETAPPINFO(map, new BaseViewCallback<AppInfoModel>(){
            @Override
            public void Success(AppInfoModel result) {
                dailyStat = result.getData().getDailyStat();
                mouthlyStat = result.getData().getMouthlyStat();
                Log.i("fsdfasf", "Success: "+dailyStat);
                Log.i("fsdfasf", "Success: "+mouthlyStat);
                if(dailyStat == null && mouthlyStat == null) {
                    iv_home_kefu_float.setVisibility(View.GONE);
                } else if(!"1".equals(dailyStat) && !"1".equals(mouthlyStat)) {
                    iv_home_kefu_float.setVisibility(View.GONE);
                } else {
                    iv_home_kefu_float.setVisibility(View.GONE);
                }
            }
        });
    }
    private JumpruleUtil jumpruleUtil;
    //获取图片数据
    private void getImg(String type) {
        // The same request serves four header sections; the pageCode value decides which data
        // comes back and which branch of the switch handles it.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("pageCode", type);
        mBaseAllPresenter.getNewPicFun(mMap, new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel result) {
                List<AppImageModel.DataBean> data = result.getData();

                // The type captured from the call selects the target view, so each section can be
                // refreshed on its own.
                switch (type) {
                    case "banner":
                        if (data.size()>0) {

                            // Image URLs are appended to mlistimg and never cleared, which holds
                            // up because the banner is requested only once, from getheaderView.
                            for (int i=0;i<data.size();i++)
                                mlistimg.add(data.get(i).getPageImg());
                            // The loader reads mlistimg by position, so the list passed to setData
                            // below must be the same list in the same order.
                            mXBanner.loadImage((banner, model, view, position) -> {
                                RequestOptions options = new RequestOptions();
                                GlideUtil.GlideUtils(getActivity(), mlistimg.get(position), (ImageView) view, options);

                            });
                            // Banner clicks are dispatched on the item's jump code: one code posts
                            // a 1006 event to switch the main screen, two codes open fixed goods
                            // detail pages, and any other code goes through JumpruleUtil.
                            mXBanner.setOnItemClickListener((banner, model, view, position) -> {
                                //点击事件
                                if (result.getData().get(position).getPageJump().equals("Shopp")) {
                                    EventBusUtils.post(new EventMessage<>(1006, "mainDisplay"));
                                }else if(result.getData().get(position).getPageJump().equals("Shopp2")){
                                    Intent intent=new Intent(getActivity(), GoodsDetailActivity.class);
                                    intent.putExtra("goodsid","170");
                                    intent.putExtra("isImplementInfo","1");
                                    startActivity(intent);
                                }else if(result.getData().get(position).getPageJump().equals("Shopp1")){
                                    Intent intent=new Intent(getActivity(), GoodsDetailActivity.class);
                                    intent.putExtra("goodsid","172");
                                    intent.putExtra("isImplementInfo","1");
                                    startActivity(intent);
                                }  else {
                                    jumpruleUtil.Jumprule(result.getData().get(position).getPageJump(),"");
                                }
                            });
                            // Data is set after the loader and click listener are in place so the
                            // first pages draw with them.
                            mXBanner.setData(mlistimg,null);
                        }
                        break;
                    case "homeIcon":
                        if (data.size()>0) {
                            // At most eight icons are shown; with 10 items only indexes 0 to 7 are
                            // passed. Click positions then still index result.getData() correctly,
                            // because the shown items are its leading items.
                            if (data.size()>8)
                            { mHomeGridAdapter.setNewData(data.subList(0,8));}
                            else {
                                mHomeGridAdapter.setNewData(data);

                            }
                            mHomeGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position2) {
                                    // The "Gift" code only opens the gift pack page when the
                                    // stored isRealName flag is "1"; otherwise a dialog asks the
                                    // user to complete their details.
                                    if (result.getData().get(position2).getPageJump().trim().equals("Gift")) {
                                        if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {//已实名
                                            startActivity(new Intent(getActivity(), GiftPackActivity.class));
                                        } else {
                                            jumpruleUtil.ShowDialog("您还未完善信息");
                                        }
                                    } else {
                                        jumpruleUtil.Jumprule(result.getData().get(position2).getPageJump(), "");
                                    }


                                }
                            });
                        }
                        break;
                    case "knowledgeType":
                        if (data.size()>0) {
                            RequestOptions options = new RequestOptions();
                            // Only the first item is used, both for the image and for the jump on
                            // click.
                            GlideUtil.GlideUtils(getActivity(), data.get(0).getPageImg(), iv_home_latest_know, options);
                            iv_home_latest_know.setOnClickListener(v->{
                                jumpruleUtil.Jumprule(result.getData().get(0).getPageJump(),"");
                            });
                        }

                        break;
                    case "speciality":
                        if (data.size() > 0) {
                            // The whole specialty block is shown only when data arrives and hidden
                            // when the list is empty.
                            tv_home_spec.setVisibility(View.VISIBLE);
                            mHomeGridSpecAdapter.setNewData(data);
                            mHomeGridSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position2) {
                                    jumpruleUtil.Jumprule(result.getData().get(position2).getPageJump(),"");
                                }
                            });
                        }else{
                            tv_home_spec.setVisibility(View.GONE);

                        }
                        break;
                }


            }
        });
    }
    private View getheaderView() {
        // The parent is passed only so the root gets proper layout params; false keeps the view
        // unattached, because the adapter adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.home_list_top_latest, (ViewGroup) rcy_home_list.getParent(), false);
        ScreenAdapterTools.getInstance().loadView(headerView);
        tv_home_user_time = headerView.findViewById(R.id.tv_home_user_time);
        tv_home_team_pay_lable = headerView.findViewById(R.id.tv_home_team_pay_lable);
        tv_home_all_Revenue_center= headerView.findViewById(R.id.tv_home_all_Revenue_center);
        tv_home_team_pay_lable1 = headerView.findViewById(R.id.tv_home_team_pay_lable1);
        tv_new_ally = (TextView) headerView.findViewById(R.id.tv_new_ally);
        tv_activated_merchant = (TextView) headerView.findViewById(R.id.tv_Activated_merchant);
        tv_new_yesterday = (TextView) headerView.findViewById(R.id.tv_new_yesterday);
        // The brand color from appColor is applied to the figure labels so they follow the app's
        // theme.
        tv_home_team_pay_lable1.setTextColor(Color.parseColor("#"+appColor));
        tv_home_team_pay_lable.setTextColor(Color.parseColor("#"+appColor));
        tv_home_all_Revenue_center.setTextColor(Color.parseColor("#"+appColor));
        tv_new_yesterday.setTextColor(Color.parseColor("#"+appColor));

        tv_shouyi_today=(TextView)headerView.findViewById(R.id.tv_shouyi_today);
        tv_shouyi_yesterday=(TextView)headerView.findViewById(R.id.tv_shouyi_yesterday);
        tv_msg = headerView.findViewById(R.id.tv_home_msg);
        tv_msg_new = headerView.findViewById(R.id.tv_msg_new);
        // These fields are the views that initData and the fetch callbacks depend on; they stay
        // null until this method has run.
        mXBanner = headerView.findViewById(R.id.home_new_banner);
        iv_count_more = headerView.findViewById(R.id.iv_count_more);
        mRecyclerViewIcon = headerView.findViewById(R.id.home_new_icon);
        mRecyclerViewIcon.setFocusableInTouchMode(false);
        iv_home_latest_know = headerView.findViewById(R.id.iv_home_latest_know);
        tv_home_spec=headerView.findViewById(R.id.tv_home_spec);
        mRecyclerViewSpecial=headerView.findViewById(R.id.rcy_home_special);
        shouyizhongxin=headerView.findViewById(R.id.shouyizhongxin);
        mRecyclerViewSpecial.setFocusableInTouchMode(false);


        agentId=MainApplication.mSpUtils.getString("agentID");
        date=new SimpleDateFormat("yyyy-MM").format(new Date());
        Log.d("TAG", "agentId" + agentId);
        Log.d("TAG", "date" + date);
        //获取数据
        getImg("banner");
        getImg("homeIcon");
        getImg("speciality");
        getImg("knowledgeType");


        //获取
        getMsgData();
        // getTeamData also triggers getTeamData1 once it succeeds, so the daily figures are loaded
        // in a chain after the monthly ones.
        getnumberofpeople();
        getTeamData();
        getTeamData2();
        TextView tv_count_more = headerView.findViewById(R.id.tv_count_more);
        // Both getnumberofpeople and getTeamData write this view from their callbacks, which rely
        // on it being assigned here.
        tv_home_all_pay = headerView.findViewById(R.id.tv_home_all_pay);
        tv_home_all_pay.setTextColor(Color.parseColor("#"+appColor));
        tv_home_yest_pay = headerView.findViewById(R.id.tv_home_yest_pay);
        //点击事件
        tv_msg.setOnClickListener(v->{
            startActivity(new Intent(getActivity(), MsgCenterActivity.class));
        });
        tv_count_more.setOnClickListener(v -> {
            // Three separate views post the same 1006 "mainOperationF" event, so any of them leads
            // to the same operations screen.
            EventBusUtils.post(new EventMessage<String>(1006,"mainOperationF"));
        });
        iv_count_more.setOnClickListener(v -> {
            EventBusUtils.post(new EventMessage<String>(1006,"mainOperationF"));
        });
        shouyizhongxin.setOnClickListener(v -> {
            EventBusUtils.post(new EventMessage<String>(1006,"mainOperationF"));
        });

        ImageView iv_home_kefu = headerView.findViewById(R.id.iv_home_kefu);
        iv_home_kefu.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ExclusiveKefuAct.class));
        });

        tv_msg_new.setOnClickListener(v->{
            Intent intent = new Intent(getContext(), MsgCenterActivity.class);
            startActivity(intent);
        });
        return headerView;
    }
    private void getTeamData2() {
        // Sends only the agent id; the callback fills the revenue figure and two counters, with
        // the implement count prefixed by "" so that it is shown as text.
        Map<String, Object> map = new HashMap<>();
        map.put("agentId",agentId);
        if (mBaseAllPresenter!=null){
            mBaseAllPresenter.teamOpera2(map, new BaseViewCallback<OperationData>() {
                @Override
                public void Success(OperationData result) {
                    String newActiveNum1 = result.getData().newActiveNum;
                    String newAgentNum1 = result.getData().newAgentNum;
                    String totalActiveNum1 = result.getData().totalActiveNum;
                    String totalAgentNum1 = result.getData().totalAgentNum;
                    String totalPayAmonut1 = result.getData().totalPayAmonut;
                    String cumulativeTotalPayAmonut = result.getData().cumulativeTotalPayAmonut;
                    String cumulativeTotalAgentNum = result.getData().cumulativeTotalAgentNum;
                    String totalImplmentNum = result.getData().totalImplmentNum;
                    Log.i("fasdfasd", "Success: "+cumulativeTotalPayAmonut);
                    // The cumulative pay amount goes into the brand-colored revenue label.
                    tv_home_all_Revenue_center.setText(cumulativeTotalPayAmonut);
                    tv_shouyi_today.setText(cumulativeTotalAgentNum);
                    tv_shouyi_yesterday.setText(""+totalImplmentNum);
                }
            });
        }
    }

    private void getTeamData() {
        // The month window runs from the "yyyy-MM" string in date to an empty end date.
        Map<String, Object> map = new HashMap<>();
        map.put("startDate",date);
        map.put("endDate","");
            map.put("agentId",agentId);
        mBaseAllPresenter.teamOpera(map, new BaseViewCallback<OperationData>() {
            @Override
            public void Success(OperationData result) {
                // The daily request is chained here, so it is sent only after the monthly request
                // has succeeded.
                getTeamData1();
                String newActiveNum = result.getData().newActiveNum;
                String newAgentNum = result.getData().newAgentNum;
                String totalActiveNum = result.getData().totalActiveNum;
                String totalAgentNum = result.getData().totalAgentNum;
                // Kept in a field as well as shown, so getTeamData1 can read the monthly total.
                mTotalPayAmonut = result.getData().totalPayAmonut;
                tv_home_all_pay.setText(mTotalPayAmonut);

            }
        });
    }
    private void getTeamData1() {
        // Requests today's figures using the window from getStartDate to getEndData, which is
        // today from 00:00:00 to 23:59:59 local time.
        Map<String, Object> map = new HashMap<>();
        map.put("startTime",getStartDate());
        map.put("endTime",getEndData());
        map.put("agentId",agentId);
        if (mBaseAllPresenter!=null){
            mBaseAllPresenter.teamOpera1(map, new BaseViewCallback<OperationData>() {
                @Override
                public void Success(OperationData result) {
                    String newActiveNum1 = result.getData().newActiveNum;
                    String newAgentNum1 = result.getData().newAgentNum;
                    String totalActiveNum1 = result.getData().totalActiveNum;
                    String totalAgentNum1 = result.getData().totalAgentNum;
                    String totalPayAmonut = result.getData().totalPayAmonut;
                    // parseDouble throws if the server sends null or text that is not a number,
                    // and then none of the three labels below is updated.
                    double newpayamont = Double.parseDouble(totalPayAmonut);
                    double v = mTotalPayAmonut == null ? 0 : Double.parseDouble(mTotalPayAmonut);
                    tv_new_yesterday.setText(totalPayAmonut);
                    tv_activated_merchant.setText(""+newActiveNum1);
                    tv_new_ally.setText(""+newAgentNum1);
                }
            });
        }
    }

    /**
     * Today's last second in "yyyy-MM-dd HH:mm:ss", using the device's default time zone.
     */
    private String getEndData() {
        Calendar lastDate = Calendar.getInstance();   //设置时间为当前时间
        lastDate.set(Calendar.HOUR_OF_DAY, 23);        //时
        lastDate.set(Calendar.MINUTE, 59);              //分
        lastDate.set(Calendar.SECOND, 59);              //秒
        lastDate.set(Calendar.MILLISECOND, 999);              //毫秒
        String lastDay = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(lastDate.getTime());  //获得今天结束时间
        return lastDay;
    }
    /**
     * Today's midnight in the same format, so the pair covers exactly the current day.
     */
    private String getStartDate() {
        Calendar todayStart = Calendar.getInstance();   //设置系统时间
        todayStart.set(Calendar.HOUR_OF_DAY, 0);    //时
        todayStart.set(Calendar.MINUTE, 0);         //分
        todayStart.set(Calendar.SECOND, 0);         //秒
        todayStart.set(Calendar.MILLISECOND, 00);      //毫秒
        String todayStartText = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(todayStart.getTime());    //获得今天开始时间
        return todayStartText;
    }

    /**
     * Banner auto-play is tied to the fragment lifecycle: started when it resumes and stopped in
     * onStop, so the carousel does not cycle while the screen is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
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
        mHasLoadedOnce = true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Events are told apart by the string form of their data.
        switch (event.getData().toString()) {
            case "loginSuccess":
                getImg("homeIcon");
                getImg("speciality");
                getImg("knowledgeType");
                getMsgData();
                getnumberofpeople();
                getTeamData();
                // getTeamData already chains getTeamData1 on success, so after a login the daily
                // figures are requested twice.
                getTeamData1();
                break;
            case "RefreshPersonal":
                getTime();
                break;
            default:
                break;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before init; first is still false then, so no request
        // goes through a presenter that does not exist yet. After init, every time the tab becomes
        // visible the newest message is fetched again.
        if (isVisibleToUser && first) {
            getMsgData();
        }
    }

    private void getMsgData() {
        HashMap<String, Object> map = new HashMap<>();
        mBaseAllPresenter.msgNewest(map, new BaseViewCallback<MsgNewestModel>() {
            @Override
            public void Success(MsgNewestModel result) {
                // Only a "0000" code updates the view; any other code leaves the previous message
                // in place.
                if ("0000".equals(result.getCode())) {
                    // Notice type 3 hides the header's time line, and any other type shows it and
                    // puts the notice text in tv_msg_new.
                    if (result.getData().getNotType() != 3) {
                        tv_home_user_time.setVisibility(View.VISIBLE);
                        tv_msg_new.setText(result.getData().getNotContent());
                        tv_msg_new.setFocusable(true);
                    }else {
                        tv_home_user_time.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    //悬浮框拖动，位移不超过5像素视为点击
    View.OnTouchListener OnTouchListener = new View.OnTouchListener() {
        private int btnHeight;

        int lastX, lastY;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The same drag and tap logic as OnTouchListener1, attached to the second floating
            // button and writing the same shared fields.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    isIntercept =false;
                    startDownX = relativeMoveX = (int) event.getRawX();
                    startDownY = relativeMoveY = (int) event.getRawY();
                    break;
                //拖动事件
                case MotionEvent.ACTION_MOVE:
                    int dx1 = (int)event.getRawX() - relativeMoveX;
                    int dy1 = (int)event.getRawY() - relativeMoveY;
                    int l = v.getLeft() + dx1;
                    int b = v.getBottom() + dy1;
                    int r = v.getRight() + dx1;
                    int t = v.getTop() + dy1;
                    //下面判断移动是否超出屏幕
                    if(l < 0){
                        l = 0;
                        r = l + v.getWidth();
                    }
                    if(r > mScreenWidth){
                        r = mScreenWidth;
                        l = r - v.getWidth();
                    }
                    if(t < 0){
                        t = 0;
                        b = t + v.getHeight();
                    }
                    if(b > mScreenHeight){
                        b = mScreenHeight;
                        t = b - v.getHeight();
                    }
                    // The move is applied at once and made to stick by the margins set on release.
                    v.layout(l, t, r, b);
                    relativeMoveX = (int) event.getRawX();
                    relativeMoveY = (int) event.getRawY();

                    break;

                case MotionEvent.ACTION_UP:
                    // Again a tap means at most 5 px of travel on each axis between press and
                    // release.
                    int dx = Math.abs((int) event.getRawX() - startDownX);
                    int dy = Math.abs((int) event.getRawY() - startDownY);
                    //这个地方判断点击还是滑动一定误差，
                    if (dx <=5 && dy <=5) {
                        isIntercept =false;
                    }else {
                        isIntercept =true;
                    }
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                    );
                    int left2 = v.getLeft();
                    int top2 = v.getTop();
                    layoutParams.setMargins(left2, top2,0 ,0);
                    v.setLayoutParams(layoutParams);

                    break;
            }

            return isIntercept;
        }
    };


    /**
     * Builds the greeting from the hour of day plus either the stored real name or a default
     * label, and writes it to both the header and the hidden top bar.
     */
    private void getTime() {
        Calendar calendar=Calendar.getInstance();//日历对象
        // The hour is always read in UTC+8, whatever the device's zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int hour=calendar.get(Calendar.HOUR);//小时
        String user_name="中午好! ";
        // Calendar.HOUR runs 0 to 11 with AM_PM telling the halves apart. Worked example: 09:30
        // gives AM with hour 9, so the forenoon greeting; 15:30 gives PM with hour 3, so the
        // afternoon greeting; 11:xx AM and 12:xx PM keep the default noon greeting.
        if (calendar.get(Calendar.AM_PM)==Calendar.AM) {
            if(hour <8) {
                user_name = "早上好! ";
            }else if(hour<11){
                user_name = "上午好! ";
            }
        }else if (hour >= 1){
            if (hour < 6){
                user_name = "下午好! ";
            }else if (hour < 12){
                user_name = "晚上好! ";
            }else {
                user_name = "";
            }
        }
        // The real name is appended only when isRealName is exactly "1"; otherwise the fixed
        // default label is used.
        String is_real_name = MainApplication.mSpUtils.getString("isRealName");
        if ("1".equals(is_real_name)){
            user_name += MainApplication.mSpUtils.getString("realName");
        }else {
            user_name += "掌门联盟";
        }
        tv_home_user_time.setText(user_name);
        tv_home_user_time_hidden.setText(user_name);
    }




}
