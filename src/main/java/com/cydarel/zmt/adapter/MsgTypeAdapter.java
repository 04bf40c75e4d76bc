/*
 * Binds each message to a row with its title, send time and content, and chooses an icon from its
 * numeric type, with types 0 and 1 also replacing the title by 系统消息. The mapping is the same as in
 * MsgListAdapter, except that there is no default branch.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.MsgTypeModel;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * @类的用途 ：消息列表
 */
public class MsgTypeAdapter extends BaseQuickAdapter<MsgTypeModel.DataBean, BaseViewHolder> {

    private Context mContext;

    public MsgTypeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        //绑定上下文
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgTypeModel.DataBean item) {
        // The title is set before the switch so that types 0 and 1 can overwrite it.
        helper.setText(R.id.tv_msg_xt_title, item.getNotTitle());
        helper.setText(R.id.tv_msg_xt_time, item.getNotSendtime());
        helper.setText(R.id.tv_msg_xt_content, item.getNotContent());
        int type = item.getNotType();
        RequestOptions options = new RequestOptions();
        // Types other than 0, 1, 2, 4 and 5 match no case, so for them this method loads nothing
        // into iv_xitong.
        switch (type) {
            case 0:
            case 1:
                helper.setText(R.id.tv_msg_xt_title, "系统消息");
                GlideUtil.GlideUtils(mContext, R.mipmap.msg_xitong, helper.getView(R.id.iv_xitong), options);
                break;
            case 2:
                GlideUtil.GlideUtils(mContext, R.mipmap.msg_tixian, helper.getView(R.id.iv_xitong), options);
                break;
            case 4:
                GlideUtil.GlideUtils(mContext, R.mipmap.msg_jijuhuabo, helper.getView(R.id.iv_xitong), options);
                break;
            case 5:
                GlideUtil.GlideUtils(mContext, R.mipmap.msg_jijuhuibo, helper.getView(R.id.iv_xitong), options);
                break;
        }
    }

}
