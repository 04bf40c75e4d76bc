/*
 * Shows a goods-purchase list as a RecyclerView of at most two rows: row 0 is a header with three
 * tabs, a brand pager and a tag pager, and row 1, present only while machineList has entries, is a
 * nested two-column grid of goods. The header splits mBrandList into pages of 8 and content into
 * pages of 9, and each pager page is its own grid RecyclerView. Clicks pass from cell adapter to
 * page adapter to this adapter, which forwards brand picks to onClickListener and tag picks to
 * listener, so both must be set before the user taps. setmList swaps the goods, the selection
 * label and the page index, then rebinds everything.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.content.Intent;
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

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.PinpaiModel;
import cn.cyvoto.networkrequest.model.machine.MachineBuyListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.collect.Lists;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.viewpagerindicator.LinePageIndicator;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.GoodsDetailActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Header and goods rows rebuild their adapters and click handlers on every bind, reading the
 * fields below at bind time, so changing a field takes effect after the next notify.
 */
public class MachineBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; any type
     * other than TITLE or CONTENT gets the empty layout.
     */
    public static final int TITLE = 11;
    public static final int CONTENT = 10;
    public static final int EMPTY = 3;

    /**
     * Goods shown in the grid row; replaced by reference in the constructor and setmList, and the
     * grid adapter built in onBindViewHolder shares this same list object.
     */
    public List<MachineBuyListModel.DataEntity.ContentEntity> machineList = new ArrayList<>();
    public List<PinpaiModel.DataBean> mBrandList = new ArrayList<>();
    /**
     * Tag strings paged into the tag pager; null or empty gives a pager with no pages.
     */
    private List<String> content;
    /**
     * Receives brand selections and the brand tab click; set through setOnClickListener.
     */
    private OnBrandClickListener onClickListener;
    /**
     * Receives tag selections and the two tag-panel tab clicks; set through
     * setOnItemClickListener.
     */
    public MyOnItemClickListener3 listener;
    private int currentPosition = -1;
    private boolean is = false;
    /**
     * Selection label shown in tv_select_item; must not be null, since onBindViewHolder calls
     * name.equals on it.
     */
    private String name = "";
    private MyRecyclerViewAdapter goodsGridAdapter;
    private boolean isFalse = false;
    /**
     * 8 brands per page in a 4-column grid gives two rows per page; 19 brands become pages of 8, 8
     * and 3.
     */
    int pinpai_pageSize = 8;
    /**
     * 9 tags per page in a 3-column grid gives three rows; 20 tags become pages of 9, 9 and 2.
     */
    int biaoqian_pageSize = 9;
    private LinearLayout view;
    private int position1 = 0;
    private BaseViewHolder viewHolder1;
    /**
     * Page index applied to both pagers and indicators on each header bind, and passed as the last
     * argument of the second brand tab's callback.
     */
    private int _position = 0;
    /**
     * Hex color without the leading '#', reread from preferences on every grid cell bind.
     */
    private String appColor;
    private TextView textView;

    /**
     * Keeps datas, mBrandList and content by reference, so later edits to those lists show up on
     * the next bind. The clear runs on the field's own initial list before it is replaced, so the
     * caller's list is untouched. view must be a LinearLayout or the cast throws
     * ClassCastException.
     */
    public MachineBuyAdapter(Context context, List<MachineBuyListModel.DataEntity.ContentEntity> datas,
                             List<PinpaiModel.DataBean> mBrandList, List<String> content, boolean isFl, String NAME, View view, int position1, BaseViewHolder viewHolder1, int pos) {
        this.machineList.clear();
        this.context = context;
        this.machineList = datas;
        this.mBrandList = mBrandList;
        this.content = content;
        this.is = isFl;
        this.name = NAME;
        this.view = (LinearLayout) view;
        this.position1 = position1;
        this.viewHolder1 = viewHolder1;
        this._position = pos;
    }

    /**
     * Replaces the goods list, label and page index, then notifyDataSetChanged rebinds the header
     * and, for a non-empty list, builds a new grid adapter over it; an empty list drops the count
     * to 1 so only the header remains.
     */
    public void setmList(ArrayList<MachineBuyListModel.DataEntity.ContentEntity> mList, String NAME, int pos) {
        this.machineList = mList;
        this.name = NAME;
        this._position = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TITLE;
        if (machineList.size() > 0)
            return CONTENT;
        else
            return EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (viewType == TITLE) {
            view = LayoutInflater.from(context).inflate(R.layout.yk_machines_list_item_top, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == CONTENT) {
            view = LayoutInflater.from(context).inflate(R.layout.yk_machines_list_item1, parent, false);
            holder = new ContentViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.team_list_no_data_wrap, parent, false);
            holder = new EmptyViewHolder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TITLE) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Tag tab: shows the tag panel, hides the brand panel and grid, resets the label to
            // (全部), moves the tag pager to _position and calls listener with an empty tag and page
            // 0. A tab is highlighted by white text and the shape_item_pinpai1 background, while
            // setBackgroundResource(0) removes the background from the other two.
            titleViewHolder.tv_biaoqian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    titleViewHolder.tv_select_item.setText("(全部)");
                    titleViewHolder.tv_biaoqian.setTextColor(Color.parseColor("#FFFFFF"));
                    titleViewHolder.tv_pinpai.setTextColor(Color.parseColor("#333333"));
                    titleViewHolder.tv_pinpai2.setTextColor(Color.parseColor("#333333"));
                    titleViewHolder.rlv_good_brand.setVisibility(View.GONE);
                    titleViewHolder.ll_pinpai.setVisibility(View.GONE);
                    titleViewHolder.ll_biaoqian.setVisibility(View.VISIBLE);
                    titleViewHolder.biaoqian_circleIndicator.setVisibility(View.VISIBLE);
                    titleViewHolder.biaoqian_horizontalScrollView.setCurrentItem(_position);
                    titleViewHolder.tv_biaoqian.setBackgroundResource(R.drawable.shape_item_pinpai1);
                    titleViewHolder.tv_pinpai.setBackgroundResource(0);
                    titleViewHolder.tv_pinpai2.setBackgroundResource(0);
                    listener.onItemClick("", null, 0, null, true, 0);
                }
            });
            // Second brand tab: the same panel switch as the tag tab, but it highlights itself and
            // passes _position instead of 0 as the page index.
            titleViewHolder.tv_pinpai2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    titleViewHolder.tv_select_item.setText("(全部)");
                    titleViewHolder.tv_biaoqian.setTextColor(Color.parseColor("#333333"));
                    titleViewHolder.tv_pinpai.setTextColor(Color.parseColor("#333333"));
                    titleViewHolder.tv_pinpai2.setTextColor(Color.parseColor("#FFFFFF"));
                    titleViewHolder.rlv_good_brand.setVisibility(View.GONE);
                    titleViewHolder.ll_pinpai.setVisibility(View.GONE);
                    titleViewHolder.ll_biaoqian.setVisibility(View.VISIBLE);
                    titleViewHolder.biaoqian_circleIndicator.setVisibility(View.VISIBLE);
                    titleViewHolder.biaoqian_horizontalScrollView.setCurrentItem(_position);
                    titleViewHolder.tv_biaoqian.setBackgroundResource(0);
                    titleViewHolder.tv_pinpai.setBackgroundResource(0);
                    titleViewHolder.tv_pinpai2.setBackgroundResource(R.drawable.shape_item_pinpai1);
                    listener.onItemClick("", null, 0, null, true, _position);
                }
            });
            // Brand tab: shows the brand panel, hides the tag panel and both grids, and calls
            // onClickListener with an empty id, page 0 and the name 全部.
            titleViewHolder.tv_pinpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    titleViewHolder.tv_select_item.setText("(全部)");
                    titleViewHolder.ll_biaoqian.setVisibility(View.GONE);
                    titleViewHolder.ll_pinpai.setVisibility(View.VISIBLE);
                    titleViewHolder.tv_biaoqian.setTextColor(Color.parseColor("#333333"));
                    titleViewHolder.tv_pinpai.setTextColor(Color.parseColor("#FFFFFF"));
                    titleViewHolder.tv_pinpai2.setTextColor(Color.parseColor("#333333"));
                    titleViewHolder.rlv_good_brand.setVisibility(View.GONE);
                    titleViewHolder.rlv_biaoqian.setVisibility(View.GONE);
                    titleViewHolder.tv_pinpai.setBackgroundResource(R.drawable.shape_item_pinpai1);
                    titleViewHolder.tv_pinpai2.setBackgroundResource(0);
                    titleViewHolder.tv_biaoqian.setBackgroundResource(0);
                    onClickListener.showMine("", false, 0, "全部");
                }
            });

            //品牌
            List<List<PinpaiModel.DataBean>> maps = initDatapinpai(pinpai_pageSize, mBrandList);
            // Brand pages are built fresh on every bind, one 4-column grid per page; a brand cell
            // click arrives here with its page index and is forwarded with isGift false.
            HorizontalScrollAdapterPinPai scrollAdapter = new HorizontalScrollAdapterPinPai(context, maps);
            scrollAdapter.setOnClickListener(new HorizontalScrollAdapterPinPai.OnBrandClickListener() {
                @Override
                public void showMine(String id, boolean isGift, int position, String name) {
                    onClickListener.showMine(id, false, position, name);
                }
            });
            titleViewHolder.pinpai_horizontalScrollView.setAdapter(scrollAdapter);
            // _position is applied after setAdapter, and ViewPager clamps an index past the last
            // page to the last page; onPageSelected then moves the indicator line to the same
            // page.
            titleViewHolder.pinpai_horizontalScrollView.setCurrentItem(_position);
            titleViewHolder.pinpai_circleIndicator.setViewPager(titleViewHolder.pinpai_horizontalScrollView);
            titleViewHolder.pinpai_circleIndicator.onPageSelected(_position);


            //标签
            List<List<String>> maps1 = initData(biaoqian_pageSize, content);
            // A tag click reaches this handler with its page index, not its cell index, and is
            // passed on to listener as (tag, null, 0, null, true, page).
            HorizontalScrollAdapter scrollAdapterBiao = new HorizontalScrollAdapter(context, maps1);
            scrollAdapterBiao.setOnItemClickListener(new HorizontalScrollAdapter.MyOnItemClickListener2() {
                @Override
                public void onItemClick(String str, int position) {
                    Log.i("fsdfsaf", "onItemClick: " + position);
                    listener.onItemClick(str, null, 0, null, true, position);
                }
            });
            titleViewHolder.biaoqian_horizontalScrollView.setAdapter(scrollAdapterBiao);
            titleViewHolder.biaoqian_horizontalScrollView.setCurrentItem(_position);
            titleViewHolder.biaoqian_circleIndicator.setViewPager(titleViewHolder.biaoqian_horizontalScrollView);
            titleViewHolder.biaoqian_circleIndicator.onPageSelected(_position);
            // An empty name shows (全部); any other name is wrapped in parentheses, so "X" becomes
            // "(X)".
            if (name.equals("")) {
                titleViewHolder.tv_select_item.setText("(全部)");
            } else {
                titleViewHolder.tv_select_item.setText("(" + name + ")");
            }

        } else if (getItemViewType(position) == CONTENT) {

            // The grid adapter wraps machineList itself, so add and refresh on it also change this
            // adapter's list; a new grid adapter replaces the old one on each bind.
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            goodsGridAdapter = new MyRecyclerViewAdapter(machineList, context);
            // Two goods per grid row; the decoration gets the same span count 2 and two zero dp
            // values.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            contentViewHolder.message_notice_list_item.setLayoutManager(gridLayoutManager);
            contentViewHolder.message_notice_list_item.setAdapter(goodsGridAdapter);
            contentViewHolder.message_notice_list_item.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtil.dp2px(0), DensityUtil.dp2px(0)));
        } else {

            // Loads the public_list_placeholder image into ivNoData with memory and disk caching
            // off, showing machie_example while it loads.
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true);
            options.placeholder(R.mipmap.machie_example);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideUtil.GlideUtils(context,R.mipmap.public_list_placeholder,emptyViewHolder.ivNoData,options);
        }
    }

    @Override
    public int getItemCount() {
        if (machineList.size() > 0)
            return 2;
        else
            return 1;
    }

    public void setOnClickListener(OnBrandClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Holds the nested RecyclerView that shows every goods entry inside a single row of this
     * adapter.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_notice_list_item)
        RecyclerView message_notice_list_item;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(MyOnItemClickListener3 listener) {
        this.listener = listener;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_data)
        ImageView ivNoData;
        @BindView(R.id.tv_machine_group_price)
        TextView tv_machine_group_price;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(false);
        }
    }

    /**
     * Header row views; in this adapter the tab handlers only hide rlv_good_brand and
     * rlv_biaoqian, while the two pagers carry the brand and tag content.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_good_brand)
        RecyclerView rlv_good_brand;
        @BindView(R.id.rlv_biaoqian)
        RecyclerView rlv_biaoqian;
        @BindView(R.id.tv_pinpai)
        TextView tv_pinpai;
        @BindView(R.id.tv_pinpai2)
        TextView tv_pinpai2;
        @BindView(R.id.tv_biaoqian)
        TextView tv_biaoqian;
        @BindView(R.id.tv_select_item)
        TextView tv_select_item;
        @BindView(R.id.pinpai_horizontalScrollView)
        ViewPager pinpai_horizontalScrollView;
        @BindView(R.id.pinpai_circleIndicator)
        LinePageIndicator pinpai_circleIndicator;
        @BindView(R.id.biaoqian_horizontalScrollView)
        ViewPager biaoqian_horizontalScrollView;
        @BindView(R.id.biaoqian_circleIndicator)
        LinePageIndicator biaoqian_circleIndicator;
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
     * Same header views as TitleViewHolder minus the tag grid, the second brand tab and the
     * selection label.
     */
    static class TitleViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_good_brand)
        RecyclerView rlv_good_brand;

        @BindView(R.id.tv_pinpai)
        TextView tv_pinpai;
        @BindView(R.id.tv_biaoqian)
        TextView tv_biaoqian;
        @BindView(R.id.pinpai_horizontalScrollView)
        ViewPager pinpai_horizontalScrollView;
        @BindView(R.id.pinpai_circleIndicator)
        LinePageIndicator pinpai_circleIndicator;
        @BindView(R.id.biaoqian_horizontalScrollView)
        ViewPager biaoqian_horizontalScrollView;
        @BindView(R.id.biaoqian_circleIndicator)
        LinePageIndicator biaoqian_circleIndicator;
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
     * Tag callback; every call in this adapter passes null for view and viewHolder, 0 for position
     * and true for is, with the tag (empty on a tab click) in str1 and a page index in position1.
     */
    public interface MyOnItemClickListener3 {
        public void onItemClick(String str1, View view, int position, BaseViewHolder viewHolder, boolean is, int position1);
    }

    /**
     * Brand callback: id is the brand id or empty on the brand tab, position is the page index,
     * name the brand name or 全部; every call here passes false for isGift.
     */
    public interface OnBrandClickListener {
        public void showMine(String id, boolean isGift, int position, String name);
    }

    /**
     * Goods grid adapter; it is an inner class so it can use the outer context and write the outer
     * appColor.
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {
        private List<MachineBuyListModel.DataEntity.ContentEntity> machineList;


        public MyRecyclerViewAdapter(List<MachineBuyListModel.DataEntity.ContentEntity> machineList, Context context) {
            this.machineList = machineList;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            View myView;
            ImageView iv_image;
            TextView tv_machine_group_price;
            TextView tv_machine_name;
            TextView tv_machine_type;
            TextView tv_machine_explain;
            RelativeLayout rl_buy_brand;

            public ViewHolder(View view) {
                super(view);
                myView = view;
                iv_image = view.findViewById(R.id.iv_image);
                tv_machine_group_price = view.findViewById(R.id.tv_machine_group_price);
                tv_machine_name = view.findViewById(R.id.tv_machine_name);
                tv_machine_type = view.findViewById(R.id.tv_machine_type);
                tv_machine_explain = view.findViewById(R.id.tv_machine_explain);
                rl_buy_brand = view.findViewById(R.id.rl_buy_brand);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null root, so the layout's root layout_ attributes are not applied;
            // the view is then passed to ScreenAdapterTools for screen adaptation.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_main_notice_list, null);
            ScreenAdapterTools.getInstance().loadView(view);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            final MachineBuyListModel.DataEntity.ContentEntity contentEntity = machineList.get(position);
            // RoundedCorners(30) rounds the image by 30 pixels; with memory and disk caching both
            // off, each bind loads the image again.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
            options.skipMemoryCache(true);
            options.placeholder(R.mipmap.machie_example);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            // only the first of several comma-separated image urls is shown
            String url = machineList.get(position).getGoodsImg();
            // url must be non-null; a value without a comma is loaded as it is.
            if (url.contains(",")) {
                url = url.substring(0, url.indexOf(","));
            }
            Glide.with(context).load(url).apply(options).into(holder.iv_image);
            holder.tv_machine_group_price.setText(machineList.get(position).getGoodsAmt());
            // appColor is stored without '#', so "FF6600" becomes "#FF6600"; a malformed value
            // makes Color.parseColor throw IllegalArgumentException.
            appColor = BaseApp.mSpUtils.getString("appColor");
            holder.tv_machine_group_price.setTextColor(Color.parseColor("#" + appColor));
            holder.tv_machine_name.setText(machineList.get(position).getGoodsName());
            holder.tv_machine_explain.setText("说明：" + machineList.get(position).getGoodsRecord());
            //点击
            holder.rl_buy_brand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent att = new Intent(context, GoodsDetailActivity.class);
                    att.putExtra("goodsid", machineList.get(position).getGoodsId());
                    att.putExtra("isImplementInfo", machineList.get(position).getIsImplementinfo());
                    context.startActivity(att);
                }
            });
        }

        @Override
        public int getItemCount() {
            return machineList.size();
        }

        /**
         * Appends after the last item and notifies just that range: 4 existing plus 3 new inserts
         * positions 4 to 6. The list is the outer list this adapter was built from, so that list
         * grows too.
         */
        public void add(List<MachineBuyListModel.DataEntity.ContentEntity> contentEntities) {
            int firstPosition = machineList.size();
            machineList.addAll(firstPosition, contentEntities);
            notifyItemRangeInserted(firstPosition, contentEntities.size());
        }

        /**
         * removeAll with the list itself empties it, then contentEntities is copied in; passing
         * this same list object would leave it empty.
         */
        public void refresh(List<MachineBuyListModel.DataEntity.ContentEntity> contentEntities) {
            machineList.removeAll(machineList);
            machineList.addAll(contentEntities);
            notifyDataSetChanged();


        }
    }

    /**
     * Splits content into consecutive pages of pageSize with Guava's Lists.partition, the last
     * page holding the remainder: 20 tags with pageSize 9 give sizes 9, 9, 2. Null or empty input
     * returns an empty list, so the pager has no pages; pageSize must be positive or partition
     * throws. Each page is a view over content, so it reflects later changes to content.
     */
    private List<List<String>> initData(int pageSize, List<String> content) {
        List<List<String>> mMaps = new ArrayList<>();
        if (content == null || content.size() <= 0) {
            return mMaps;
        }
        List<List<String>> list = Lists.partition(content, pageSize);
        for (List<String> maps : list) {
            mMaps.add(maps);
        }
        return mMaps;
    }

    /**
     * The same paging for brands: 19 brands with pageSize 8 give pages of 8, 8 and 3; null or
     * empty input yields no pages.
     */
    private List<List<PinpaiModel.DataBean>> initDatapinpai(int pageSize, List<PinpaiModel.DataBean> mBrandList) {
        List<List<PinpaiModel.DataBean>> mMaps = new ArrayList<>();
        if (mBrandList == null || mBrandList.size() <= 0) {
            return mMaps;
        }
        List<List<PinpaiModel.DataBean>> list = Lists.partition(mBrandList, pageSize);
        for (List<PinpaiModel.DataBean> maps : list) {
            mMaps.add(maps);
        }
        return mMaps;
    }

    /**
     * A brand cell; the position field is the index of the pager page it belongs to, fixed when
     * the holder is created.
     */
    public static class HorizontalItemHolderPinPai extends RecyclerView.ViewHolder {
        public HorizontalItemHolderPinPai(View itemView, int position) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.position = position;
        }

        private Context context;
        @BindView(R.id.tv_good_brand_name)
        TextView tv_good_brand_name;
        @BindView(R.id.iv_good_brand_icon)
        ImageView iv_good_brand_icon;
        @BindView(R.id.ll0)
        LinearLayout ll0;
        private int position;
        private int[] imageLists = {
                R.mipmap.good_brand_one,
                R.mipmap.good_brand_two,
                R.mipmap.good_brand_three,
                R.mipmap.good_brand_four,
                R.mipmap.good_brand_five};
        /**
         * The parameter position is the cell index and shadows the page field. On page 0, cells 0
         * to 3 get fixed icons; later cells there and every cell on other pages cycle through
         * imageLists by layout position modulo 5, so layout position 7 picks index 2,
         * good_brand_three.
         */
        public void setItem(String text, int position, Context context) {
            this.context = context;
            if (this.position == 0) {
                if (position == 0) {
                    GlideUtil.GlideUtils(context, R.mipmap.good_brand_all, iv_good_brand_icon);
                } else if (position == 1) {
                    GlideUtil.GlideUtils(context, R.mipmap.good_brand_yibao, iv_good_brand_icon);
                } else if (position == 2) {
                    GlideUtil.GlideUtils(context, R.mipmap.good_brand_flm, iv_good_brand_icon);
                } else if (position == 3) {
                    GlideUtil.GlideUtils(context, R.mipmap.good_brand_sft, iv_good_brand_icon);
                } else {
                    int index = this.getLayoutPosition() % 5;
                    GlideUtil.GlideUtils(context, imageLists[index], iv_good_brand_icon);
                }
            } else {
                int index = this.getLayoutPosition() % 5;
                GlideUtil.GlideUtils(context, imageLists[index], iv_good_brand_icon);
            }
            tv_good_brand_name.setText(text);
        }
    }

    /**
     * Adapter for one brand page; position is that page's index, handed to each holder so setItem
     * can tell page 0 from the rest.
     */
    public static class HorizontalScrollItemAdapterPinPai extends RecyclerView.Adapter<HorizontalItemHolderPinPai> {
        public HorizontalScrollItemAdapterPinPai(Context context, List<PinpaiModel.DataBean> itemBeans, int position) {
            this.context = context;
            this.itemBeans = itemBeans;
            this.position = position;
        }

        private Context context;
        private List<PinpaiModel.DataBean> itemBeans;
        private int position;

        @Override
        public HorizontalItemHolderPinPai onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HorizontalItemHolderPinPai(LayoutInflater.from(context).inflate(R.layout.item_good_brand,parent,false), position);
        }

        @Override
        public void onBindViewHolder(final HorizontalItemHolderPinPai holder, final int position) {
            final PinpaiModel.DataBean dataBean = itemBeans.get(position);
            holder.setItem(dataBean.getBrandName(), position, context);
            holder.ll0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the brand id and name with a fixed -2 in the index slot; the page
                    // adapter discards that value and substitutes its page index.
                    listener.onItemClick(dataBean.getBrandId(), -2, dataBean.getBrandName());
                }
            });

        }

        @Override
        public int getItemCount() {
            return itemBeans.size();
        }

        public MyOnItemClickListener listener;

        public void setOnItemClickListener(MyOnItemClickListener listener) {
            this.listener = listener;
        }

        public interface MyOnItemClickListener {
            public void onItemClick(String string, int position, String NAME);
        }
    }


    /**
     * Pager adapter with one page per brand chunk; each page is a fresh 4-column RecyclerView that
     * is both the page view and the key returned to ViewPager, which is why isViewFromObject
     * compares by identity.
     */
    public static class HorizontalScrollAdapterPinPai extends PagerAdapter {
        public HorizontalScrollAdapterPinPai(Context context, List<List<PinpaiModel.DataBean>> maps) {
            this.context = context;
            this.maps = maps;
        }

        public void setOnClickListener(OnBrandClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        private Context context;
        private List<List<PinpaiModel.DataBean>> maps;
        private OnBrandClickListener onClickListener;

        @Override
        public int getCount() {
            return maps.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            RecyclerView recyclerView = new RecyclerView(context);
            // LinearLayout.VERTICAL and the grid's own VERTICAL constant share the value 1, so the
            // grid scrolls vertically.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4, LinearLayout.VERTICAL, false));
            HorizontalScrollItemAdapterPinPai adapter = new HorizontalScrollItemAdapterPinPai(context, maps.get(position), position);
            recyclerView.setAdapter(adapter);
            // Forwards a brand click with this page's index, so onClickListener must be set before
            // a cell is tapped; MachineBuyAdapter sets it before attaching this adapter.
            adapter.setOnItemClickListener(new HorizontalScrollItemAdapterPinPai.MyOnItemClickListener() {
                @Override
                public void onItemClick(String string, int cellIndex, String NAME) {
                    onClickListener.showMine(string, false, position, NAME);
                }
            });
            // The page is added to container here and removed again in destroyItem.
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public MyOnItemClickListener2 listener;

        public void setOnItemClickListener(MyOnItemClickListener2 listener) {
            this.listener = listener;
        }

        /**
         * Same shape as the outer OnBrandClickListener; MachineBuyAdapter bridges the two in
         * onBindViewHolder.
         */
        public interface OnBrandClickListener {
            public void showMine(String id, boolean isGift, int position, String name);
        }

        public interface MyOnItemClickListener2 {
            public void onItemClick(String string, int position);
        }
    }


    /**
     * A tag cell with a single text view; setItem only sets its text.
     */
    public static class HorizontalItemHolder extends RecyclerView.ViewHolder {
        public HorizontalItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private int mPosition = RecyclerView.NO_POSITION;
        private Context context;
        @BindView(R.id.verticalText)
        TextView verticalText;

        public void setItem(String text, int position, Context context) {
            this.context = context;
            verticalText.setText(text);
        }
    }

    /**
     * Adapter for one tag page; each cell's click reports its tag and its index within the page.
     */
    public static class HorizontalScrollItemAdapter extends RecyclerView.Adapter<HorizontalItemHolder> {
        public HorizontalScrollItemAdapter(Context context, List<String> itemBeans) {
            this.context = context;
            this.itemBeans = itemBeans;
        }

        private Context context;
        private List<String> itemBeans;

        @Override
        public HorizontalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.vertical_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);

            return new HorizontalItemHolder(view);
        }

        @Override
        public void onBindViewHolder(final HorizontalItemHolder holder, final int position) {
            final String itemBean = itemBeans.get(position);
            holder.setItem(itemBean, position, context);
            holder.verticalText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener must be set before a cell is tapped; HorizontalScrollAdapter sets
                    // it when it creates the page.
                    listener.onItemClick(itemBean, position);
                }

            });
        }

        @Override
        public int getItemCount() {
            return itemBeans.size();
        }

        public MyOnItemClickListener listener;

        public void setOnItemClickListener(MyOnItemClickListener listener) {
            this.listener = listener;
        }

        public interface MyOnItemClickListener {
            public void onItemClick(String string, int position);
        }
    }

    /**
     * Tag pager adapter: one 3-column RecyclerView per page, used as both page view and key, added
     * to container in instantiateItem and removed in destroyItem.
     */
    public static class HorizontalScrollAdapter extends PagerAdapter {
        public HorizontalScrollAdapter(Context context, List<List<String>> maps) {
            this.context = context;
            this.maps = maps;
        }

        private Context context;
        private List<List<String>> maps;

        @Override
        public int getCount() {
            return maps.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3, LinearLayout.VERTICAL, false));
            HorizontalScrollItemAdapter adapter = new HorizontalScrollItemAdapter(context, maps.get(position));
            recyclerView.setAdapter(adapter);
            // The cell index positions is dropped and listener receives the tag with the page
            // index, so callers learn which page was tapped but identify the cell only by its
            // text.
            adapter.setOnItemClickListener(new HorizontalScrollItemAdapter.MyOnItemClickListener() {
                @Override
                public void onItemClick(String string, int positions) {
                    listener.onItemClick(string, position);
                }
            });
            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public MyOnItemClickListener2 listener;

        public void setOnItemClickListener(MyOnItemClickListener2 listener) {
            this.listener = listener;
        }

        public interface MyOnItemClickListener2 {
            public void onItemClick(String string, int position);
        }
    }
}
