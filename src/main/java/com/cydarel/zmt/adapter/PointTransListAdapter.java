/*
 * Lists point transfers showing the recipient mobile number, amount, creation time and a status
 * label whose text and color follow the numeric status.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.graphics.Color;

import cn.cyvoto.networkrequest.model.PointTransListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

public class PointTransListAdapter extends BaseQuickAdapter<PointTransListModel.DataBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public PointTransListAdapter(Context mContext, int layoutId) {
        super(layoutId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PointTransListModel.DataBean.ContentBean item) {
        helper.setText(R.id.tv_item_tel,"转账手机号："+item.getToAgentMobile());
        helper.setText(R.id.tv_item_point,"积分："+item.getPoint());
        helper.setText(R.id.tv_item_time,item.getGmtCreate());
        int status = item.getStatus();
        // Statuses 0 and 1 both show "transfer in progress", 2 shows success, and 3 shows failure
        // with the failure message appended directly; any other value leaves the label text and
        // color from the row this view showed before.
        if (status ==0|| status ==1) {
            helper.setText(R.id.tv_item_status,"转帐中");
            helper.setTextColor(R.id.tv_item_status, Color.parseColor("#EE8240"));
        }else if (status ==2) {
            helper.setText(R.id.tv_item_status,"转账成功");
            helper.setTextColor(R.id.tv_item_status,Color.parseColor("#999999"));
        }else if (status ==3){
            helper.setText(R.id.tv_item_status,"转账失败" + item.getFailMsg());
            helper.setTextColor(R.id.tv_item_status,Color.parseColor("#FF6E6E"));
        }

    }
}
