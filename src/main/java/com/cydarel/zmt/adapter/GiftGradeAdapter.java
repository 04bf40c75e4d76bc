/*
 * Binds gift-pack grade rows: a fixed title, an explanation text, a picture loaded with Glide, and
 * an upgrade button with its price that appear only for upgradable grades.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.UpgradeList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * 大礼包等级列表，行内容同 MachineBuyGiftAdapter 的 CONTENT 行；点"升级"走 OnItemChildClickListener
 */
public class GiftGradeAdapter extends BaseQuickAdapter<UpgradeList.DataBean, BaseViewHolder> {

    public GiftGradeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        // mContext is set here so that GlideUtil in convert has a context to load with.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UpgradeList.DataBean item) {
        helper.setText(R.id.tv_item_grade_brand, "大礼包");
        // Each '$' becomes a line break, so "A$B" shows as two lines. A null explanation shows as
        // empty text.
        String explain = item.getGradeExplain() == null ? "" : item.getGradeExplain().replace('$', '\n');
        helper.setText(R.id.tv_item_grade_note, explain);
        boolean canUp = "1".equals(item.getIsUp());
        // setGone shows the view when the flag is true and sets it to GONE otherwise. Only an isUp
        // of exactly "1" reveals the button and amount; null or any other value hides them.
        helper.setGone(R.id.tv_item_grade_up, canUp);
        helper.setGone(R.id.tv_item_grade_amt, canUp);
        helper.setText(R.id.tv_item_grade_amt, "¥" + item.getUpAmount());
        GlideUtil.GlideUtils(mContext, item.getGradePicture(), (ImageView) helper.getView(R.id.iv_item_grade));
        // Taps on the upgrade button reach the item-child click listener with the row position.
        helper.addOnClickListener(R.id.tv_item_grade_up);
    }
}
