/*
 * Feeds a ranking board RecyclerView from one RankModel.DataBean. Row 0 is a header with the
 * user's ranks and totals, row 1 is a three-tab title strip, and each later row shows one entry of
 * getRankDataList at index position minus 2. Two integer modes steer the text: rankType picks
 * income (0), activations (1) or real-name counts (any other value), and rankDate picks all-time
 * (0), month (1) or day (any other value). Tab clicks are only reported through the RankType
 * callback; the mode changes through setRankType, setRankDate or setNewData. With no data object,
 * a single empty-state row is shown.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import cn.cyvoto.networkrequest.model.RankModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

import java.util.List;

public class BoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Null until data is supplied; getItemCount and getItemViewType then yield a single EMPTY row.
     */
    RankModel.DataBean mBoardList;
    /**
     * View type ids; onCreateViewHolder only compares them for equality, testing HEAD, TITLE and
     * CONTENT in turn and treating anything else as the empty row.
     */
    public static final int HEAD = 1;
    public static final int EMPTY = 3;
    public static final int TITLE = 11;
    public static final int CONTENT = 10;
    /**
     * rankDate is 0 for all-time, 1 for month and any other value for day. rankType is 0 for
     * income, 1 for activations and any other value for real-name agents. The defaults show the
     * all-time activation ranking.
     */
    public int rankDate = 0;
    public int rankType = 1;
    /**
     * Hex colour read once at construction without its leading #. The tab highlight prepends #
     * before parsing, so the stored string must be a valid hex colour or Color.parseColor throws.
     */
    private final String appColor;

    public BoardAdapter(Context context,RankModel.DataBean mBoardList) {
        this.context = context;
        this.mBoardList = mBoardList;
        appColor = BaseApp.mSpUtils.getString("appColor");
    }

    /**
     * Positions 0 and 1 are the header and title whenever data is present, and later positions are
     * CONTENT. An empty list gives getItemCount 2, so only positions 0 and 1 are ever asked for.
     * EMPTY is therefore reached through the null-data case, where position 0 maps to it.
     */
    @Override
    public int getItemViewType(int position) {
        if (mBoardList != null) {
            if (position == 0) {
                return HEAD;
            }else if(position==1){
                return TITLE;
            } else if (mBoardList.getRankDataList().size() > 0) {
                return CONTENT;
            }
        }
        return EMPTY;
    }



    /**
     * Inflates one layout per type without attaching it to parent, because RecyclerView attaches
     * it. The holder constructors bind their fields, so each layout must contain the ids that its
     * holder requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_head, parent, false);
            holder = new HeadViewHolder(view);
        } else if (viewType == TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_title, parent, false);
            holder = new TitleViewHolder(view);
        } else if(viewType==CONTENT){
            View view = LayoutInflater.from(context).inflate(R.layout.item_board_content, parent, false);
            holder = new ContentViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(context).inflate(R.layout.team_list_no_data, parent, false);
            holder = new EmptyViewHolder(view);
        }
        return holder;
    }


    /**
     * Chooses the fill by holder class rather than view type and reads rankType and rankDate at
     * bind time, so changes to those fields show only after the row is rebound.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.tv_head_income_rank.setText(mBoardList.getIncomeRank());
            headViewHolder.tv_head_active_rank.setText(mBoardList.getActiveRank());
            headViewHolder.tv_head_agent_rank.setText(mBoardList.getRealRank());
            // The update time comes from the first list entry. With an empty list, this line keeps
            // whatever text the layout or an earlier bind left.
            if(mBoardList.getRankDataList().size()>0){
                headViewHolder.tv_head_time.setText("最后更新于:"+mBoardList.getRankDataList().get(0).getRankDate());
            }
            // Header totals follow rankDate only; rankType has no effect on this row. For example,
            // rankDate 1 shows the month income, activation count and real-name count.
            if(rankDate==0){
                headViewHolder.tv_head_income.setText("总收益: ¥"+mBoardList.getIncomeAll());
                headViewHolder.tv_head_active_num.setText("激活量："+mBoardList.getActiveAll()+"个");
                headViewHolder.tv_head_agent_num.setText("实名量："+mBoardList.getRealAll()+"个");
            }else if(rankDate==1){
                headViewHolder.tv_head_income.setText("月收益: ¥"+mBoardList.getIncomeMonth());
                headViewHolder.tv_head_active_num.setText("激活量："+mBoardList.getActiveMonth()+"个");
                headViewHolder.tv_head_agent_num.setText("实名量："+mBoardList.getRealMonth()+"个");
            }else {
                headViewHolder.tv_head_income.setText("日收益: ¥"+mBoardList.getIncomeDay());
                headViewHolder.tv_head_active_num.setText("激活量："+mBoardList.getActiveDay()+"个");
                headViewHolder.tv_head_agent_num.setText("实名量："+mBoardList.getRealDay()+"个");
            }
        }else if(holder instanceof TitleViewHolder){
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Resets all three tabs to grey with hidden indicators, so after a rebind only the tab
            // matching the current rankType is highlighted.
            titleViewHolder.OriColor();
            if(rankType==0){
                titleViewHolder.tv_board_income.setTextColor(Color.parseColor("#"+appColor));
                titleViewHolder.view_board_income.setVisibility(View.VISIBLE);
            }else if(rankType==1){
                titleViewHolder.tv_board_active.setTextColor(Color.parseColor("#"+appColor));
                titleViewHolder.tv_board_active_lab.setTextColor(Color.parseColor("#"+appColor));
                titleViewHolder.view_board_active.setVisibility(View.VISIBLE);
            }else {
                titleViewHolder.tv_board_agent.setTextColor(Color.parseColor("#"+appColor));
                titleViewHolder.tv_board_agent_lab.setTextColor(Color.parseColor("#"+appColor));
                titleViewHolder.view_board_agent.setVisibility(View.VISIBLE);
            }

            // Listeners are reassigned on every bind. Each one reports its tab index, which
            // matches the rankType values, and does nothing while no listener is set. None of them
            // changes rankType itself.
            titleViewHolder.ll_board_income.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mRankType!=null){
                        mRankType.onRankType(0);
                    }

                }
            });
            titleViewHolder.ll_board_active.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mRankType!=null){
                        mRankType.onRankType(1);
                    }
                }
            });
            titleViewHolder.ll_board_agent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mRankType!=null){
                        mRankType.onRankType(2);
                    }
                }
            });
        }
        else if (holder instanceof ContentViewHolder){
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Content rows sit two positions after their list entry because of the header and
            // title rows, so position 2 reads index 0.
            List<RankModel.DataBean.RankDataListBean> rankDataList = mBoardList.getRankDataList();
            String agentName = rankDataList.get(position - 2).getAgentRealName();
            String agentShowName = rankDataList.get(position - 2).getAgentShowName();
            // The name falls back to the show name, and then to a fixed label when both are null
            // or empty.
            if (TextUtils.isEmpty(agentName)){
                if (TextUtils.isEmpty(agentShowName)){
                    agentName = "未实名用户";
                }else {
                    agentName = agentShowName;
                }
            }

            contentViewHolder.tv_board_name.setText(agentName);
            // Stripes alternate by adapter position: even positions, which hold ranks 1, 3 and 5,
            // get the tinted colour, and odd positions are white.
            if (position % 2 == 0) {
                contentViewHolder.rl_item_content_bg.setBackgroundColor(Color.parseColor("#FAFBFD"));
            } else {
                contentViewHolder.rl_item_content_bg.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // The rank is position minus 1. Ranks 1 to 3 show medal images with no text. Ranks 4
            // to 9 are zero-padded, so position 6 gives rank 5 and the text "05". Rank 10 and
            // above are printed plainly. Every branch sets both background and text because a
            // recycled holder keeps its earlier values.
            if(position-1==1){
                contentViewHolder.tv_board_content_icon.setBackgroundResource(R.mipmap.board_one);
                contentViewHolder.tv_board_content_icon.setText("");
            }else if(position-1==2){
                contentViewHolder.tv_board_content_icon.setBackgroundResource(R.mipmap.board_two);
                contentViewHolder.tv_board_content_icon.setText("");
            }else if(position-1==3){
                contentViewHolder.tv_board_content_icon.setBackgroundResource(R.mipmap.board_thr);
                contentViewHolder.tv_board_content_icon.setText("");
            }else if(position-1<10&&position-1>3){
                contentViewHolder.tv_board_content_icon.setBackground(null);
                contentViewHolder.tv_board_content_icon.setText("0"+(position-1));
            }else {
                contentViewHolder.tv_board_content_icon.setBackground(null);
                contentViewHolder.tv_board_content_icon.setText(""+(position-1));
            }

            // Only the income tab can show the trade line, and only when the stored
            // isShowRankIncomeTrans equals "1"; any other value, null included, hides it. The
            // other tabs always hide the trade line and reuse tv_board_income for their count.
            if(rankType==0){
                String isShowRankIncomeTrans = MainApplication.mSpUtils.getString("isShowRankIncomeTrans");
                if ("1".equals(isShowRankIncomeTrans)){
                    contentViewHolder.tv_board_trade.setVisibility(View.VISIBLE);
                }else {
                    contentViewHolder.tv_board_trade.setVisibility(View.GONE);
                }
                // Income and trade amounts follow rankDate: 0 for all-time, 1 for month, and any
                // other value for day.
                if(rankDate==0){
                    contentViewHolder.tv_board_income.setText("总收益: ¥"+rankDataList.get(position-2).getIncomeAll());
                    contentViewHolder.tv_board_trade.setText("交易量: ¥"+ rankDataList.get(position-2).getTransAll());
                }else if(rankDate==1){
                    contentViewHolder.tv_board_income.setText("月收益: ¥"+rankDataList.get(position-2).getIncomeMonth());
                    contentViewHolder.tv_board_trade.setText("交易量: ¥"+ rankDataList.get(position-2).getTransMonth());
                }else {
                    contentViewHolder.tv_board_income.setText("日收益: ¥"+rankDataList.get(position-2).getIncomeDay());
                    contentViewHolder.tv_board_trade.setText("交易量: ¥"+ rankDataList.get(position-2).getTransDay());
                }

            }else if(rankType==1){
                contentViewHolder.tv_board_trade.setVisibility(View.GONE);
                if(rankDate==0){
                    contentViewHolder.tv_board_income.setText("激活量："+rankDataList.get(position-2).getActiveAll()+"个");
                }else if(rankDate==1){
                    contentViewHolder.tv_board_income.setText("激活量："+rankDataList.get(position-2).getActiveMonth()+"个");
                }else {
                    contentViewHolder.tv_board_income.setText("激活量："+rankDataList.get(position-2).getActiveDay()+"个");
                }
            }else {
                contentViewHolder.tv_board_trade.setVisibility(View.GONE);
                if(rankDate==0){
                    contentViewHolder.tv_board_income.setText("实名代理量："+rankDataList.get(position-2).getRealAll()+"个");
                }else if(rankDate==1){
                    contentViewHolder.tv_board_income.setText("实名代理量："+rankDataList.get(position-2).getRealMonth()+"个");
                }else {
                    contentViewHolder.tv_board_income.setText("实名代理量："+rankDataList.get(position-2).getRealDay()+"个");
                }
            }
        }else {
            // Empty-state row: loads the list placeholder image through GlideUtil with memory
            // caching skipped and disk caching off, with machie_example set as the loading
            // placeholder.
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.skipMemoryCache(true);
            requestOptions.placeholder(R.mipmap.machie_example);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            GlideUtil.GlideUtils(context, R.mipmap.public_list_placeholder, emptyViewHolder.ivNoData, requestOptions);
        }
    }
    /**
     * Stores the period without rebinding; rows pick it up only after a later
     * notifyDataSetChanged, such as the one in setRankType or setNewData.
     */
    public void setRankDate(int rankDate){
        this.rankDate=rankDate;
    }
    /**
     * Changes the tab and rebinds every row, so the title highlight and the content lines switch
     * together.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
        notifyDataSetChanged();
    }
    /**
     * Replaces the data object outright; passing null collapses the list to the single empty row.
     */
    public void setNewData(RankModel.DataBean list) {
        mBoardList = list;
        notifyDataSetChanged();
    }
    //设置监听
    private  RankType mRankType;
    /**
     * The listener receives 0, 1 or 2 from the income, activation and real-name tabs.
     */
    public void setOnRankType(RankType mRankType) {
        this.mRankType = mRankType;
    }
    public interface RankType{
        public void onRankType(int rankType);
    }
    /**
     * Counts the header and title plus one row per entry, so 5 entries give 7 rows; with no data
     * object, a single row holds the empty state.
     */
    @Override
    public int getItemCount() {
        return mBoardList != null ?
                mBoardList.getRankDataList().size()+2 : 1;
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_data)
        ImageView ivNoData;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one ranking entry. ButterKnife.bind fills the annotated fields from the
     * item_board_content layout, which must contain all of these ids.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_item_content_bg)
        RelativeLayout rl_item_content_bg;
        @BindView(R.id.tv_board_income)
        TextView tv_board_income;
        @BindView(R.id.tv_board_trade)
        TextView tv_board_trade;
        @BindView(R.id.tv_board_content_icon)
        TextView tv_board_content_icon;
        @BindView(R.id.tv_board_name)
        TextView tv_board_name;
        @BindView(R.id.iv_board_name_icon)
        ImageView iv_board_name_icon;
        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder for the tab strip: the ll_ containers take clicks, the tv_ labels turn the app colour
     * when selected, and the view_ indicators become visible for the selected tab.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_board_income)
        TextView tv_board_income;
        @BindView(R.id.tv_board_active)
        TextView tv_board_active;
        @BindView(R.id.tv_board_active_lab)
        TextView tv_board_active_lab;
        @BindView(R.id.tv_board_agent)
        TextView tv_board_agent;
        @BindView(R.id.tv_board_agent_lab)
        TextView tv_board_agent_lab;
        @BindView(R.id.view_board_income)
        View view_board_income;
        @BindView(R.id.view_board_active)
        View view_board_active;
        @BindView(R.id.view_board_agent)
        View view_board_agent;
        @BindView(R.id.ll_board_income)
        LinearLayout ll_board_income;
        @BindView(R.id.ll_board_active)
        LinearLayout ll_board_active;
        @BindView(R.id.ll_board_agent)
        LinearLayout ll_board_agent;

        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        /**
         * Puts every tab into its unselected look; onBindViewHolder calls this before highlighting
         * the active tab.
         */
        public void OriColor(){
            tv_board_income.setTextColor(Color.parseColor("#999999"));
            tv_board_active.setTextColor(Color.parseColor("#999999"));
            tv_board_active_lab.setTextColor(Color.parseColor("#999999"));
            tv_board_agent.setTextColor(Color.parseColor("#999999"));
            tv_board_agent_lab.setTextColor(Color.parseColor("#999999"));
            view_board_income.setVisibility(View.GONE);
            view_board_active.setVisibility(View.GONE);
            view_board_agent.setVisibility(View.GONE);

        }
    }
    /**
     * Holder for the summary row. On each bind, the ranks come straight from the data object and
     * the three count views are rewritten according to rankDate.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head_time)
        TextView tv_head_time;
        @BindView(R.id.tv_head_income_rank)
        TextView tv_head_income_rank;
        @BindView(R.id.tv_head_income)
        TextView tv_head_income;
        @BindView(R.id.tv_head_active_rank)
        TextView tv_head_active_rank;
        @BindView(R.id.tv_head_active_num)
        TextView tv_head_active_num;
        @BindView(R.id.tv_head_agent_rank)
        TextView tv_head_agent_rank;
        @BindView(R.id.tv_head_agent_num)
        TextView tv_head_agent_num;

        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
