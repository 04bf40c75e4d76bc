/*
 * Feeds a RecyclerView whose first row is a grid of brands and whose other rows are upgrade
 * packages, or a single placeholder row when there are none. getItemCount, getItemViewType and
 * onBindViewHolder share one position scheme: row 0 is the title, and row p maps to machineList
 * index p - 1. Brand taps, upgrade-button taps and row taps all go to the OnBrandClickListener
 * given to setOnClickListener, which must be set before the user taps. Both lists are held by
 * reference, so changes made to them show up once the adapter is notified.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.PinpaiModel;
import cn.cyvoto.networkrequest.model.UpgradeList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @类的用途 ：升级机器列表与礼包
 */
public class MachineBuyGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder; they only need
     * to differ from each other.
     */
    public static final int TITLE = 11;
    public List<UpgradeList.DataBean> machineList = new ArrayList<>();
    public List<PinpaiModel.DataBean> mBrandList = new ArrayList<>();
    public static final int CONTENT = 10;
    public static final int EMPTY = 3;
    public Context context;
    private OnBrandClickListener onClickListener;

    /**
     * Keeps the caller's lists themselves rather than copies.
     */
    public MachineBuyGiftAdapter(Context context, List<UpgradeList.DataBean> machineList, List<PinpaiModel.DataBean> mBrandList) {
        this.machineList.clear();
        this.context = context;
        this.machineList = machineList;
        this.mBrandList = mBrandList;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the title. Any other position is content when machines exist,
        // otherwise the placeholder.
        if (position == 0) {
            return TITLE;
        } else if (machineList.size() > 0) {
            return CONTENT;
        } else {
            return EMPTY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TITLE) {
            View foot_view = LayoutInflater.from(context).inflate(
                    R.layout.yk_machines_list_item_top, parent, false);
            viewHolder = new TitleViewHolder(foot_view);
        } else if (viewType == CONTENT) {
            View foot_view = LayoutInflater.from(context).inflate(
                    R.layout.item_gift_grade, parent, false);
            viewHolder = new ContentViewHolder(foot_view);
        } else {
            View foot_view = LayoutInflater.from(context).inflate(
                    R.layout.team_list_no_data_wrap, parent, false);
            viewHolder = new MachineBuyGiftAdapter.EmptyViewHolder(foot_view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TITLE) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            GridLayoutManager mLayoutManager;
            // More than 7 brands scroll sideways in two rows; 7 or fewer sit in a four-column
            // grid. Example: 8 brands make 4 columns of 2, while 6 brands make a row of 4 and a
            // row of 2.
            if (mBrandList.size() > 7) {
                mLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
            } else {
                mLayoutManager = new GridLayoutManager(context, 4);
            }
            titleViewHolder.rlv_good_brand.setLayoutManager(mLayoutManager);
            // A fresh brand adapter and layout manager are built every time the title row binds.
            // The empty view is placed in the brand list's parent layout.
            final PinpaiListAdapter mBrandAdapter = new PinpaiListAdapter(R.layout.item_good_brand);
            mBrandAdapter.setEmptyView(R.layout.team_list_no_data,
                    (ViewGroup) titleViewHolder.rlv_good_brand.getParent());
            titleViewHolder.rlv_good_brand.setAdapter(mBrandAdapter);
            mBrandAdapter.setNewData(mBrandList);
            mBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position here is the index in mBrandList, not the outer row.
                    String brandId = mBrandList.get(position).getBrandId();
                    onClickListener.showMine(brandId);
                }
            });
        } else if (getItemViewType(position) == CONTENT) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.tv_item_grade_brand.setText("大礼包");
            // Row p reads machineList[p - 1]. Each '$' in the explanation starts a new line, so
            // "A$B" shows A and B on two lines.
            String upAgentInfo = machineList.get(position - 1).getGradeExplain().replace('$', '\n');
            contentViewHolder.tv_item_grade_note.setText(upAgentInfo);
            contentViewHolder.tv_item_grade_amt.setText(machineList.get(position - 1).getUpAmount());
            // When isUp is "1", the amount is rewritten with a "¥" prefix and shown with the
            // upgrade button. Any other value hides both, so the unprefixed amount set above never
            // appears.
            if ("1".equals(machineList.get(position - 1).getIsUp())) {
                contentViewHolder.tv_item_grade_up.setVisibility(View.VISIBLE);
                contentViewHolder.tv_item_grade_amt.setVisibility(View.VISIBLE);
                contentViewHolder.tv_item_grade_amt.setText("¥" + machineList.get(position - 1).getUpAmount());
            } else {
                contentViewHolder.tv_item_grade_up.setVisibility(View.GONE);
                contentViewHolder.tv_item_grade_amt.setVisibility(View.GONE);
            }
            RequestOptions options = new RequestOptions();
            GlideUtil.GlideUtils(context, machineList.get(position - 1).getGradePicture(), contentViewHolder.iv_item_grade, options);
            // The upgrade button passes the package's upgradeModeId to showGift, whose parameter
            // is named goodsId.
            contentViewHolder.tv_item_grade_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String upgradeModeId = machineList.get(position - 1).getUpgradeModeId();
                    onClickListener.showGift(upgradeModeId);
                }
            });
            // A tap on the row reports the machineList index, position - 1, together with the same
            // id.
            contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String upgradeModeId = machineList.get(position - 1).getUpgradeModeId();
                    onClickListener.onClick(v, position - 1, upgradeModeId);
                }
            });
        } else {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            RequestOptions options = new RequestOptions();
            // The placeholder image skips memory and disk caching and shows machie_example while
            // it loads.
            options.skipMemoryCache(true);
            options.placeholder(R.mipmap.machie_example);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideUtil.GlideUtils(context, R.mipmap.public_list_placeholder, emptyViewHolder.ivNoData, options);
        }
    }

    /**
     * One title row plus one row per machine, or title plus placeholder when the list is empty: 3
     * machines give 4 rows, none gives 2.
     */
    @Override
    public int getItemCount() {
        return machineList.size() > 0 ? (machineList.size() + 1) : 2;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_good_brand)
        RecyclerView rlv_good_brand;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_data)
        ImageView ivNoData;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setTag(false);
        }
    }

    /**
     * Callbacks for the three kinds of tap. showGift and onClick receive an upgradeModeId in their
     * goodsId argument, and showMine receives a brandId.
     */
    public interface OnBrandClickListener {
        void showGift(String goodsId);

        void showMine(String brandId);

        void onClick(View view, int position, String goodsId);
    }

    public void setOnClickListener(OnBrandClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
