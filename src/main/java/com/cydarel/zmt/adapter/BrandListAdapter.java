/*
 * Binds one brand row of an agent's details. convert rebuilds both texts from the item every time
 * a row is bound, and no state is kept between rows, so recycled holders never show a previous
 * brand's rates.
 */
package com.cydarel.zmt.adapter;

import java.text.DecimalFormat;

import cn.cyvoto.networkrequest.model.MyDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * 代理详情里的品牌列表：品牌名、等级和各通道费率（同 PersonalFragment.BrandListAdapter，数据换成 MyDetailModel）
 */
public class BrandListAdapter extends BaseQuickAdapter<MyDetailModel.DataEntity.BrandListEntity, BaseViewHolder> {

    public BrandListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDetailModel.DataEntity.BrandListEntity item) {
        // The grade is appended after two spaces, or left out entirely when it is null.
        String grade = item.getGradeName() == null ? "" : "  " + item.getGradeName();
        helper.setText(R.id.tv_brand_name, item.getBrandName() + grade);
        StringBuilder rates = new StringBuilder();
        if (item.getRateList() != null) {
            // Rates are stored as fractions and shown as percent with three decimals. For example,
            // a gradeRate of 0.006f prints as "0.600%", and with gradeAccountRate 2 the line reads
            // "channel  0.600%+2".
            DecimalFormat decimalFormat = new DecimalFormat("##0.000");
            for (MyDetailModel.DataEntity.BrandListEntity.RateListEntity rate : item.getRateList()) {
                if (rates.length() > 0) {
                    rates.append("\n");
                }
                rates.append(rate.getChannelName());
                Float gradeRate = rate.getGradeRate();
                // A null or zero rate leaves only the channel name on that line.
                if (gradeRate != null && gradeRate.doubleValue() != 0.0) {
                    rates.append("  ").append(decimalFormat.format(gradeRate.doubleValue() * 100.0)).append("%")
                            .append("+").append(rate.getGradeAccountRate());
                }
            }
        }
        // The builder stays empty when the rate list is null or has no entries, and then the
        // placeholder text is shown instead.
        helper.setText(R.id.tv_person_brand_rate, rates.length() == 0 ? "暂无费率说明" : rates.toString());
    }
}
