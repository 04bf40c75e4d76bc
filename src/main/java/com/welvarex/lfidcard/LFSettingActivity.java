/*
 * Settings screen that shows scan options read from LFSpUtils and writes each checkbox change
 * straight back to it. Two toggles also change the layout. The timeout toggle shows or hides the
 * timeout input row, and the manual-recognition toggle hides the orientation row and forces
 * orientation back to the first entry. The typed timeout is saved only on leaving, through the
 * back icon or the back key; both paths call saveTimeOutData. Orientation is stored as an index
 * into the three-entry list built by getOrientationList.
 */
package com.welvarex.lfidcard;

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

    private static final String TAG = LFSettingActivity.class.getSimpleName();
    private ImageView mIvBack;
    private CheckBox mCbScanCursor;
    private CheckBox mCbScanContentEdit;
    private CheckBox mCbScanIsStartTimeOut;
    private CheckBox mCbScanIsStartAutoFocus;
    private CheckBox mCbScanIsStartManualRecognize;
    private EditText mEtScanTimeOut;
    private RelativeLayout mRlytScanOrientation;
    private TextView mTvOrientation;
    private RelativeLayout mRlytScanInputScanTimeOut;
    private RelativeLayout mRlytManualRecognize;
    /**
     * Labels for the orientation choices; a stored orientation is an index into this list, so the
     * values read back must be 0 to 2.
     */
    private List<String> mOrientationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_main);
        initView();
    }

    private void initView() {
        mIvBack = (ImageView) findViewById(R.id.id_iv_back);

        mCbScanCursor = (CheckBox) findViewById(R.id.id_cb_scan_cursor);
        mCbScanContentEdit = (CheckBox) findViewById(R.id.id_cb_scan_content_edit);
        mCbScanIsStartTimeOut = (CheckBox) findViewById(R.id.id_cb_scan_is_start_time_out);
        mCbScanIsStartAutoFocus = (CheckBox) findViewById(R.id.id_cb_scan_is_start_auto_focus);
        mCbScanIsStartManualRecognize = (CheckBox) findViewById(R.id.id_cb_is_start_manual_recognize);
        mRlytScanOrientation = (RelativeLayout) findViewById(R.id.id_rlyt_sacn_orientation);
        mRlytScanInputScanTimeOut = (RelativeLayout) findViewById(R.id.id_rlyt_scan_input_time_out);
        mRlytManualRecognize = (RelativeLayout) findViewById(R.id.id_rlyt_manual_recognize);

        mTvOrientation = (TextView) findViewById(R.id.id_tv_scan_orientation);
        mEtScanTimeOut = (EditText) findViewById(R.id.id_et_scan_time_out);


        mIvBack.setOnClickListener(this);

        mOrientationList = getOrientationList();

        // Initial states are set before the listeners below are attached, so loading them does not
        // write anything back to storage.
        mCbScanCursor.setChecked(LFSpUtils.getIsShowScanCursor(this));
        mCbScanContentEdit.setChecked(LFSpUtils.getScanContentIsCanEdit(this));
        mCbScanIsStartTimeOut.setChecked(LFSpUtils.getScanIsStartTimeOut(this, true));
        mCbScanIsStartAutoFocus.setChecked(LFSpUtils.getScanAutoFocus(this));
        mCbScanIsStartManualRecognize.setChecked(LFSpUtils.getManualRecognize(this));

        // With manual recognition on, the orientation call below saves index 0 and hides the row;
        // the label is then set again at the end of this method from the stored index, which is 0
        // by then.
        refreshInputTimeOutViewVisibility(LFSpUtils.getScanIsStartTimeOut(this, true));
        refreshScanOrientationViewVisibility(mCbScanIsStartManualRecognize.isChecked());

        mEtScanTimeOut.setText(LFSpUtils.getScanTimeOut(this, 30) + "");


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
                // Toggling in either direction calls removeScanTimeOut. When the toggle is turned
                // on, the refresh then refills the field from getScanTimeOut with 30 as its
                // fallback argument.
                LFSpUtils.saveScanIsStartTimeOut(LFSettingActivity.this, isChecked);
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

        // The stored index picks the label, read with 0 as the fallback argument to
        // getScanOrientation.
        if (mOrientationList != null) {
            int scanOrientation = LFSpUtils.getScanOrientation(this, 0);
            mTvOrientation.setText(mOrientationList.get(scanOrientation));
        }
    }

    /**
     * 刷新扫描超时view的显隐
     *
     * @param isShow
     */
    private void refreshInputTimeOutViewVisibility(boolean isShow) {
        if (mRlytScanInputScanTimeOut != null) {
            mRlytScanInputScanTimeOut.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        // Refilling on show replaces any unsaved text in the field with the value read from
        // storage.
        if (isShow) {
            mEtScanTimeOut.setText(LFSpUtils.getScanTimeOut(this, 30) + "");
        }
    }

    /**
     * Turning manual recognition on resets the orientation to index 0, both saved and shown, and
     * hides the row. Turning it off only shows the row again, and index 0 stays until the user
     * picks another entry.
     */
    private void refreshScanOrientationViewVisibility(boolean isStartManualRecognize) {
        if (isStartManualRecognize) {
            // The label is compared so that storage is written only when the shown orientation is
            // not already the first entry.
            if (!mTvOrientation.getText().equals(mOrientationList.get(0))) {
                LFSpUtils.saveScanOrientation(this, 0);
                mTvOrientation.setText(mOrientationList.get(0));
            }
            mRlytScanOrientation.setVisibility(View.GONE);
        } else {
            if (mRlytScanOrientation.getVisibility() != View.VISIBLE) {
                mRlytScanOrientation.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.id_iv_back) {
            onBack();
        } else if (id == R.id.id_rlyt_sacn_orientation) {
            changeScanOrientation();
        }
    }

    /**
     * Only the back key triggers a save, and the event still goes on to the default handling, so
     * the timeout is written before the screen closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            saveTimeOutData();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores 0 when the timeout is disabled, 30 when the field is empty, and otherwise the typed
     * number. Text that is not an int, or is beyond the int range, is stored as 30.
     */
    private void saveTimeOutData() {
        int timeOut = 0;
        // The enable flag is read from storage, which the timeout checkbox listener keeps in step
        // with the checkbox.
        if (LFSpUtils.getScanIsStartTimeOut(this, true)) {
            timeOut = 30;
            String timeString = mEtScanTimeOut.getText().toString();
            if (!TextUtils.isEmpty(timeString)) {
                try {
                    // Signed text parses too, so typing -5 stores -5.
                    timeOut = Integer.parseInt(timeString);
                } catch (NumberFormatException e) {
                    timeOut = 30;
                }
            }
        }
        LFSpUtils.saveScanTimeOut(this, timeOut);
    }

    /**
     * The dialog reports a position in this freshly built list, which matches mOrientationList
     * entry for entry, so the saved index stays within the 0 to 2 range that initView reads back.
     */
    private void changeScanOrientation() {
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

    private List<String> getOrientationList() {
        List<String> list = new ArrayList<>();
        list.add("竖向");
        list.add("横向左");
        list.add("横向右");

        return list;
    }

    /**
     * The timeout is saved first because finish() closes the screen without passing through
     * onKeyDown.
     */
    private void onBack() {
        saveTimeOutData();
        finish();
    }
}
