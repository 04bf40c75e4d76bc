/*
 * Shows income and expense records on two tabs, one pager fragment per tab, plus two pop-ups that
 * filter them by date and by type. init attaches the presenter, requests the date list and builds
 * both pop-ups; the date callback then creates the fragments, the tab titles and the pager. flag
 * holds the current tab (0 income, 1 expense) and decides which remembered type and date selection
 * is read or written. Choices are not applied here but posted on the event bus as code 1016 (type)
 * or 1017 (date), each with the chosen value and flag.
 */
package com.cydarel.zmt.act;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.ScreenUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.DateModel;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.fragment.IncomeAndExpendFragment;
import com.cydarel.zmt.fragment.IncomeAndExpendTwoFragment;
import com.cydarel.zmt.view.NoScrollViewPager;
import com.cydarel.zmt.ykutils.MyPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 *@ClassName : IncomeAndExpendActivity
 *@Description : 收支明细 activity
 */
public class IncomeAndExpendActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.xtablayout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_income_expend)
    NoScrollViewPager viewPager;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Filled with the two tab fragments in getDate's success callback; each success appends two
     * entries.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Date strings from the server; stays empty until the first successful request, and while
     * empty a tv_date click re-requests instead of opening the pop-up.
     */
    List<String> dateList = new ArrayList<>();
    BaseAllPresenterImpl baseAllPresenter;
    /**
     * Currently chosen date string: the first date at start, updated on date click or tab switch,
     * and posted with event 1017.
     */
    String time = "";
    MyPopupWindow popupWindow;
    RecyclerView recycler_opear;
    /**
     * Type pop-up positions chosen on the income (index) and expense (indexOut) tabs; setShow
     * re-highlights the one for the current tab.
     */
    int index = 0;
    int indexOut = 0;
    /**
     * Date positions chosen per tab; a tab switch reads them back to restore time and the tv_date
     * label.
     */
    int indexDate = 0;
    int indexDateOut = 0;
    /**
     * Type labels per tab, put back into tv_type when that tab is selected again.
     */
    String typeIn = "全部";
    String typeOut = "全部";
    /**
     * Current tab, 0 or 1, set by tab selection and by the incomeTab/outcomeTab events.
     */
    int flag = 0;
    /**
     * Options of the type pop-up for the current tab. It is cleared whenever the tab changes, so
     * the next ll_type click refills it with that tab's options.
     */
    private List<Map<String, String>> typeList = new ArrayList<>();
    MyPopupWindow mPopWindow;
    TypeAdapter mTypeAdapter;


    @Override
    public void onReceiveEvent(EventMessage message) {
        // The list is cleared only when the tab really changes. getData and getOutData append
        // without clearing, so the same tab keeps its filled list and the next click just toggles
        // the pop-up.
        if (message.getData().equals("incomeTab")) {
            if (flag != 0) {
                typeList.clear();
            }
            flag = 0;
        }
        if (message.getData().equals("outcomeTab")) {
            if (flag != 1) {
                typeList.clear();
            }
            flag = 1;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter must be attached before getDate uses it. Both pop-ups are built here, so
        // mPopWindow and popupWindow exist before any click reaches setShow or showOpear.
        StautsBar(viTitle);
        tvTitle.setText("收支明细");

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        getDate();
        initPopupWindow();
        showPopupWindow();

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_income_and_expend;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_date, R.id.ll_type})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.tv_date:
                // Opens the date pop-up only once dates are loaded; otherwise it retries the
                // request.
                if (dateList.size() > 0) {
                    showOpear();
                } else {
                    getDate();
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_type:
                Log.d("TAG", "flag" + flag);
                // On the first open for a tab the options are filled, and the fill method opens
                // the pop-up itself; later clicks only toggle it.
                if (flag == 0) {
                    if (typeList.size() <= 0) {
                        getData();
                    } else {
                        setShow();
                    }
                } else {
                    if (typeList.size() <= 0) {
                        getOutData();
                    } else {
                        setShow();
                    }
                }
                break;

        }
    }

    /**
     * Toggles the type pop-up and keeps the arrow icon in step: down when closed, up when open. On
     * opening it highlights the remembered position of the current tab.
     */
    public void setShow() {
        if (mPopWindow.isShowing()) {
            mPopWindow.dismiss();
            iv_type.setImageResource(R.mipmap.tip_down_gray);
        } else {
            iv_type.setImageResource(R.mipmap.tip_up_gray);
            mPopWindow.showAsDropDown(ll_type);
            if (flag == 0) {
                mTypeAdapter.getchange(index);
            } else {
                mTypeAdapter.getchange(indexOut);
            }
        }
    }

    /**
     * Appends the six income options, starting with the "全部" entry whose id is "0", then opens the
     * pop-up. With the 3-column grid these six fill two rows.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "0");
        map.put("type", "全部");
        typeList.add(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", "TRANS");
        map1.put("type", "分润");
        typeList.add(map1);
        Map<String, String> map2 = new HashMap<>();
        map2.put("id", "DABIAO");
        map2.put("type", "达标");
        typeList.add(map2);
        Map<String, String> map3 = new HashMap<>();
        map3.put("id", "TUIGUANG");
        map3.put("type", "推广");
        typeList.add(map3);
        Map<String, String> map4 = new HashMap<>();
        map4.put("id", "GUANLI");
        map4.put("type", "管理");
        typeList.add(map4);
        Map<String, String> map5 = new HashMap<>();
        map5.put("id", "ACTIVITY");
        map5.put("type", "活动");
        typeList.add(map5);
        setShow();
    }

    /**
     * Appends the two expense options, "全部" with id "0" and BUY, then opens the pop-up as a single
     * grid row.
     */
    public void getOutData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "0");
        map.put("type", "全部");
        typeList.add(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", "BUY");
        map1.put("type", "购机");
        typeList.add(map1);
        setShow();
    }


    /**
     * Builds the full-screen type pop-up with a 3-column grid. It is given typeList as its data
     * and starts with position 0 highlighted.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(IncomeAndExpendActivity.this).inflate(R.layout.pop_income_type, null);
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度
        mPopWindow = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow的视图内容
        mPopWindow.setContentView(contentView);
        // A fully transparent background drawable, so the window area around the grid shows no
        // colour of its own.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        RecyclerView lv_pop_type = contentView.findViewById(R.id.rlv_pop_type);
        lv_pop_type.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new TypeAdapter();
        mTypeAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        lv_pop_type.setAdapter(mTypeAdapter);
        mTypeAdapter.getchange(0);
        mTypeAdapter.setNewData(typeList);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the position and label for the current tab only, so switching tabs later
                // restores each tab's own choice.
                if (flag == 0) {
                    index = position;
                    typeIn = typeList.get(index).get("type");
                } else {
                    indexOut = position;
                    typeOut = typeList.get(indexOut).get("type");
                }
                mTypeAdapter.getchange(position);
                String id = typeList.get(position).get("id");
                String type = typeList.get(position).get("type");
                tv_type.setText(type);
                // Payload is [id, flag]. For example, tapping position 2 on the income tab posts
                // ["DABIAO", "0"].
                List<String> mlist = new ArrayList<>();
                mlist.add(id);
                mlist.add(flag + "");
                EventBusUtils.post(new EventMessage(1016, mlist));
                mPopWindow.dismiss();
                iv_type.setImageResource(R.mipmap.tip_down_gray);

            }
        });

    }


    /**
     * Requests the date list with number 24 and type 1, and builds the pager once it arrives.
     */
    private void getDate() {

        Map<String, Object> mMap = new HashMap<>();
        mMap.put("number", 24);
        mMap.put("type", 1);
        baseAllPresenter.getDate(mMap, new BaseViewCallback<DateModel>() {
            @Override
            public void Success(DateModel model) {
                super.Success(model);
                dateList = model.getData().getDateString();
                // The first date becomes the initial filter and the label text, e.g. "<date> >".
                time = dateList.get(0);
                tv_date.setText(dateList.get(0) + " >");
                // Tab titles carry amounts read from stored values under the keys inAmount and
                // outAmount, e.g. "收益 ¥" followed by the stored text.
                String inAmount = MainApplication.mSpUtils.getString("inAmount");
                String outAmount = MainApplication.mSpUtils.getString("outAmount");
                List<String> listTab = new ArrayList<>();
                listTab.add("收益" + " ¥" + inAmount);
                listTab.add("支出" + " ¥" + outAmount);
                // Both fragments get their tab id, "0" or "1", and the initial date.
                fragments.add(IncomeAndExpendFragment.newInstance("0", time));
                fragments.add(IncomeAndExpendTwoFragment.newInstance("1", time));
                MainFragmentPagerAdapter pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, listTab);
                viewPager.setAdapter(pagerAdapter);
                viewPager.setNoScroll(true);
                // With two pages, a limit of 1 keeps the other page alive while either is shown.
                viewPager.setOffscreenPageLimit(1);
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                        Log.d("TAG", "pos" + tab.getPosition());
                        int pos = tab.getPosition();
                        // Switching tabs restores that tab's date and type label from its
                        // remembered index and text.
                        flag = pos;
                        if (flag == 0) {
                            time = dateList.get(indexDate);
                            tv_date.setText(dateList.get(indexDate) + " >");
                            tv_type.setText(typeIn);
                        } else {
                            time = dateList.get(indexDateOut);
                            tv_date.setText(dateList.get(indexDateOut) + " >");
                            tv_type.setText(typeOut);
                        }

                        // The pager page is switched here to follow the selected tab.
                        viewPager.setCurrentItem(pos);
                        // Clearing forces the next type click to refill options for the new tab.
                        // Any open type pop-up is closed and the arrow is reset.
                        typeList.clear();
                        mPopWindow.dismiss();
                        iv_type.setImageResource(R.mipmap.tip_down_gray);
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {

                    }
                });
            }
        });


    }

    /**
     * Builds the date pop-up once; its list is attached later by showOpear.
     */
    private void initPopupWindow() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int dismHeight = dm.heightPixels;

        // 装载我们布局文件,将布局文件转换成View对象, 布局控件通过view对象才能获取到
        View contentView = LayoutInflater.from(IncomeAndExpendActivity.this).inflate(R.layout.pop_board_date, null);
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度
        popupWindow = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, dismHeight + ScreenUtil
                .getStatusBarHeight(IncomeAndExpendActivity.this) + ScreenUtil.getNavigationBarHeight
                (IncomeAndExpendActivity.this));
        // Lets the pop-up extend past the screen bounds so that extra height can be used.
        popupWindow.setClippingEnabled(false);

        recycler_opear = contentView.findViewById(R.id.pop_cv);

        TextView pop_sub = contentView.findViewById(R.id.pop_sub);
        // Tapping a date only changes time locally; nothing is posted until this confirm button
        // sends [time, flag] as event 1017.
        pop_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> mlist = new ArrayList<>();
                mlist.add(time);
                mlist.add(flag + "");
                EventBusUtils.post(new EventMessage(1017, mlist));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Creates a new list adapter on each open with no row highlighted (-1). When dateList is empty
     * the no-data layout is shown instead.
     */
    public void showOpear() {
        popupWindow.showAsDropDown(tv_date);
        AreaAdapter areaAdapter = new AreaAdapter(R.layout.pyp_area_item);
        areaAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_opear.getParent());
        recycler_opear.setLayoutManager(new LinearLayoutManager(IncomeAndExpendActivity.this));
        recycler_opear.setAdapter(areaAdapter);
        areaAdapter.getchange(-1);
        areaAdapter.setNewData(dateList);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped position for the current tab and updates time and the label;
                // the pop-up stays open for the confirm button.
                if (flag == 0) {
                    indexDate = position;
                } else {
                    indexDateOut = position;
                }
                areaAdapter.getchange(position);
                time = dateList.get(position);
                tv_date.setText(time + " >");
                Log.d("TAG", "time" + time);

            }
        });

    }

    /**
     * Date list adapter. The row whose position equals mposinon is styled as selected.
     */
    private class AreaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int mposinon;

        private AreaAdapter(int layoutResId) {
            super(layoutResId);

        }


        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_item_area_name, item);
            // With -1 no styling is applied, so rows keep their layout defaults.
            if (mposinon != -1) {
                if (mposinon == holder.getPosition()) {
                    // The selected row gets the check image and a light background; every other
                    // row is set back to white.
                    GlideUtil.GlideUtils(mContext, R.mipmap.withdraw_pre, (ImageView) holder.getView(R.id
                            .iv_duigou));
                    holder.setBackgroundColor(R.id.rl_bg_item, Color.parseColor("#F8FAFF"));

                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) holder.getView(R.id.iv_duigou));
                    holder.setBackgroundColor(R.id.rl_bg_item, getResources().getColor(R.color.white));
                }

            }

        }

        /**
         * Stores the selection and redraws all rows, so the previous highlight is cleared.
         */
        public void getchange(int posinon) {
            this.mposinon = posinon;
            notifyDataSetChanged();
        }
    }

    /**
     * Type grid adapter using the same selection scheme: the selected item shows white text on the
     * blue shape, the rest gray text on the white-gray shape.
     */
    public class TypeAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

        private int mposinon;

        public TypeAdapter() {
            super(R.layout.item_income_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, Map<String, String> item) {
            helper.setText(R.id.tv_select_type, item.get("type"));

            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    helper.setTextColor(R.id.tv_select_type, Color.parseColor("#ffffff"));
                    helper.setBackgroundRes(R.id.tv_select_type, R.drawable.common_five_blue);
                } else {
                    helper.setTextColor(R.id.tv_select_type, Color.parseColor("#787878"));
                    helper.setBackgroundRes(R.id.tv_select_type, R.drawable.common_five_white_gray);
                }
            }
        }

        /**
         * Stores the selected position and redraws every item so only it appears highlighted.
         */
        public void getchange(int posinon) {
            this.mposinon = posinon;
            notifyDataSetChanged();
        }


    }
}
