/*
 * Shows a machine-management screen with available and transferred counts from the statistics
 * request and routes taps to list and action screens. init sets the status bar, title and
 * presenter, then fetches; the success callback stores both counts and writes them unchanged into
 * text views. Receiving "machine_transfer_sucess" on the event bus fetches again. onAllClick uses
 * the stored counts to show a toast instead of opening a list when a count is "0".
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.MachineMangeModel;

import com.cydarel.zmt.R;

import java.util.HashMap;

public class MachinemanagementAct extends BaseActivity {


    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_k_jj)
    TextView tvKJj;
    @BindView(R.id.tv_click_k_jj)
    TextView tvClickKJj;
    @BindView(R.id.tv_y_jj)
    TextView tvYJj;
    @BindView(R.id.tv_click_y_jj)
    TextView tvClickYJj;
    @BindView(R.id.lin_huobo)
    LinearLayout linHuobo;
    @BindView(R.id.lin_huishou)
    LinearLayout linHuishou;


    /**
     * Attached to this activity in init before the first fetch; getdate depends on it being set.
     */
    BaseAllPresenterImpl baseAllPresenter;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("机具管理");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        getdate();
    }

    /**
     * Raw count strings from the last successful response; null until the first one arrives.
     */
    private String kenumber;
    private String yinumber;


    private void getdate() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETSTATISTIC(map, new BaseViewCallback<MachineMangeModel>() {
            @Override
            public void Success(MachineMangeModel response) {
                super.Success(response);
                kenumber=response.getData().getTransferableNumber();
                yinumber=response.getData().getTransferredNumber();
                // Shown without any unit suffix, exactly as returned.
                tvKJj.setText(response.getData().getTransferableNumber());
                tvYJj.setText(response.getData().getTransferredNumber());
            }
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only this exact data string triggers a refresh; other events are ignored.
        if (event.getData().equals("machine_transfer_sucess")) {
            getdate();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_click_k_jj, R.id.tv_click_y_jj, R.id.lin_huobo, R.id.lin_huishou})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_click_k_jj:
                // Only an exact "0" blocks navigation; while kenumber is still null before a
                // response, the list opens.
                if("0".equals(kenumber)){
                    showtoas("暂无可划拨机具");
                    // return leaves the method after the toast, so no screen is started.
                    return;
                }
                startActivity(new Intent(this, MachineListzAct.class));
                break;
            case R.id.tv_click_y_jj:
                if("0".equals(yinumber)){
                    showtoas("暂无已划拨机具");
                    return;
                }
                startActivity(new Intent(this, HuaBoListAct.class));
                break;
            case R.id.lin_huobo:
                startActivity(new Intent(this, MachineHuaboAct.class));
                break;
            // The recycling entry opens its screen with no count check.
            case R.id.lin_huishou:
                startActivity(new Intent(this, MachineRecyclingAct.class));
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_machinemanagement;
    }
}
