/*
 * Collects a brand, a model and an SN range for a device transfer to the agent whose id, name and
 * mobile arrive in the launching intent, then submits it. Brand names load once in init.
 * Confirming a brand in the bottom dialog loads that brand's models, and confirming a model loads
 * its stock count, so the three requests follow one another in that order. The selection state
 * (ppID, xhID, mKucun and the index-aligned record and name lists) is shared by the dialog
 * callbacks and the submit checks. On success the screen posts an event, opens the transfer list
 * and closes itself.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.MacKucunModel;
import cn.cyvoto.networkrequest.model.ModelTypeModel;
import cn.cyvoto.networkrequest.model.PinpaiModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 机具划拨：把选定品牌型号的机具划给下级代理
public class JijuHuaboAct extends BaseActivity implements View.OnClickListener {

    private TextView tvCheckPinpai;
    private TextView tvCheckXinghao;
    private TextView tvKucun;
    private EditText etStartSn;
    private EditText etEndSn;
    private EditText etRemark;

    /**
     * Presenter that sends the brand, model, stock and transfer requests; init attaches it to this
     * activity before the first request.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Agent id from the intent, 0 when the extra is missing; sent as agentId on submit.
     */
    private int id;

    /**
     * Brand records, with their names at the same indexes in PinpaiLists; the dialog shows the
     * names and maps the picked index back to a record here.
     */
    private List<PinpaiModel.DataBean> PinpaiList = new ArrayList<>();
    /**
     * Model records, kept index-aligned with the names in ModelLists in the same way.
     */
    private List<ModelTypeModel.DataBean> ModelList = new ArrayList<>();
    private List<String> PinpaiLists = new ArrayList<>();
    private List<String> ModelLists = new ArrayList<>();

    private String ppname;
    private String xhname;
    /**
     * "0" and 0 are the not-chosen markers that the submit checks test for.
     */
    private String ppID = "0";
    private int xhID = 0;
    /**
     * Stock text from the last stock reply: empty before any reply, "0" when the reply has no
     * data.
     */
    private String mKucun = "";
    /**
     * Adapter of the dialog most recently built; showdialog replaces it each time.
     */
    private PinpaiListAdapter pinpaiListAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(findViewById(R.id.vi_title));
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("机具划拨");
        TextView tvAgmentname = findViewById(R.id.tv_agmentname);
        TextView tvAgmentmobile = findViewById(R.id.tv_agmentmobile);
        tvCheckPinpai = findViewById(R.id.tv_check_pinpai);
        tvCheckXinghao = findViewById(R.id.tv_check_xinghao);
        tvKucun = findViewById(R.id.tv_kucun);
        etStartSn = findViewById(R.id.et_start_sn);
        etEndSn = findViewById(R.id.et_end_sn);
        etRemark = findViewById(R.id.et_remark);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        tvCheckPinpai.setOnClickListener(this);
        tvCheckXinghao.setOnClickListener(this);

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        id = getIntent().getIntExtra("id", 0);
        tvAgmentname.setText(getIntent().getStringExtra("realName"));
        tvAgmentmobile.setText(getIntent().getStringExtra("agentMobile"));
        // Only brands load up front; models and stock wait for the user's choices.
        getBRANDALL();
    }

    /**
     * Replaces PinpaiList with the reply and rebuilds PinpaiLists from it, so both lists stay
     * aligned by index.
     */
    private void getBRANDALL() {
        Map<String, Object> map = new HashMap<>();
        baseAllPresenter.GETBRANDALL(map, new BaseViewCallback<PinpaiModel>() {
            @Override
            public void Success(PinpaiModel model) {
                PinpaiList = model.getData();
                PinpaiLists.clear();
                for (int i = 0; i < model.getData().size(); i++) {
                    PinpaiLists.add(model.getData().get(i).getBrandName());
                }
            }
        });
    }

    /**
     * Loads the models of the given brand and rebuilds ModelList and ModelLists the same way; the
     * model dialog opens only once this reply has filled ModelList.
     */
    private void getALLMODEL(String ppID) {
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", ppID);
        baseAllPresenter.GETALLMODEL(map, new BaseViewCallback<ModelTypeModel>() {
            @Override
            public void Success(ModelTypeModel model) {
                ModelList = model.getData();
                ModelLists.clear();
                for (int i = 0; i < model.getData().size(); i++) {
                    ModelLists.add(model.getData().get(i).getModelName());
                }
            }
        });
    }

    // 查询当前品牌型号的可划拨库存
    private void getSTOCK() {
        // Uses the current ppID and xhID, so it is called only after a model has been confirmed.
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", ppID);
        map.put("modelId", xhID + "");
        baseAllPresenter.GETSTOCK(map, new BaseViewCallback<MacKucunModel>() {
            @Override
            public void Success(MacKucunModel model) {
                // A null stock is stored and shown as "0", and submit then refuses with the
                // low-stock message.
                mKucun = model.getData() == null ? "0" : model.getData();
                tvKucun.setText("可划拨库存：" + mKucun + "台");
            }
        });
    }

    /**
     * is picks the list: 0 shows brands and any other value shows models. The tapped row is held
     * in sel and applied only when the confirm button is pressed; cancel leaves every selection
     * unchanged.
     */
    private void showdialog(final int is) {
        new ZZDialog.Builder(JijuHuaboAct.this)
                .setDialogView(R.layout.dialog_terminal_huabo)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, p) -> {
                    TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
                    RecyclerView rcy_list = view.findViewById(R.id.rcy_list);
                    rcy_list.setLayoutManager(new LinearLayoutManager(this));
                    pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                    if (is == 0) {
                        tv_dialog_title.setText("机具品牌");
                        pinpaiListAdapter.setNewData(PinpaiLists);
                    } else {
                        tv_dialog_title.setText("机具型号");
                        pinpaiListAdapter.setNewData(ModelLists);
                    }
                    rcy_list.setAdapter(pinpaiListAdapter);
                    // With a mark of -1, convert leaves the tick and background untouched, so no
                    // row is marked when the dialog opens.
                    pinpaiListAdapter.getchange(-1);
                    // One-element array so the click listener can update the picked index, since a
                    // captured local must be effectively final.
                    final int[] sel = {-1};
                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            pinpaiListAdapter.getchange(position);
                            sel[0] = position;
                        }
                    });
                    view.findViewById(R.id.tv_income_qx).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.tv_income_qr).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no row tapped, the earlier name and id stay, and the steps
                            // below act on that earlier choice if there is one.
                            if (sel[0] != -1) {
                                if (is == 0) {
                                    ppname = PinpaiList.get(sel[0]).getBrandName();
                                    ppID = PinpaiList.get(sel[0]).getBrandId();
                                } else {
                                    xhname = ModelList.get(sel[0]).getModelName();
                                    xhID = ModelList.get(sel[0]).getModelId();
                                }
                            }
                            // Confirming the brand dialog reloads models even without a tap, which
                            // refills the model list the brand handler has just emptied.
                            if (is == 0) {
                                if (ppname != null) {
                                    tvCheckPinpai.setText(ppname);
                                    getALLMODEL(ppID);
                                }
                            } else if (xhname != null) {
                                tvCheckXinghao.setText(xhname);
                                getSTOCK();
                            }
                            dialog.dismiss();
                        }
                    });
                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check_pinpai:
                // Does nothing until the brand reply has arrived.
                if (PinpaiList.size() != 0) {
                    // 换品牌后型号重新选择
                    ModelList = new ArrayList<>();
                    ModelLists.clear();
                    xhID = 0;
                    xhname = null;
                    tvCheckXinghao.setText("");
                    tvKucun.setText("");
                    showdialog(0);
                }
                break;
            case R.id.tv_check_xinghao:
                // Opens only after getALLMODEL has filled ModelList for the chosen brand.
                if (ModelList.size() != 0) {
                    showdialog(1);
                }
                break;
            case R.id.btn_submit:
                // Checks run in the order brand, model, start SN, stock; each stops at its first
                // failure with a toast, and the end SN and remark may be empty.
                String startSn = etStartSn.getText().toString().trim();
                String endSn = etEndSn.getText().toString().trim();
                String remark = etRemark.getText().toString().trim();
                if ("0".equals(ppID)) {
                    showtoas("请选择品牌");
                    return;
                }
                if (xhID == 0) {
                    showtoas("请选择型号");
                    return;
                }
                // Only the start SN is required. For example, start A100 and end A200 send
                // "A100-A200", while an empty end, or an end equal to the start, sends just
                // "A100".
                if (TextUtils.isEmpty(startSn)) {
                    showtoas("请输入SN码");
                    return;
                }
                // Only an explicit "0" blocks the submit; an empty mKucun, before any stock reply,
                // passes.
                if ("0".equals(mKucun)) {
                    showtoas("库存不足");
                    return;
                }
                // 起止号段写作 "起始-结束"
                getTransfer(TextUtils.isEmpty(endSn) || endSn.equals(startSn) ? startSn : startSn + "-" + endSn, remark);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the ids as strings together with the SN text and remark. On success it posts event
     * 1006 with "machine_transfer_sucess", opens HuaBoListAct, asks the application to finish
     * MachineHuaboAct and then finishes itself.
     */
    private void getTransfer(String snCode, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", id + "");
        map.put("brandId", ppID);
        map.put("modelId", xhID + "");
        map.put("snCode", snCode);
        map.put("remark", remark);
        baseAllPresenter.GETTRANSFER(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg model) {
                showtoas("划拨成功！");
                EventBusUtils.post(new EventMessage<>(1006, "machine_transfer_sucess"));
                startActivity(new Intent(JijuHuaboAct.this, HuaBoListAct.class));
                BaseApp.getApplication().finishActivity(MachineHuaboAct.class);
                finish();
            }
        });
    }

    /**
     * Row adapter for the dialog lists; mposinon holds the marked row, or -1 for none.
     */
    class PinpaiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private int mposinon;

        public PinpaiListAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_brand_item_name, item);
            // When a row is marked, that row gets the tick image and the page background, and
            // every other row gets white for both, which clears an earlier mark.
            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }
        }

        public void getchange(int positon) {
            this.mposinon = positon;
            // Redraws every row because both the old and the new marked row change.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_jiju_huabo;
    }
}
