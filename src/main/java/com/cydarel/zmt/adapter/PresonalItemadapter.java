/*
 * Lists channel rates for a brand, each row one text: the channel name, followed by the rate as a
 * percentage plus the account rate when the grade rate is nonzero.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;

import cn.cyvoto.networkrequest.model.MyDetailModel1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.text.DecimalFormat;
import java.util.List;

public class PresonalItemadapter extends BaseQuickAdapter<MyDetailModel1.DataEntity.BrandListEntity.RateListEntity, BaseViewHolder> {

    private Context mContext;

    public PresonalItemadapter(Context context, List list) {
        super(R.layout.yk_fragment_personal_item_z,list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDetailModel1.DataEntity.BrandListEntity.RateListEntity item) {
        Double gradeRate = item.getGradeRate();
        // gradeRate is unboxed here, so a null rate throws. Example: 0.006 × 100 formats with
        // "##0.000" as "0.600", giving the name, two spaces, "0.600%+" and then the account rate.
        if (gradeRate != 0) {
            DecimalFormat df1 = new DecimalFormat("##0.000");
            String format1 = df1.format(gradeRate * 100);
            String str = item.getChannelName() +"  "+format1 + "%+" +item.getGradeAccountRate();
            helper.setText(R.id.tv_felv,str);
        } else{
            helper.setText(R.id.tv_felv, item.getChannelName());
        }

    }
}
