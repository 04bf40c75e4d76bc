/*
 * Binds plain strings into vertical_item rows, setting each string as the text of verticalText.
 * The constructor stores the context for the base adapter.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * 首页外层列表：内容全部在 addHeaderView 的头部里，本身不放数据
 */
public class Homeadapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Homeadapter(Context context) {
        super(R.layout.vertical_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.verticalText, item);
    }
}
