/*
 * Shows brands in a list, each row with the brand name and a background image chosen by row
 * position rather than by brand. Position 0, positions 1 to 3 and the last position have fixed
 * images; every other row cycles through the five images in imageLists.
 */
package com.cydarel.zmt.adapter;

import android.widget.ImageView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.PinpaiModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

public class PinpaiListAdapter extends BaseQuickAdapter<PinpaiModel.DataBean, BaseViewHolder> {
    // 设置五张背景图，分别轮流对应相应品牌
    private int[] imageLists = {R.mipmap.good_brand_one, R.mipmap.good_brand_two,
            R.mipmap.good_brand_three, R.mipmap.good_brand_four,
            R.mipmap.good_brand_five};
    public PinpaiListAdapter(int layoutId) {
        super(layoutId);
    }



    @Override
    protected void convert(BaseViewHolder helper, PinpaiModel.DataBean item) {
        if (helper.getLayoutPosition() == 0) {
            GlideUtil.GlideUtils(mContext, R.mipmap.good_brand_all,(ImageView) helper.getView(R.id.iv_good_brand_icon));
        } else if (helper.getLayoutPosition() == getItemCount() - 1) {
            GlideUtil.GlideUtils(mContext,R.mipmap.good_brand_gift, (ImageView) helper.getView(R.id.iv_good_brand_icon));
        } else if (helper.getLayoutPosition() == 1) {
            GlideUtil.GlideUtils(mContext,R.mipmap.good_brand_yibao, (ImageView) helper.getView(R.id.iv_good_brand_icon));
        } else if (helper.getLayoutPosition() == 2) {
            GlideUtil.GlideUtils(mContext,R.mipmap.good_brand_flm, (ImageView) helper.getView(R.id.iv_good_brand_icon));
        }else if (helper.getLayoutPosition() == 3) {
            GlideUtil.GlideUtils(mContext,R.mipmap.good_brand_sft, (ImageView) helper.getView(R.id.iv_good_brand_icon));
        }else {
            // Example: position 7 gives 7 % 5 = 2 and uses the third image, position 5 wraps to
            // the first, and position 4 uses the fifth.
            int positon = helper.getLayoutPosition() % 5;
            GlideUtil.GlideUtils(mContext, imageLists[positon], (ImageView) helper.getView(R.id.iv_good_brand_icon));
        }

        helper.setText(R.id.tv_good_brand_name, item.getBrandName());

    }

}
