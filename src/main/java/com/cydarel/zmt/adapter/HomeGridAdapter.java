/*
 * Binds home grid items: each cell shows the item's title and loads its image URL into the icon
 * with Glide.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.AppImageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * 首页图标宫格：图标 + 标题，点击由调用方交给 JumpruleUtil
 */
public class HomeGridAdapter extends BaseQuickAdapter<AppImageModel.DataBean, BaseViewHolder> {

    public HomeGridAdapter(Context context) {
        super(R.layout.item_good_brand);
        // mContext is kept for the Glide call in convert.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppImageModel.DataBean item) {
        helper.setText(R.id.tv_good_brand_name, item.getPageTittle());
        GlideUtil.GlideUtils(mContext, item.getPageImg(), (ImageView) helper.getView(R.id.iv_good_brand_icon));
    }
}
