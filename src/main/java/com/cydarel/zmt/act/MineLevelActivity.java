/*
 * Shows the user's avatar, display name and a list of brand and grade entries, each with a
 * collapsible explanation. init attaches the presenter, sets up the list with a footer of two
 * action cards and calls agentBrand. When the reply arrives, agentBrand replaces brandLists, shows
 * its size and hands it to the adapter. The avatar URL and the name come from stored preferences,
 * and the name falls back to the app name when empty. Each row's expand state lives only in its
 * views, so a rebind resets it.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.BrandsDefaultModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.JumpruleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineLevelActivity extends BaseActivity {


    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.rlv_level)
    RecyclerView rlv_level;

    @BindView(R.id.iv_mine_icon)
    ImageView iv_mine_icon;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    @BindView(R.id.tv_mine_brand_num)
    TextView tv_mine_brand_num;

    /**
     * Created in init with the row layout and an attached footer before the data arrives.
     */
    PinpaiListAdapter pinpaiListAdapter;

    private BaseAllPresenterImpl baseAllPresenter;

    /**
     * Replaced whole by the server list in agentBrand; the initial empty list is what the adapter
     * shows until then.
     */
    private List<BrandsDefaultModel.DataBean> brandLists=new ArrayList<>();



    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("我的等级");
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("等级规则");
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        rlv_level.setLayoutManager(new LinearLayoutManager(this));

        rlv_level.getItemAnimator().setChangeDuration(0);//无变更动画

        pinpaiListAdapter = new PinpaiListAdapter(R.layout.item_mine_level);
        // The scale-in animation plays only the first time each row appears, not when it scrolls
        // back into view.
        pinpaiListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        pinpaiListAdapter.isFirstOnly(true);
        // The footer is added before any data, so it shows below an empty list and stays after the
        // rows once they load.
        pinpaiListAdapter.addFooterView(getFooterView()); //添加底部

        rlv_level.setAdapter(pinpaiListAdapter);


        agentBrand();

        // The avatar URL is read from BaseApp's preferences and the name from MainApplication's.
        gettouxiang(BaseApp.mSpUtils.getString("agentImg"));

        // An empty or missing stored name falls back to the app name resource.
        if (TextUtils.isEmpty(MainApplication.mSpUtils.getString("showName"))) {
            tv_mine_name.setText(R.string.app_name);
        } else {
            tv_mine_name.setText(MainApplication.mSpUtils.getString("showName"));
        }

    }


    public View getFooterView() {
        // Inflating against the list's parent with attach set to false gives the footer correct
        // layout params while leaving it to the adapter to attach.
        View view = getLayoutInflater().inflate(R.layout.level_footer, (ViewGroup) rlv_level.getParent(), false);

        ShadowLayout cvShare = view.findViewById(R.id.cv_share);
        ShadowLayout cvPro = view.findViewById(R.id.cv_pro);

        cvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen closes first, then JumpruleUtil handles the "share" target with an
                // empty second argument.
                finish();
                JumpruleUtil jumpruleUtil = new JumpruleUtil(MineLevelActivity.this);
                jumpruleUtil.Jumprule("share", "");
            }
        });
        cvPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MachineBuyListAct on top of this screen, which stays in the back stack.
                Intent intentPro = new Intent(MineLevelActivity.this, MachineBuyListAct.class);
                startActivity(intentPro);
            }
        });

        return view;
    }

    /**
     * Loads the avatar as a circle with a placeholder; memory and disk caching are both off, so
     * each load fetches the image again.
     */
    private void gettouxiang(String avatarUrl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.yk_touxiang);
        options.circleCrop();
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtil.GlideUtils(this, avatarUrl, iv_mine_icon, options);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    public void onAllClick(View v) {
        super.onAllClick(v);
        // Only the back icon has a case; other clicks bound to this method fall through.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Sends an empty parameter map; on success it shows the entry count as "品牌数量：" plus the size
     * and replaces the adapter data.
     */
    private void agentBrand() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        baseAllPresenter.getAgentLevel(paramsMap, new BaseViewCallback<BrandsDefaultModel>() {
            @Override
            public void Success(BrandsDefaultModel data) {
                brandLists=data.getData();
                tv_mine_brand_num.setText("品牌数量："+brandLists.size());
                pinpaiListAdapter.setNewData(brandLists);
            }
        });
    }


    class PinpaiListAdapter extends BaseQuickAdapter<BrandsDefaultModel.DataBean, BaseViewHolder> {
        private int mposinon;

        public PinpaiListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandsDefaultModel.DataBean item) {

            // The title joins brand and grade with a hyphen, such as "A-B".
            helper.setText(R.id.item_level_brand, item.getBrandName()+"-"+item.getGradeName());

            // Each '$' becomes a line break, so "x$y" shows as two lines.
            String explain = item.getGradeExplain().replace("$", "\n");
            helper.setText(R.id.item_level_note,explain);
            // setGone with true makes the note visible, so every bind starts expanded with the top
            // arrow image.
            helper.setGone(R.id.item_level_note,true);
            GlideUtil.GlideUtils(MineLevelActivity.this, R.mipmap.item_level_top, helper.getView(R.id.item_level_info), new RequestOptions());
            // The toggle icon is hidden when the explanation is empty, since there is nothing to
            // expand.
            if (TextUtils.isEmpty(explain))
            {
                helper.setGone(R.id.item_level_info,false);
            }else
            {
                helper.setGone(R.id.item_level_info,true);
            }

            // Toggles from the note's current visibility: visible becomes gone with the bottom
            // image; otherwise the note is made visible with the top image.
            helper.setOnClickListener(R.id.item_level_info, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    RequestOptions options = new RequestOptions();
                    if (helper.getView(R.id.item_level_note).getVisibility()==View.VISIBLE)
                    {
                        GlideUtil.GlideUtils(MineLevelActivity.this, R.mipmap.item_level_bottom, helper.getView(R.id.item_level_info),options);
                        helper.setGone(R.id.item_level_note,false);
                    }else
                    {
                        GlideUtil.GlideUtils(MineLevelActivity.this, R.mipmap.item_level_top, helper.getView(R.id.item_level_info),options);
                        helper.setVisible(R.id.item_level_note,true);

                    }

                }
            });

        }


        public void getchange(int postion) {
            mposinon = postion;
            notifyDataSetChanged();
        }

    }




    @Override
    public int getContentViewResId() {
        return R.layout.activity_mine_level;
    }

}
