/*
 * Shows invite pictures as a stack of swipeable cards and offers sharing options from a bottom
 * dialog. init styles the title bar, attaches the presenter, starts the picture request and sizes
 * the card list to the screen. The list's touch helper, layout manager and adapter are created
 * only in the request's Success callback. Until then the list is empty and the dialog's options
 * find no adapter. frontCardIndex follows the swipes as a wrapping index into the picture list.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.commonbase.utils.ScreenUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.InviteListModel;

import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.InviteShareAdapter;
import com.cydarel.zmt.view.swipe.CardLayoutManager;
import com.cydarel.zmt.view.swipe.CardSetting;
import com.cydarel.zmt.view.swipe.CardTouchHelperCallback;
import com.cydarel.zmt.view.swipe.OnSwipeCardListener;
import com.cydarel.zmt.view.swipe.ReItemTouchHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
描述：我的邀请二维码
*/
public class InviteShareAct extends BaseActivity {
    private BaseAllPresenterImpl baseAllPresenter;
    @BindView(R.id.vi_invite_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.share_rcy_list)
    RecyclerView shareRcyList;
    @BindView(R.id.iv_invite_tishi)
    ImageView iv_invite_tishi;
    @BindView(R.id.iv_invite_prompt)
    ImageView iv_invite_prompt;
    /**
     * This is created once the data arrives and is then handed to CardLayoutManager.
     */
    ReItemTouchHelper mReItemTouchHelper;
    /**
     * The size passed to customizeView for the card list, computed once in adaptationView.
     */
    private int width;
    private int hight;
    private CardSetting setting;
    InviteShareAdapter mInviteShareAdapter;
    /**
     * Index of the card currently in front. It advances on each swipe-out and resets to 0 after
     * the last card.
     */
    private int frontCardIndex = 0;
    /**
     * mDatas holds the picture strings from the response and is given to both the touch callback
     * and the adapter. mDataclick receives the same strings.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> mDataclick = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_invite_share;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("邀请");
        rlyTitle.setBackgroundResource(R.color.f031033_invite_color);
        tvRtTitle.setVisibility(View.VISIBLE);
        tvRtTitle.setText("点击分享");

        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // initData only starts the request. adaptationView below runs at once and does not wait
        // for the data.
        initData();

        adaptationView();
    }

    private void adaptationView() {
        // The cast requires the hint image to sit in a RelativeLayout, and setMargins takes pixel
        // values.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_invite_tishi.getLayoutParams();
        // Heights up to 1920 use the full screen size with a bottom margin of 50 on the hint.
        // Taller screens divide the height by 1.15 and use a margin of 200. For example, 2340 /
        // 1.15 = 2034.78, which is truncated to 2034.
        if (ScreenUtil.getScreenHeight(this) <= 1920) {
            if (ScreenUtil.isNavigationBarShow(this)) {
                width = ScreenUtil.getScreenWidth(this);
                hight = ScreenUtil.getScreenHeight(this);
            } else {
                width = ScreenUtil.getScreenWidth(this);
                hight = ScreenUtil.getScreenHeight(this);
            }
            layoutParams.setMargins(0, 0, 0, 50);
        } else {
            width = ScreenUtil.getScreenWidth(this);
            hight = (int) (ScreenUtil.getScreenHeight(this) / 1.15);
            layoutParams.setMargins(0, 0, 0, 200);
        }

        iv_invite_tishi.setLayoutParams(layoutParams);
        customizeView(shareRcyList, width, hight);
    }


    /**
     * 从网络获取数据
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCode", "share");
        map.put("operatorId", "1");
        map.put("appId", "1");
        //图片文字位置坐标
        map.put("twocodeimg_t", "");
        map.put("twocodeimg_g", "south");
        map.put("twocodeimg_x", "");
        map.put("twocodeimg_y", "40");
        map.put("twocodeimg_size", "");
        baseAllPresenter.GETINVITE(map, new BaseViewCallback<InviteListModel>() {

            @Override
            public void Success(InviteListModel m) {
                super.Success(m);
                // Each item adds its composite picture to both lists in response order. An empty
                // data list leaves the stack empty.
                for (int i = 0; i < m.getData().size(); i++) {
                    mDatas.add(m.getData().get(i).getCompositePicture());
                    mDataclick.add(m.getData().get(i).getCompositePicture());
                }
                // This is captured once when the response arrives, and is -1 when there are no
                // pictures.
                int lastCardIndex = mDatas.size() - 1;
                //卡片滑动监听设置
                setting = new CardSetting();
                setting.setSwipeListener(new OnSwipeCardListener<String>() {

                    @Override
                    public void onSwipedClear() {
                    }

                    @Override
                    public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, float v1, int direction) {
                        // Any swipe movement hides the prompt image, and nothing in this class
                        // shows it again.
                        iv_invite_prompt.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSwipedOut(RecyclerView.ViewHolder viewHolder, String o, int direction) {
                        // frontCardIndex wraps to 0 after the last card. With 3 cards
                        // (lastCardIndex = 2), successive swipes give 1, 2, 0, 1… With no cards
                        // it stays 0.
                        if (lastCardIndex <= frontCardIndex) {
                            frontCardIndex = 0;
                        } else {
                            frontCardIndex++;
                        }
                        LogUtils.LogE(frontCardIndex + "aaaaaa");
                    }
                });
                // The callback, layout manager and adapter are all built on the same mDatas and
                // setting. The touch helper must exist before CardLayoutManager, which takes it as
                // an argument.
                CardTouchHelperCallback callback = new CardTouchHelperCallback<>(shareRcyList, mDatas, setting);
                mReItemTouchHelper = new ReItemTouchHelper(callback);
                CardLayoutManager manager = new CardLayoutManager(mReItemTouchHelper, setting);
                shareRcyList.setLayoutManager(manager);
                mInviteShareAdapter = new InviteShareAdapter(InviteShareAct.this);
                mInviteShareAdapter.setNewData(mDatas);
                shareRcyList.setAdapter(mInviteShareAdapter);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    @Override
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                // tv_rt_title is the "点击分享" label made visible in init.
                share();
                break;
        }
    }

    private void share() {

        ZZDialog.Builder builder = new ZZDialog.Builder(this);
        // The dialog spans the full width at the bottom of the screen, uses a window background
        // value of 0 and the AnimUp style, and closes on a tap outside it.
        builder.setDialogView(R.layout.yk_dialog_invite_share)
                .setWindowBackgroundP(0f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        View rly_invite_bg = view.findViewById(R.id.rly_invite_bg);
                        TextView tv_invite_wx = (TextView) view.findViewById(R.id.tv_invite_wx);
                        TextView tv_invitepwd = (TextView) view.findViewById(R.id.tv_invitepwd);
                        TextView tv_invite_downlod = (TextView) view.findViewById(R.id.tv_invite_downlod);
                        // A tap on the background view inside the layout also dismisses the
                        // dialog.
                        rly_invite_bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tv_invite_wx.setOnClickListener(v -> {
                            // The adapter exists only after the picture request succeeds, so
                            // before that these options leave the cards untouched. The first two
                            // options pass states 0 and 1 and then close the dialog.
                            if (mInviteShareAdapter != null) mInviteShareAdapter.changeState(0);
                            dialog.dismiss();
                        });
                        tv_invitepwd.setOnClickListener(v -> {
                            if (mInviteShareAdapter != null) mInviteShareAdapter.changeState(1);
                            dialog.dismiss();
                        });
                        tv_invite_downlod.setOnClickListener(v -> {
                            // Unlike the other two options, state 2 leaves the dialog open.
                            if (mInviteShareAdapter != null) mInviteShareAdapter.changeState(2);
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
}
