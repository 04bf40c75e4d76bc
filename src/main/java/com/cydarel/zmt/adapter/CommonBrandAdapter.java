/*
 * Binds brand filter rows in a draggable adapter. Each row shows the brand name, and the model's
 * selection flag drives the row background and the tick icon.
 */
package com.cydarel.zmt.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.mymodel.SelectBrandModel;

import java.util.List;

/**
 * 品牌筛选列表，行绑定与 SelectBrandFragment.SetDataView 相同：选中行 #F7F7F7 并显示勾
 */
public class CommonBrandAdapter extends BaseItemDraggableAdapter<SelectBrandModel, BaseViewHolder> {

    public CommonBrandAdapter(int layoutResId, List<SelectBrandModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBrandModel item) {
        helper.setText(R.id.tv_item_xz, item.getBrandName());
        // Both branches set the background and the tick, because a recycled holder keeps the
        // previous row's state. Without the else branch, unselected rows could show a stale
        // highlight.
        if (item.isMselect()) {
            helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#F7F7F7"));
            helper.setVisible(R.id.iv_xuanze, true);
        } else {
            helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#FFFFFF"));
            helper.setVisible(R.id.iv_xuanze, false);
        }
    }
}
