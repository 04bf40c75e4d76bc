/*
 * Fills one goods_orders_item row from a point order: the first image, the name, the model, the
 * points spent, the order time, the counts and a colored status label. It also registers the row's
 * rl_orders_item view for child clicks, which the order list fragments handle by opening the order
 * detail screen.
 */
package com.cydarel.zmt.fragment.pointOrder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.model.point.PointOrderModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

public class PointOrderAdapter extends BaseQuickAdapter<PointOrderModel.DataBean.RowsBean, BaseViewHolder> {
    /**
     * Context passed to GlideUtil when loading the row image.
     */
    private Context mContext;

    public PointOrderAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, PointOrderModel.DataBean.RowsBean bean) {

        String image = bean.getImages();//地址
        String name = bean.getCommodityName();//名称
        String model = bean.getModelName();//型号
        String buyCount = "";//单种购买数量
        String num = "";//总计购买数量
        String costPoint = "";//消耗积分
        String gmtCreate = bean.getGmtCreate();//下单时间
        bean.getOrderId();
        String status = bean.getStatus();
        // Appending to "" turns the getter's values into text. buyCount and num both come from
        // getBuyCount(), so the quantity label below divides equal numbers: a count of 3 shows
        // "x1".
        buyCount = buyCount + bean.getBuyCount();
        num = num + bean.getBuyCount();
        costPoint = costPoint + bean.getCostPoint();


        String substring;
        // Images arrive as one comma-separated string and only the first is shown. Example:
        // "a.jpg,b.jpg" gives "a.jpg"; a value without a comma is used whole.
        if (image.contains(",")) {
            substring = image.substring(0, image.indexOf(","));
        } else {
            substring = image;
        }

        // Memory and disk caching are both off, so the image is loaded again each time a row is
        // bound, with the placeholder showing until it arrives.
        RequestOptions modelOptions = new RequestOptions();
        modelOptions.skipMemoryCache(true);
        modelOptions.placeholder(R.mipmap.goods_orders_placeholder);
        modelOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtil.GlideUtils(mContext, substring, (ImageView) holder.getView(R.id.iv_order_machine), modelOptions);
        TextPaint paint = ((TextView) holder.itemView.findViewById(R.id.tv_order_machine_name)).getPaint();
        paint.setFakeBoldText(true);//设置粗体
        //实付金额
        holder.setText(R.id.tv_order_actual_pay_amt, StringUtils.keepPotTwo(costPoint));
        //下单时间
        holder.setText(R.id.tv_order_place_time, "下单时间：" + gmtCreate);
        //商品名称
        holder.setText(R.id.tv_order_machine_name, name);
        //购买数量
        holder.setText(R.id.tv_order_machine_num, "x" + (Integer.valueOf(num).intValue() / Integer.valueOf(buyCount).intValue()));
        //商品类型
        holder.setText(R.id.tv_order_machine_type, "型号:" + model);
        //商品总数量
        holder.setText(R.id.tv_order_total_num, "共" + num + "台机具,");
        //单种商品数量
        holder.setText(R.id.tv_order_count_and_all, "数量:" + buyCount + "台");


        // Status codes "0", "1" and "2" each get their own label and color; any other value shows
        // 未知状态 in gray.
        switch (status) {
            case "0":
                //待发货
                holder.setText(R.id.tv_orders_status, "待发货");
                holder.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF6E6E"));
                break;
            case "1":
                //待收货
                holder.setText(R.id.tv_orders_status, "待收货");
                holder.setTextColor(R.id.tv_orders_status, Color.parseColor("#2772FF"));
                break;
            case "2":
                //已完成
                holder.setText(R.id.tv_orders_status, "已完成");
                holder.setTextColor(R.id.tv_orders_status, Color.parseColor("#999999"));
                break;
            default:
                //未知状态
                holder.setText(R.id.tv_orders_status, "未知状态");
                holder.setTextColor(R.id.tv_orders_status, Color.parseColor("#FF656565"));
                break;
        }
        //隐藏红包抵扣
        holder.setGone(R.id.tv_balance, false);
        //修改付款方式
        holder.setText(R.id.tv_pay_lab, "消耗积分");
        // Registers the row container for child clicks, so the fragment's OnItemChildClickListener
        // receives taps with view id rl_orders_item.
        holder.addOnClickListener(R.id.rl_orders_item);
    }
}
