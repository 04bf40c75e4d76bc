/*
 * Shows product detail images one per row. Each row's ImageView is stretched to the full width and
 * loads its URL string with Glide.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * 商品详情图，一行一张、铺满宽度；地址里已带 oss 缩放参数
 */
public class GoodsDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsDetailAdapter(Context context) {
        super(R.layout.upgrade_gred_itme_new);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_Item);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Full width combined with adjustViewBounds lets the view's height follow the image's
        // aspect ratio, so tall images are not cropped.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.GlideUtils(mContext, item, imageView);
    }
}
