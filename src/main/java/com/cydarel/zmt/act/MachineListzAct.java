/*
 * Shows a list of device rows, each with a brand name, model name and transferable number, loaded
 * once from the presenter when the screen starts. Tapping a row sends that row's brand and model
 * ids to request its SN codes, then opens a bottom dialog listing them. init builds the presenter,
 * the list and the click handler before getdatelist runs. mdate holds the same rows the adapter
 * shows, so a click position can be mapped back to its ids.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.MachineListModel;
import cn.cyvoto.networkrequest.model.MachineSnCodeModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机具列表
 *
 */
public class MachineListzAct extends BaseActivity {

    /**
     * Attached to this activity in init before any request is made; both getdatelist and getSnCode
     * send their requests through it.
     */
    BaseAllPresenterImpl baseAllPresenter;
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
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;

    MachinelListAdapter machinelListAdapter;
    /**
     * Holds the last list returned by getdatelist. Click positions are read from it, so it is
     * swapped in the same callback that hands the rows to the adapter.
     */
    List<MachineListModel.DataBean> mdate = new ArrayList<>();
    /**
     * Recreated each time the SN dialog is built, so it refers to the most recently built dialog.
     */
    SnCodelListAdapter snCodelListAdapter;
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("机具列表");

        baseAllPresenter=new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        rcyList.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration makes updated rows redraw in place without the default fade.
        rcyList.getItemAnimator().setChangeDuration(0);
        machinelListAdapter=new MachinelListAdapter();
        machinelListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The scale-in animation runs only the first time each row appears, not when it scrolls
        // back into view.
        machinelListAdapter.isFirstOnly(true);
        machinelListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
        rcyList.setAdapter(machinelListAdapter);
        machinelListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads both ids from mdate at the tapped position, which matches the adapter
                // because both are set from the same response.
                getSnCode(mdate.get(position).getBrandId(),mdate.get(position).getModelId());
            }
        });
        // Runs last so the adapter and click handler are ready when the response arrives.
        getdatelist();
    }
     

    @Override
    @OnClick({ R.id.iv_back})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_machine_list;
    }

    /**
     * Sends brandId and modelId as a two-key map and passes the returned string list to the
     * dialog; only the success path is handled here.
     */
    private void getSnCode(String brandId, String modelId) {
        Map<String,Object> map=new HashMap<>();
        map.put("brandId",brandId);
        map.put("modelId",modelId);
        baseAllPresenter.GETSNCODELIST(map, new BaseViewCallback<MachineSnCodeModel>() {
            @Override
            public void Success(MachineSnCodeModel machineSnCodeModel) {
                super.Success(machineSnCodeModel);
                showdialog(machineSnCodeModel.getData());

            }
        });

    }
    /**
     * Builds a full-width dialog anchored to the bottom with the background dimmed to half. The
     * list and close button are wired in the build listener, which receives the dialog's inflated
     * view.
     */
    private void showdialog(List<String> data) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.machine_item)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(((dialog, view, layoutRes) -> {
                    ImageView ivClose=view.findViewById(R.id.iv_close);
                    RecyclerView rcyDialog=view.findViewById(R.id.rcy_list);
                    rcyDialog.setLayoutManager(new LinearLayoutManager(this));
                    rcyDialog.getItemAnimator().setChangeDuration(0);
                    snCodelListAdapter=new SnCodelListAdapter();
                    snCodelListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    snCodelListAdapter.isFirstOnly(true);
                    snCodelListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
                    rcyDialog.setAdapter(snCodelListAdapter);
                    snCodelListAdapter.setNewData(data);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }))
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    private void getdatelist() {
        // Sent empty, because the list request takes no parameters here.
        HashMap<String,Object> map=new HashMap<>();

        baseAllPresenter.GETIMPLEMENTLIST(map, new BaseViewCallback<MachineListModel>() {
            @Override
            public void Success(MachineListModel machineListModel) {
                super.Success(machineListModel);
                // Keeps mdate pointing at the list the adapter now shows, so later clicks index
                // the right row.
                mdate=machineListModel.getData();
                machinelListAdapter.setNewData(machineListModel.getData());
            }
        });
    }

    class SnCodelListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SnCodelListAdapter() {
            super(R.layout.adapter_machine_sn_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Example: a code ABC123 is shown as "SN码：ABC123".
            helper.setText(R.id.tv_sncode,"SN码："+item);
        }
    }

    class MachinelListAdapter extends BaseQuickAdapter<MachineListModel.DataBean, BaseViewHolder> {
        public MachinelListAdapter() {
            super(R.layout.adapter_machine_list);
        }
        @Override
        protected void convert(BaseViewHolder helper, MachineListModel.DataBean item) {
            // Fills the three text views of adapter_machine_list with brand name, model name and
            // transferable number.
            helper.setText(R.id.tv_pingpai,item.getBrandName())
                    .setText(R.id.tv_xinghao,item.getModelName())
                    .setText(R.id.tv_kehuabo,item.getTransferableNumber());

        }
    }
}
