/*
 * Lists the payment methods stored under "upgradePayWay" as comma-separated codes and reports the
 * one tapped. Codes ALPAY, WXPAY and UNPAY each map to a label and an icon. Tapping a row passes
 * its code to the listener, and tapping rXs passes an empty string. The listener comes from the
 * constructor or, failing that, from the parent fragment or activity.
 */
package com.cydarel.zmt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;

import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.PaymentListAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.myinerface.SelectPayFgInterface;

public class SelectPayFragment extends BaseFragment {
    @BindView(R.id.pay_ment_list)
    ListView payMentList;
    @BindView(R.id.r_xs)
    RelativeLayout rXs;
    private PaymentListAdapter mPaymentListAdapter;
    private SelectPayFgInterface mSelectPayFgInterface;
    /**
     * Payment codes in row order; a tapped row's position indexes this array.
     */
    private  String[] icon_id;
    public SelectPayFragment() {
    }

    public SelectPayFragment(SelectPayFgInterface mSelectPayFgInterface) {
        this.mSelectPayFgInterface = mSelectPayFgInterface;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.select_pay_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (mSelectPayFgInterface == null) {
            if (getParentFragment() instanceof SelectPayFgInterface) {
                mSelectPayFgInterface = (SelectPayFgInterface) getParentFragment();
            } else if (getActivity() instanceof SelectPayFgInterface) {
                mSelectPayFgInterface = (SelectPayFgInterface) getActivity();
            }
        }
        String payWay = MainApplication.mSpUtils.getString("upgradePayWay");
        // "ALPAY,WXPAY" gives two rows, "UNPAY" gives one, and an empty value gives none.
        if (!"".equals(payWay)){
            if (payWay.contains(",")){
                 icon_id = payWay.split(",");
            }
            else {
                icon_id=new String[1];
                icon_id[0]=payWay;
            }
        } else {
            // 没有可用的支付方式时显示空列表
            icon_id = new String[0];
        }
        String[] name=new String[icon_id.length];
        int[] icon =new int[icon_id.length];
        // A code that matches none of the three leaves that row's name null and its icon 0.
        for (int i=0;i<icon_id.length;i++){
            if (icon_id[i].equals("ALPAY")) {
                name[i] = "支付宝支付";
                icon[i] = R.mipmap.zhifubaotubiao;
            }
            if (icon_id[i].equals("WXPAY")) {
                name[i] = "微信支付";
                icon[i] = R.mipmap.weixintubiao;
            }
          if (icon_id[i].equals("UNPAY")) {
                name[i] = "银联支付";
                icon[i] = R.mipmap.yinliantubiao;
            }

        }
        mPaymentListAdapter = new PaymentListAdapter(getActivity(),name,icon);
        payMentList.setAdapter(mPaymentListAdapter);
        payMentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from arrays with the same length and order as icon_id, so
                // the position selects the matching code.
                mSelectPayFgInterface.SelectPayFgData(icon_id[position]);
            }
        });

        rXs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPayFgInterface.SelectPayFgData("");
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }
}
