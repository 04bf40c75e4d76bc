/*
 * Shows a machine-management screen filled from the statistics request and routes taps to list and
 * action screens. init sets the status bar and title, attaches the presenter to this activity and
 * makes the first request. The success callback in getdate stores four counts in fields and writes
 * them into the text views. An event-bus message whose data is "machine_transfer_sucess" runs the
 * request again, so the counts refresh when another screen posts it. onAllClick reads the stored
 * counts to decide whether two of the list screens may open, so those checks follow the last
 * successful response.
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

public class MachinemanaNewActivity extends BaseActivity {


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
    @BindView(R.id.iv_use_list)
    ImageView ivUseList;
    @BindView(R.id.tv_use_num)
    TextView tvUseNum;
    @BindView(R.id.tv_yi_jj)
    TextView tvYJj;
    @BindView(R.id.tv_click_yi_jj)
    TextView tvClickYJj;
    @BindView(R.id.ll_send_jj)
    LinearLayout linSendJj;
    @BindView(R.id.tv_send_jj)
    TextView tvSendJj;
    @BindView(R.id.tv_click_send_jj)
    TextView tvClickSendJj;
    @BindView(R.id.tv_accept_jj)
    TextView tvAcceptJj;
    @BindView(R.id.tv_click_accept_jj)
    TextView tvClickAcceptJj;
    @BindView(R.id.lin_huobo)
    LinearLayout linHuobo;
    @BindView(R.id.lin_huiba)
    LinearLayout linHuiba;
    /**
     * Shared by the two return-list branches in onAllClick; each branch builds a new Intent before
     * use, so no extra from an earlier tap carries over.
     */
    Intent intent;


    /**
     * Created and attached in init; getdate calls it, so getdate must not run before init has set
     * it.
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
     * Counts are kept as strings exactly as the response returns them, and stay null until the
     * first success callback runs.
     */
    private String kenumber;
    private String yinumber;
    private String sendNum, acceptNum;

    private void getdate() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETSTATISTIC(map, new BaseViewCallback<MachineMangeModel>() {
            @Override
            public void Success(MachineMangeModel response) {
                super.Success(response);
                // The fields feed the zero checks in onAllClick, while the views below show the
                // same values.
                kenumber = response.getData().getTransferableNumber();
                yinumber = response.getData().getTransferredNumber();
                sendNum = response.getData().getThrowbackNumber();
                acceptNum = response.getData().getReceiveThrowbackNumber();
                // The available count is shown as is, but the other three get the "台" unit
                // appended; a transferred count of "12" shows as "12台".
                tvUseNum.setText(response.getData().getTransferableNumber());
                tvYJj.setText(response.getData().getTransferredNumber() + "台");
                tvSendJj.setText(sendNum + "台");
                tvAcceptJj.setText(acceptNum + "台");
            }
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only this exact data string triggers a refresh; any other event is ignored.
        if (event.getData().equals("machine_transfer_sucess")) {
            getdate();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_use_list, R.id.tv_click_yi_jj, R.id.tv_click_send_jj, R.id.tv_click_accept_jj, R.id.lin_huobo, R.id.lin_huiba})
    @Override
    public void onAllClick(View v) {
        // The base handling runs first for every tap, then the switch picks the target by view id.
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_use_list:
                // Only an exact "0" blocks navigation; while kenumber is still null before a
                // response, the list screen opens.
                if("0".equals(kenumber)){
                    showtoas("暂无未流转机具");
                    // return leaves onAllClick at once after the toast, so no screen is started.
                    return;
                }
                startActivity(new Intent(this, MachineListzAct.class));
                break;
            case R.id.tv_click_yi_jj:
                if("0".equals(yinumber)){
                    showtoas("暂无已划拨机具");
                    return;
                }
                startActivity(new Intent(this, HuaBoListAct.class));
                break;
            case R.id.tv_click_send_jj:
                // Both return-list taps open HuibaListAct, told apart only by the "isThrower"
                // extra: "1" here for sent, "0" below for received. Neither branch checks sendNum
                // or acceptNum.
                intent = new Intent(this, HuibaListAct.class);
                intent.putExtra("isThrower", "1");
                startActivity(intent);
                break;
            case R.id.tv_click_accept_jj:
                intent = new Intent(this, HuibaListAct.class);
                intent.putExtra("isThrower", "0");
                startActivity(intent);
                break;
            case R.id.lin_huobo:
                startActivity(new Intent(this, MachineHuaboAct.class));
                break;
            case R.id.lin_huiba:
                startActivity(new Intent(this, MachineHuibaConfirmAct.class));
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_machinemana_new;
    }
}
