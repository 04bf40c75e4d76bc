/*
 * Shows terminal records as list rows through BaseQuickAdapter, which inflates the one item layout
 * passed to the constructor and calls convert to fill each row.
 */
package com.cydarel.zmt.adapter;

import cn.cyvoto.networkrequest.model.TerminaMangerModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

public class TerminalListAdapter extends BaseQuickAdapter<TerminaMangerModel.DataBean.ContentBean, BaseViewHolder> {


    public TerminalListAdapter() {
        super(R.layout.yk_terminal_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TerminaMangerModel.DataBean.ContentBean item) {
        // User name and mobile share one text view, joined by a space; brand and model name are
        // joined the same way two lines down.
        helper.setText(R.id.tv_name,item.getUserName()+" "+item.getUserMobile());
        helper.setText(R.id.tv_jiju,item.getSnCode());
        helper.setText(R.id.tv_jiju_name,item.getBrandName()+" "+item.getImplementModelName());
        helper.setText(R.id.tv_type,item.getTradeStatus());
        helper.setText(R.id.tv_jiju_type,item.getActivationStatus());
        // The status text alone picks the badge: only an exact match of the fixed trade or
        // activation text gets the coloured background, and any other value gets the grey one.
        if(item.getTradeStatus().equals("有交易")){
            helper.setBackgroundRes(R.id.tv_type,R.mipmap.zd_jiaoyicheng);
        }else {
            helper.setBackgroundRes(R.id.tv_type,R.mipmap.zd_huise);
        }
        if(item.getActivationStatus().equals("已激活")){
            helper.setBackgroundRes(R.id.tv_jiju_type,R.mipmap.zd_jihuolan);
        }else {
            helper.setBackgroundRes(R.id.tv_jiju_type,R.mipmap.zd_huise);
        }
    }
}
