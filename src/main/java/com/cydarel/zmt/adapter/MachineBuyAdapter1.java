/*
 * Drives a RecyclerView whose first row is a header for picking a brand or a tag and whose other
 * rows list upgrade gift packages, with one empty-state row when there are no packages.
 * onBindViewHolder rebuilds the header on each bind: initDatapinpai cuts brands into pages of 8
 * and initData cuts tags into pages of 9, and each page becomes a grid RecyclerView inside a
 * ViewPager through HorizontalScrollAdapterPinPai or HorizontalScrollAdapter. Clicks climb through
 * nested listener interfaces to the listeners set on this adapter. setmList swaps the package
 * list, name, page and tags and redraws every row. The brand and package listeners must be set
 * before the user taps.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.PinpaiModel;
import cn.cyvoto.networkrequest.model.UpgradeList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.viewpagerindicator.LinePageIndicator;
import com.cydarel.zmt.R;

import java.util.ArrayList;
import java.util.List;

public class MachineBuyAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes from getItemViewType: TITLE for row 0, CONTENT for package rows, EMPTY for
     * the placeholder row; onCreateViewHolder treats any code other than TITLE and CONTENT as
     * EMPTY.
     */
    public static final int TITLE = 11;
    public static final int CONTENT = 10;
    public static final int EMPTY = 3;
    private int currentPosition = -1;
    private TextView textView;
    public Context context;
    public MyOnItemClickListener3 listener;
    /**
     * When true the header opens on the tag panel with the brand grid hidden; when false the brand
     * grid is filled from mBrandList.
     */
    private boolean is = false;
    private boolean isFalse = false;
    /**
     * Cells per pager page: 8 brands, 9 tags; e.g. 20 brands give pages of 8, 8 and 4.
     */
    int pinpai_pageSize = 8;
    int biaoqian_pageSize = 9;
    /**
     * Page index that both header pagers and their indicators jump to on each bind; set by the
     * constructor and by setmList.
     */
    private int _position = 0;
    /**
     * name is the selection label shown in parentheses in tv_select_item; null or empty shows 大礼包
     * instead.
     */
    private String isGift = "", name;
    /**
     * onClickListener receives brand choices from the grid, the brand pager and the brand label;
     * onClickListener11 receives package-row and upgrade-button clicks.
     */
    private OnBrandClickListener onClickListener;
    private OnGiftBrandClickListener onClickListener11;
    /**
     * Package rows sit one position below their list index because row 0 is the header; e.g.
     * adapter position 3 shows machineList.get(2).
     */
    public List<UpgradeList.DataBean> machineList = new ArrayList<>();
    public List<PinpaiModel.DataBean> mBrandList = new ArrayList<>();
    private PinpaiListAdapter mPinpaiListAdapter;
    /**
     * Tag labels that initData pages into the tag pager.
     */
    private List<String> content;
    private LinearLayout view;
    private int position1;
    private BaseViewHolder viewHolder1;

    /**
     * Position 0 is always TITLE; any other position is CONTENT when machineList has items and
     * EMPTY otherwise, which with getItemCount yields exactly one EMPTY row, at position 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TITLE;
        }
        if (machineList.size() > 0)
            return CONTENT;
        else
            return EMPTY;
    }

    /**
     * Keeps the caller's list references rather than copies, so changes the caller later makes to
     * mList, model or content appear on the next bind.
     */
    public MachineBuyAdapter1(Context context, List<UpgradeList.DataBean> mList, List<PinpaiModel.DataBean> model, List<String> content,
                              boolean is, String name, View view, int position, BaseViewHolder viewHolder, int _position) {
        // Empties only the field's initial list, which the next assignment replaces; the caller's
        // list is untouched.
        this.machineList.clear();
        this.context = context;
        this.machineList = mList;
        this.mBrandList = model;
        this.content = content;
        this.is = is;
        this.name = name;
        // The cast throws if the passed view is not a LinearLayout.
        this.view = (LinearLayout) view;
        this.position1 = position;
        this.viewHolder1 = viewHolder;
        this._position = _position;
    }

    /**
     * Replaces the package list, selection name, pager page and tag list, then
     * notifyDataSetChanged rebinds every row, so the header re-pages the tags and jumps both
     * pagers to position; mBrandList stays as it was.
     */
    public void setmList(ArrayList<UpgradeList.DataBean> list2, String name, int position, ArrayList<String> content1) {
        this.machineList = list2;
        this.name = name;
        this._position = position;
        this.content = content1;
        notifyDataSetChanged();
    }


    /**
     * Inflates the header, package or no-data layout by view type; anything not TITLE or CONTENT
     * falls into the no-data branch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.yk_machines_list_item_top, parent, false);
            viewHolder = new TitleViewHolder(view);
        } else if (viewType == CONTENT) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_gift_grade, parent, false);
            viewHolder = new ContentViewHolder(view1);
        } else {
            View view2 = LayoutInflater.from(context).inflate(R.layout.team_list_no_data_wrap, parent, false);
            viewHolder = new EmptyViewHolder(view2);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header builds new adapters, pages and listeners on every bind, so nothing from an
        // earlier bind of this holder is reused.
        if (getItemViewType(position) == TITLE) {
            final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Tag mode: hides the brand grid and brand panel, shows the tag panel and indicator,
            // and styles tv_biaoqian as the selected label.
            if (is) {
                titleViewHolder.rlv_good_brand.setVisibility(View.GONE);
                titleViewHolder.ll_pinpai.setVisibility(View.GONE);
                titleViewHolder.ll_biaoqian.setVisibility(View.VISIBLE);
                titleViewHolder.biaoqian_circleIndicator.setVisibility(View.VISIBLE);
                titleViewHolder.tv_biaoqian.setBackgroundResource(R.drawable.shape_item_pinpai1);
                titleViewHolder.tv_pinpai.setBackgroundResource(0);
                titleViewHolder.tv_biaoqian.setTextColor(Color.parseColor("#FFFFFF"));
                titleViewHolder.tv_pinpai.setTextColor(Color.parseColor("#333333"));
            } else {
                // Brand mode: more than 7 brands go in two horizontal rows that scroll sideways, 7
                // or fewer in a 4-column vertical grid; e.g. 8 brands take the horizontal layout,
                // 7 the grid.
                GridLayoutManager manager = null;
                if (mBrandList.size() > 7) {
                    manager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
                } else {
                    manager = new GridLayoutManager(context, 4);
                }
                titleViewHolder.rlv_good_brand.setLayoutManager(manager);
                PinpaiListAdapter pinpaiListAdapter = new PinpaiListAdapter(R.layout.item_good_brand);
                // Gives the brand grid an empty-state layout, inflated against rlv_good_brand's
                // parent, for when mBrandList is empty.
                pinpaiListAdapter.setEmptyView(R.layout.team_list_no_data, (ViewGroup) titleViewHolder.rlv_good_brand.getParent());
                titleViewHolder.rlv_good_brand.setAdapter(pinpaiListAdapter);
                pinpaiListAdapter.setNewData(mBrandList);
                pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The grid has no header row, so its position indexes mBrandList directly;
                        // onClickListener must be set before a tap.
                        String brandId = mBrandList.get(position).getBrandId();
                        onClickListener.showMine(brandId, false, position, name);
                    }
                });
            }
            // Switches to the tag panel, resets the selection text, returns the tag pager to
            // _position, and reports an empty tag name with page 0 to listener if one is set.
            titleViewHolder.tv_biaoqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleViewHolder.tv_select_item.setText("(" + "全部" + ")");
                    titleViewHolder.tv_biaoqian.setTextColor(Color.parseColor("#FFFFFF"));
                    titleViewHolder.tv_pinpai.setTextColor(Color.parseColor("#333333"));
                    titleViewHolder.rlv_good_brand.setVisibility(View.GONE);
                    titleViewHolder.ll_pinpai.setVisibility(View.GONE);
                    titleViewHolder.ll_biaoqian.setVisibility(View.VISIBLE);
                    titleViewHolder.biaoqian_circleIndicator.setVisibility(View.VISIBLE);
                    titleViewHolder.biaoqian_horizontalScrollView.setCurrentItem(_position);
                    titleViewHolder.tv_biaoqian.setBackgroundResource(R.drawable.shape_item_pinpai1);
                    titleViewHolder.tv_pinpai.setBackgroundResource(0);
                    if (listener != null) {
                        listener.onItemClick("", null, 0, null, true, 0);
                    }
                }
            });
            // Switches to the brand pager panel, hides both grids, and reports an empty brand id
            // with the name 全部 to onClickListener if one is set.
            titleViewHolder.tv_pinpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleViewHolder.tv_select_item.setText("(" + "全部" + ")");
                    titleViewHolder.ll_biaoqian.setVisibility(View.GONE);
                    titleViewHolder.ll_pinpai.setVisibility(View.VISIBLE);
                    titleViewHolder.tv_biaoqian.setTextColor(Color.parseColor("#333333"));
                    titleViewHolder.tv_pinpai.setTextColor(Color.parseColor("#FFFFFF"));
                    titleViewHolder.rlv_good_brand.setVisibility(View.GONE);
                    titleViewHolder.rlv_biaoqian.setVisibility(View.GONE);
                    titleViewHolder.tv_pinpai.setBackgroundResource(R.drawable.shape_item_pinpai1);
                    titleViewHolder.tv_biaoqian.setBackgroundResource(0);
                    if (onClickListener != null) {
                        onClickListener.showMine("", false, 0, "全部");
                    }
                }
            });
            // Brand pager: mBrandList in pages of pinpai_pageSize; a cell click arrives with
            // isGift false and the page index as position, which is forwarded unchanged.
            List<List<PinpaiModel.DataBean>> list = initDatapinpai(pinpai_pageSize, mBrandList);
            HorizontalScrollAdapterPinPai horizontalScrollAdapterPinPai = new HorizontalScrollAdapterPinPai(context, list);
            horizontalScrollAdapterPinPai.setOnClickListener(new HorizontalScrollAdapterPinPai.OnBrandClickListener() {
                @Override
                public void showMine(String brandId, boolean isGift, int position, String name) {
                    onClickListener.showMine(brandId, false, position, name);
                }
            });
            titleViewHolder.pinpai_horizontalScrollView.setAdapter(horizontalScrollAdapterPinPai);
            // The pager is moved first and the indicator attached after, then told the same page,
            // so both show _position.
            titleViewHolder.pinpai_horizontalScrollView.setCurrentItem(_position);
            titleViewHolder.pinpai_circleIndicator.setViewPager(titleViewHolder.pinpai_horizontalScrollView);
            titleViewHolder.pinpai_circleIndicator.onPageSelected(_position);
            // Tag pager: content in pages of biaoqian_pageSize; a tag click reports its text with
            // the page index as BigPosition, e.g. the 12th tag (index 11) reports page 1.
            List<List<String>> list1 = initData(biaoqian_pageSize, content);
            // 初始化适配器
            HorizontalScrollAdapter horizontalScrollAdapter = new HorizontalScrollAdapter(context, list1);
            horizontalScrollAdapter.setOnItemClickListener(new HorizontalScrollAdapter.MyOnItemClickListener2() {
                @Override
                public void onItemClick(String name, int BigPosition) {
                    Log.i("fsdfsaf", "onItemClick: " + BigPosition);
                    if (listener != null) {
                        listener.onItemClick(name, null, 0, null, true, BigPosition);
                    }
                }
            });
            titleViewHolder.biaoqian_horizontalScrollView.setAdapter(horizontalScrollAdapter);
            titleViewHolder.biaoqian_horizontalScrollView.setCurrentItem(_position);
            titleViewHolder.biaoqian_circleIndicator.setViewPager(titleViewHolder.biaoqian_horizontalScrollView);
            titleViewHolder.biaoqian_circleIndicator.onPageSelected(_position);
            if (name == null || name.equals("")) {
                titleViewHolder.tv_select_item.setText("(" + "大礼包" + ")");
            } else {
                titleViewHolder.tv_select_item.setText("(" + name + ")");
            }
        } else if (getItemViewType(position) == CONTENT) {
            // Package rows read machineList at position - 1 because row 0 is the header.
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.tv_item_grade_brand.setText("大礼包");
            // Each '$' in the grade explanation becomes a line break; e.g. "A$B" shows on two
            // lines. A null explanation throws here.
            String gradeExplain = machineList.get(position - 1).getGradeExplain().replace("$", "\n");
            contentViewHolder.tv_item_grade_note.setText(gradeExplain);
            // The plain amount set here is overwritten with a ¥ prefix when isUp is "1"; otherwise
            // the amount and upgrade button are hidden, so the plain text never shows.
            contentViewHolder.tv_item_grade_amt.setText(machineList.get(position - 1).getUpAmount());
            if ("1".equals(machineList.get(position - 1).getIsUp())) {
                contentViewHolder.tv_item_grade_up.setVisibility(View.VISIBLE);
                contentViewHolder.tv_item_grade_amt.setVisibility(View.VISIBLE);
                contentViewHolder.tv_item_grade_amt.setText("¥" + machineList.get(position - 1).getUpAmount());
            } else {
                contentViewHolder.tv_item_grade_up.setVisibility(View.GONE);
                contentViewHolder.tv_item_grade_amt.setVisibility(View.GONE);
            }

            RequestOptions options1 = new RequestOptions();
            GlideUtil.GlideUtils(context, machineList.get(position - 1).getGradePicture(), contentViewHolder.iv_item_grade, options1);

            // Both handlers read machineList when tapped, using the bound position, so they see
            // any list setmList installed since; onClickListener11 must be set through
            // setGifitOnClickListener first.
            contentViewHolder.tv_item_grade_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String upgradeModeId = machineList.get(position - 1).getUpgradeModeId();
                    onClickListener11.showGift(upgradeModeId);
                }
            });
            contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String upgradeModeId = machineList.get(position - 1).getUpgradeModeId();
                    // Reports the package index (position - 1), not the adapter position.
                    onClickListener11.onClick(v, position - 1, upgradeModeId);
                }
            });
        } else {
            // Empty row: loads public_list_placeholder with memory and disk caching off, showing
            // machie_example while it loads.
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            RequestOptions options1 = new RequestOptions();
            options1.skipMemoryCache(true).placeholder(R.mipmap.machie_example).diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideUtil.GlideUtils(context, R.mipmap.public_list_placeholder, emptyViewHolder.ivNoData, options1);
        }
    }

    /**
     * Must be set before any package row or upgrade button is tapped, since those handlers call
     * onClickListener11 directly.
     */
    public void setGifitOnClickListener(OnGiftBrandClickListener onClickListener11) {
        this.onClickListener11 = onClickListener11;
    }

    /**
     * One header plus one row per package, or header plus the placeholder when empty: 3 packages
     * give 4 rows, none gives 2. machineList must not be null.
     */
    @Override
    public int getItemCount() {
        return machineList.size() > 0 ? machineList.size() + 1 : 2;
    }

    /**
     * Holds one package row; ButterKnife.bind fills the annotated fields from the item_gift_grade
     * views.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_grade_brand)
        TextView tv_item_grade_brand;
        @BindView(R.id.tv_item_grade_note)
        TextView tv_item_grade_note;
        @BindView(R.id.tv_item_grade_amt)
        TextView tv_item_grade_amt;
        @BindView(R.id.tv_item_grade_up)
        TextView tv_item_grade_up;
        @BindView(R.id.iv_item_grade)
        ImageView iv_item_grade;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Header row holder whose two panels onBindViewHolder toggles between brand and tag mode.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pinpai_circleIndicator)
        LinePageIndicator pinpai_circleIndicator;
        @BindView(R.id.pinpai_horizontalScrollView)
        ViewPager pinpai_horizontalScrollView;
        @BindView(R.id.biaoqian_circleIndicator)
        LinePageIndicator biaoqian_circleIndicator;
        @BindView(R.id.biaoqian_horizontalScrollView)
        ViewPager biaoqian_horizontalScrollView;
        @BindView(R.id.tv_select_item)
        TextView tv_select_item;
        @BindView(R.id.rlv_good_brand)
        RecyclerView rlv_good_brand;
        @BindView(R.id.rlv_biaoqian)
        RecyclerView rlv_biaoqian;
        @BindView(R.id.tv_pinpai)
        TextView tv_pinpai;
        @BindView(R.id.tv_biaoqian)
        TextView tv_biaoqian;
        @BindView(R.id.ll_pinpai)
        RelativeLayout ll_pinpai;
        @BindView(R.id.ll_biaoqian)
        RelativeLayout ll_biaoqian;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same header fields as TitleViewHolder minus rlv_biaoqian and tv_select_item.
     */
    static class TitleViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.pinpai_circleIndicator)
        LinePageIndicator pinpai_circleIndicator;
        @BindView(R.id.pinpai_horizontalScrollView)
        ViewPager pinpai_horizontalScrollView;
        @BindView(R.id.biaoqian_circleIndicator)
        LinePageIndicator biaoqian_circleIndicator;
        @BindView(R.id.biaoqian_horizontalScrollView)
        ViewPager biaoqian_horizontalScrollView;
        @BindView(R.id.rlv_good_brand)
        RecyclerView rlv_good_brand;
        @BindView(R.id.tv_pinpai)
        TextView tv_pinpai;
        @BindView(R.id.tv_biaoqian)
        TextView tv_biaoqian;
        @BindView(R.id.ll_pinpai)
        RelativeLayout ll_pinpai;
        @BindView(R.id.ll_biaoqian)
        RelativeLayout ll_biaoqian;

        public TitleViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unlike the other holders this class is not static, so each instance keeps a reference to its
     * adapter.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_data)
        ImageView ivNoData;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(false);
        }
    }

    /* 设置点击事件 */
    public void setOnClickListener(OnBrandClickListener onclickListener) {
        // Used by the brand grid, the brand label and the brand pager; set it before brand cells
        // are tapped.
        this.onClickListener = onclickListener;
    }

    /**
     * position is the brand's index when the grid reports it and the page index when the pager
     * reports it.
     */
    public interface OnBrandClickListener {
        void showMine(String brandId, boolean isGift, int position, String brandName);
    }

    /**
     * showGift comes from the upgrade button with the package's upgradeModeId; onClick comes from
     * the whole row with its package index.
     */
    public interface OnGiftBrandClickListener {
        void showGift(String upgradeModeId);

        void showMine(String name);

        void onClick(View view, int position, String upgradeModeId);
    }

    /* 点击事件 */
    public interface MyOnItemClickListener3 {
        /**
         * Tag events pass null view and viewHolder, position 0, is true, and BigPosition as the
         * tag page, or 0 from the tag label.
         */
        void onItemClick(String name, View view, int position, BaseViewHolder viewHolder,
                         boolean is, int BigPosition);
    }

    /**
     * Both tag paths check this listener for null, so leaving it unset just drops tag events.
     */
    public void setOnItemClickListener(MyOnItemClickListener3 listener1) {
        listener = listener1;
    }

    /**
     * ViewPager 数据处理部分：按 size 将列表分页
     */
    private List<List<String>> initData(int size, List<String> list) {
        List<String> l;
        l = new ArrayList<>();
        List<List<String>> listData;
        listData = new ArrayList<>();
        // Null or empty input gives no pages, so the tag pager is empty; otherwise Lists.partition
        // cuts consecutive pages of size items backed by list, the last shorter, e.g. 20 tags at
        // size 9 give 9, 9 and 2.
        if (list != null && list.size() > 0) {
            // 分页后数据
            List<List<String>> temp = Lists.partition(list, size);
            for (List<String> pl : temp) { // 循环页数据。
                listData.add(pl);
            }
        }
        return listData;
    }

    /**
     * ViewPager 数据处理部分：按 size 将品牌列表分页
     */
    private List<List<PinpaiModel.DataBean>> initDatapinpai(int size, List<PinpaiModel.DataBean> list) {
        List<PinpaiModel.DataBean> l;
        l = new ArrayList<>();
        List<List<PinpaiModel.DataBean>> listData;
        listData = new ArrayList<>();
        // Same paging as initData, for brands: 17 brands at size 8 give 8, 8 and 1; null or empty
        // gives no pages.
        if (list != null && list.size() > 0) {
            // 分页后数据
            List<List<PinpaiModel.DataBean>> temp = Lists.partition(list, size);
            for (List<PinpaiModel.DataBean> pl : temp) { // 循环页数据。
                listData.add(pl);
            }
        }
        return listData;
    }


    // 继承PagerAdapter，每页是一个RecyclerView
    public static class HorizontalScrollAdapterPinPai extends PagerAdapter {
        /**
         * Receives every page's brand clicks; must be set before a cell is tapped.
         */
        private OnBrandClickListener onClickListener;

        private Context context;
        public MyOnItemClickListener2 listener;
        private List<List<PinpaiModel.DataBean>> maps;

        public HorizontalScrollAdapterPinPai(Context context, List<List<PinpaiModel.DataBean>> maps) {
            this.context = context;
            this.maps = maps;
        }

        @Override
        public int getCount() {
            return maps.size();
        }

        /**
         * Each page object is the RecyclerView returned by instantiateItem, so identity comparison
         * matches a page to its view.
         */
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * Builds a fresh 4-column grid per page; the page index goes to the cell adapter to choose
         * icons and is reported as position on click, replacing the cell index.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            RecyclerView recyclerView1 = new RecyclerView(context);
            recyclerView1.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            final HorizontalScrollItemAdapterPinPai adapter = new HorizontalScrollItemAdapterPinPai(context, maps.get(position), position);
            recyclerView1.setAdapter(adapter);
            adapter.setOnItemClickListener(new HorizontalScrollItemAdapterPinPai.MyOnItemClickListener() {
                @Override
                public void onItemClick(String brandId, int cellIndex, String brandName) {
                    onClickListener.showMine(brandId, false, position, brandName);
                }
            });
            container.addView(recyclerView1);
            return recyclerView1;
        }

        /**
         * Removes the page view that instantiateItem added.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setOnItemClickListener(MyOnItemClickListener2 listener1) {
            listener = listener1;
        }

        public void setOnClickListener(OnBrandClickListener onclickListener) {
            this.onClickListener = onclickListener;
        }

        public interface OnBrandClickListener {
            void showMine(String brandId, boolean isGift, int position, String brandName);
        }

        public interface MyOnItemClickListener2 {
            void onItemClick(String name, int BigPosition);
        }
    }

    /**
     * RecyclerView适配器，适配每个页面的RecyclerView
     */
    public static class HorizontalScrollItemAdapterPinPai extends RecyclerView.Adapter<HorizontalItemHolderPinPai> {
        private Context context;
        private List<PinpaiModel.DataBean> itemBeans;
        // 定义点击回调接口
        public MyOnItemClickListener listener;
        /**
         * Page index of this grid, handed to every holder so page 0 can get its fixed icons.
         */
        private int position = 0;

        public HorizontalScrollItemAdapterPinPai(Context context, List<PinpaiModel.DataBean> itemBeans, int position) {
            this.context = context;
            this.itemBeans = itemBeans;
            this.position = position;
        }

        /**
         * Holders built here carry the page index, not their cell index.
         */
        @Override
        public HorizontalItemHolderPinPai onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_good_brand, parent, false);
            return new HorizontalItemHolderPinPai(view, position);
        }

        @Override
        public void onBindViewHolder(HorizontalItemHolderPinPai holder, final int position) {
            // Captures the bound brand for the click; the pager adapter ignores cellIndex and
            // reports its own page index. listener must be set before a tap.
            final PinpaiModel.DataBean itemBean = itemBeans.get(position);
            holder.setItem(itemBean.getBrandName(), position, context);
            holder.ll0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the brand id, a fixed -2, and the brand name.
                    listener.onItemClick(itemBean.getBrandId(), -2, itemBean.getBrandName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemBeans.size();
        }

        /**
         * recyclerview 点击事件定义回调接口
         */
        public interface MyOnItemClickListener {
            void onItemClick(String brandId, int cellIndex, String brandName);
        }

        public void setOnItemClickListener(MyOnItemClickListener listener1) {
            listener = listener1;
        }


    }


    /**
     * recyclerview holder 部分
     */
    public static class HorizontalItemHolderPinPai extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_good_brand_name)
        TextView tv_good_brand_name;
        @BindView(R.id.iv_good_brand_icon)
        ImageView iv_good_brand_icon;
        @BindView(R.id.ll0)
        LinearLayout ll0;
        private Context context;
        private int position;
        /**
         * Fallback icons chosen by layout position modulo 5; e.g. layout position 7 uses
         * good_brand_three.
         */
        private int[] imageLists = {R.mipmap.good_brand_one, R.mipmap.good_brand_two, R.mipmap.good_brand_three, R.mipmap.good_brand_four, R.mipmap.good_brand_five};

        public HorizontalItemHolderPinPai(View itemView, int position) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.position = position;
        }

        /**
         * On page 0, cells 0 to 3 and 6 get fixed icons; other cells there, and every cell on
         * later pages, cycle imageLists by getLayoutPosition() rather than p.
         */
        public void setItem(String s, int p, Context context) {
            this.context = context;
            if (position == 0) {
                if (p == 0) {
                    GlideUtil.GlideUtils(context, R.mipmap.good_brand_all, iv_good_brand_icon);
                } else if (p == 1) {
                    GlideUtil.GlideUtils(context, R.mipmap.good_brand_yibao, iv_good_brand_icon);
                } else if (p == 2) {
                    GlideUtil.GlideUtils(context, R.mipmap.good_brand_flm, iv_good_brand_icon);
                } else if (p == 3) {
                    GlideUtil.GlideUtils(context, R.mipmap.good_brand_sft, iv_good_brand_icon);
                } else if (p == 6) {
                    GlideUtil.GlideUtils(context, R.mipmap.good_brand_sft, iv_good_brand_icon);
                } else {
                    int viewPosition = getLayoutPosition() % 5;
                    GlideUtil.GlideUtils(context, imageLists[viewPosition], iv_good_brand_icon);
                }
            } else {
                int viewPosition = getLayoutPosition() % 5;
                GlideUtil.GlideUtils(context, imageLists[viewPosition], iv_good_brand_icon);
            }
            tv_good_brand_name.setText(s);
        }
    }

    // 继承PagerAdapter，每页是一个RecyclerView
    public static class HorizontalScrollAdapter extends PagerAdapter {
        /**
         * Receives every page's tag clicks with the page index; must be set before a tag is
         * tapped.
         */
        public MyOnItemClickListener2 listener;

        private Context context;
        private List<List<String>> maps;

        public HorizontalScrollAdapter(Context context, List<List<String>> maps) {
            this.context = context;
            this.maps = maps;
        }

        @Override
        public int getCount() {
            return maps.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * Builds a fresh 3-column grid per page, so a full page of 9 tags shows as three rows.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            RecyclerView recyclerView1 = new RecyclerView(context);
            recyclerView1.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
            final HorizontalScrollItemAdapter adapter = new HorizontalScrollItemAdapter(context, maps.get(position));
            recyclerView1.setAdapter(adapter);
            adapter.setOnItemClickListener(new HorizontalScrollItemAdapter.MyOnItemClickListener() {
                @Override
                public void onItemClick(String name, int cellIndex) {
                    // Forwards the page index as BigPosition; the cell index is dropped.
                    listener.onItemClick(name, position);
                }
            });
            container.addView(recyclerView1);
            return recyclerView1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setOnItemClickListener(MyOnItemClickListener2 listener1) {
            listener = listener1;
        }

        public interface MyOnItemClickListener2 {
            void onItemClick(String name, int BigPosition);
        }
    }

    /**
     * RecyclerView适配器，适配每个页面的RecyclerView
     */
    public static class HorizontalScrollItemAdapter extends RecyclerView.Adapter<HorizontalItemHolder> {
        private Context context;
        private List<String> itemBeans;
        // 定义点击回调接口
        public MyOnItemClickListener listener;

        public HorizontalScrollItemAdapter(Context context, List<String> itemBeans) {
            this.context = context;
            this.itemBeans = itemBeans;
        }

        @Override
        public HorizontalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.vertical_item, parent, false);
            return new HorizontalItemHolder(view);
        }

        /**
         * A click reports the tag text and its index within the page; listener must be set before
         * a tap.
         */
        @Override
        public void onBindViewHolder(HorizontalItemHolder holder, final int position) {
            final String itemBean = itemBeans.get(position);
            holder.setItem(itemBean, position, context);
            holder.verticalText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(itemBean, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemBeans.size();
        }

        /**
         * recyclerview 点击事件定义回调接口
         */
        public interface MyOnItemClickListener {
            void onItemClick(String name, int cellIndex);
        }

        public void setOnItemClickListener(MyOnItemClickListener listener1) {
            listener = listener1;
        }


    }


    /**
     * recyclerview holder 部分
     */
    public static class HorizontalItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.verticalText)
        TextView verticalText;
        private int mPosition = RecyclerView.NO_POSITION;
        private Context context;

        public HorizontalItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setItem(String s, int p, Context context) {
            this.context = context;
            verticalText.setText(s);
        }
    }

}
