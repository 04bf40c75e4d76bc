/*
 * Shows the personal empty-state page, whose single button opens PersonInfoActivity. init and
 * lazyLoad do nothing, so the screen is static apart from that click.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;

import com.skyward.pagestatus.PageStatus;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.PersonInfoActivity;

public class PersonalEmptyFragment extends BaseFragment {
    @BindView(R.id.ps_personal_stauts)
    PageStatus psPersonalStauts;
    @BindView(R.id.btn_personal_bank_start_verification)
    TextView btnPersonalBankStartVerification;


    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_empty_personal;
    }

    @Override
    public void init(Bundle savedInstanceState) {}

    @Override
    protected void lazyLoad() {

    }


    /**
     * Runs the base click handling first, then starts PersonInfoActivity when the verification
     * button is the view clicked.
     */
    @Override
    @OnClick({R.id.btn_personal_bank_start_verification})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.btn_personal_bank_start_verification:
                startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                break;
            default:

                break;
        }
    }
}
