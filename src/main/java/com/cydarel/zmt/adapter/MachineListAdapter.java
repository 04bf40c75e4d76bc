/*
 * Binds each machine offered for purchase to a row. The first of its comma-separated image URLs is
 * loaded into the picture, and name, model, count, explanation and price are written as labelled
 * text. The buy button is registered as a child click, so its taps reach the adapter's item-child
 * click listener rather than a handler set here.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.model.machine.MachineBuyListModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * @类的用途 ：购买机器列表
 */
public class MachineListAdapter extends BaseQuickAdapter<MachineBuyListModel.DataEntity.ContentEntity, BaseViewHolder> {

    private Context mContext;

    public MachineListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        //绑定上下文
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineBuyListModel.DataEntity.ContentEntity item) {

        // Each row's image skips memory and disk caching and shows machie_example until it
        // arrives.
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true);
        options.placeholder(R.mipmap.machie_example);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);

        //判断是否有多张图片逗号分割
        String imgUrl = item.getGoodsImg();
        String machineImg;
        // Only the text before the first comma is used: "a.jpg,b.jpg" loads a.jpg, and a URL
        // without a comma is used whole.
        if (imgUrl.contains(",")) {
            machineImg = imgUrl.substring(0, imgUrl.indexOf(","));
        } else {
            machineImg = imgUrl;
        }
        GlideUtil.GlideUtils(mContext, machineImg, (ImageView) helper.getView(R.id.iv_machine), options);
        helper.setText(R.id.tv_machine_name, item.getGoodsName());
        helper.setText(R.id.tv_machine_type, "型号 ：" + item.getModelName());
        helper.setText(R.id.tv_machine_group_count, "数量 ：" + item.getGoodsCount() + "个");
        helper.setText(R.id.tv_machine_explain, "说明 ：" + item.getGoodsRecord());
        helper.setText(R.id.tv_machine_group_price, "¥ " + StringUtils.keepPotTwo(item.getGoodsAmt()));
        helper.addOnClickListener(R.id.iv_machine_buy);
    }

}
