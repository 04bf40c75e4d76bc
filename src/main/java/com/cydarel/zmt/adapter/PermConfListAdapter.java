/*
 * Lists exchange options, each row showing brand and model, the points cost per unit, the minimum
 * count and a quantity input; typing a quantity at or above that minimum shows the total points
 * needed. Because rows are recycled, each bind removes the watcher the previous bind left on the
 * EditText, then attaches a new one tied to the current item and keeps it in the view's tag.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.cyvoto.networkrequest.model.PermConfModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

public class PermConfListAdapter extends BaseQuickAdapter<PermConfModel.DataBean.ContentBean, BaseViewHolder> {


    public PermConfListAdapter(Context context, int layoutId) {
        super(layoutId);

    }

    @Override
    protected void convert(BaseViewHolder helper, PermConfModel.DataBean.ContentBean item) {
        String point = item.getPermutationPoint();
        final int count =item.getPermutationCount();

        helper.setText(R.id.tv_perm_brand,item.getBrandName()+'-'+item.getModelName());
        helper.setText(R.id.tv_perm_point_tip,item.getPermutationPoint() + "积分/个");
        helper.setText(R.id.tv_prom_one,"最低兑换" + item.getPermutationCount() + "个");

        EditText editText = helper.getView(R.id.et_show_num);
        // Without this removal a recycled EditText would keep earlier rows' watchers, which would
        // also write totals computed from those rows' prices.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!"".equals(content)){
                    int num = Integer.parseInt(content);

                    // Example: with a minimum of 5 and a point value of "2", typing 6 shows 12.0
                    // points because the product is a double; typing 3 leaves the previous total
                    // text unchanged.
                    if (num >= count){
                        helper.setText(R.id.tv_perm_point,"需消耗"+ num * Double.parseDouble(point)+"积分");
                    }
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);

    }

}
