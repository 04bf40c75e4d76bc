/*
 * A search screen that fetches a brand list and builds one tab page per brand, each a
 * MineUserFragment keyed by that brand's id. init sets up the title, creates and attaches the
 * presenter, and only then makes the request. The page list and adapter are filled only in the
 * success callback. Tapping the title checks the typed query and posts it on the event bus with
 * code 1012, rather than passing it to the pages directly.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.BrandsListModel;

import com.androidkun.xtablayout.XTabLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MainFragmentPagerAdapter;
import com.cydarel.zmt.fragment.MineUserFragment;
import com.cydarel.zmt.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class UserSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_user_search)
    EditText etSearch;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tab_user_search)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager_user_search)
    NoScrollViewPager viewPager;

    /**
     * Built only in the success callback, so it stays null if the request fails or returns a code
     * other than "0000".
     */
    private FragmentPagerAdapter mAdapter;
    /**
     * Page fragments kept in the same order as the tab titles, so position i in both lists
     * describes the same brand.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BaseAllPresenterImpl mBaseAllPresenter;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        // The title view also acts as the search button (it is wired in onAllClick), so it is made
        // visible here.
        tvRtTitle.setText("搜索");
        tvRtTitle.setVisibility(View.VISIBLE);

        // The presenter must be attached to this view before getBrandData issues the request.
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        getBrandData();
    }

    private void getBrandData() {
        mBaseAllPresenter.mGetStatisticsBrandsList(new BaseViewCallback<BrandsListModel>() {
            @Override
            public void Success(BrandsListModel model) {
                // Any other code is ignored without a message, and no pages are built.
                if ("0000".equals(model.getCode())) {
                    List<BrandsListModel.DataBean> data = model.getData();
                    List<String> list = new ArrayList<>();
                    // An empty data list gives no pages and no tabs.
                    for (int i = 0; i < data.size(); i++) {
                        String brandName = data.get(i).getBrandName();
                        int brandId = data.get(i).getBrandId();
                        list.add(brandName);
                        // The brand id is passed as a string, so id 7 becomes "7".
                        fragments.add(MineUserFragment.newInstance(brandId + ""));
                    }
                    mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments, list);
                    viewPager.setAdapter(mAdapter);
                    viewPager.setNoScroll(true);
                    // Keeps every page alive: with 4 brands the limit is 3, so all four fragments
                    // stay attached. An empty list gives -1, which ViewPager raises to its minimum
                    // of 1.
                    viewPager.setOffscreenPageLimit(list.size() - 1);
                    // Called after setAdapter, so the tabs are built from the adapter's pages and
                    // titles.
                    tabLayout.setupWithViewPager(viewPager);
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_user_search;
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View view) {
        // The base class handles the click first, then the switch covers this screen's two
        // clickable ids.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                // Because of trim, input made only of spaces counts as empty and is rejected with
                // a toast.
                String s = etSearch.getText().toString().trim();
                if ("".equals(s)) {
                    showtoas("请输入SN码/手机号/姓名");
                    return;
                }
                // The query is not sent to the server here. It is posted with event code 1012 for
                // whatever subscribes to that code.
                EventBusUtils.post(new EventMessage<>(1012, s));
                break;
        }
    }
}
