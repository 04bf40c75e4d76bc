/*
 * Runs the terminal pull-back screen. On start it loads all brands; the user picks a brand and
 * then a model from a bottom-sheet list, types an SN code, can look up which agent currently holds
 * that terminal, and then submits the pull-back. A brand id of "0" and a model id of 0 mean
 * nothing is chosen yet. Each bean list is index-aligned with the name list the dialog shows, so a
 * tapped row position maps straight to its bean. Models are requested only after a brand is
 * confirmed. A successful submit broadcasts event 1006, opens the record list and closes this
 * screen.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AgentModel;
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

public class MachineHuibaConfirmAct extends BaseActivity {
    /**
     * The string "0" means no brand is chosen; query and submit compare against this exact value
     * before they send anything.
     */
    String ppID="0";
    String ppname;
    String xhname;
    /**
     * Zero means no model is chosen; it is reset to 0 whenever the brand picker is reopened while
     * model names are loaded.
     */
    int xhID=0;
    /**
     * Replaced wholesale by the brand response; position i here matches position i in PinpaiLists,
     * which is what the dialog displays.
     */
    List<PinpaiModel.DataBean> PinpaiList=new ArrayList<>();
    List<ModelTypeModel.DataBean> ModelList=new ArrayList<>();
    /**
     * Name lists are appended to, not replaced, in the success callbacks, so they must be cleared
     * before a reload to stay aligned with the bean lists.
     */
    List<String> PinpaiLists=new ArrayList<>();
    List<String> ModelLists=new ArrayList<>();
    private String agentMobile;
    private String realName;
    BaseAllPresenterImpl baseAllPresenter;
    /**
     * Reassigned to the new dialog's list each time showdialog builds a sheet.
     */
    RecyclerView rcy_list;
    @Override
    public int getContentViewResId() {
        return R.layout.activity_machine_huiba_confirm;
    }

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
    @BindView(R.id.tv_agent_name)
    TextView tvAgentname;
    @BindView(R.id.tv_agent_tel)
    TextView tvAgenttel;
    @BindView(R.id.ll_agent_name)
    LinearLayout llAgentname;
    @BindView(R.id.ll_agent_tel)
    LinearLayout llAgenttel;
    @BindView(R.id.tv_check_pinpai)
    TextView tvCheckPinpai;
    @BindView(R.id.tv_check_xinghao)
    TextView tvCheckXinghao;
    @BindView(R.id.et_start_sn)
    TextView etStartSn;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.tv_sn_query)
    TextView tvSnQuery;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark_num)
    TextView tvRemarkNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The presenter is attached before getBRANDALL because that request goes through it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("机具回拔");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("回拔记录");
        baseAllPresenter=new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        getBRANDALL();
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live count, e.g. "7/20", and toasts once the length reaches 20 or
                // more; the watcher itself does not cut the text.
                tvRemarkNum.setText(s.length()+"/20");
                if (s.length()>=20){
                    showtoas("亲，最多输入20个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Sends an empty parameter map; on success it swaps in the brand beans and appends their names
     * in the same order.
     */
    private void getBRANDALL(){
        Map<String, Object> map=new HashMap<>();
        baseAllPresenter.GETBRANDALL(map, new BaseViewCallback<PinpaiModel>() {
            @Override
            public void Success(PinpaiModel pinpaiModel) {
                super.Success(pinpaiModel);
                PinpaiList =pinpaiModel.getData();
                for (int i=0;i<pinpaiModel.getData().size();i++){
                    PinpaiLists.add(pinpaiModel.getData().get(i).getBrandName());
                }
            }
        });
    }
    /**
     * Requests the models for one brand id. The click handler for the brand picker clears
     * ModelLists first, so the appended names line up with the new ModelList.
     */
    void getALLMODEL(String ppid){
        Map<String, Object> map=new HashMap<>();
        map.put("brandId",ppid);
        baseAllPresenter.GETALLMODEL(map, new BaseViewCallback<ModelTypeModel>() {
            @Override
            public void Success(ModelTypeModel modelTypeModel) {
                super.Success(modelTypeModel);
                ModelList =modelTypeModel.getData();
                for (int i=0;i<modelTypeModel.getData().size();i++){
                    ModelLists.add(modelTypeModel.getData().get(i).getModelName());
                }
            }
        });
    }
    /**
     * One adapter field is shared by both dialog types; the confirm handler reads the selected
     * index from whichever adapter was built last.
     */
    PinpaiListAdapter pinpaiListAdapter;
    /**
     * type 0 shows brands, any other value shows models. A tapped row is written to the id and
     * name fields only on confirm; cancel only dismisses and keeps the previous choice.
     */
    private void showdialog(int type){
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_terminal_huabo)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, view, i)-> {
                    TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
                    rcy_list=view.findViewById(R.id.rcy_list);
                    rcy_list.setLayoutManager(new LinearLayoutManager(this));
                    // A change duration of 0 stops rows from cross-fading when getchange redraws
                    // the whole list after every tap.
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    if (type==0){
                        tv_dialog_title.setText("机具品牌");
                        pinpaiListAdapter=new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                        pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        pinpaiListAdapter.isFirstOnly(true);
                        pinpaiListAdapter.setNewData(PinpaiLists);
                    }else {
                        tv_dialog_title.setText("机具型号");
                        pinpaiListAdapter=new PinpaiListAdapter(R.layout.yk_pinpai_list_item);
                        pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        pinpaiListAdapter.isFirstOnly(true);
                        pinpaiListAdapter.setNewData(ModelLists);
                    }
                    rcy_list.setAdapter(pinpaiListAdapter);
                    // Starts each dialog with no row marked, so confirming without a tap keeps the
                    // earlier id and name.
                    pinpaiListAdapter.getchange(-1);
                    pinpaiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // A tap only records the position and redraws the rows; ids are
                            // written on confirm.
                            pinpaiListAdapter.getchange(position);
                        }
                    });
                    TextView tv_income_qx = view.findViewById(R.id.tv_income_qx);
                    TextView tv_income_qr = view.findViewById(R.id.tv_income_qr);
                    tv_income_qx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iDialog.dismiss();
                        }
                    });
                    tv_income_qr.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (type==0){
                                if (pinpaiListAdapter.mposinon != -1){
                                    ppname = PinpaiList.get(pinpaiListAdapter.mposinon).getBrandName();
                                    ppID=PinpaiList.get(pinpaiListAdapter.mposinon).getBrandId();
                                }
                                // ModelLists is empty here after a brand reselection, because that
                                // handler cleared it, so each brand confirm fetches models for the
                                // current ppID.
                                if (ModelLists.size()==0){
                                    getALLMODEL(ppID);
                                }
                                tvCheckPinpai.setText(ppname);
                            }else {
                                // The position indexes ModelList, which is aligned with the
                                // ModelLists names the dialog showed.
                                if (pinpaiListAdapter.mposinon != -1){
                                    xhname = ModelList.get(pinpaiListAdapter.mposinon).getModelName();
                                    xhID=ModelList.get(pinpaiListAdapter.mposinon).getModelId();
                                }
                                tvCheckXinghao.setText(xhname);
                            }
                            iDialog.dismiss();
                        }
                    });
                }).setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    @OnClick({R.id.iv_back,R.id.tv_rt_title,R.id.tv_check_pinpai,R.id.tv_check_xinghao,R.id.tv_sn_query,R.id.btn_submit})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        // The SN used for both query and submit is read from etEndSn; etStartSn is not read here.
        String sn_star=etEndSn.getText().toString().trim();
        String remarkstring=etRemark.getText().toString().trim();
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
                case R.id.tv_rt_title:
                    Intent intent=new Intent(this,HuibaListAct.class);
                    intent.putExtra("isThrower","1");
                    startActivity(intent);
                    break;
                    // 品牌类型选择
                case R.id.tv_check_pinpai:
                    // The brand picker opens only after brands have loaded. Reopening it wipes the
                    // model names, the model label and xhID, so a model from the previous brand
                    // cannot go out with a new brand.
                    if (PinpaiList.size()!=0){
                        if (ModelLists.size()>0){
                            ModelLists.clear();
                            tvCheckXinghao.setText("");
                            xhID=0;
                        }
                        showdialog(0);
                    }
                    break;
                case R.id.tv_check_xinghao:
                    // The model picker opens only after a model request has succeeded and filled
                    // ModelList.
                    if (ModelList.size()!=0){
                        showdialog(1);
                    }
                    break;
                    // 查询
                case R.id.tv_sn_query:
                    // Checks run in the order brand, then model, then SN; the first one missing
                    // shows its toast and nothing is sent.
                    if ("0".equals(ppID)){
                    showtoas("请选择品牌");
                    return;
                }else if (xhID ==0 ){
                    showtoas("请选择型号");
                    return;
                }else {
                    if (TextUtils.isEmpty(sn_star)){
                        showtoas("请输入SN码");
                    }else {
                        // The ids go out as strings; xhID is turned into text by concatenation,
                        // e.g. 12 becomes "12".
                        queryAgent(""+ppID,""+xhID,sn_star);
                    }
                }
                    break;
                    // 提交
                case R.id.btn_submit:
                    if ("0".equals(ppID)){
                        showtoas("请选择品牌");
                        return;
                    }else if (xhID ==0 ){
                        showtoas("请选择型号");
                        return;
                    }else {
                        if (TextUtils.isEmpty(sn_star)){
                            showtoas("请输入SN码");
                        }else {
                            getsubmit(""+ppID,""+xhID,sn_star,remarkstring);
                        }
                    }
                    break;
        }
    }

    /**
     * Asks the server which agent holds the given SN for this brand and model. On success it shows
     * the two hidden agent rows, fills in the name and mobile, and hides the soft keyboard.
     */
    private void queryAgent(String ppid, String xhid, String star){
        Map<String, Object> params=new HashMap<>();
        params.put("brandId",ppid);
        params.put("modelId",xhid);
        params.put("snCode",star);
        baseAllPresenter.throwBackAgent(params, new BaseViewCallback<AgentModel>() {
            @Override
            public void Success(AgentModel baseModel) {
                super.Success(baseModel);
                llAgentname.setVisibility(View.VISIBLE);
                llAgenttel.setVisibility(View.VISIBLE);
                tvAgentname.setText(baseModel.getData().getAgentName());
                tvAgenttel.setText(baseModel.getData().getAgentMobile());
                InputMethodManager imm = (InputMethodManager) getSystemService(MachineHuibaConfirmAct.this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }
    /**
     * Posts the pull-back with brand, model, SN and remark. On success it toasts and broadcasts
     * event 1006, then opens the same record list as the title button with isThrower "1". It
     * finishes this screen so that Back does not return to the filled form.
     */
    private void getsubmit(String ppid,String xhid,String star,String remark){
        Map<String, Object>map=new HashMap<>();
        map.put("brandId",ppid);
        map.put("modelId",xhid);
        map.put("snCode",star);
        map.put("remark",remark);
        baseAllPresenter.postThrowback(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                super.Success(codeAndMsg);
                showtoas("回拔成功！");
                EventBusUtils.post(new EventMessage<>(1006,"machine_transfer_sucess"));
                Intent intent=new Intent(MachineHuibaConfirmAct.this,HuibaListAct.class);
                intent.putExtra("isThrower","1");
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * A single-choice list of names. mposinon is the selected row index, and -1 means no row is
     * selected.
     */
    class PinpaiListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        private int mposinon;

        public PinpaiListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_brand_item_name,item);
            // With -1, only the text is bound, and the row keeps whatever check image and
            // background it already had.
            if (mposinon != -1) {
                // The selected row gets the check mark and page background; every other row is
                // painted white, so at most one row looks selected.
                if (mposinon == helper.getPosition()) {
                    GlideUtil.GlideUtils(mContext, R.mipmap.jj_duigou, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }
        }
        /**
         * Stores the index and rebinds every row, which moves the highlight in a single pass.
         */
        public void getchange(int mposinon) {
            this.mposinon = mposinon;
            notifyDataSetChanged();
        }
    }
}
