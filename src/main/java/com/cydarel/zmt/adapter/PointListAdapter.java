/*
 * Binds point log entries to rows showing remark, creation time and point amount in three text
 * views, with no color chosen by sign. The getItemCount, getItemViewType and getEmptyView
 * overrides only call the base class, so counting, row kinds and empty-view handling stay as
 * BaseQuickAdapter defines them.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.view.View;

import cn.cyvoto.networkrequest.model.PointModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

public class PointListAdapter extends BaseQuickAdapter<PointModel.DataBean.PointLogsBean, BaseViewHolder> {

    private Context mContext;


    public PointListAdapter(Context context, int layoutId ) {
        super(layoutId);
        mContext = context;

    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getEmptyView() {
        return super.getEmptyView();
    }

    @Override
    protected void convert(BaseViewHolder helper, PointModel.DataBean.PointLogsBean item) {
        helper.setText(R.id.item_point_content_note_tv,item.getRemark());
        helper.setText(R.id.item_point_content_time_tv,item.getCreatTime());
        // getPoint is shown as returned, so any sign it carries appears literally.
        helper.setText(R.id.item_point_content_point_tv,item.getPoint());
    }
}
