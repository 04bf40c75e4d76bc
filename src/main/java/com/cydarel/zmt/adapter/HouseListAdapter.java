/*
 * Binds warehouse choice rows with a layout id supplied by the caller. Each row shows only the
 * agent name.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;

import cn.cyvoto.networkrequest.model.HouseChooseModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * 选择发货仓库（代理）列表，每行显示代理名
 */
public class HouseListAdapter extends BaseQuickAdapter<HouseChooseModel.DataBeanX.DataBean, BaseViewHolder> {

    public HouseListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseChooseModel.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_agent_name, item.getAgentName());
    }
}
