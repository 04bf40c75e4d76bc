/*
 * Binds each message to a row showing its title, send time and content, then chooses an icon from
 * the message's numeric type. Types 0 and 1 also replace the server title with a fixed label. Each
 * call reads the row's views through the helper and touches no state beyond the held context.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.view.View;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.model.MsgListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

/**
 * @类的用途 ：消息列表
 */
public class MsgListAdapter extends BaseQuickAdapter<MsgListModel.DataBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    public MsgListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        //绑定上下文
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListModel.DataBean.ContentBean item) {
        helper.setText(R.id.tv_msg_title, item.getNotTitle());
        helper.setText(R.id.tv_msg_time, item.getNotSendtime());
        helper.setText(R.id.tv_msg_content, item.getNotContent());
        // The type decides both the icon resource and whether the title is replaced; 0 and 1 fall
        // through to one shared branch.
        int type = item.getNotType();
        RequestOptions options = new RequestOptions();
        // The server title is written first. Types 0 and 1 overwrite it with "系统消息", so this order
        // matters. Types other than 0, 1, 2, 4 and 5 set no icon, so the image view is cleared.
        switch (type) {
            case 0:
            case 1:
                helper.setText(R.id.tv_msg_title, "系统消息");
                // The same empty RequestOptions serve every icon load in this row.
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
            default:
                // Rows are recycled, so without this clear, an icon loaded for an earlier message
                // could stay on this row.
                Glide.with(mContext).clear(helper.<View>getView(R.id.iv_xitong));
                break;
        }
    }

}
