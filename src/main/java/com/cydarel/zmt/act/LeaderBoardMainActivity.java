/*
 * Shows a leaderboard screen. It asks a presenter for ranking data keyed by a rank type and a
 * period, and shows the response in a RecyclerView through BoardAdapter. The shared fields
 * rankType and rankDate hold the current choice. Tab clicks in onAllClick, and type changes the
 * adapter reports back, update one of them and call getData again with both. A successful response
 * reaches setData, which creates the adapter once and after that only swaps its data, while the
 * share icon captures the window and offers it in a bottom dialog.
 */
package com.cydarel.zmt.act;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.RankModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.BoardAdapter;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderBoardMainActivity extends BaseActivity {
    /**
     * Number of entries asked for in each request, sent as the string "20". Load-more stays
     * disabled, so no further page is ever requested.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rlv_board)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_board_all)
    TextView tv_board_all;
    @BindView(R.id.tv_board_month)
    TextView tv_board_month;
    @BindView(R.id.tv_board_day)
    TextView tv_board_day;
    @BindView(R.id.ll_board_footer)
    LinearLayout ll_board_footer;
    @BindView(R.id.tv_board_active)
    TextView tv_board_active;
    @BindView(R.id.view_board_active)
    View view_board_active;
    @BindView(R.id.tv_board_agent)
    TextView tv_board_agent;
    @BindView(R.id.view_board_agent)
    View view_board_agent;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    private LinearLayout Ll2;
    private String appColor;

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("排行榜");
        ivRtTitle.setVisibility(View.VISIBLE);
        ivRtTitle.setImageResource(R.mipmap.share_new);

        // The presenter must be attached before the first getData call at the end of init, since
        // every request goes through it.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        //下拉刷新
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh and load-more are both disabled here and again in setData, so the header
        // and footer set above never start a reload by gesture.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    // Once the first visible row is past position 0, the pinned ll_title bar
                    // appears; back at the top it is removed from layout. The period footer hides
                    // while scrolling up and shows on a downward or zero scroll, e.g. dy = 12
                    // shows it and dy = -12 hides it.
                    int itemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    ll_title.setVisibility(itemPosition > 0 ? View.VISIBLE : View.GONE);
                    if (dy < 0) {
                        ll_board_footer.setVisibility(View.GONE);
                    } else {
                        ll_board_footer.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // This first request asks for the active list, so rankType is set to match it.
        rankType = "ACTIVE";
        // rankDate still holds its field default "A" here, so the first list covers period A.
        getData(PAGE_SIZE + "", rankType, rankDate);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_rt_title, R.id.tv_board_active, R.id.tv_board_agent, R.id.tv_board_all, R.id.tv_board_day, R.id.tv_board_month})
    public void onAllClick(View v) {
        // Base handling runs first; the switch then acts only on the seven ids bound in the
        // annotation.
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_rt_title:
                // The capture is taken at the tap, before the dialog is shown, so the dialog is
                // not in the image.
                Bitmap bitmap = shotActivityNoBar(this);
                share(bitmap);

                break;
            case R.id.tv_board_all:
                // All three period buttons are reset first, so exactly one is highlighted
                // afterwards; month and day follow the same pattern. rankType is left as it is, so
                // changing the period keeps the current ranking type.
                OriFooterColor();
                tv_board_all.setBackgroundResource(R.drawable.common_five_blue);
                tv_board_all.setTextColor(Color.parseColor("#ffffff"));
                // mBoardAdpater is only created in setData, so it is skipped until one successful
                // response. Adapter index 0/1/2 matches period A/M/D.
                if (mBoardAdpater != null) mBoardAdpater.setRankDate(0);
                rankDate = "A";
                getData(PAGE_SIZE + "", rankType, rankDate);
                break;
            case R.id.tv_board_month:
                OriFooterColor();
                tv_board_month.setBackgroundResource(R.drawable.common_five_blue);
                tv_board_month.setTextColor(Color.parseColor("#ffffff"));
                if (mBoardAdpater != null) mBoardAdpater.setRankDate(1);
                rankDate = "M";
                getData(PAGE_SIZE + "", rankType, rankDate);
                break;
            case R.id.tv_board_day:
                OriFooterColor();
                tv_board_day.setBackgroundResource(R.drawable.common_five_blue);
                tv_board_day.setTextColor(Color.parseColor("#ffffff"));
                if (mBoardAdpater != null) mBoardAdpater.setRankDate(2);
                rankDate = "D";
                getData(PAGE_SIZE + "", rankType, rankDate);
                break;
            case R.id.tv_board_active:
                // rankDate is left as it is, so the chosen period carries over when the type tab
                // changes.
                OriColor();
                tv_board_active.setTextColor(Color.parseColor("#FFFFFF"));
                view_board_active.setVisibility(View.VISIBLE);
                rankType = "ACTIVE";
                getData(PAGE_SIZE + "", rankType, rankDate);
                break;

            case R.id.tv_board_agent:
                OriColor();
                tv_board_agent.setTextColor(Color.parseColor("#FFFFFF"));
                view_board_agent.setVisibility(View.VISIBLE);
                rankType = "REAL";
                getData(PAGE_SIZE + "", rankType, rankDate);
                break;
            default:
                break;
        }
    }

    //恢复颜色
    public void OriColor() {
        // Puts both type tabs back to the unselected colour and hides both underline views, and
        // callers then highlight one tab. The adapter's INCOME branch calls only this, which
        // leaves neither tab highlighted.
        tv_board_active.setTextColor(Color.parseColor("#BBD3FF"));
        tv_board_agent.setTextColor(Color.parseColor("#BBD3FF"));
        view_board_active.setVisibility(View.GONE);
        view_board_agent.setVisibility(View.GONE);
    }

    /**
     * Resets the All, Month and Day buttons to grey text and the unselected background before a
     * period click highlights its own button.
     */
    public void OriFooterColor() {
        tv_board_all.setTextColor(Color.parseColor("#787878"));
        tv_board_month.setTextColor(Color.parseColor("#787878"));
        tv_board_day.setTextColor(Color.parseColor("#787878"));
        tv_board_all.setBackgroundResource(R.drawable.common_five_white_gray);
        tv_board_month.setBackgroundResource(R.drawable.common_five_white_gray);
        tv_board_day.setBackgroundResource(R.drawable.common_five_white_gray);
    }

    BoardAdapter mBoardAdpater;
    List<RankModel.DataBean.RankDataListBean> mRankLists = new ArrayList<>();
    /**
     * Period code sent as rankPeriod, one of "A", "M" or "D", matching adapter index 0, 1 or 2.
     */
    public String rankDate = "A";
    /**
     * Ranking type sent with each request, one of "INCOME", "ACTIVE" or "REAL". init overwrites
     * this default before the first request.
     */
    public String rankType = "INCOME";

    private void refresh() {
        getData(PAGE_SIZE + "", rankType, rankDate);
    }

    BaseAllPresenterImpl baseAllPresenter;
    /**
     * Holds the last response with code "0000"; a failed response leaves it unchanged.
     */
    RankModel mRankModel;

    /**
     * Builds the request map from the arguments and hands it to the presenter; the result arrives
     * later through the callback, not as a return value.
     */
    private void getData(String size, String rankType, String rankDate) {
        Map<String, Object> devParams = new HashMap<String, Object>();
        devParams.put("size", size);
        devParams.put("rankType", rankType);
        devParams.put("rankPeriod", rankDate);
        baseAllPresenter.rank(devParams, new BaseViewCallback<RankModel>() {
            @Override
            public void Success(RankModel t) {
                // Only the code "0000" counts as success. Any other code shows the server message
                // as a toast and leaves the list as it was.
                if ("0000".equals(t.getCode())) {
                    mRankModel = t;
                    setData(mRankModel);

                } else {
                    showtoas(t.getMsg());
                }
            }

            @Override
            public void error(String message) {
                // Request errors are only shown as a toast; nothing retries.
                showtoas(message);
            }
        });
    }

    private void setData(RankModel mRankModel) {
        // Ends any running refresh or load-more animation before the new data is shown.
        mSmartRefreshLayout.finishLoadmore();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        Log.d("TAG", "size" + mRankLists.size() + "");


        // The first successful response creates the adapter and matches its period index to
        // rankDate, e.g. "D" gives 2. Later responses only replace the adapter's data, so one
        // adapter serves the screen from then on.
        if (mBoardAdpater == null) {
            mBoardAdpater = new BoardAdapter(LeaderBoardMainActivity.this, mRankModel.getData());
            mBoardAdpater.setRankDate("M".equals(rankDate) ? 1 : "D".equals(rankDate) ? 2 : 0);
            mRecyclerView.setAdapter(mBoardAdpater);
        } else {
            mBoardAdpater.setNewData(mRankModel.getData());
        }
        // The listener is set again on every response and replaces the previous one. Adapter type
        // 0 selects INCOME, 1 selects ACTIVE and any other value selects REAL. Each branch updates
        // the adapter's type index and requests again with the current period.
        mBoardAdpater.setOnRankType(new BoardAdapter.RankType() {
            @Override
            public void onRankType(int type) {
                if (type == 0) {
                    OriColor();
                    rankType = "INCOME";
                    mBoardAdpater.setRankType(0);
                    getData(PAGE_SIZE + "", rankType, rankDate);
                } else if (type == 1) {
                    OriColor();
                    tv_board_active.setTextColor(Color.parseColor("#FFFFFF"));
                    view_board_active.setVisibility(View.VISIBLE);
                    rankType = "ACTIVE";
                    mBoardAdpater.setRankType(1);
                    getData(PAGE_SIZE + "", rankType, rankDate);
                } else {
                    OriColor();
                    tv_board_agent.setTextColor(Color.parseColor("#FFFFFF"));
                    view_board_agent.setVisibility(View.VISIBLE);
                    rankType = "REAL";
                    mBoardAdpater.setRankType(2);
                    getData(PAGE_SIZE + "", rankType, rankDate);
                }
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_leader_board_main;
    }


    /**
     * 将指定的activity截图生成Bitmap(不带系统状态栏)
     *
     * @param activity 指定的Activity
     * @return 截图
     */
    public Bitmap shotActivityNoBar(Activity activity) {
        // 获取windows中最顶层的view
        View view = activity.getWindow().getDecorView();
        // The window's top-level view is drawn into a cache, so the image holds the title bar and
        // the list as they currently appear.
        view.buildDrawingCache();

        // 获取状态栏高度
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // rect.top, the top of the visible window area, is taken as the status bar height to crop
        // away.
        int statusBarHeights = rect.top;
        Display display = activity.getWindowManager().getDefaultDisplay();

        // 获取屏幕宽,高
        int widths = display.getWidth();
        // The crop keeps the full width and drops statusBarHeights rows from the top, e.g. a
        // 1080x1920 display with rect.top 72 gives a 1080x1848 bitmap starting at y = 72.
        int heights = display.getHeight();

        // 允许当前窗口保存视图缓存信息
        view.setDrawingCacheEnabled(true);

        // 考虑到可能设置了状态栏,移除状态栏
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), 0, statusBarHeights, widths, heights - statusBarHeights);

        // 销毁缓存信息
        view.destroyDrawingCache();

        return bmp;
    }


    /**
     * Opens a full-width dialog anchored to the bottom with three actions on the captured bitmap;
     * tapping the background view or outside the dialog closes it.
     */
    private void share(Bitmap shotActivity) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.yk_dialog_mycarte_share)
                .setWindowBackgroundP(0f)
                .setAnimStyle(R.style.AnimUp)//动画
                .setBuildChildListener((dialog, view, position) -> {
                    View rly_invite_bg = view.findViewById(R.id.rly_invite_bg);
                    TextView tv_mycarte_wechat = (TextView) view.findViewById(R.id.tv_mycarte_wechat);
                    TextView tv_mycarte_pyq = (TextView) view.findViewById(R.id.tv_mycarte_pyq);
                    TextView tv_mycarte_save = (TextView) view.findViewById(R.id.tv_mycarte_save);
                    rly_invite_bg.setOnClickListener(v -> dialog.dismiss());
                    tv_mycarte_wechat.setOnClickListener(v -> {
                        // The two share buttons differ only in the target index passed to
                        // PlatformUtil.shareImg, 0 here and 1 for the second button.
                        PlatformUtil.shareImg(shotActivity, this, 0);
                        dialog.dismiss();
                    });
                    tv_mycarte_pyq.setOnClickListener(v -> {
                        PlatformUtil.shareImg(shotActivity, this, 1);
                        dialog.dismiss();
                    });
                    tv_mycarte_save.setOnClickListener(v -> {
                                try {
                                    // The dialog is dismissed only when saving succeeds. On
                                    // IOException the stack trace is printed and the dialog stays
                                    // open.
                                    PlatformUtil.saveToLocal(this, shotActivity, "我的名片");
                                    dialog.dismiss();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                    );


                })
                .setCancelableOutSide(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


}
