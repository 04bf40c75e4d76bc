/*
 * Drives a screen for confirming a points exchange for a number of devices identified by SN codes,
 * either by picking exactly num codes from a server-supplied list or by typing or scanning a start
 * and end code. init reads the record id, brand, model, target count and display text from the
 * launching Intent. Tapping the SN row fetches candidate codes and opens a bottom dialog; its
 * selection lives in the index map and, once submitted, in snChooseList. Confirming goes through a
 * stored pay-password flag, a password dialog, a server password check and then the agreePerm
 * request, which returns RESULT_OK and finishes on success.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.PermSnModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Besides the bound views, the screen keeps its own state: the selection map, the submitted SN
 * list and the current mode in type. The dialog callbacks and the network callbacks read and
 * change this state later, not at the moment they are created.
 */
public class PointPermToolsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.tv_tool_perm_name_tel)
    TextView tv_tool_perm_name_tel;
    @BindView(R.id.tv_tool_perm_brand_num)
    TextView tv_tool_perm_brand_num;
    @BindView(R.id.tv_tool_perm_point_num)
    TextView tv_tool_perm_point_num;
    @BindView(R.id.tv_tool_auto)
    TextView tv_tool_auto;
    @BindView(R.id.tv_tool_input)
    TextView tv_tool_input;
    @BindView(R.id.ll_auto_num)
    LinearLayout ll_auto_num;
    @BindView(R.id.et_num)
    TextView et_num;
    @BindView(R.id.ll_auto_sn)
    LinearLayout ll_auto_sn;
    @BindView(R.id.ll_sn_list)
    LinearLayout ll_sn_list;
    @BindView(R.id.tv_sn_num)
    TextView tv_sn_num;
    @BindView(R.id.ll_start_sn)
    LinearLayout ll_start_sn;
    @BindView(R.id.ll_end_sn)
    LinearLayout ll_end_sn;
    @BindView(R.id.et_start_sn)
    EditText etStartSn;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.tv_tools_agree)
    TextView tv_tools_agree;
    BaseAllPresenterImpl baseAllPresenter;
    /**
     * Selected row positions in the SN dialog, stored with each key equal to its value (getchange
     * puts i, i). The values are later used as indexes into the fetched content list, so every
     * entry must stay below that list's size.
     */
    Map<Integer, Integer> index = new HashMap<>();
    /**
     * Recreated each time the SN dialog opens; snClear and getchange act on whichever instance was
     * created last.
     */
    SnCodelListAdapter snCodelListAdapter;
    private int permRecordId;
    private String brandId;
    /**
     * Target number of devices from the Intent (0 if absent). It caps how many rows can be
     * selected and is the exact count that submit requires before filling snChooseList.
     */
    int num;
    /**
     * Holds the content list from the latest SN query; showdialog works on the list passed to it,
     * not on this field.
     */
    List<PermSnModel.DataBean.ContentBean> codeModel = new ArrayList<>();
    /**
     * Sent as snCodeList by agreePerm. It is cleared on each submit and on snClear, and filled
     * only when exactly num rows are selected, so it can be empty at confirm time.
     */
    List<String> snChooseList = new ArrayList<>();
    private String modelId;
    /**
     * Mode sent with the exchange: "1" is the pick-from-list mode and "2" is the start/end entry
     * mode. The default matches the pick-from-list layout.
     */
    private String type = "1";
    /**
     * The two request codes tell onActivityResult whether a scan result belongs in the start field
     * or the end field.
     */
    private int REQUEST_CODE_SCAN_START = 0x00;
    private int REQUEST_CODE_SCAN_END = 0x01;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_perm_tools;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("积分置换");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Missing int extras fall back to 0. Missing string extras stay null and would show as
        // "null" in the concatenated labels below.
        permRecordId = getIntent().getIntExtra("id", 0);
        brandId = getIntent().getStringExtra("brandId");
        num = getIntent().getIntExtra("num", 0);
        modelId = getIntent().getStringExtra("modelId");
        String name = getIntent().getStringExtra("name");
        String tel = getIntent().getStringExtra("tel");
        String brand = getIntent().getStringExtra("brand");
        String point = getIntent().getStringExtra("point");
        tv_tool_perm_name_tel.setText(name + " " + tel);
        tv_tool_perm_brand_num.setText(brand);
        tv_tool_perm_point_num.setText(point + "积分");
        tv_tool_auto.setClickable(true);
        tv_tool_input.setClickable(true);
        // Shows the required device count in the pick-from-list layout.
        et_num.setText(num + "");
    }

    @OnClick({R.id.iv_back, R.id.iv_start_sn, R.id.iv_end_sn, R.id.ll_sn_list, R.id.tv_tool_auto, R.id.tv_tool_input, R.id.tv_tools_agree})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both scan buttons open the same scanner; only the request code differs, and that
            // code decides which field receives the result.
            case R.id.iv_start_sn:
                startActivityForResult(new Intent(PointPermToolsActivity.this, CaptureActivity.class), REQUEST_CODE_SCAN_START);
                break;
            case R.id.iv_end_sn:
                startActivityForResult(new Intent(PointPermToolsActivity.this, CaptureActivity.class), REQUEST_CODE_SCAN_END);
                break;
            // Each tap queries the server again and opens a new dialog; earlier selections are
            // kept in index unless they point past the new list.
            case R.id.ll_sn_list:
                getPermSn();
                break;
            // Switching modes changes the button styles, which layouts are visible and the type
            // value sent later. The values already entered in the hidden fields are not cleared,
            // so both the start/end codes and snChooseList are still sent in either mode.
            case R.id.tv_tool_auto:
                type = "1";
                tv_tool_input.setBackgroundResource(R.drawable.common_five_white);
                tv_tool_input.setTextColor(Color.parseColor("#333333"));
                tv_tool_auto.setBackgroundResource(R.drawable.common_five_blue);
                tv_tool_auto.setTextColor(Color.parseColor("#ffffff"));
                ll_auto_num.setVisibility(View.VISIBLE);
                ll_auto_sn.setVisibility(View.VISIBLE);
                ll_start_sn.setVisibility(View.GONE);
                ll_end_sn.setVisibility(View.GONE);
                break;
            case R.id.tv_tool_input:
                type = "2";
                tv_tool_auto.setBackgroundResource(R.drawable.common_five_white);
                tv_tool_auto.setTextColor(Color.parseColor("#333333"));
                tv_tool_input.setBackgroundResource(R.drawable.common_five_blue);
                tv_tool_input.setTextColor(Color.parseColor("#ffffff"));
                ll_start_sn.setVisibility(View.VISIBLE);
                ll_end_sn.setVisibility(View.VISIBLE);
                ll_auto_num.setVisibility(View.GONE);
                ll_auto_sn.setVisibility(View.GONE);
                break;
            // The start and end codes are read here at tap time and captured by the password
            // dialog. A later edit to these fields does not reach that request.
            case R.id.tv_tools_agree:
                String startSn = etStartSn.getText().toString().trim();
                String endSn = etEndSn.getText().toString().trim();
                // Only the stored flag value "1" lets the user proceed to the password dialog; any
                // other value, including a missing one, opens the password setup screen instead.
                if ("1".equals(MainApplication.mSpUtils.getString("isHavePayPassword"))) {
                    showPayPwdDialog(startSn, endSn);
                } else {
                    startActivity(new Intent(PointPermToolsActivity.this, PayPwdInfoActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (resultCode == RESULT_OK) {
            // Results are used only when the scanner returns RESULT_OK with data; a cancelled scan
            // leaves the field unchanged.
            if (requestCode == REQUEST_CODE_SCAN_START) {
                if (null != data) {
                    String result = data.getStringExtra("codedContent");
                    etStartSn.setText(result);
                }
            }
            if (requestCode == REQUEST_CODE_SCAN_END) {
                if (null != data) {
                    String result = data.getStringExtra("codedContent");
                    etEndSn.setText(result);
                }
            }
        }
    }

    /*
     *支付密码输入
     */
    private void showPayPwdDialog(final String startSn, final String endSn) {
        // The dialog is not cancelable by back press or by touching outside, so it closes only
        // through the close icon or submit.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_point_pay)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, view, pos) -> {
                    ImageView closeImage = (ImageView) view.findViewById(R.id.iv_dialog_close);
                    MNPasswordEditText mnpInputPwd = (MNPasswordEditText) view.findViewById(R.id.mnp_input_pwd);
                    final TextView submitText = (TextView) view.findViewById(R.id.tv_dialog_pay_submit);

                    // Submit becomes clickable only while the password widget reports complete
                    // input and is disabled again as soon as input becomes incomplete. Its state
                    // before any text is entered depends on the layout.
                    mnpInputPwd.setOnTextChangeListener(new MNPasswordEditText.OnTextChangeListener() {
                        @Override
                        public void onTextChange(String textContent, boolean isComplete) {
                            if (isComplete) {
                                submitText.setClickable(true);
                                submitText.setBackgroundResource(R.drawable.yk_btn_common);
                            } else {
                                submitText.setClickable(false);
                                submitText.setBackgroundResource(R.drawable.yk_btn_no_click);
                            }
                        }
                    });

                    // The dialog closes before the request is sent; a failed check does not reopen
                    // it.
                    submitText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            //提交
                            String password = mnpInputPwd.getText().toString();
                            pointPwdCheck(startSn, endSn, password);
                        }
                    });

                    closeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    //校验支付密码
    public void pointPwdCheck(String startSn, String endSn, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("originPassword", password);
        // agreePerm runs only from the Success callback, so the exchange is never sent before the
        // password check passes. It reads the type field at that time, so a mode switch made while
        // the check is in flight changes what is sent.
        baseAllPresenter.pointPwdCheck(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                super.Success(codeAndMsg);
                //成功之后确认此笔积分置换
                agreePerm(type, startSn, endSn, password);
            }
        });
    }

    /**
     * Builds the full-width bottom sheet for choosing SN codes. The shared index map is the
     * selection state, and the adapter rebinds every row from that map after each change.
     */
    private void showdialog(List<PermSnModel.DataBean.ContentBean> content) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_perm_sn)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, view, pos) -> {
                    ImageView ivclose = (ImageView) view.findViewById(R.id.iv_close);
                    TextView tvChoose = (TextView) view.findViewById(R.id.dialog_tv_choose);
                    TextView tvNoChoose = (TextView) view.findViewById(R.id.dialog_tv_no_choose);
                    TextView tvEmpty = (TextView) view.findViewById(R.id.dialog_tv_empty);
                    TextView tvSub = (TextView) view.findViewById(R.id.dialog_tv_sub);
                    RecyclerView rcyList = (RecyclerView) view.findViewById(R.id.rcy_list);
                    rcyList.setLayoutManager(new LinearLayoutManager(PointPermToolsActivity.this));
                    rcyList.getItemAnimator().setChangeDuration(0);  //设置动画加载时间
                    snCodelListAdapter = new SnCodelListAdapter();
                    snCodelListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    snCodelListAdapter.isFirstOnly(true);
                    snCodelListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rcyList.getParent());
                    rcyList.setAdapter(snCodelListAdapter);
                    // Drops remembered positions that do not exist in the new list, so content.get
                    // in submit cannot go out of range. For example, with positions 0, 3 and 5
                    // selected and a new list of 4 codes, 5 is removed and 0 and 3 stay selected.
                    for (Iterator<Integer> it = index.keySet().iterator(); it.hasNext(); ) {
                        if (it.next() >= content.size()) {
                            it.remove();
                        }
                    }
                    snCodelListAdapter.setNewData(content);
                    // Counters show selected and unselected out of the total; with 2 of 5 selected
                    // they read 已选择2/5 and 未选择3/5. They are recomputed after every change below.
                    tvChoose.setText("已选择" + index.size() + "/" + content.size());
                    tvNoChoose.setText("未选择" + (content.size() - index.size()) + "/" + content.size());
                    snCodelListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.iv_click:
                                    // A selected row can always be deselected. A new row is added
                                    // only while fewer than num rows are selected; with num 3 and
                                    // 3 already selected, tapping a fourth row shows the count
                                    // toast and changes nothing.
                                    if (index.containsKey(position)) {
                                        snCodelListAdapter.getchange(position);
                                    } else {
                                        if (index.size() < num) {
                                            snCodelListAdapter.getchange(position);
                                        } else {
                                            showtoas("置换机具数量为" + num + "台");
                                        }
                                    }
                                    tvChoose.setText("已选择" + index.size() + "/" + content.size());
                                    tvNoChoose.setText("未选择" + (content.size() - index.size()) + "/" + content.size());
                                    break;
                            }
                        }
                    });
                    // Resets the selection while the dialog stays open, then refreshes both
                    // counters.
                    tvEmpty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snCodelListAdapter.snClear();
                            tvChoose.setText("已选择" + index.size() + "/" + content.size());
                            tvNoChoose.setText("未选择" + (content.size() - index.size()) + "/" + content.size());

                        }
                    });

                    tvSub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list is cleared first and refilled only on an exact count match.
                            // With the wrong count it stays empty, and the dialog still closes
                            // after the toast. The order of entries follows HashMap iteration over
                            // index.
                            snChooseList.clear();
                            if (index.size() == num) {
                                for (final Map.Entry<Integer, Integer> entry : index.entrySet()) {
                                    snChooseList.add(content.get(entry.getValue()).getSnCode());
                                }
                            } else {
                                showtoas("置换机具数量为" + num + "台");
                            }
                            // The summary row shows the number of rows selected even when the list
                            // was not filled because the count did not match.
                            tv_sn_num.setText("已选择" + index.size() + "台");
                            dialog.dismiss();
                        }
                    });

                    // Closing keeps the current selection in index but does not rebuild
                    // snChooseList, so whatever the last submit stored is what gets sent.
                    ivclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_sn_num.setText("已选择" + index.size() + "台");
                            dialog.dismiss();
                        }
                    });
                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * 确认此笔积分置换
     */
    private void agreePerm(String type, String snCodeStart, String snCodeEnd, String paymentPassword) {
        // permRecordId comes from the launching Intent; the remaining fields come from the
        // captured inputs and the current selection.
        Map<String, Object> map = new HashMap<>();
        map.put("permRecordId", permRecordId);
        map.put("type", type);
        map.put("snCodeStart", snCodeStart);
        map.put("snCodeEnd", snCodeEnd);
        // The list object itself is put in the map, so its contents at the moment the request is
        // built are what gets sent.
        map.put("snCodeList", snChooseList);
        map.put("paymentPassword", paymentPassword);
        baseAllPresenter.agreePerm(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                showtoas(codeAndMsg.getMsg());
                // The empty result Intent only signals success to the caller through RESULT_OK.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });

    }

    /**
     * SN码查询
     */
    private void getPermSn() {
        // The candidate codes are filtered by the brand and model ids passed in through the
        // Intent; either id may be null if the extra was absent.
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandId);
        map.put("modelId", modelId);
        baseAllPresenter.getPermSn(map, new BaseViewCallback<PermSnModel>() {
            @Override
            public void Success(PermSnModel permSnModel) {
                // The old list is emptied and then replaced by the server's list, and that same
                // list is what the dialog selects from.
                codeModel.clear();
                codeModel = permSnModel.getData().getContent();
                showdialog(permSnModel.getData().getContent());
            }

            @Override
            public void error(String message) {
                showtoas(message);
            }
        });

    }

    /**
     * Binds each SN code row and reflects selection through an icon. It has no selection state of
     * its own and reads and writes the activity's index map.
     */
    class SnCodelListAdapter extends BaseQuickAdapter<PermSnModel.DataBean.ContentBean, BaseViewHolder> {

        public SnCodelListAdapter() {
            super(R.layout.item_perm_sn_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, PermSnModel.DataBean.ContentBean item) {
            // Registering the child click on iv_click routes taps on that icon to the dialog's
            // OnItemChildClickListener, which applies the num cap.
            helper.setText(R.id.tv_sn_code, item.getSnCode());
            helper.addOnClickListener(R.id.iv_click);
            // The checked or unchecked icon is chosen by whether this row's layout position is a
            // key in index.
            if (index.containsKey(helper.getLayoutPosition())) {
                GlideUtil.GlideUtils(mContext, R.mipmap.item_sn_clicked, (ImageView) helper.getView(R.id.iv_click));
            } else {
                GlideUtil.GlideUtils(mContext, R.mipmap.item_sn_unclicked, (ImageView) helper.getView(R.id.iv_click));
            }
        }

        //清空
        public void snClear() {
            // The selection and the submitted list are reset here. The dialog stays open.
            PointPermToolsActivity.this.index.clear();
            PointPermToolsActivity.this.snChooseList.clear();
            notifyDataSetChanged();
        }

        //点击
        public void getchange(int i) {
            // Toggles a position: present means remove, absent means add with the value equal to
            // the key. It has no cap of its own; the caller enforces num before adding.
            if (PointPermToolsActivity.this.index.containsKey(i)) {
                PointPermToolsActivity.this.index.remove(i);
            } else {
                PointPermToolsActivity.this.index.put(i, i);
            }
            // A full refresh rebinds every visible row so each icon matches the updated map.
            notifyDataSetChanged();
        }
    }


}
