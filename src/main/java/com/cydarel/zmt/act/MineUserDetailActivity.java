/*
 * Shows one terminal's details, fetched by the "id" intent extra. init reads the extras,
 * configures the title bar and rows by status, and calls getDetale. The getDetale callback fills
 * every text field and stores brandId. An EventBus message with code 1013 runs getDetale again
 * with the same id, so edits made elsewhere show up here. Clicks lead to the business detail
 * screen, to the edit screen, or to a confirm dialog that opens the phone dialer. The business
 * detail click passes on brandId and the store text set by the callback; a click before the
 * request returns sends an empty brandId.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.TerminalDateModel;

import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

/**
 * <br> ClassName:   MineUserDetailActivity
 * <br> Description: 我的用户详情页
 */
public class MineUserDetailActivity extends BaseActivity {
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.tv_user_brand)
    TextView tv_user_brand;
    @BindView(R.id.tv_user_store)
    TextView tv_user_store;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.rl_user_name)
    RelativeLayout rl_user_name;
    @BindView(R.id.rl_user_mobile)
    RelativeLayout rl_user_mobile;
    @BindView(R.id.tv_user_mobile)
    TextView tv_user_mobile;
    @BindView(R.id.iv_user_mobile)
    ImageView iv_user_mobile;
    @BindView(R.id.tv_user_agent)
    TextView tv_user_agent;
    @BindView(R.id.tv_user_agent_mobile)
    TextView tv_user_agent_mobile;
    @BindView(R.id.tv_user_active_status)
    TextView tv_user_active_status;
    @BindView(R.id.tv_user_active_time)
    TextView tv_user_active_time;
    @BindView(R.id.tv_user_trans_status)
    TextView tv_user_trans_status;
    @BindView(R.id.ll_user_month_count)
    RelativeLayout ll_user_month_count;
    @BindView(R.id.tv_user_month_count)
    TextView tv_user_month_count;
    @BindView(R.id.tv_user_all_amt)
    TextView tv_user_all_amt;
    /**
     * Colour read from shared preferences, stored as hex digits without the leading '#'.
     */
    private String appColor;
    /**
     * Terminal id from the launching intent, kept so event-driven reloads query the same terminal.
     */
    private String id;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Monthly amount supplied by the caller rather than fetched; it is copied into
     * tv_user_month_count on every load.
     */
    private String monthAmt;
    /**
     * Starts empty and is replaced by the brand id from each detail response before being passed
     * to BusinessDetailActivity.
     */
    private String brandId = "";

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("商户详情");
        tvRtTitle.setText("完善资料");
        appColor = BaseApp.mSpUtils.getString("appColor");
        // Color.parseColor needs a valid colour, so appColor must be hex digits such as "FF6600",
        // giving "#FF6600"; anything else throws IllegalArgumentException.
        tv_user_mobile.setTextColor(Color.parseColor("#" + appColor));
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        id = getIntent().getStringExtra("id");
        String status = getIntent().getStringExtra("status");
        // Putting the constant first keeps a missing status extra from throwing. Status "0" hides
        // the name and mobile rows, "1" shows the right-hand button, and any other value, null
        // included, changes neither.
        if ("0".equals(status)) {
            rl_user_name.setVisibility(View.GONE);
            rl_user_mobile.setVisibility(View.GONE);
        } else if ("1".equals(status)) {
            tvRtTitle.setVisibility(View.VISIBLE);
        }
        monthAmt = getIntent().getStringExtra("monthAmt");
        getDetale(id);

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        // 1013: user info updated, reload details
        if (eventMessage.getCode() == 1013) {
            getDetale(id);
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_mine_user_detail;
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.iv_user_mobile,R.id.ll_user_month_count})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_user_month_count:
                Intent intent = new Intent(this, BusinessDetailActivity.class);
                // The store row holds the terminal's SN code, so its trimmed text is what goes out
                // as snCode.
                intent.putExtra("snCode", tv_user_store.getText().toString().trim());
                intent.putExtra("brandId", brandId);
                startActivity(intent);
                break;
            case R.id.tv_rt_title:
                Intent intent1 = new Intent(this, UpdateUserActivity.class);
                // The same SN code text is reused as userCode for the edit screen.
                intent1.putExtra("userCode", tv_user_store.getText().toString().trim());
                startActivity(intent1);
                break;
            case R.id.iv_user_mobile:
                final String appTelephone = tv_user_mobile.getText().toString().trim();
                // An empty mobile, for example before the details have loaded, shows a toast
                // instead of opening the dialog.
                if ("".equals(appTelephone)) {
                    showtoas("手机号不能为空");
                    return;
                }

                DialogUtil.createDefaultDialog(this, "手机号码", appTelephone, "拨打", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Uri data = Uri.parse("tel:" + appTelephone);
                        Intent intent = new Intent(Intent.ACTION_DIAL, data);

                        startActivity(intent);
                    }
                }, "取消", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Requests the detail for terminalId and writes each returned field into its view. Only
     * Success is overridden, so failures are left to BaseViewCallback's own handling.
     */
    private void getDetale(final String terminalId) {

        Map<String, Object> option = new HashMap<>();
        option.put("id", terminalId);
        baseAllPresenter.GETTERMINALDETAIL(option, new BaseViewCallback<TerminalDateModel>() {
            @Override
            public void Success(TerminalDateModel model) {
                super.Success(model);
                brandId = model.getData().getBrandId();
                tv_user_brand.setText(model.getData().getBrandName());
                tv_user_store.setText(model.getData().getSnCode());
                // The undesensitized name and mobile are shown, so the dial dialog receives the
                // number as returned.
                tv_user_name.setText(model.getData().getUserNameUnDesensitized());
                tv_user_mobile.setText(model.getData().getUserMobileUnDesensitized());
                tv_user_agent.setText(model.getData().getAgentName());
                tv_user_agent_mobile.setText(model.getData().getAgentMobile());
                String activeStatus = model.getData().getActivationStatus();
                tv_user_active_status.setText(activeStatus);
                String activeTime = model.getData().getActivationTime();
                // TextUtils.isEmpty is true for both null and "", and either case shows the "----"
                // placeholder.
                if (TextUtils.isEmpty(activeTime)) {
                    tv_user_active_time.setText("----");
                } else {
                    tv_user_active_time.setText(activeTime);

                }
                tv_user_trans_status.setText(model.getData().getTradeStatus());
                // Taken from the intent extra, not from the response, so a reload shows the same
                // value again.
                tv_user_month_count.setText(monthAmt);
                tv_user_all_amt.setText(model.getData().getTradeAmount());
            }

        });
    }
}
