/*
 * Shows a form for one delivery address and saves it to the server, either as a new address or as
 * an edit of an existing one. init reads a stored flag, and when it is "1" the fields are filled
 * from the host activity's intent and locked until a "modify_address" event unlocks them. Tapping
 * the area row shows a ProvinceSelectFragment in a child container, which reports back through
 * Cancel, and confirmed picks replace the intent's region codes. Saving checks the inputs in a
 * fixed order, then sends the add or update request, and a "0000" reply posts an event and
 * finishes AddressManageAct.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.cydarel.zmt.R;
import com.cydarel.zmt.act.AddressManageAct;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.myinerface.SelectProvincesCancelnterface;

import java.util.HashMap;
import java.util.Map;

public class AddressReceiverFragment extends BaseFragment implements SelectProvincesCancelnterface {
    @BindView(R.id.et_receicer_name)
    EditText et_receicer_name;
    @BindView(R.id.et_receicer_phone)
    EditText et_receicer_phone;
    @BindView(R.id.tv_provinces)
    TextView tv_provinces;
    @BindView(R.id.ll_detail_address)
    LinearLayout ll_detail_address;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.btn_address_save)
    TextView btn_address_save;
    @BindView(R.id.main_container_content)
    FrameLayout mainContainerContent;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.rl_select_area)
    RelativeLayout rl_select_area;

    /**
     * Attached to this fragment in init; both the add and the update request go through it.
     */
    private BaseAllPresenterImpl mBaseAllPresenter;
    private FragmentManager childFragmentManager;

    /**
     * Created once in init with this fragment as its callback and reused on every opening of the
     * picker, so its fields and pages keep their state between openings.
     */
    private ProvinceSelectFragment mProvinceSelectFragmentt;
    /**
     * Region from the picker, set only when Cancel receives a confirm; all six stay null until
     * then.
     */
    private String mProvinceName, mProvinceCode, mCityName, mCityCode, mAreaName, mAreaCode;
    /**
     * Filled from the intent only when isHasAddress is "1". The three server codes are set to ""
     * on the first confirm, so after that only the picked codes count.
     */
    private String isHasAddress, mServerProvinceName, mServerProvinceCode, mServerCityName, mServerCityCode,
            mServerAreaName, mServerAreaCode, receiveId;

    @Override
    public void init(Bundle savedInstanceState) {
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        childFragmentManager = getChildFragmentManager();
        mProvinceSelectFragmentt = new ProvinceSelectFragment(this);

        // Any value other than "1", including a missing key, is treated as adding a new address.
        isHasAddress = MainApplication.mSpUtils.getString("isHasAddress");//1,有地址
        if ("1".equals(isHasAddress)) {
            showServerData();
            editTextUnFocus();
            // With the arrow hidden and the row's listener removed in editTextUnFocus, the area
            // picker cannot be opened until "modify_address" arrives.
            iv_arrow.setVisibility(View.GONE);
        } else iv_arrow.setVisibility(View.VISIBLE);
    }

    /**
     * Locks the form for viewing. The "modify_address" case in onReceiveEvent undoes each step
     * field by field, so the two must be changed together.
     */
    private void editTextUnFocus() {
        et_receicer_name.setFocusable(false);//去除焦点对齐设置为不可聚焦
        et_receicer_name.setFocusableInTouchMode(false);//触摸时也得不到焦点

        et_receicer_phone.setFocusable(false);
        et_receicer_phone.setFocusableInTouchMode(false);

        et_detail_address.setFocusable(false);
        et_detail_address.setFocusableInTouchMode(false);

        // Drops the click listener the view binding attached, so tapping the area row does nothing
        // while the form is locked.
        rl_select_area.setOnClickListener(null);

        btn_address_save.setVisibility(View.GONE);
    }

    /**
     * Reads the existing address from the host activity's intent. A missing extra gives null, and
     * string concatenation then shows "null" in the region label.
     */
    private void showServerData() {
        Intent intent = getActivity().getIntent();
        receiveId = intent.getStringExtra("mServerReceiveId");
        mServerProvinceName = intent.getStringExtra("mServerProvinceName");
        mServerProvinceCode = intent.getStringExtra("mServerProvinceCode");
        mServerCityName = intent.getStringExtra("mServerCityName");
        mServerCityCode = intent.getStringExtra("mServerCityCode");
        mServerAreaName = intent.getStringExtra("mServerAreaName");
        mServerAreaCode = intent.getStringExtra("mServerAreaCode");
        String mServerReceivName = intent.getStringExtra("mServerReceivName");
        String mServerReceivMp = intent.getStringExtra("mServerReceivMp");
        String mServerAddress = intent.getStringExtra("mServerAddress");
        et_receicer_name.setText(mServerReceivName);
        et_receicer_phone.setText(mServerReceivMp);
        et_detail_address.setText(mServerAddress);
        tv_provinces.setText(mServerProvinceName + " " + mServerCityName + " " + mServerAreaName);
    }


    @Override
    protected void lazyLoad() {
        // No data is fetched here; only the loaded flag is set.
        mHasLoadedOnce = true;
    }

    @OnClick({R.id.btn_address_save, R.id.rl_select_area})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);

        switch (v.getId()) {
            // Save is hidden while picking and shown again by Cancel. addFragment does nothing
            // after the first opening, so later openings just show the same instance again.
            case R.id.rl_select_area:
                closeSoftKeyboard();
                btn_address_save.setVisibility(View.GONE);
                hideAllFragment(childFragmentManager);
                addFragment(childFragmentManager, mProvinceSelectFragmentt, "A");
                showFragment(childFragmentManager, mProvinceSelectFragmentt);
                break;
            case R.id.btn_address_save:
                // The checks stop at the first failure with one toast each, in this order: name,
                // phone, phone length, region, detail address.
                if (StringUtils.isEmpityStr(et_receicer_name.getText().toString().trim())) {
                    showtoas("请输入收货人名称");
                } else if (StringUtils.isEmpityStr(et_receicer_phone.getText().toString().trim())) {
                    showtoas("请输入收货人手机号");
                } else if (11 != et_receicer_phone.getText().toString().trim().length()) {
                    showtoas("收货人手机号格式有误");
                } else {
                    if ("1".equals(isHasAddress)) {//有地址
                        // In edit mode the region passes if either the intent's province code or a
                        // picked one is present. After a confirm the intent code is "", so the
                        // picked code decides.
                        if (StringUtils.isEmpityStr(mServerProvinceCode) && StringUtils.isEmpityStr(mProvinceCode)) {
                            showtoas("请选择所在地区");
                            return;
                        }
                    } else { //无地址
                        // In add mode every picked name and code must be set except the area code,
                        // which Cancel may have turned into "".
                        if (StringUtils.isEmpityStr(mProvinceName) || StringUtils.isEmpityStr(mProvinceCode)
                                || StringUtils.isEmpityStr(mCityName) || StringUtils.isEmpityStr(mCityCode) ||
                                StringUtils.isEmpityStr(mAreaName)) {
                            showtoas("请选择所在地区");
                            return;
                        }
                    }
                    if (StringUtils.isEmpityStr(et_detail_address.getText().toString().trim())) {
                        showtoas("请输入收货人详细地址");
                    } else {
                        if ("1".equals(isHasAddress))
                            updateReceiverAddress();
                        else submitReceiverAddress();
                    }
                }
                break;
        }
    }

    /**
     * Builds the add request from the trimmed fields. Each code uses the picked value and falls
     * back to the intent value when isEmpityStr reports the picked one empty. Example: a picked
     * area code of "123456" is stored as "", so area falls back to mServerAreaCode, which is never
     * set in add mode.
     */
    private void submitReceiverAddress() {//增加收货人地址
        String agentId = MainApplication.mSpUtils.getString("agentID");
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", agentId);
        map.put("receivName", et_receicer_name.getText().toString().trim());
        map.put("receivMp", et_receicer_phone.getText().toString().trim());
        String pro = StringUtils.isEmpityStr(mProvinceCode) ? mServerProvinceCode : mProvinceCode;
        String cit = StringUtils.isEmpityStr(mCityCode) ? mServerCityCode : mCityCode;
        String are = StringUtils.isEmpityStr(mAreaCode) ? mServerAreaCode : mAreaCode;
        map.put("province", pro);
        map.put("city", cit);
        map.put("area", are);
        map.put("address", et_detail_address.getText().toString().trim());
        // Every saved address is sent with isDefault "1".
        map.put("isDefault", "1");
        mBaseAllPresenter.addReceiverAddress(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg jsonBean) {
                super.Success(jsonBean);
                // Only "0000" counts as success. Any other code shows the server's message and
                // leaves the form open for another try.
                if ("0000".equals(jsonBean.getCode())) {
                    showtoas(jsonBean.getMsg());
                    EventBusUtils.post(new EventMessage<String>(1006
                            , "add_address_success"));
                    BaseApp.getApplication().finishActivity(AddressManageAct.class);
                } else showtoas(jsonBean.getMsg());
            }
        });
    }

    /**
     * Same payload as submitReceiverAddress plus the id taken from the intent; that id is null if
     * the extra was missing.
     */
    private void updateReceiverAddress() {//修改收货人地址
        String agentId = MainApplication.mSpUtils.getString("agentID");
        Map<String, Object> map = new HashMap<>();
        map.put("id", receiveId);
        map.put("agentId", agentId);
        map.put("receivName", et_receicer_name.getText().toString().trim());
        map.put("receivMp", et_receicer_phone.getText().toString().trim());
        String pro = StringUtils.isEmpityStr(mProvinceCode) ? mServerProvinceCode : mProvinceCode;
        String cit = StringUtils.isEmpityStr(mCityCode) ? mServerCityCode : mCityCode;
        String are = StringUtils.isEmpityStr(mAreaCode) ? mServerAreaCode : mAreaCode;
        map.put("province", pro);
        map.put("city", cit);
        map.put("area", are);
        map.put("address", et_detail_address.getText().toString().trim());
        map.put("isDefault", "1");

        mBaseAllPresenter.updateReceiverAddress(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg jsonBean) {
                super.Success(jsonBean);
                if ("0000".equals(jsonBean.getCode())) {
                    showtoas(jsonBean.getMsg());
                    // Posts the same code and text as an add, so listeners cannot tell an edit
                    // from an add.
                    EventBusUtils.post(new EventMessage<String>(1006, "add_address_success"));
                    BaseApp.getApplication().finishActivity(AddressManageAct.class);
                } else showtoas(jsonBean.getMsg());
            }
        });
    }

    /**
     * Adds the fragment to the container at most once; isAdded and the tag lookup both guard
     * against a second add.
     */
    private void addFragment(FragmentManager manager, Fragment fragment, String tag) {
        if (!fragment.isAdded()) {    // 如果fragment还未被加入
            if (manager.findFragmentByTag(tag) == null) {  //再一次确定fragment还未被加入，这个方法可以根据tag查找fragment
                FragmentTransaction ft = manager.beginTransaction();
                // Flushes transactions already committed on this manager, such as the hide from
                // hideAllFragment, before this add is committed.
                manager.executePendingTransactions();//要求：对于此管理器的操作来说是立即执行。注意：这个操作只能从应用程序的主线程调用,
// 否则将抛出 IllegalStateException。
                ft.add(R.id.main_container_content, fragment, tag);
                // Lets the commit go through even after the state was saved, though the change may
                // then be missing after a restore.
                ft.commitAllowingStateLoss();
            }

        }
    }

    /**
     * 隐藏所有fragment
     *
     * @param fragmentManager
     */
    private void hideAllFragment(FragmentManager fragmentManager) {
        // Only the picker is handled. When it is already hidden, an empty transaction is still
        // committed.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (!mProvinceSelectFragmentt.isHidden()) {
            ft.hide(mProvinceSelectFragmentt);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 显示Fragment
     *
     * @param fragmentManager
     * @param fragment
     */
    private void showFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        // Matches on the data's text alone, without checking the event code; getData() must not be
        // null.
        String message = msg.getData().toString();
        switch (message) {
            case "modify_address":
                et_receicer_name.setFocusable(true);//恢复为可聚焦
                et_receicer_name.setFocusableInTouchMode(true);//触摸时也可获得焦点

                et_receicer_phone.setFocusable(true);
                et_receicer_phone.setFocusableInTouchMode(true);

                et_detail_address.setFocusable(true);
                et_detail_address.setFocusableInTouchMode(true);

                // Puts back a plain method reference in place of the debounced listener that
                // editTextUnFocus removed.
                rl_select_area.setOnClickListener(this::onAllClick);
                iv_arrow.setVisibility(View.VISIBLE);
                showSaveBtn();
                break;
        }
    }

    @Override
    public void Cancel(String provinceName, String provinceCode, String cityName, String cityCode,
                       String areaName, String areaCode, int cancelok) {
        // Runs for both cancel and confirm: save reappears, the "unselect_area_item" event greys
        // the picker's confirm text, and the picker is hidden.
        showSaveBtn();
        EventBusUtils.post(new EventMessage<String>(1006
                , "unselect_area_item"));
        hideAllFragment(childFragmentManager);
        switch (cancelok) {
            // Cancel keeps the earlier picks and the label as they were.
            case 0://点击取消按钮时

                break;
            case 1://点击确认按钮时
                // Clears the intent codes so that the save check and the payload no longer fall
                // back to the old address.
                clearServerCode();
                mProvinceName = provinceName;
                mProvinceCode = provinceCode;
                mCityName = cityName;
                mCityCode = cityCode;
                mAreaName = areaName;
                // An area code of "123456" is stored as "", so the payload's area falls back to
                // the server code, which has just been cleared to "".
                mAreaCode = "123456".equals(areaCode) ? "" : areaCode;

                // The label changes only when all three names are non-empty, but the codes above
                // are replaced either way. Example: province "A", city "B" and area "暂不选择" give
                // the label "A B".
                if (!StringUtils.isEmpityStr(mProvinceName) && !StringUtils.isEmpityStr(mCityName) && !StringUtils.isEmpityStr(mAreaName)) {
                    if ("暂不选择".equals(mAreaName)) {
                        tv_provinces.setText(mProvinceName + " " + mCityName);
                    } else tv_provinces.setText(mProvinceName + " " + mCityName + " " + mAreaName);
                }
                break;
        }
    }

    private void clearServerCode() {
        mServerProvinceCode = "";
        mServerCityCode = "";
        mServerAreaCode = "";
    }

    private void showSaveBtn() {
        btn_address_save.setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_modify_address;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Needed so that onReceiveEvent gets the "modify_address" message.
        return true;
    }
}
