/*
 * Adds a settlement bank card tied to the name and ID number stored in preferences. init attaches
 * the network presenter and shows those stored values. The card number can be typed, filled from
 * an OCR scan started once the camera permission is granted, or set by getBandCard.
 * onActivityResult parses a successful scan's JSON into the number field. The submit button sends
 * the number with the stored identity through the presenter, and on success the page posts event
 * 1006 and closes.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.welvarex.bankcard.LFBankCard;
import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.google.gson.Gson;
import com.welvarex.bankcard.BankCardActivity;
import com.welvarex.utils.LFIntentTransportData;
import com.postpt.ocrsdk.OcrActivity;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.mymodel.OcrBankCardModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBankCardAct extends BaseActivity {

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
    @BindView(R.id.vi_title)
    View viTitle;
    /**
     * Read once in init from preferences, then reused both for display and for the add request.
     */
    private String realName;
    private String idNumber;
    @BindView(R.id.iv_addbankcard_scan)
    ImageView iv_addbankcard_scan;
    @BindView(R.id.ed_addbank_number)
    EditText ed_addbank_number;
    @BindView(R.id.btn_add_success)
    TextView btn_add_success;
    @BindView(R.id.tv_addbank_name)
    TextView tvAddbankName;
    @BindView(R.id.tv_addbank_cardid)
    TextView tvAddbankCardid;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Request code passed when starting the OCR scan.
     */
    private final static int BANK_CARD_SCAN_REQUEST = 100;

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_addbankcard;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("添加银行卡");
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        // The keys realName and idNumber must have been saved earlier; addbank sends their values
        // unchanged.
        realName = BaseApp.mSpUtils.getString("realName");
        idNumber = BaseApp.mSpUtils.getString("idNumber");
        // The two leading spaces are display padding only; the request uses idNumber itself.
        tvAddbankCardid.setText("  " + idNumber);
        tvAddbankName.setText(realName);
    }

    @OnClick({R.id.iv_back, R.id.tv_xieyi, R.id.iv_addbankcard_scan,R.id.btn_add_success})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_success:
                addbank();
                break;
            case R.id.iv_addbankcard_scan:
                // The scan starts only from onGranted. A denial does nothing, and
                // onAlwaysDeniedData returns null.
                PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
                    @Override
                    public void onGranted() {
                        Intent bankCardScanIntent = new Intent(AddBankCardAct.this, OcrActivity.class);
                        bankCardScanIntent.putExtra("account", "YOUR_OCR_ACCOUNT");
                        bankCardScanIntent.putExtra("secret", "YOUR_OCR_SECRET");
                        // These extras configure the OCR activity; type "2" is passed as given,
                        // and the result comes back through onActivityResult.
                        bankCardScanIntent.putExtra("type", "2");
                        bankCardScanIntent.putExtra("packageId", "com.cydarel.zmt");
                        startActivityForResult(bankCardScanIntent, BANK_CARD_SCAN_REQUEST);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }

                    @Override
                    public String onAlwaysDeniedData() {
                        return null;
                    }
                }, "android.permission.CAMERA");

                break;
            case R.id.iv_back:
                AddBankCardAct.this.finish();
                break;
            case R.id.tv_xieyi:
                Intent intent = new Intent(AddBankCardAct.this, MyX5WebViewAct.class);
                // The agreement page opens with whatever URL is stored under bandCardProtocal.
                intent.putExtra("url", MainApplication.mSpUtils.getString("bandCardProtocal"));
                startActivity(intent);
                break;
        }

    }

    /**
     * Builds and shows a full-width dialog from yk_dialog_rate_audit. It closes on a tap outside
     * it or on tv_invite_wx.
     */
    private void shareDialog() {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.yk_dialog_rate_audit)
                .setWindowBackgroundP(0)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        RelativeLayout rly_invite_bg = view.findViewById(R.id.rly_invite_bg);
                        TextView tv_invite_wx = view.findViewById(R.id.tv_invite_wx);
                        TextView tvInvitepwd = view.findViewById(R.id.tv_invitepwd);
                        tv_invite_wx.setOnClickListener(v -> dialog.dismiss());
                        tvInvitepwd.setOnClickListener(v -> {

                        });
                    }
                })

                .setCancelableOutSide(true).setScreenWidthP(1.0f)
                .setGravity(Gravity.FILL).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode, so every activity returning here goes
        // through this switch. For example, code 3 reaches default and shows the unknown-result
        // toast.
        switch (resultCode) {
            // 识别成功
            case 0:
                // A success without an intent leaves the number field unchanged.
                if (data == null) {
                    break;
                }
                String ocrResult = data.getStringExtra("data");
                String cardPath = data.getStringExtra("path");
                Gson mgson = new Gson();
                // The "data" extra holds JSON mapped onto OcrBankCardModel. Only its number is
                // used, and it replaces whatever was typed.
                OcrBankCardModel ocrBankCardModel = mgson.fromJson(ocrResult.toString(), OcrBankCardModel.class);
                ed_addbank_number.setText(ocrBankCardModel.getNumber());
                break;
            // Code 1 is accepted silently, with no message.
            case 1:

                break;
            // 相机授权失败
            case 2:
                Toast.makeText(this, "相机授权失败。请在设置中打开相机权限或动态请求相机权限", Toast.LENGTH_LONG).show();
                break;
            // 扫描超时
            case 4:
                Toast.makeText(this, "扫描超时。超时自动退出了扫描界面", Toast.LENGTH_LONG).show();
                break;
            default:
                showtoas("未知结果");
                break;
        }
    }

    /**
     * Reads a value from the WelvaRex transport store and removes it, so each key yields its value
     * once.
     */
    private Object getReturnResult(String key) {
        Object object = LFIntentTransportData.getInstance().getData(key);
        LFIntentTransportData.getInstance().removeData(key);
        return object;
    }


    /**
     * Builds the WelvaRex bank-card scan intent: orientation 1, timeout 30, with auto focus and
     * auto recognition off.
     */
    public Intent getBandScanIntent() {
        Intent bandCardScanIntent = new Intent(AddBankCardAct.this, BankCardActivity.class);
        bandCardScanIntent.putExtra("com.welvarex.card.title", "请扫描银行卡");
        bandCardScanIntent.putExtra("com.welvarex.card.backDrawable", R.mipmap.icon_scan_back);
        bandCardScanIntent.putExtra("com.welvarex.card.title.right.to.vertical", R.mipmap.icon_scan_bank_switch_to_vertical);
        bandCardScanIntent.putExtra("com.welvarex.card.title.right.to.horizontal", R.mipmap.icon_scan_bank_switch_to_horizontical);
        bandCardScanIntent.putExtra("com.welvarex.card.guideColor", Color.parseColor("#78FFFFFF"));
        bandCardScanIntent.putExtra("com.welvarex.card.image", true);
        bandCardScanIntent.putExtra("com.welvarex.card.orientation", 1);
        bandCardScanIntent.putExtra("com.welvarex.card.scanTips", "请将银行卡放入扫描框内");
        bandCardScanIntent.putExtra("com.welvarex.card.scan.line.status", true);
        bandCardScanIntent.putExtra("com.welvarex.card.scan.time.out", 30);
        bandCardScanIntent.putExtra("com.welvarex.card.scan.auto.focus", false);
        bandCardScanIntent.putExtra("com.welvarex.card.scan.auto.recognize", false);
        return bandCardScanIntent;
    }

    /**
     * Logs each field of a scanned card and writes its number into the same field that addbank
     * reads, so a later submit sends it.
     */
    public void getBandCard(LFBankCard card) {
        //获取扫描结果
        String cardNumber = card.getCardNumber();
        Log.d("TAG", "cardNumber" + cardNumber);
//获取信息
        String bankName = card.getBankName();
        Log.d("TAG", "bankName" + bankName);
        String bankIdent = card.getBankIdentificationNumber();
        Log.d("TAG", "bankIdentificationNumber" + bankIdent);
        String bankCardName = card.getCardName();
        Log.d("TAG", "bankCardName" + bankCardName);
        String bankCardType = card.getCardType();
        Log.d("TAG", "bankCardType" + bankCardType);
        ed_addbank_number.setText(cardNumber);

    }

    private void addbank() {
        // trim removes only outer whitespace: " 6222 0000 " becomes "6222 0000", and inner spaces
        // are kept.
        String cardnum = ed_addbank_number.getText().toString().trim();
        // An empty or all-space entry stops here with a prompt, before any request is made.
        if (TextUtils.isEmpty(cardnum)) {
            showtoas("请扫描储蓄卡");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("settleCard", cardnum);
        map.put("realName", realName);
        map.put("idNumber", idNumber);
        // reportFlag is always sent as "1", alongside the stored name and ID number.
        map.put("reportFlag", "1");
        // Only Success is overridden. Any other outcome follows BaseViewCallback's own handling,
        // and the page stays open.
        mBaseAllPresenter.GETADDBANK(map, new BaseViewCallback<CodeAndMsg>() {

            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                showtoas(codeAndMsg.getMsg());
                // Posts event 1006 with the text addbankSucc to subscribers on the bus, then
                // closes the page.
                EventBusUtils.post(new EventMessage<String>(1006, "addbankSucc"));
                AddBankCardAct.this.finish();
            }
        });

    }

}
