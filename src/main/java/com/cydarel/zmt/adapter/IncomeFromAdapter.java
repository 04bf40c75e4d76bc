/*
 * Fills each income source row with its amount, then picks an icon and a label from the item's
 * income type. BaseQuickAdapter inflates item_income_formt for each row and calls convert once per
 * bound item.
 */
package com.cydarel.zmt.adapter;

import cn.cyvoto.networkrequest.model.IncomeFromModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

public class IncomeFromAdapter extends BaseQuickAdapter<IncomeFromModel.DataBean, BaseViewHolder> {

    public IncomeFromAdapter() {
        super(R.layout.item_income_formt);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeFromModel.DataBean item) {

        // The amount string is shown as given, with no formatting.
        helper.setText(R.id.tv_income,item.getIncomeAmount());
        // A switch on a String needs a non-null value, so a null getIncomeType throws a
        // NullPointerException. An unlisted type matches no case and leaves the icon and label as
        // the reused row last set them.
        switch (item.getIncomeType()){
            //交易收益,显示品牌名
            case"TRANS":
                helper.setImageResource(R.id.iv_brand_icon,R.mipmap.item_income_jiju_icon);
                // Only the TRANS case takes its label from the item's brand name, and every other
                // case shows a fixed label for its type.
                helper.setText(R.id.tv_brand_name,item.getBrandName());
                break;
            //提现收益
            case"WITHDRAW":
                helper.setImageResource(R.id.iv_brand_icon,R.mipmap.item_income_cash_icon);
                helper.setText(R.id.tv_brand_name,"提现收益");
                break;
            //激活收益
            case"ACTIVATION":
                helper.setImageResource(R.id.iv_brand_icon,R.mipmap.item_income_active_icon);
                helper.setText(R.id.tv_brand_name,"激活收益");
                break;
            //办卡收益
            case"CARD":
                helper.setImageResource(R.id.iv_brand_icon,R.mipmap.item_income_card_icon);
                helper.setText(R.id.tv_brand_name,"办卡收益");
                break;
            //奖励
            case"AWARD":
                helper.setImageResource(R.id.iv_brand_icon,R.mipmap.item_income_award_icon);
                helper.setText(R.id.tv_brand_name,"奖励收益");
                break;
            case"POINTS" :
                helper.setImageResource(R.id.iv_brand_icon,R.mipmap.item_income_point_icon);
                helper.setText(R.id.tv_brand_name,"积分收益");
                break;
            case "TZ":
                helper.setImageResource(R.id.iv_brand_icon,R.mipmap.item_income_accout_icon);
                helper.setText(R.id.tv_brand_name,"调账收益");
                break;
        }



    }
}
