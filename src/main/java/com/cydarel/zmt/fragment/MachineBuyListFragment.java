/*
 * Drives a shop screen that shows machine products from a paged list request, filtered by a label
 * tab, a brand choice or a gift list. init attaches the presenter and loads the tab labels and the
 * brand list, and the brand reply triggers the first label page. Each list reply updates or
 * rebuilds the RecyclerView adapter and registers its brand and item click handlers, which route
 * back into GetData, GetData1, GetData2 or the gift request. The fields mNextRequestPage,
 * isLabelMode, name, brandId, _name and machineList carry the current filter and page between
 * these calls, and refresh and load-more read them to repeat or extend the last query. A draggable
 * floating button opens GoodsOrdersAct when tapped.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.NameMoudel;
import cn.cyvoto.networkrequest.model.PinpaiModel;
import cn.cyvoto.networkrequest.model.UpgradeList;
import cn.cyvoto.networkrequest.model.machine.MachineBuyListModel;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.GoodsOrdersAct;
import com.cydarel.zmt.act.MyX5WebViewAct;
import com.cydarel.zmt.act.PointPermutaActivity;
import com.cydarel.zmt.adapter.MachineBuyAdapter;
import com.cydarel.zmt.adapter.MachineBuyAdapter1;
import com.cydarel.zmt.adapter.MachineBuyGiftAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.UtilsStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop screen with two list modes. When isLabelMode is true, the list is filtered by a label name
 * through GetData1. When it is false, the list is filtered by brandId through GetData, or by the
 * gift list through GetData(String, int). Refresh and load-more pick the mode from isLabelMode.
 */
