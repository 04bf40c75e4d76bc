/*
 * Shows point-mall goods: each row gets the first image of the item's comma-separated image list,
 * the name, model, count, description and points price, and the buy button is registered so its
 * clicks reach the adapter's child-click listener.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.point.PointListModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

public class PointMallListAdapter extends BaseQuickAdapter<PointListModel.DataBean.RowsBean, BaseViewHolder> {
    private Context mContext;

    public PointMallListAdapter(Context mContext, int layoutId) {
        super(layoutId);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, PointListModel.DataBean.RowsBean item) {
        // Images skip both memory and disk caching, so each bind loads from the source again,
        // showing machie_example meanwhile.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true);
        requestOptions.placeholder(R.mipmap.machie_example);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        String img = item.getImages();

        // Example: "a.jpg,b.jpg" becomes "a.jpg"; a value without a comma is used whole, and
        // getImages must not return null.
        if (img.contains(",")) {
            img = img.substring(0,img.indexOf(","));
        }
        Log.d("TAG","im" + img);

        GlideUtil.GlideUtils(mContext, img, (ImageView) helper.getView(R.id.iv_machine), requestOptions);
        helper.setText(R.id.tv_machine_name, item.getName());
        helper.setText(R.id.tv_machine_type,"型号 ："+item.getModelName());
        helper.setText(R.id.tv_machine_group_count, "数量：" + item.getCount()+"个");
        helper.setText(R.id.tv_machine_explain, "说明 ："+item.getDescription());
        helper.setText(R.id.tv_machine_group_price, item.getPoint()+"积分");

        helper.addOnClickListener(R.id.iv_machine_buy);
    }
}
