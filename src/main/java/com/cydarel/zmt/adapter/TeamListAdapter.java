/*
 * Shows team members with an avatar loaded from agentImg, a direct or indirect badge and a display
 * name, and registers the details area so its clicks reach the child-click listener.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.model.TeamListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

public class TeamListAdapter extends BaseQuickAdapter<TeamListModel.DataEntity.ContentEntity, BaseViewHolder> {
    private Context mContext;

    public TeamListAdapter(Context mContext, int layoutId) {
        super(layoutId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListModel.DataEntity.ContentEntity item) {
        GlideUtil.GlideUtils(mContext, item.agentImg, (ImageView) helper.getView(R.id.iv_team_item_head));
        // A non-empty isDirect shows the badge, with the undirect image for "0" and the isdirect
        // image for "1"; other values keep the recycled view's image. An empty value hides it,
        // since setGone with false sets GONE.
        if (!StringUtils.isEmpityStr(item.isDirect)) {
            helper.setVisible(R.id.iv_type_name, true);
            if ("0".equals(item.isDirect)) {
                helper.setImageResource(R.id.iv_type_name, R.mipmap.teamlist_status_undirect);
            } else if ("1".equals(item.isDirect)) {
                helper.setImageResource(R.id.iv_type_name, R.mipmap.teamlist_status_isdirect);
            }
        } else {
            helper.setGone(R.id.iv_type_name, false);
        }
        // Name fallback: realName if present, else showName, else the label meaning "information
        // not completed".
        if (!StringUtils.isEmpityStr(item.realName)) {
            helper.setText(R.id.tv_team_item_name, item.realName);
        } else if (!StringUtils.isEmpityStr(item.showName)) {
            helper.setText(R.id.tv_team_item_name, item.showName);
        } else {
            helper.setText(R.id.tv_team_item_name, "未完善信息");
        }

        helper.addOnClickListener(R.id.rl_team_details);
    }
}
