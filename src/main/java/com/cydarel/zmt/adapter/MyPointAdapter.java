/*
 * Shows a point ledger in a RecyclerView as one flat list mixing month header rows and entry rows,
 * with a single placeholder row when the list is empty. getItemViewType picks the row kind per
 * item, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * that holder from the same pointList entry. getItemCount and getItemViewType agree on the empty
 * case: a count of 1 with an empty list makes position 0 report EMPTY, so the list is never
 * indexed.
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
import cn.cyvoto.networkrequest.model.PointModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TITLE = 11;//日期，收入，支出ITEM
    public static final int CONTENT = 10;//收、支ITEM
    public static final int EMPTY =3; //无数据图片显示ITEM

    public Context context;

    public List<PointModel.DataBean.PointLogsBean> pointList = new ArrayList<>();

    /**
     * The caller's list replaces the initial ArrayList and is read directly, so it must not be
     * null, and later changes to it appear after a notify call.
     */
    public MyPointAdapter(Context context, List<PointModel.DataBean.PointLogsBean> pointLists) {
        this.pointList.clear();
        this.context = context;
        this.pointList = pointLists;
    }

    @Override
    public int getItemViewType(int position) {
        // Size is checked first so the empty case never indexes the list; an item whose flag is
        // the string "11" is a header, and any other flag, null included, is an entry.
        if (pointList.size() > 0) {
            if ("11".equals(pointList.get(position).getFlag())) {
                return TITLE;
            } else {
                return CONTENT;
            }
        } else {
            return EMPTY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemLayout = null;
        if (viewType == TITLE) {
            itemLayout = LayoutInflater.from(context).inflate(R.layout.adapter_point_title_item, parent, false);
            viewHolder = new TitleViewHolder(itemLayout);
        }else if(viewType == CONTENT) {
            itemLayout = LayoutInflater.from(context).inflate(R.layout.adapter_point_content_item, parent, false);
            viewHolder = new ContentViewHolder(itemLayout);

        }else {
            itemLayout = LayoutInflater.from(context).inflate(R.layout.team_list_no_data, parent, false);
            viewHolder = new EmptyViewHolder(itemLayout);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TITLE) {
            TitleViewHolder holder2 = ((TitleViewHolder) holder);
            String month = pointList.get(position).getCreatTime();

            // A header month equal to the current year and month formatted as yyyy-MM is replaced
            // by the label meaning "this month"; any other value is shown unchanged.
            if (new SimpleDateFormat("yyyy-MM").format(new Date()).equals(month)) {
                month = "本月";
            }

            holder2.tvMonth.setText(month);
            // Header rows reuse entry fields: point is shown as the month's income and remark as
            // its expense.
            holder2.tvIncome.setText("收入: "+pointList.get(position).getPoint());
            holder2.tvExpend.setText("支出: "+ pointList.get(position).getRemark());
        } else if (getItemViewType(position) == CONTENT){
            ContentViewHolder holder1 = ((ContentViewHolder) holder);
            holder1.tvNote.setText(pointList.get(position).getRemark());
            holder1.tvTime.setText(pointList.get(position).getCreatTime());
            String point = pointList.get(position).getPoint();
            holder1.tvPoint.setText(point);
            // Amounts containing "+" get one color and all others the second; point must not be
            // null here.
            if (point.contains("+")){
                holder1.tvPoint.setTextColor(Color.parseColor("#323232"));
            }else{
                holder1.tvPoint.setTextColor(Color.parseColor("#619BFF"));
            }
        }else {
            //      为空时显示无数据页面
            EmptyViewHolder holder3 = (EmptyViewHolder) holder;
            // The no-data image bypasses both the memory and disk caches and shows machie_example
            // while public_list_placeholder loads.
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true);
            options.placeholder(R.mipmap.machie_example);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideUtil.GlideUtils(context, R.mipmap.public_list_placeholder,holder3.ivNoData,options);


        }

    }


    @Override
    public int getItemCount() {
        // Reporting one item for an empty list is what makes the placeholder row appear.
        return pointList.size()>0 ? pointList.size():1;
    }
    /**
     * Header holder; it tags its row view true, while the entry and empty holders tag theirs
     * false.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_point_title_month_tv)
        TextView tvMonth;
        @BindView(R.id.item_point_title_sumin_tv)
        TextView tvIncome;
        @BindView(R.id.item_point_title_expend_tv)
        TextView tvExpend;
        public TitleViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // which must happen before onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
            itemView.setTag(true);
        }
    }
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_point_content_note_tv)
        TextView tvNote;
        @BindView(R.id.item_point_content_time_tv)
        TextView tvTime;
        @BindView(R.id.item_point_content_point_tv)
        TextView tvPoint;
        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setTag(false);
        }
    }


    /**
     * Unlike the other two holders this is an inner class, so each instance keeps a reference to
     * the enclosing adapter.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_data)
        ImageView ivNoData;
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setTag(false);
        }
    }

}
