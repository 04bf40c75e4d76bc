/*
 * Shows an empty receiver-address page. The add button posts an EventBus message instead of
 * opening anything itself; lazyLoad is empty, so nothing is fetched.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.skyward.pagestatus.PageStatus;
import com.cydarel.zmt.R;

public class AddressEmptyFragment extends BaseFragment {
    @BindView(R.id.ps_personal_stauts)
    PageStatus psPersonalStauts;
    @BindView(R.id.btn_add_receiver_address)
    TextView btn_add_receiver_address;


    @Override
    public void init(Bundle savedInstanceState) {
        // State 8 is set once in init, and lazyLoad never changes it.
        psPersonalStauts.setPageStatus(8);
    }

    @Override
    @OnClick(R.id.btn_add_receiver_address)
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.btn_add_receiver_address:
                // Sends code 1006 with the tag "address_manage". Whichever subscriber reacts to
                // that pair does the actual navigation, so both values must match what it checks.
                EventMessage<String> eventMessage = new EventMessage<>(1006, "address_manage");
                EventBusUtils.post(eventMessage);
                break;
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_empty_address;
    }

    @Override
    protected void lazyLoad() {

    }
}
