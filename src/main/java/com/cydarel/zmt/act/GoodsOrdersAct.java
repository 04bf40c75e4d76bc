/*
 * Shows the goods-order screen, a tab strip over a pager that holds five order-list fragments
 * matched by index to five tab titles. init sets up the title bar and back icon, builds the titles
 * and fragments as parallel lists for one pager adapter, then links the tabs to the pager. Each
 * time the screen comes back from another screen, onRestart posts event 1006 with
 * "refresh_goods_order_list" so that listeners can reload their lists.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.fragment.goodsOrders.GoodsCompletedFragment;
import com.cydarel.zmt.fragment.goodsOrders.GoodsOrdersAllFragment;
import com.cydarel.zmt.fragment.goodsOrders.GoodsWaitPayFragment;
import com.cydarel.zmt.fragment.goodsOrders.GoodsWaitReceiveFragment;
import com.cydarel.zmt.fragment.goodsOrders.GoodsWaitSendFragment;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

// 商品订单
public class GoodsOrdersAct extends BaseActivity {

    private NoScrollViewPager vpGoodsOrders;
    private XTabLayout tabLayout;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(findViewById(R.id.vi_title));
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("我的订单");
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabLayout = findViewById(R.id.xtablayout);
        vpGoodsOrders = findViewById(R.id.vp_point_order_record);

        // Titles and fragments are matched by index, so a new tab needs an entry at the same
        // position in both lists.
        List<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("已完成");

        List<Fragment> fragments = new ArrayList<>(5);
        fragments.add(new GoodsOrdersAllFragment());
        fragments.add(new GoodsWaitPayFragment());
        fragments.add(new GoodsWaitSendFragment());
        fragments.add(new GoodsWaitReceiveFragment());
        fragments.add(new GoodsCompletedFragment());

        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        vpGoodsOrders.setAdapter(adapter);
        //禁止滑动
        vpGoodsOrders.setNoScroll(true);
        // A limit of 4 with five pages keeps every page within reach of the current one, so
        // switching tabs does not rebuild a fragment that was already created.
        vpGoodsOrders.setOffscreenPageLimit(4);
        // Runs after setAdapter so the tab strip is built from the pager's pages.
        tabLayout.setupWithViewPager(vpGoodsOrders);
        // Opens on the first tab, the one titled for all orders.
        vpGoodsOrders.setCurrentItem(0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从订单详情、支付页返回时订单状态可能已变，各列表重新加载
        EventBusUtils.post(new EventMessage<>(1006, "refresh_goods_order_list"));
    }

    @Override
    public int getContentViewResId() {
        // Reuses the point-order layout; init depends on its vi_title, tv_title, iv_back,
        // xtablayout and vp_point_order_record ids.
        return R.layout.activity_point_order;
    }
}
