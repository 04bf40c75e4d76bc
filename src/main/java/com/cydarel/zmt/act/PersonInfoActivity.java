/*
 * Collects a name, an ID number and a savings card number, checks them locally, and sends them
 * through the presenter's add-bank call to complete real-name verification. On success it posts an
 * event, then fetches the user detail and stores it through SaveDataUtil. It then reads the stored
 * isRealName flag to decide whether to close the screen. The presenter is attached in init, before
 * any submit can run, and the name field is pre-filled from the saved "realName" preference when
 * one exists.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.MyDetailModel;

import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.SaveDataUtil;

import java.util.HashMap;
import java.util.Map;

// 添加个人信息（实名）
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener {

    private EditText etRealName;
    private EditText etIdNumber;
    private EditText etBankCard;
    /**
     * Created and attached in init; both network calls on this screen go through it.
     */
    private BaseAllPresenterImpl baseAllPresenter;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(findViewById(R.id.vi_title));
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("添加个人信息");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_person_info_submit).setOnClickListener(this);
        etRealName = findViewById(R.id.et_person_real_name);
        etIdNumber = findViewById(R.id.et_person_id_number);
        etBankCard = findViewById(R.id.et_person_bank_card);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Pre-fills only when a non-empty saved name exists; otherwise the field is left as laid
        // out.
        String realName = MainApplication.mSpUtils.getString("realName");
        if (!TextUtils.isEmpty(realName)) {
            etRealName.setText(realName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_person_info_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String realName = etRealName.getText().toString().trim();
        String idNumber = etIdNumber.getText().toString().trim();
        // The card number only has its spaces removed, so "6222 0000 1234 5678" becomes the
        // 16-digit "6222000012345678"; the ID number above is only trimmed at the ends.
        String settleCard = etBankCard.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(realName)) {
            showtoas("请输入真实姓名");
            return;
        }
        // Only the length is checked: any 15- or 18-character value passes, so
        // "12345678901234567X" is accepted.
        if (idNumber.length() != 15 && idNumber.length() != 18) {
            showtoas("请输入正确的身份证号");
            return;
        }
        // Any 12 or more characters pass after spaces are removed; 11 fails.
        if (settleCard.length() < 12) {
            showtoas("请输入正确的储蓄卡号");
            return;
        }
        // Every validation failure returns before this point, so the keyboard stays open while the
        // user corrects input.
        closeSoftKeyboard();
        Map<String, Object> map = new HashMap<>();
        map.put("settleCard", settleCard);
        map.put("realName", realName);
        map.put("idNumber", idNumber);
        // reportFlag is always sent as "1" from this screen.
        map.put("reportFlag", "1");
        // 以本人储蓄卡完成实名
        baseAllPresenter.GETADDBANK(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg result) {
                // The event is posted before the detail refresh, so listeners hear of the new card
                // even if the refresh later shows a failure message.
                EventBusUtils.post(new EventMessage<String>(1006, "addbankSucc"));
                // The detail refresh is chained here, so it runs only after the add-bank call
                // succeeds.
                getDetail();
            }
        });
    }

    // 刷新详情，isRealName 随之更新
    private void getDetail() {
        baseAllPresenter.GETDETAIL(new HashMap<String, Object>(), new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel result) {
                // The check below reads isRealName from the preferences, not from result, so the
                // save has to come first for the new value to be seen.
                SaveDataUtil.SaveDetail(result);
                // "RefreshPersonal" is the message PersonalAct uses to leave its not-verified
                // page.
                EventBusUtils.post(new EventMessage<>(1006, "RefreshPersonal"));
                if ("1".equals(MainApplication.mSpUtils.getString("isRealName"))) {
                    showtoas("认证成功");
                    finish();
                } else {
                    // When the flag is not "1", the screen stays open and shows the server's
                    // message.
                    showtoas(result.getMsg());
                }
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_person_info;
    }
}