public class MachineBuyListFragment extends BaseFragment {
    @BindView(R.id.recycler_machine_list)
    RecyclerView recyclerMachineList;
    @BindView(R.id.tv_pinpai2)
    TextView tv_pinpai2;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created and attached in init; every network call in this fragment goes through it, so no
     * request method may run before init.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Zero-based page sent as "page" by every list request; the requests read this field, not
     * their page argument. Refresh, tab clicks and item clicks reset it to 0; GetData1 and
     * GetData2 raise it by one after each non-empty reply.
     */
    private int mNextRequestPage = 0;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_home_kefu_float2)
    ImageView iv_home_kefu_float2;
    /**
     * Brand choices handed to every adapter; after getBrand it holds a local entry with an empty
     * brandId first, then the server brands, then a local "gift" entry last.
     */
    List<PinpaiModel.DataBean> mBrandList = new ArrayList<>();
    private MachineBuyAdapter machineBuyAdapter;
    private MachineBuyAdapter1 machineBuyAdapter1;
    private MachineBuyGiftAdapter machineBuyGiftAdapter;
    /**
     * Rows shown by MachineBuyAdapter; each reply either replaces it with the reply's list or is
     * appended to it, and refresh and item clicks clear it first.
     */
    private ArrayList<MachineBuyListModel.DataEntity.ContentEntity> machineList = new ArrayList<>();
    /**
     * Brand filter sent by GetData; the empty default matches the id of the first entry built in
     * getBrand. Brand clicks set it before calling refresh.
     */
    private String brandId = "";
    private List<String> payTypeList = new ArrayList<>();
    /**
     * Chooses which request refresh and load-more repeat: tab and item clicks set it true, brand
     * clicks set it false.
     */
    private boolean isLabelMode = true;
    /**
     * Label sent by label-mode refresh and load-more; it starts as the first tab's label and is
     * overwritten by tab and item clicks.
     */
    private String name = "机具申领";
    /**
     * view, position and viewHolder hold the arguments of the last item click and are passed back
     * into MachineBuyAdapter on later label-mode requests.
     */
    private View view;
    private int position;
    BaseViewHolder viewHolder;
    /**
     * Sent as the "size" parameter in string form, so each call passes "6".
     */
    private static final int PAGE_SIZE = 6;
    /**
     * Index from the last brand or item click, handed to the adapters on each rebuild or list
     * update.
     */
    private int _position = 0;
    /**
     * Brand name from the last brand click; brand-mode refresh and load-more pass it to GetData as
     * the labelName argument.
     */
    private String _name = "";
    /**
     * Set on finger release by the floating button's touch listener, true when the press moved no
     * more than 5 pixels on each axis, and read by its click listener.
     */
    private boolean clickormove;
    /**
     * screenWidth and screenHeight are filled in init from the display metrics and bound the
     * floating button's drag on the right and bottom.
     */
    private int screenWidth;
    private static int mScreenWidth = -1;
    private static int mScreenHeight = -1;
    private int startDownX;
    private int startDownY;
    private int relativeMoveX;
    private int relativeMoveY;
    private int screenHeight;
    /**
     * Raw screen point where the current press on the floating button began, compared with the
     * release point.
     */
    private int downX;
    private int downY;
    @BindView(R.id.tv_pinpai)
    TextView tv_pinpai;
    @BindView(R.id.tv_biaoqian)
    TextView tv_biaoqian;
    private boolean isIntercept = false;
    /**
     * Tab labels from getName; null until that reply arrives, and passed as they are into every
     * adapter created.
     */
    private List<String> content;

    @Override
    public int getLayoutResId() {
        return R.layout.yk_activity_machine_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(getActivity());
        StautsBar(viTitle);
        tvTitle.setText("商城");
        ivBack.setVisibility(View.GONE);
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("积分置换");
        // The presenter is attached before getName and getBrand below, since both send their
        // requests through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Screen size in pixels is read once here; the drag handler uses it as the right and
        // bottom limits.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initPayTypeList();
        getName();
        // No list request is sent directly here: the first page loads when the brand reply
        // arrives, so mBrandList is already filled when the first adapter is built.
        getBrand();
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-down refresh clears the rows and reloads page 0 in whichever mode isLabelMode
        // selects.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // In label mode, GetData1 advances the page itself, and only after a non-empty reply. In
        // brand mode, the page is advanced here because GetData never advances it. GetData1 is
        // passed isRefresh = false, so the returned page is appended to machineList instead of
        // replacing it.
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                Log.i("fsdff", "onLoadmore: " + isLabelMode);
                if (isLabelMode) {
                    GetData1(false, mNextRequestPage, PAGE_SIZE + "", name, true, view, position, viewHolder, _position);
                } else {
                    mNextRequestPage++;
                    GetData(false, mNextRequestPage, PAGE_SIZE + "", _name, isLabelMode, null, _position, null);
                }
            }
        });
        // Makes the floating button draggable; lastX and lastY keep the previous raw finger
        // position, so each move applies only the change since the last event.
        iv_home_kefu_float2.setOnTouchListener(new View.OnTouchListener() {
            int lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获取到手指处的横坐标和纵坐标
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        // Kept apart from lastX and lastY, which change on every move, so the
                        // release can measure the whole distance from the press.
                        downX = lastX;
                        downY = lastY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        // Example: a button at left 100, with the finger moving from x 300 to x
                        // 320, gets dx 20 and a new left of 120; all four edges shift by the same
                        // deltas.
                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;
                        //设置不能出界
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }

                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }

                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }

                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }

                        // Moves the view by laying it out directly at the clamped bounds.
                        v.layout(left, top, right, bottom);

                        // Reset to the current point so the next move adds only its own delta.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //判断手指之前的移动距离，移动了一定范围就不执行onClick事件了
                        if (Math.abs((int) (event.getRawX() - downX)) <= 5 && Math.abs((int) (event.getRawY() - downY)) <= 5) {
                            clickormove = true;
                        } else {
                            clickormove = false;
                        }
                        break;
                }
                // Returning false leaves the event to the view's own handling, so the click
                // listener still runs on release; the touch listener sees ACTION_UP first, so
                // clickormove is already set by then.
                return false;
            }
        });
        iv_home_kefu_float2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order screen only after a tap, not after a drag that ended over the
                // button.
                if (clickormove) {
                    Intent intent = new Intent(getActivity(), GoodsOrdersAct.class);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Loads the tab labels and shows one tab for each label, up to three; when the code is not
     * "0000", the server message is shown instead.
     */
    private void getName() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETNAME(map, new BaseViewCallback<NameMoudel>() {
            @Override
            public void Success(NameMoudel nameMoudel) {
                super.Success(nameMoudel);
                if (nameMoudel.getCode().equals("0000")) {
                    content = nameMoudel.getData().getContent();
                    if (content != null && content.size() > 0) {
                        // One label shows only tv_pinpai, two add tv_pinpai2, and three add
                        // tv_biaoqian. A reply with more than three labels matches no branch and
                        // leaves the tabs as they were; a null or empty list is skipped by the
                        // check above.
                        if (content.size() == 1) {
                            tv_pinpai.setVisibility(View.VISIBLE);
                            tv_pinpai2.setVisibility(View.GONE);
                            tv_biaoqian.setVisibility(View.GONE);


                            tv_pinpai.setText("" + content.get(0));
                        } else if (content.size() == 2) {
                            tv_pinpai.setVisibility(View.VISIBLE);
                            tv_pinpai2.setVisibility(View.VISIBLE);
                            tv_biaoqian.setVisibility(View.GONE);

                            tv_pinpai.setText("" + content.get(0));
                            tv_pinpai2.setText("" + content.get(1));
                        } else if (content.size() <= 3) {
                            tv_pinpai.setVisibility(View.VISIBLE);
                            tv_pinpai2.setVisibility(View.VISIBLE);
                            tv_biaoqian.setVisibility(View.VISIBLE);


                            tv_pinpai.setText("" + content.get(0));
                            tv_pinpai2.setText("" + content.get(1));
                            tv_biaoqian.setText("" + content.get(2));
                        }


                    }
                } else {
                    showtoas(nameMoudel.getMsg());
                }

            }
        });
    }


    /**
     * Splits the stored "upgradePayWay" string on commas: "a,b" gives [a, b], a value without a
     * comma becomes a one-element list, and an empty string leaves the list empty. After a split,
     * the field holds the fixed-size list from Arrays.asList instead of the starting ArrayList.
     */
    private void initPayTypeList() {
        String payWaysString = MainApplication.mSpUtils.getString("upgradePayWay");
        if (!"".equals(payWaysString)) {
            if (payWaysString.contains(",")) {
                payTypeList = Arrays.asList(payWaysString.split(","));
            } else {
                payTypeList.add(payWaysString);
            }
        }
    }

    /**
     * Restarts the current query from page 0. It clears the rows, then sends the label or brand
     * request with isRefresh false, so the reply is appended to the now-empty list. With
     * machineBuyAdapter set to null, both GetData and GetData1 build a new adapter.
     */
    private void refresh() {
        if (machineList != null && machineList.size() > 0) {
            machineList.clear();
        }

        mNextRequestPage = 0;
        machineBuyAdapter = null;
        Log.i("fsdff", "onLoadmore: " + isLabelMode);
        if (isLabelMode) {
            GetData1(false, mNextRequestPage, PAGE_SIZE + "", name, true, view, position, viewHolder, _position);
        } else {
            GetData(false, mNextRequestPage, PAGE_SIZE + "", _name, isLabelMode, null, _position, null);
        }

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void dissProgress() {
        super.dissProgress();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }

    @Override
    @OnClick({R.id.iv_home_kefu_float2, R.id.tv_rt_title, R.id.tv_pinpai2, R.id.tv_pinpai, R.id.tv_biaoqian, R.id.iv_back})
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rt_title:
                Intent intent = new Intent(getActivity(), PointPermutaActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_pinpai2:
                tv_biaoqian.setTextColor(Color.parseColor("#333333"));
                tv_pinpai.setTextColor(Color.parseColor("#333333"));
                tv_pinpai2.setTextColor(Color.parseColor("#FFFFFF"));


                tv_biaoqian.setBackgroundResource(0);
                tv_pinpai.setBackgroundResource(0);
                tv_pinpai2.setBackgroundResource(R.drawable.shape_item_pinpai1);
                mNextRequestPage = 0;
                // name changes along with the request, so later refresh and load-more keep asking
                // for this tab's label.
                name = "礼品";
                isLabelMode = true;
                GetData1(true, mNextRequestPage, PAGE_SIZE + "", "礼品", true, this.view, position, viewHolder, _position);
                break;
            case R.id.tv_pinpai:
                tv_biaoqian.setTextColor(Color.parseColor("#333333"));
                tv_pinpai.setTextColor(Color.parseColor("#FFFFFF"));
                tv_pinpai2.setTextColor(Color.parseColor("#333333"));

                tv_pinpai.setBackgroundResource(R.drawable.shape_item_pinpai1);
                tv_pinpai2.setBackgroundResource(0);
                tv_biaoqian.setBackgroundResource(0);
                mNextRequestPage = 0;
                name = "机具申领";
                isLabelMode = true;
                GetData1(true, mNextRequestPage, PAGE_SIZE + "", "机具申领", true, this.view, position, viewHolder, _position);
                break;
            case R.id.tv_biaoqian:
                tv_biaoqian.setTextColor(Color.parseColor("#FFFFFF"));
                tv_pinpai.setTextColor(Color.parseColor("#333333"));
                tv_pinpai2.setTextColor(Color.parseColor("#333333"));

                tv_biaoqian.setBackgroundResource(R.drawable.shape_item_pinpai1);
                tv_pinpai.setBackgroundResource(0);
                tv_pinpai2.setBackgroundResource(0);
                mNextRequestPage = 0;
                name = "物料";
                isLabelMode = true;
                GetData1(true, mNextRequestPage, PAGE_SIZE + "", "物料", true, this.view, position, viewHolder, _position);
                break;
        }

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event.getData().equals("clearX5")) {
            refresh();
        }
    }

    /**
     * Builds mBrandList from the server brands plus two local entries, then loads the first page
     * of the default label. Example: server brands [A, B] give [all, A, B, gift], with ids "", A's
     * id, B's id and "gift".
     */
    private void getBrand() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETBRANDALL(map, new BaseViewCallback<PinpaiModel>() {
            @Override
            public void Success(PinpaiModel pinpaiModel) {
                super.Success(pinpaiModel);
                // clear empties the previous list before the field is pointed at the reply's list.
                mBrandList.clear();
                mBrandList = pinpaiModel.getData();

                PinpaiModel.DataBean dataBean = new PinpaiModel.DataBean();
                dataBean.setBrandId("");
                dataBean.setBrandName("全部");
                mBrandList.add(0, dataBean);

                PinpaiModel.DataBean dataBean1 = new PinpaiModel.DataBean();
                dataBean1.setBrandId("gift");
                dataBean1.setBrandName("大礼包");
                mBrandList.add(dataBean1);
                // Sends mNextRequestPage as it stands, which is 0 on the first load.
                GetData1(true, mNextRequestPage, PAGE_SIZE + "", "机具申领", true, view, position, viewHolder, _position);
            }
        });
    }

    /**
     * Brand-mode list request: it sends the mNextRequestPage field, the size and the brandId
     * field, and hands labelName only to the adapter. On a "0000" reply it appends to or replaces
     * machineList, updates or creates MachineBuyAdapter, and registers brand and item click
     * handlers on it; other codes and errors show a toast.
     */
    private void GetData(boolean isRefresh, final int page, String pageSize, final String labelName, final boolean isFlag, View view, int position, BaseViewHolder viewHolder) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", pageSize);
        map.put("brandId", brandId);
        baseAllPresenter.getMachineList(map, new BaseViewCallback<MachineBuyListModel>() {
            @Override
            public void Success(final MachineBuyListModel model) {
                if ("0000".equals(model.getCode())) {
                    // dissProgress also finishes both indicators after every reply, a failed one included.
                    mSmartRefreshLayout.finishLoadmore();
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.setEnableLoadmore(true);
                    mSmartRefreshLayout.setEnableRefresh(true);
                    // An empty page leaves machineList unchanged, and the adapter is still updated
                    // with it below.
                    if (model.getData().getContent().size() > 0) {

                        if (isRefresh) {
                            machineList = (ArrayList<MachineBuyListModel.DataEntity.ContentEntity>) model.getData().getContent();
                        } else {
                            machineList.addAll(model.getData().getContent());
                        }
                    }
                    // The adapter is reused while the field is set; refresh sets it to null, so a
                    // brand-mode refresh always builds one with the current filters.
                    if (machineBuyAdapter != null) {
                        machineBuyAdapter.setmList(machineList, labelName, _position);
                    } else {
                        recyclerMachineList.setLayoutManager(new LinearLayoutManager(getActivity()));
                        machineBuyAdapter = new MachineBuyAdapter(getActivity(), machineList, mBrandList, content, isFlag, labelName, view, position, viewHolder, _position);
                        recyclerMachineList.setAdapter(machineBuyAdapter);
                    }

                    machineBuyAdapter.setOnClickListener(new MachineBuyAdapter.OnBrandClickListener() {
                        @Override
                        public void showMine(String brandId, boolean isShow, int i, String brandName) {
                            isLabelMode = false;
                            _position = i;
                            _name = brandName;
                            if ("gift".equals(brandId)) {
                                GetData(mBrandList.get(1).getBrandId(), i);
                            } else {
                                MachineBuyListFragment.this.brandId = brandId;
                                refresh();
                            }
                        }
                    });

                    machineBuyAdapter.setOnItemClickListener(new MachineBuyAdapter.MyOnItemClickListener3() {
                        @Override
                        public void onItemClick(final String name, View view, int position, BaseViewHolder holder, final boolean isShow, int position1) {
                            mNextRequestPage = 0;
                            if (machineList != null && machineList.size() > 0) {
                                machineList.clear();
                            }
                            isLabelMode = true;
                            _position = position1;
                            mNextRequestPage = 0;
                            MachineBuyListFragment.this.name = name;
                            MachineBuyListFragment.this.view = view;
                            MachineBuyListFragment.this.position = position;
                            MachineBuyListFragment.this.viewHolder = holder;
                            GetData1(false, mNextRequestPage, PAGE_SIZE + "", name, true, view, position, holder, position1);
                        }
                    });

                } else {
                    showtoas(model.getMsg());
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }

        });
    }

    /**
     * Label-mode request that sends page, size and labelName and, unlike GetData, advances
     * mNextRequestPage after a non-empty reply. Example: a first page of 6 rows moves the page
     * from 0 to 1, so the next load-more asks for page 1. An empty reply leaves the page as it
     * was, so the next load-more asks for the same page again.
     */
    private void GetData1(boolean isRefresh, final int page, String pageSize, final String labelName, final boolean isFlag, View view, int position, BaseViewHolder viewHolder, int _position) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", pageSize);
        map.put("labelName", labelName);
        baseAllPresenter.getMachineList(map, new BaseViewCallback<MachineBuyListModel>() {
            @Override
            public void Success(final MachineBuyListModel model) {
                if ("0000".equals(model.getCode())) {
                    mSmartRefreshLayout.finishLoadmore();
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.setEnableLoadmore(true);
                    mSmartRefreshLayout.setEnableRefresh(true);
                    if (model.getData().getContent().size() > 0) {

                        if (isRefresh) {
                            machineList = (ArrayList<MachineBuyListModel.DataEntity.ContentEntity>) model.getData().getContent();
                        } else {
                            machineList.addAll(model.getData().getContent());
                        }
                        mNextRequestPage++;
                    }
                    // Reuse also requires that the RecyclerView is still showing
                    // machineBuyAdapter; after the gift list has installed MachineBuyAdapter1, the
                    // else branch builds and installs a new MachineBuyAdapter.
                    if (machineBuyAdapter != null && recyclerMachineList.getAdapter() == machineBuyAdapter) {
                        machineBuyAdapter.setmList(machineList, labelName, _position);
                    } else {
                        recyclerMachineList.setLayoutManager(new LinearLayoutManager(getActivity()));
                        machineBuyAdapter = new MachineBuyAdapter(getActivity(), machineList, mBrandList, content, isFlag, labelName, view, position, viewHolder, _position);
                        recyclerMachineList.setAdapter(machineBuyAdapter);
                        machineBuyAdapter.notifyDataSetChanged();
                    }

                    // This brand handler updates _position, as the one in GetData does.
                    machineBuyAdapter.setOnClickListener(new MachineBuyAdapter.OnBrandClickListener() {
                        @Override
                        public void showMine(String brandId, boolean isShow, int i, String brandName) {
                            isLabelMode = false;
                            MachineBuyListFragment.this._position = i;
                            _name = brandName;
                            if ("gift".equals(brandId)) {
                                GetData(mBrandList.get(1).getBrandId(), i);
                            } else {
                                MachineBuyListFragment.this.brandId = brandId;
                                refresh();
                            }
                        }
                    });

                    machineBuyAdapter.setOnItemClickListener(new MachineBuyAdapter.MyOnItemClickListener3() {
                        @Override
                        public void onItemClick(String name, View view, int position, BaseViewHolder holder, final boolean isShow, int position1) {
                            mNextRequestPage = 0;
                            if (machineList != null && machineList.size() > 0) {
                                machineList.clear();
                            }
                            isLabelMode = true;

                            MachineBuyListFragment.this.name = name;
                            MachineBuyListFragment.this.view = view;
                            MachineBuyListFragment.this.position = position;
                            MachineBuyListFragment.this.viewHolder = holder;
                            mNextRequestPage = 0;
                            GetData1(false, mNextRequestPage, PAGE_SIZE + "", name, true, view, position, holder, position1);
                        }
                    });

                } else {
                    showtoas(model.getMsg());
                }
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }

        });
    }

    /**
     * Same label request as GetData1, but on a "0000" reply it always builds and installs a new
     * MachineBuyAdapter, whichever adapter is showing. Other codes and errors change nothing and
     * show no message. Only the gift list's item handler calls it.
     */
    private void GetData2(boolean isRefresh, final int page, String pageSize, final String labelName, final boolean isFlag, View view, int position, BaseViewHolder viewHolder, int _position) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mNextRequestPage);
        map.put("size", pageSize);
        map.put("labelName", labelName);
        baseAllPresenter.getMachineList(map, new BaseViewCallback<MachineBuyListModel>() {
            @Override
            public void Success(final MachineBuyListModel model) {
                if ("0000".equals(model.getCode())) {
                    mSmartRefreshLayout.finishLoadmore();
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.setEnableLoadmore(true);
                    mSmartRefreshLayout.setEnableRefresh(true);
                    if (model.getData().getContent().size() > 0) {

                        if (isRefresh) {
                            machineList = (ArrayList<MachineBuyListModel.DataEntity.ContentEntity>) model.getData().getContent();
                        } else {
                            machineList.addAll(model.getData().getContent());
                        }
                        mNextRequestPage++;
                    }
                    // Built on every reply, so a screen switching away from the gift adapter gets
                    // a fresh MachineBuyAdapter.
                    recyclerMachineList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    machineBuyAdapter = new MachineBuyAdapter(getActivity(), machineList, mBrandList, content, isFlag, labelName, view, position, viewHolder, _position);
                    recyclerMachineList.setAdapter(machineBuyAdapter);
                    machineBuyAdapter.notifyDataSetChanged();

                    machineBuyAdapter.setOnClickListener(new MachineBuyAdapter.OnBrandClickListener() {
                        @Override
                        public void showMine(String brandId, boolean isShow, int i, String brandName) {
                            isLabelMode = false;
                            _name = brandName;
                            if ("gift".equals(brandId)) {
                                GetData(mBrandList.get(1).getBrandId(), i);
                            } else {
                                MachineBuyListFragment.this.brandId = brandId;
                                refresh();
                            }
                        }
                    });

                    machineBuyAdapter.setOnItemClickListener(new MachineBuyAdapter.MyOnItemClickListener3() {
                        @Override
                        public void onItemClick(String name, View view, int position, BaseViewHolder holder, final boolean isShow, int position1) {
                            mNextRequestPage = 0;
                            if (machineList != null && machineList.size() > 0) {
                                machineList.clear();
                            }
                            isLabelMode = true;
                            MachineBuyListFragment.this.name = name;
                            MachineBuyListFragment.this.view = view;
                            MachineBuyListFragment.this.position = position;
                            MachineBuyListFragment.this.viewHolder = holder;
                            mNextRequestPage = 0;
                            GetData1(false, mNextRequestPage, PAGE_SIZE + "", name, true, view, position, holder, position1);
                        }
                    });

                }
            }

            @Override
            public void error(String error) {
            }

        });
    }


    /**
     * Loads the upgrade list for one brand and shows only the entries whose isUp is "1" in
     * MachineBuyAdapter1, which takes the RecyclerView's place from the product adapter. possition
     * is passed as the adapter position, and isLabelMode and name are passed as they stand.
     */
    private void GetData(String brandId, final int possition) {
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandId);
        baseAllPresenter.mGetUpgradeList(map, new BaseViewCallback<UpgradeList>() {
            @Override
            public void Success(UpgradeList upgradeModeModel) {
                List<UpgradeList.DataBean> giftList = new ArrayList<>();
                // Example: three entries with isUp "1", "0" and "1" give a giftList of two. An
                // empty reply gives an empty giftList, and the adapter is still installed with no
                // rows.
                if (upgradeModeModel.getData().size() > 0) {
                    for (int i = 0; i < upgradeModeModel.getData().size(); i++) {
                        if ("1".equals(upgradeModeModel.getData().get(i).getIsUp())) {
                            giftList.add(upgradeModeModel.getData().get(i));
                        }
                    }
                }
                recyclerMachineList.setLayoutManager(new LinearLayoutManager(getActivity()));
                machineBuyAdapter1 = new MachineBuyAdapter1(getActivity(), giftList, mBrandList, content, isLabelMode, name, view, possition, viewHolder, _position);
                recyclerMachineList.setAdapter(machineBuyAdapter1);

                machineBuyAdapter1.setOnItemClickListener(new MachineBuyAdapter1.MyOnItemClickListener3() {
                    @Override
                    public void onItemClick(String name, View view, int position, BaseViewHolder holder, boolean isShow, int position1) {
                        mNextRequestPage = 0;
                        if (machineList != null && machineList.size() > 0) {
                            machineList.clear();
                        }
                        isLabelMode = true;

                        MachineBuyListFragment.this.name = name;
                        MachineBuyListFragment.this.view = view;
                        MachineBuyListFragment.this.position = position;
                        MachineBuyListFragment.this.viewHolder = holder;
                        mNextRequestPage = 0;
                        GetData1(false, mNextRequestPage, PAGE_SIZE + "", name, true, view, position, holder, position1);
                    }
                });

                machineBuyAdapter1.setOnItemClickListener(new MachineBuyAdapter1.MyOnItemClickListener3() {
                    @Override
                    public void onItemClick(String name, View view, int position, BaseViewHolder holder, boolean isShow, int position1) {
                        // Selects a label from the gift list: it clears the rows, switches to
                        // label mode, stores position1 in _position and the other click arguments
                        // in their fields, then loads page 0 through GetData2.
                        mNextRequestPage = 0;
                        if (machineList != null && machineList.size() > 0) {
                            machineList.clear();
                        }
                        isLabelMode = true;
                        _position = position1;
                        mNextRequestPage = 0;
                        MachineBuyListFragment.this.name = name;
                        MachineBuyListFragment.this.view = view;
                        MachineBuyListFragment.this.position = position;
                        MachineBuyListFragment.this.viewHolder = holder;
                        GetData2(false, mNextRequestPage, PAGE_SIZE + "", name, true, view, position, holder, position1);
                    }
                });

                machineBuyAdapter1.setOnClickListener(new MachineBuyAdapter1.OnBrandClickListener() {
                    @Override
                    public void showMine(String brandId, boolean isShow, int i, String brandName) {
                        // Brand click from the gift list, routed like the product adapter's brand
                        // handler: "gift" reloads this list, and any other brand becomes the
                        // filter for a brand-mode refresh.
                        isLabelMode = false;
                        _name = brandName;
                        if ("gift".equals(brandId)) {
                            GetData(mBrandList.get(1).getBrandId(), i);
                        } else {
                            MachineBuyListFragment.this.brandId = brandId;
                            refresh();
                        }
                    }
                });

                machineBuyAdapter1.setGifitOnClickListener(new MachineBuyAdapter1.OnGiftBrandClickListener() {
                    @Override
                    public void showMine(String brandId) {
                        // "gift" reloads the gift list at position 0 for the brand at index 1 of
                        // mBrandList; any other id becomes brandId and refresh reloads in the
                        // current mode.
                        if ("gift".equals(brandId)) {
                            GetData(mBrandList.get(1).getBrandId(), 0);
                        } else {
                            MachineBuyListFragment.this.brandId = brandId;
                            refresh();
                        }
                    }

                    @Override
                    public void showGift(String upgradeModeId) {
                        Intent intent = new Intent(getActivity(), MyX5WebViewAct.class);
                        intent.putExtra("url", API.API_BAIC_NOS_URL + "model/giftrights/xxaika.html?back=1");
                        intent.putExtra("upgradeModeId", upgradeModeId);
                        startActivity(intent);
                    }

                    @Override
                    public void onClick(View v, int position, String upgradeModeId) {
                        Intent intent = new Intent(getActivity(), MyX5WebViewAct.class);
                        intent.putExtra("url", API.API_BAIC_NOS_URL + "model/giftrights/xxaika.html?back=1");
                        intent.putExtra("upgradeModeId", upgradeModeId);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
}
