/*
 * Binds business-expansion rows with the fixed item_business_ex layout. Nothing from the item
 * itself is displayed.
 */
package com.cydarel.zmt.adapter;

import cn.cyvoto.networkrequest.model.BusinessEspanModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * 业务拓展推广列表：每行"转发"和"注册"两个按钮，由 BusinessExpanActivity 的子项点击处理
 */
public class BusinessExAdapter extends BaseQuickAdapter<BusinessEspanModel.DataBean.ContentBean, BaseViewHolder> {

    public BusinessExAdapter() {
        super(R.layout.item_business_ex);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessEspanModel.DataBean.ContentBean item) {
        // Registering both button ids sends their clicks to the adapter's item-child click
        // listener together with the row position.
        helper.addOnClickListener(R.id.iv_business_ex_push);
        helper.addOnClickListener(R.id.iv_business_ex_register);
    }
}
