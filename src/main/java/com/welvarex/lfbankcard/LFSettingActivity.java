/*
 * Settings screen for card scanning that loads stored options through LFSpUtils into five check
 * boxes, a timeout field and an orientation label. Each check box listener saves its value as soon
 * as it changes, but the typed timeout is saved only on leaving, by the back icon or the back key,
 * through saveTimeOutData. Turning manual recognition on saves orientation index 0 and hides the
 * orientation row. Turning the timeout off and back on refills the field from the stored value or
 * the 30 default.
 */
package com.welvarex.lfbankcard;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvarex.card.R;
import com.welvarex.utils.LFDialogUtils;
import com.welvarex.utils.LFSpUtils;

import java.util.ArrayList;
import java.util.List;

public class LFSettingActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "LFSettingActivity";

    /**
     * Default timeout shown and saved when no value is stored, the field is empty, or its text
     * does not parse.
     */
    private static final int SCAN_TIME_OUT = 30;

    // 通用
    private ImageView mIvBack;

    // 扫描区域
    private CheckBox mCbScanCursor;
    private CheckBox mCbScanContentEdit;
    private CheckBox mCbScanIsStartTimeOut;
    private RelativeLayout mRlytScanInputScanTimeOut;
    private EditText mEtScanTimeOut;

    // 银行卡参数
    private CheckBox mCbScanIsStartManualRecognize;
    private RelativeLayout mRlytManualRecognize;

    // 银行卡
    private CheckBox mCbScanIsStartAutoFocus;
    private RelativeLayout mRlytScanOrientation;
    private TextView mTvOrientation;

    /**
     * Orientation labels, where a label's position in this list is the index stored in
     * preferences.
     */
    private List<String> mOrientationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_main);
        initView();
    }


    private void initView() {
        mIvBack = findViewById(R.id.id_iv_back);

        mCbScanCursor = findViewById(R.id.id_cb_scan_cursor);
        mCbScanContentEdit = findViewById(R.id.id_cb_scan_content_edit);
        mCbScanIsStartTimeOut = findViewById(R.id.id_cb_scan_is_start_time_out);
        mCbScanIsStartAutoFocus = findViewById(R.id.id_cb_scan_is_start_auto_focus);
        mCbScanIsStartManualRecognize = findViewById(R.id.id_cb_is_start_manual_recognize);

        mRlytScanOrientation = findViewById(R.id.id_rlyt_sacn_orientation);
        mRlytScanInputScanTimeOut = findViewById(R.id.id_rlyt_scan_input_time_out);
        mRlytManualRecognize = findViewById(R.id.id_rlyt_manual_recognize);

        mTvOrientation = findViewById(R.id.id_tv_scan_orientation);
        mEtScanTimeOut = findViewById(R.id.id_et_scan_time_out);

        mIvBack.setOnClickListener(this);

        // texts
        mOrientationList = getOrientationList();

        // 从sp中获取已经设置的参数
        mCbScanCursor.setChecked(LFSpUtils.getIsShowScanCursor(this));
        mCbScanContentEdit.setChecked(LFSpUtils.getScanContentIsCanEdit(this));
        // The timeout switch defaults to on when nothing is stored, and the same default is used
        // wherever it is read.
        mCbScanIsStartTimeOut.setChecked(LFSpUtils.getScanIsStartTimeOut(this,true));
        mCbScanIsStartAutoFocus.setChecked(LFSpUtils.getScanAutoFocus(this));
        mCbScanIsStartManualRecognize.setChecked(LFSpUtils.getManualRecognize(this));
        refreshInputTimeOutViewVisibility(LFSpUtils.getScanIsStartTimeOut(this,true));
        // This may save orientation 0 if manual recognition is on, because the label still holds
        // its layout text and is compared with the first entry.
        refreshScanOrientationViewVisibility(mCbScanIsStartManualRecognize.isChecked());
        mEtScanTimeOut.setText(LFSpUtils.getScanTimeOut(this, SCAN_TIME_OUT) + "");


        // set listeners
        mCbScanCursor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LFSpUtils.saveIsShowScanCursor(LFSettingActivity.this, isChecked);
            }
        });
        mCbScanContentEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LFSpUtils.saveScanContentIsCanEdit(LFSettingActivity.this, isChecked);
            }
        });
        mCbScanIsStartTimeOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LFSpUtils.saveScanIsStartTimeOut(LFSettingActivity.this, isChecked);
                // The stored timeout is removed before the refresh, so when the switch is turned
                // back on the field is refilled through getScanTimeOut with SCAN_TIME_OUT as the
                // fallback.
                LFSpUtils.removeScanTimeOut(LFSettingActivity.this);
                refreshInputTimeOutViewVisibility(isChecked);
            }
        });
        mCbScanIsStartAutoFocus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LFSpUtils.saveScanAutoFocus(LFSettingActivity.this, isChecked);
            }
        });
        mCbScanIsStartManualRecognize.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LFSpUtils.saveManualRecognize(LFSettingActivity.this, isChecked);
                refreshScanOrientationViewVisibility(isChecked);
            }
        });
        mRlytScanOrientation.setOnClickListener(this);

        // 初始化默认屏幕方向
        if (mOrientationList != null) {
            int scanOrientation = LFSpUtils.getScanOrientation(this, 0);
            // The stored index must lie in 0 to 2, the three entries of getOrientationList, and an
            // unset value shows the first label.
            mTvOrientation.setText(mOrientationList.get(scanOrientation));
        }
    }

    /**
     * 刷新输入超时时间控件的可见性
     * @param isVisible 是否显示
     */
    private void refreshInputTimeOutViewVisibility(boolean isVisible) {
        if (mRlytScanInputScanTimeOut != null) {
            mRlytScanInputScanTimeOut.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        if (isVisible) {
            // The field is reloaded only when it becomes visible. While the row is hidden its text
            // is left as it was.
            mEtScanTimeOut.setText(LFSpUtils.getScanTimeOut(LFSettingActivity.this, SCAN_TIME_OUT) + "");
        }
    }

    /**
     * 刷新扫描框方向的可见性
     * @param isManual 是否手动点击拍照
     */
    private void refreshScanOrientationViewVisibility(boolean isManual){
        if(isManual){
            // The label is checked first so the index is written only when it is not already the
            // first entry. Manual capture always uses this first orientation.
            if(!mTvOrientation.getText().equals(mOrientationList.get(0))) {
                LFSpUtils.saveScanOrientation(this, 0);
                mTvOrientation.setText(mOrientationList.get(0));
            }
            mRlytScanOrientation.setVisibility(View.GONE);
        }else{
            if(mRlytScanOrientation.getVisibility()!=View.VISIBLE)
                mRlytScanOrientation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null)
            return;

        int id = v.getId();
        if (id == R.id.id_iv_back) { // back
            onBack();
        } else if (id == R.id.id_rlyt_sacn_orientation) { // 拍照方向
            changeScanOrientation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //保存超时时间
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            saveTimeOutData();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Saves 0 when the timeout is off. When it is on, an empty field, or a number beyond the int
     * range, saves 30. Otherwise the typed number is parsed and saved.
     */
    private void saveTimeOutData() {
        int timeOut = 0;

        // This reads the stored switch rather than the check box. The two agree because the
        // listener saves on every change.
        if (LFSpUtils.getScanIsStartTimeOut(this, true)) { // 选中开启超时
            String timeOutStr = mEtScanTimeOut.getText().toString();

            // 不输入 认为是默认30s, 否则就是用户设置的时间
            timeOut = SCAN_TIME_OUT;
            // Any text that parses as an int is saved as it is, including 0 or a negative number.
            // For example, "45" saves 45, while "" or "99999999999" saves 30.
            if (!TextUtils.isEmpty(timeOutStr)) {
                try {
                    timeOut = Integer.parseInt(timeOutStr);
                } catch (NumberFormatException e) {
                    timeOut = SCAN_TIME_OUT;
                }
            }
        }

        LFSpUtils.saveScanTimeOut(this, timeOut);
    }

    /**
     * 改变扫描的屏幕方向
     */
    private void changeScanOrientation() {
        // A new list in the same order as mOrientationList, so the position returned by the dialog
        // is both the label shown and the index saved.
        final List<String> orientationList = getOrientationList();
        LFDialogUtils.showDataListSelectDialog(this, orientationList, new LFDialogUtils.IDataListSelectListener() {
            @Override
            public void onCertain(Dialog dialog, int position) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                mTvOrientation.setText(orientationList.get(position));
                LFSpUtils.saveScanOrientation(LFSettingActivity.this, position);
            }
        });
    }

    /**
     * The order fixes the stored index: 0 vertical, 1 horizontal left, 2 horizontal right.
     */
    private List<String> getOrientationList() {
        List<String> orientationList = new ArrayList<>();
        orientationList.add("竖向");
        orientationList.add("横向左");
        orientationList.add("横向右");
        return orientationList;
    }


    private void onBack() {
        // The timeout is saved before finishing, the same as the back key path in onKeyDown.
        saveTimeOutData();
        finish();
    }

}
