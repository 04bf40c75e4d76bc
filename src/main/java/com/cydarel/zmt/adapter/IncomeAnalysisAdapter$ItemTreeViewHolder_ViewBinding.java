/*
 * Fills the month row holder's twelve view fields from its layout and sets them back to null on
 * unbind. IncomeAnalysisAdapter's holder constructor creates it through ButterKnife.bind, so every
 * field is set before onBindViewHolder runs, and the holder keeps the views only until unbind.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.cydarel.zmt.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class IncomeAnalysisAdapter$ItemTreeViewHolder_ViewBinding implements Unbinder {
    private IncomeAnalysisAdapter.ItemTreeViewHolder target;

    public IncomeAnalysisAdapter$ItemTreeViewHolder_ViewBinding(IncomeAnalysisAdapter.ItemTreeViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order, and the first missing id or mismatched view type throws, so
        // a layout lacking any one of these views cannot produce this holder.
        target.tv_percentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tv_percentage'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
        // The seven BGAProgressBar lookups need ids pb_speed_of_progress1 through
        // pb_speed_of_progress7 in the layout, each of them a BGAProgressBar.
        target.pb_speed_of_progress1 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress1, "field 'pb_speed_of_progress1'", BGAProgressBar.class);
        target.pb_speed_of_progress2 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress2, "field 'pb_speed_of_progress2'", BGAProgressBar.class);
        target.pb_speed_of_progress3 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress3, "field 'pb_speed_of_progress3'", BGAProgressBar.class);
        target.pb_speed_of_progress4 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress4, "field 'pb_speed_of_progress4'", BGAProgressBar.class);
        target.pb_speed_of_progress5 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress5, "field 'pb_speed_of_progress5'", BGAProgressBar.class);
        target.pb_speed_of_progress6 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress6, "field 'pb_speed_of_progress6'", BGAProgressBar.class);
        target.pb_speed_of_progress7 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress7, "field 'pb_speed_of_progress7'", BGAProgressBar.class);
        target.rl_shouyilaiyuan = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan, "field 'rl_shouyilaiyuan'", RelativeLayout.class);
        // pb uses a different progress bar class, ZzHorizontalProgressBar, so its view in the
        // layout must be of that type.
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ZzHorizontalProgressBar.class);
    }

    @Override
    public void unbind() {
        IncomeAnalysisAdapter.ItemTreeViewHolder target = this.target;
        // A null target means unbind already ran, and throwing here keeps a double unbind from
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the views so they can be released
        // along with the layout.
        target.tv_percentage = null;
        target.tv_name = null;
        target.tv_income = null;
        target.pb_speed_of_progress1 = null;
        target.pb_speed_of_progress2 = null;
        target.pb_speed_of_progress3 = null;
        target.pb_speed_of_progress4 = null;
        target.pb_speed_of_progress5 = null;
        target.pb_speed_of_progress6 = null;
        target.pb_speed_of_progress7 = null;
        target.rl_shouyilaiyuan = null;
        target.pb = null;
    }
}
