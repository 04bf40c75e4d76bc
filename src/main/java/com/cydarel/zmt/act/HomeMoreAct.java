/*
 * Shows a "more" screen of shortcut icons. It requests the icon list with pageCode homeIcon, drops
 * entries whose jump is "more", and splits the rest across up to three four-column grids: the
 * first 8 items, the next 4, then the remainder. Sections with nothing to show are hidden. Tapping
 * an icon passes its jump value to JumpruleUtil, and the back button closes the screen.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AppImageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.HomeGridAdapter;
import com.cydarel.zmt.ykutils.JumpruleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeMoreAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_homemore_list_first)
    RecyclerView rly_homemore_list_first;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rly_homemore_list_two)
    RecyclerView rly_homemore_list_two;
    @BindView(R.id.rl_thr)
    RelativeLayout rl_thr;
    @BindView(R.id.rly_homemore_list_thr)
    RecyclerView rly_homemore_list_thr;
    BaseAllPresenterImpl baseAllPresenter;
    private HomeGridAdapter mHomeGridAdapterFirst;
    private HomeGridAdapter mHomeGridAdapterTwo;
    private HomeGridAdapter mHomeGridAdapterThr;
    /**
     * These start empty, so a grid whose section is unused receives an empty list.
     */
    List<AppImageModel.DataBean> dataFirst = new ArrayList<>();
    List<AppImageModel.DataBean> dataTwo = new ArrayList<>();
    List<AppImageModel.DataBean> dataThr = new ArrayList<>();
    private JumpruleUtil jumpruleUtil;
    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_homemore;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("更多精彩");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Four columns, so the first section of 8 fills two rows and the second section of 4 fills
        // one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rly_homemore_list_first.setLayoutManager(gridLayoutManager);
        rly_homemore_list_two.setLayoutManager(new GridLayoutManager(this, 4));
        rly_homemore_list_thr.setLayoutManager(new GridLayoutManager(this, 4));
        mHomeGridAdapterFirst = new HomeGridAdapter(this);
        mHomeGridAdapterTwo = new HomeGridAdapter(this);
        mHomeGridAdapterThr = new HomeGridAdapter(this);
        mHomeGridAdapterFirst.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mHomeGridAdapterTwo.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mHomeGridAdapterThr.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rly_homemore_list_first.setAdapter(mHomeGridAdapterFirst);
        rly_homemore_list_two.setAdapter(mHomeGridAdapterTwo);
        rly_homemore_list_thr.setAdapter(mHomeGridAdapterThr);
        jumpruleUtil = new JumpruleUtil(this);
        getimg();
    }

    private void getimg() {
        Map<String, Object> map = new HashMap<>();
        // Selects the icon set requested from the server.
        map.put("pageCode", "homeIcon");
        baseAllPresenter.getNewPicFun(map, new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel result) {
                super.Success(result);
//                      去除掉----更多
                for (int i = 0; i < result.getData().size(); i++) {
                    // Removes the entry whose jump value is "more", since this screen is itself
                    // that target.
                    if (result.getData().get(i).getPageJump().equals("more")) {
                        result.getData().remove(i);
                    }
                }
                List<AppImageModel.DataBean> datas = result.getData();
                // For example, 10 items give a first grid of 8 and a second of 2 with the third
                // hidden, and 15 items split 8, 4 and 3.
                if (datas.size() <= 8) {
                    rl_two.setVisibility(View.GONE);
                    rl_thr.setVisibility(View.GONE);
                    dataFirst = datas;
                } else if (datas.size() <= 12) {
                    rl_two.setVisibility(View.VISIBLE);
                    rl_thr.setVisibility(View.GONE);
                    // subList gives views over datas, not copies.
                    dataFirst = datas.subList(0, 8);
                    dataTwo = datas.subList(8, datas.size());
                } else {
                    rl_two.setVisibility(View.VISIBLE);
                    rl_thr.setVisibility(View.VISIBLE);
                    dataFirst = datas.subList(0, 8);
                    dataTwo = datas.subList(8, 12);
                    dataThr = datas.subList(12, datas.size());
                }
                mHomeGridAdapterFirst.setNewData(dataFirst);
                // The listener reads the field when a click happens, and position indexes into
                // that grid's own list.
                mHomeGridAdapterFirst.setOnItemClickListener((adapter, view, position) -> jumpruleUtil.Jumprule(dataFirst.get(position).getPageJump(), ""));
                mHomeGridAdapterTwo.setNewData(dataTwo);
                mHomeGridAdapterTwo.setOnItemClickListener((adapter, view, position) -> jumpruleUtil.Jumprule(dataTwo.get(position).getPageJump(), ""));
                mHomeGridAdapterThr.setNewData(dataThr);
                mHomeGridAdapterThr.setOnItemClickListener((adapter, view, position) -> jumpruleUtil.Jumprule(dataThr.get(position).getPageJump(), ""));
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
