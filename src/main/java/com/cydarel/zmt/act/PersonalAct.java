/*
 * Hosts three non-swipeable pages and picks between them using the saved isRealName preference.
 * Page 0 is shown when the user is not verified and page 1 shows the details once verified. Page
 * 2, for editing, is reached only through the right-hand title button. showInfoPage is the one
 * place that chooses between pages 0 and 1 and sets that button's visibility. Event-bus messages,
 * the back icon and the back key all go back through it, so leaving the edit page returns to the
 * info page instead of closing the activity.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.fragment.PersonalEmptyFragment;
import com.cydarel.zmt.fragment.PersonalFragment;
import com.cydarel.zmt.fragment.PersonalModifyFragment;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

// 个人信息：0 未实名，1 资料，2 修改
public class PersonalAct extends BaseActivity implements View.OnClickListener {

    private TextView tvRtTitle;
    /**
     * The current page index is this screen's state; goBack and onReceiveEvent both read it to
     * decide what to do.
     */
    private NoScrollViewPager vpPersonalCent;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(findViewById(R.id.vi_title));
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("个人信息");
        tvRtTitle = findViewById(R.id.tv_rt_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvRtTitle.setOnClickListener(this);
        vpPersonalCent = findViewById(R.id.vp_personal_cent);

        List<Fragment> list = new ArrayList<>();
        list.add(new PersonalEmptyFragment());
        list.add(new PersonalFragment());
        list.add(new PersonalModifyFragment());
        MainFragmentPagerAdapter mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), list);
        vpPersonalCent.setAdapter(mAdapter);
        // With a limit of 2 and three pages, all fragments are kept, so switching pages never
        // recreates any of them.
        vpPersonalCent.setOffscreenPageLimit(2);
        vpPersonalCent.setNoScroll(true);
        // Runs after setAdapter, because it moves the pager to a page.
        showInfoPage();
    }

    private void showInfoPage() {
        // Any value other than "1", including a missing one, counts as not verified and shows page
        // 0.
        if ("1".equals(MainApplication.mSpUtils.getString("isRealName"))) {
            tvRtTitle.setVisibility(View.VISIBLE);
            tvRtTitle.setText("修改");
            vpPersonalCent.setCurrentItem(1);
        } else {
            tvRtTitle.setVisibility(View.GONE);
            vpPersonalCent.setCurrentItem(0);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        super.onReceiveEvent(msg);
        // Events without data are ignored before toString, which would fail on null.
        if (msg.getData() == null) {
            return;
        }
        switch (msg.getData().toString()) {
            // After a successful edit, leaves page 2 for whichever page the current flag selects.
            case "Personalupdatesucc":
                showInfoPage();
                break;
            case "RefreshPersonal":
                // Only the not-verified page reacts, so a refresh never pulls the user off the
                // detail or edit page. For example, after verification in PersonInfoActivity, page
                // 0 switches to page 1.
                if (vpPersonalCent.getCurrentItem() == 0) {
                    showInfoPage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_rt_title:
                // The button is hidden on the edit page; showInfoPage shows it again on leaving.
                tvRtTitle.setVisibility(View.GONE);
                vpPersonalCent.setCurrentItem(2);
                break;
        }
    }

    private void goBack() {
        // On the edit page, back returns to the info page instead of finishing.
        if (vpPersonalCent.getCurrentItem() == 2) {
            showInfoPage();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it follows the same rule as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_personal;
    }
}
