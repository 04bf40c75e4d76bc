/*
 * Lists transaction records grouped under month headers in a RecyclerView, and shows one
 * placeholder row when the list is empty. getItemViewType picks a row kind from each record's
 * flag, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it
 * from the record at the same position. The three holders bind their views with ButterKnife.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.BusinessDetailModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    /**
     * TITLE's value equals the flag text "11" tested in getItemViewType, but that test compares
     * the string, not this constant.
     */
    public static final int TITLE = 11;
    public static final int CONTENT = 10;
    public static final int EMPTY = 3;

    /**
     * The constructor replaces this with the caller's own list reference, so header and content
     * records live in one list and are told apart only by their flag.
     */
    List<BusinessDetailModel.DataBean.OrdersListsBean.TransactionOrdersListBean> transList = new ArrayList<>();

    public TransAdapter(Context context,List<BusinessDetailModel.DataBean.OrdersListsBean.TransactionOrdersListBean> transList) {
        this.transList.clear();
        this.context =context;
        this.transList = transList;
    }

    @Override
    public int getItemViewType(int position) {

        // For an empty list, position 0 (the one row getItemCount reports) is EMPTY; otherwise
        // flag "11" means a month header, and any other flag, null included, means a content row.
        if (transList.size() > 0) {
            if("11".equals(transList.get(position).getFlag())){
                return TITLE;
            }else{
                return CONTENT;
            }

        } else {
            return EMPTY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == TITLE) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_point_title_item, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == CONTENT) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_point_content_item, parent, false);
            holder = new ContentViewHolder(view);
        } else {
            // Any view type other than TITLE or CONTENT falls through to the no-data layout.
            view = LayoutInflater.from(context).inflate(R.layout.team_list_no_data, parent, false);
            holder = new EmptyViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == TITLE) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            String month = transList.get(position).getGmtCreate();
            // The header's gmtCreate holds the month; when it equals the current month formatted
            // as year-month, the header shows the current-month label, and any other text,
            // including a full date, is shown as is.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
            Date curDate = new Date();
            String currenttime = formatter.format(curDate);
            String time = "";
            if (currenttime.equals(month)) {
                 time =  "本月" ;
            }else{
                time = month;
            }
            titleViewHolder.tvMonth.setText(time);
            // Header records reuse brandName as the record count and transAmt as the month's total
            // amount.
            titleViewHolder.tvIncome.setText("共"+transList.get(position).getBrandName()+"笔数据,");
            titleViewHolder.tvExpend.setText("总交易"+transList.get(position).getTransAmt()+"元");


        } else if (getItemViewType(position) == CONTENT) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;

            // Content rows show brandName as the note, gmtCreate as the time, and the amount after
            // a yuan sign in a fixed blue.
            contentHolder.tvNote.setText(transList.get(position).getBrandName());
            contentHolder.tvTime.setText(transList.get(position).getGmtCreate());
            String point = transList.get(position).getTransAmt();
            contentHolder.tvPoint.setText( "￥"+point);
            contentHolder.tvPoint.setTextColor(Color.parseColor("#6E9BFF"));

        } else {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // The empty row's image is loaded through GlideUtil with memory and disk caching
            // switched off and a separate placeholder image set.
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true);
            options.placeholder(R.mipmap.machie_example);
            options.diskCacheStrategy( DiskCacheStrategy.NONE);
            GlideUtil.GlideUtils(context,R.mipmap.public_list_placeholder,emptyViewHolder.ivNoData,options);

        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the EMPTY row is still laid out; three records give 3.
        return transList.size() > 0 ? transList.size() : 1;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_point_title_month_tv)
        TextView tvMonth;

        @BindView(R.id.item_point_title_sumin_tv)
        TextView tvIncome;

        @BindView(R.id.item_point_title_expend_tv)
        TextView tvExpend;

        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Title rows tag their root view true and the other two holders tag false, so code
            // holding only an item view can tell header rows apart.
            view.setTag(true);
        }
    }

     static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_point_content_note_tv)
        TextView tvNote;

        @BindView(R.id.item_point_content_time_tv)
        TextView tvTime;

        @BindView(R.id.item_point_content_point_tv)
        TextView tvPoint;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(false);
        }
    }

     class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_data)
        ImageView ivNoData;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setTag(false);
        }
    }
}
