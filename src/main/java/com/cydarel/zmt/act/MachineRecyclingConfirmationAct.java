/*
 * Activity screen where the user picks a brand and a model and enters an SN code to post a recover
 * request for the agent whose id, real name and mobile arrive as Intent extras. init loads the
 * brand list at once, and a confirmed brand triggers the model list load. showdialog displays
 * either list in a bottom dialog through one single-choice adapter, and writes the confirmed pick
 * into shared fields (ppID, ppname, xhID, xhname). Submit checks those fields and the SN, then
 * calls getsubmit. A successful post broadcasts an event, opens HuiShouListAct, and closes
 * MachineRecyclingAct and this screen.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.ModelTypeModel;
import cn.cyvoto.networkrequest.model.PinpaiModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineRecyclingConfirmationAct extends BaseActivity {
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
    @BindView(R.id.tv_agmentname)
    TextView tvAgmentname;
    @BindView(R.id.tv_agmentmobile)
    TextView tvAgmentmobile;
    @BindView(R.id.tv_check_pinpai)
    TextView tvCheckPinpai;
    @BindView(R.id.tv_check_xinghao)
    TextView tvCheckXinghao;
    @BindView(R.id.et_start_sn)
    TextView etStartSn;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Read from the launching Intent and only displayed; it is not part of the submitted request.
     */
    private String agentMobile;

    private String realName;

    /**
     * Attached to this activity in init, before any of the three requests (brands, models,
     * recover) go through it.
     */
    BaseAllPresenterImpl baseAllPresenter;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("机具回收");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        agentMobile = getIntent().getStringExtra("agentMobile");
        realName = getIntent().getStringExtra("realName");
        // Defaults to 0 when the extra is absent, and is sent as agentId on submit.
        id = getIntent().getIntExtra("id",0);
        tvAgmentname.setText(realName);
        tvAgmentmobile.setText(agentMobile);
        // Brands are requested once, here, so the brand picker stays inert until this response
        // fills PinpaiList.
        getBRANDALL();
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the current length over 20, e.g. 5 characters gives "5/20". The toast
                // repeats on every further change while the length is 20 or more.
                tvRemarkNum.setText(s.length() + "/20");
                if (s.length() >= 20) {
                    showtoas("亲，最多输入20个字");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * PinpaiList holds full brand records, while PinpaiLists holds only the names shown in the
     * dialog. Both are filled in the same order, so a dialog row position indexes the matching
     * record on confirm. The model pair follows the same rule.
     */
    List<PinpaiModel.DataBean> PinpaiList = new ArrayList<>();

    List<ModelTypeModel.DataBean> ModelList = new ArrayList<>();

    List<String> PinpaiLists = new ArrayList<>();
    List<String> ModelLists = new ArrayList<>();

    private void getBRANDALL() {
        Map<String, Object> map = new HashMap<>();
        baseAllPresenter.GETBRANDALL(map, new BaseViewCallback<PinpaiModel>() {
            @Override
            public void Success(PinpaiModel model) {
                super.Success(model);
                // The record list is replaced but names are appended, so a second call would
                // duplicate names and break the index match with PinpaiList.
                PinpaiList = model.getData();
                for (int i = 0; i < model.getData().size(); i++) {
                    PinpaiLists.add(model.getData().get(i).getBrandName());
                }

            }

        });

    }

    /**
     * Fetches models for one brand id. Names are appended to ModelLists, which the brand click
     * clears first so that only one brand's models are listed.
     */
    final void getALLMODEL(String ppID) {
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", ppID);
        baseAllPresenter.GETALLMODEL(map, new BaseViewCallback<ModelTypeModel>() {
            @Override
            public void Success(ModelTypeModel model) {
                super.Success(model);
                ModelList = model.getData();
                for (int i = 0; i < model.getData().size(); i++) {
                    ModelLists.add(model.getData().get(i).getModelName());
                }

            }

        });

    }

    RecyclerView rcy_list;
    String ppname;
    String xhname;
    /**
     * "0" and 0 mean no brand and no model chosen, and submit rejects either sentinel.
     */
    String ppID = "0";
    int xhID = 0;
    /**
     * One adapter field is reused for both dialogs; each showdialog call replaces it.
     */
    PinpaiListAdapter pinpaiListAdapter;
    private int id;

    /**
     * is == 0 opens the brand list; any other value opens the model list.
     */
    private void showdialog(int is) {
        new ZZDialog.Builder(MachineRecyclingConfirmationAct.this)
                .setDialogView(R.layout.dialog_terminal_huabo)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, p) -> {
                    TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);

                    rcy_list = view.findViewById(R.id.rcy_list);
                    rcy_list.setLayoutManager(new LinearLayoutManager(this));
                    // With no change animation, rows redraw directly each time getchange calls
                    // notifyDataSetChanged.
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    if (is == 0) {
                        tv_dialog_title.setText("机具品牌");
                        pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                        pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        pinpaiListAdapter.isFirstOnly(true);
                        pinpaiListAdapter.setNewData(PinpaiLists);
                    } else {
                        tv_dialog_title.setText("机具型号");
                        pinpaiListAdapter = new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                        pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        pinpaiListAdapter.isFirstOnly(true);
                        pinpaiListAdapter.setNewData(ModelLists);
                    }
                    rcy_list.setAdapter(pinpaiListAdapter);
                    // -1 clears any highlight, and with -1 convert leaves row styling untouched.
                    pinpaiListAdapter.getchange(-1);
                    // A one-element array lets the click listeners below write the selection,
                    // since captured locals must be effectively final.
                    final int[] sel = {-1};
                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            pinpaiListAdapter.getchange(position);
                            // A tap only marks the row. Confirm writes the choice to the fields,
                            // and cancel leaves them as they were.
                            sel[0] = position;
                        }
                    });
                    TextView tv_income_qx = view.findViewById(R.id.tv_income_qx);
                    TextView tv_income_qr = view.findViewById(R.id.tv_income_qr);
                    tv_income_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_income_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no row tapped, the previous name and id stay, and the text view
                            // below is set to that previous value.
                            if (sel[0] != -1) {
                                if (is == 0) {
                                    ppname = PinpaiList.get(sel[0]).getBrandName();
                                    ppID = PinpaiList.get(sel[0]).getBrandId();
                                } else {
                                    xhname = ModelList.get(sel[0]).getModelName();
                                    xhID = ModelList.get(sel[0]).getModelId();
                                }
                            }
                            // Models load only when ModelLists is empty. For example, confirming
                            // brand A loads A's models; tapping the brand view again clears them,
                            // so confirming brand B loads B's models.
                            if (is == 0) {
                                if (ModelLists.size() == 0) {
                                    getALLMODEL(ppID);
                                }

                                tvCheckPinpai.setText(ppname);
                            } else {
                                tvCheckXinghao.setText(xhname);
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
    @OnClick({R.id.iv_back, R.id.tv_check_pinpai, R.id.tv_check_xinghao, R.id.btn_submit})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_check_pinpai:
                // Clearing the model names, the model text and the chosen model keeps the next
                // model list, and the submit, from mixing with models of the previous brand.
                if (PinpaiList.size() != 0) {
                    if (ModelLists.size() > 0) {
                        ModelLists.clear();
                        tvCheckXinghao.setText("");
                        xhID = 0;
                    }
                    showdialog(0);
                }
                break;
            case R.id.tv_check_xinghao:
                // The model picker opens only after a model response has filled ModelList.
                if (ModelList.size() != 0) {
                    showdialog(1);
                }
                break;
            case R.id.btn_submit:
                String et_end_sn = etEndSn.getText().toString().trim();
                String remark = etRemark.getText().toString().trim();
                // Checks run brand, model, then SN; the first failure shows a toast and returns
                // before any request is built.
                if ("0".equals(ppID)) {
                    showtoas("请选择品牌");
                    return;
                }
                if (xhID == 0) {
                    showtoas("请选择型号");
                    return;
                }
                if (TextUtils.isEmpty(et_end_sn)) {
                    showtoas("请输入SN码");
                    return;
                }
                // Values become strings by concatenation, e.g. id 12 gives "12".
                getsubmit(id + "", ppID + "", xhID + "", et_end_sn, remark);
                break;
            default:
                break;
        }
    }

    /**
     * Only Success is overridden, so any other outcome is left to BaseViewCallback. On success,
     * event 1006 is posted before the next screen opens and the two recycling screens close.
     */
    private void getsubmit(String agentId, String brandId, String modelId, String snCode, String reamrk) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", agentId);
        map.put("brandId", brandId);
        map.put("modelId", modelId);
        map.put("snCode", snCode);
        map.put("remark", reamrk);
        baseAllPresenter.PostRecover(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg model) {
                super.Success(model);
                showtoas("回收成功！");
                EventMessage<String> message = new EventMessage<String>(1006, "machine_transfer_sucess");
                EventBusUtils.post(message);
                startActivity(new Intent(MachineRecyclingConfirmationAct.this,HuiShouListAct.class));
                BaseApp.getApplication().finishActivity(MachineRecyclingAct.class);
                finish();
            }
        });
    }

    /**
     * Single-choice list of plain strings. mposinon holds the highlighted row, and getchange moves
     * it.
     */
    class PinpaiListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PinpaiListAdapter(int layoutId) {
            super(layoutId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            helper.setText(R.id.tv_brand_item_name, item);
            // When mposinon is -1 the row is not restyled, so it keeps its layout defaults or
            // whatever a reused holder last had.
            if (mposinon != -1) {
                // The matching row gets the check image and the page background, and every other
                // row gets white for both.
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }

        }

        private int mposinon;

        /**
         * Stores the position and rebinds every row, so the old highlight is cleared and the new
         * one drawn in one pass.
         */
        public void getchange(int positon) {
            this.mposinon = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.machine_recycling_confirmation_act;
    }
}
