/*
 * A home display fragment with an image banner and three clickable tiles. On init it attaches a
 * presenter and requests the images for pageCode "home". The response fills the shared data list
 * and the matching URL list mlistimg, drives the banner, and sets the tutor icon to the last
 * image. The two share tiles open an activity only when the stored isRealName flag is "1". Tapping
 * a banner item or the tutor tile opens share, a bottom sheet that passes a title, subtitle and
 * jump value to PlatformUtil.shareText.
 */
package com.cydarel.zmt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AppImageModel;

import com.bumptech.glide.request.RequestOptions;
import com.stx.xhb.xbanner.XBanner;
import com.cydarel.zmt.R;
import com.cydarel.zmt.act.PicDisplayActivity;
import com.cydarel.zmt.act.UserDisplayActivity;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.JumpruleUtil;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeDisplayFragment extends BaseFragment {


    @BindView(R.id.home_dispay_banner)
    XBanner mXBanner;
    @BindView(R.id.rl_house_share)
    RelativeLayout rl_house_share;
    @BindView(R.id.tv_house_share)
    TextView tv_house_share;
    @BindView(R.id.rl_cust_share)
    RelativeLayout rl_cust_share;
    @BindView(R.id.tv_cust_share)
    TextView tv_cust_share;
    @BindView(R.id.rl_dis_tutor)
    RelativeLayout rl_dis_tutor;
    @BindView(R.id.iv_tutor_icon)
    ImageView iv_tutor_icon;

    /**
     * Created and attached to this fragment in init, and used by getImg to make the image request.
     */
    private BaseAllPresenterImpl mBaseAllPresenterImpl;
    /**
     * Image URLs kept in the same order as data, so banner position i shows data entry i, and the
     * last URL also goes to iv_tutor_icon.
     */
    private List<String> mlistimg = new ArrayList<>();
    private JumpruleUtil jumpruleUtil;
    /**
     * Replaced with the response list on each successful request and stays empty until then, so
     * the tutor tile does nothing before the first response.
     */
    private List<AppImageModel.DataBean> data = new ArrayList<>();

    public HomeDisplayFragment() {
    }


    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_display;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    /**
     * Order matters here: the presenter must be attached before getImg uses it, and jumpruleUtil
     * must exist before any tile click reaches onAllClick.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        mBaseAllPresenterImpl = new BaseAllPresenterImpl();
        mBaseAllPresenterImpl.attachView(this);

        jumpruleUtil = new JumpruleUtil(getActivity());
        getImg();
    }


    @Override
    @OnClick({R.id.rl_cust_share, R.id.rl_dis_tutor, R.id.rl_house_share})
    public void onAllClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cust_share:
                // Only the exact string "1" opens the activity; any other stored value shows the
                // dialog instead.
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getContext(), UserDisplayActivity.class));
                } else {
                    //未认证
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }

                break;
            case R.id.rl_dis_tutor:
                // Uses the last entry, the same one whose image getImg puts in iv_tutor_icon. For
                // example, with three entries the tutor tile shares data[2].
                if(data.size()>0){
                    String pageTittle = data.get(data.size()-1).getPageTittle();
                    String pageSubtitle = data.get(data.size()-1).getPageSubtitle();
                    String pageJump = data.get(data.size()-1).getPageJump();
                    share(pageTittle,pageSubtitle,pageJump);
                }
                break;
            case R.id.rl_house_share:
                if (MainApplication.mSpUtils.getString("isRealName").equals("1")) {
                    startActivity(new Intent(getContext(), PicDisplayActivity.class));
                } else {
                    //未认证
                    jumpruleUtil.ShowDialog("您还未完善信息");
                }
                break;
        }
    }

    /**
     * Only logs and clears mHasLoadedOnce; no data is loaded here, because the image request
     * starts from init.
     */
    @Override
    protected void lazyLoad() {
        LogUtils.LogE("展业");


        mHasLoadedOnce = false;
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event.getData().equals("loginSuccess")) {

        }
    }


    /**
     * Same as stod(s, d) with a fallback of 0, so null, empty or non-numeric input all give 0.0.
     */
    public static double stod(String s) {
        return stod(s, 0);
    }

    /**
     * Returns d for null, empty or unparseable input; for example stod("2.5", 5) gives 2.5 and
     * stod("abc", 5) prints the stack trace and gives 5.
     */
    public static double stod(String s, double d) {
        if (s == null || s.equalsIgnoreCase("")) {
            return d;
        } else {
            try {
                return Double.parseDouble(s);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return d;
            }
        }
    }

    /**
     * Only Success is handled, so a failed request leaves data, the banner and the tutor icon as
     * they were.
     */
    private void getImg() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageCode", "home");
        mBaseAllPresenterImpl.getNewPicFun(map, new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel appImageModel) {
                // The field is replaced even when the new list is empty; in that case the branch
                // below is skipped and the banner keeps its earlier images.
                data = appImageModel.getData();
                if (data.size() > 0) {
                    // Clearing first keeps repeated responses from appending duplicate URLs and
                    // keeps mlistimg aligned with data.
                    mlistimg.clear();
                    for (int i = 0; i < data.size(); i++) {
                        mlistimg.add(data.get(i).getPageImg());
                    }

                    // The loader reads the URL from mlistimg by position and ignores the model, so
                    // mlistimg must match the list given to setData.
                    mXBanner.loadImage((banner, model, view, position) -> {
                        RequestOptions options = new RequestOptions();

                        GlideUtil.GlideUtils(getActivity(), mlistimg.get(position),
                                ((ImageView) view), options);
                    });

                    // Reads the entry from appImageModel captured by this callback rather than the
                    // data field, which gives the same list unless a later response replaces it.
                    mXBanner.setOnItemClickListener((banner, model, view, position) -> {
                        AppImageModel.DataBean dataBean = appImageModel.getData().get(position);
                        String pageTittle1 = dataBean.getPageTittle();
                        String pageSubtitle1 = dataBean.getPageSubtitle();
                        String pageJump1 = dataBean.getPageJump();
                        share(pageTittle1,pageSubtitle1,pageJump1);
                    });

                    mXBanner.setData(mlistimg, null);

                    // The last image is loaded into the tutor tile's icon, matching the entry that
                    // onAllClick shares for rl_dis_tutor.
                    RequestOptions options = new RequestOptions();
                    GlideUtil.GlideUtils(getActivity(), mlistimg.get(mlistimg.size()-1),
                            iv_tutor_icon, options);

                }
            }
        });

    }


    /**
     * Shows a full-width dialog anchored at the bottom, dismissible by back or an outside tap.
     * Each share button passes the three strings to PlatformUtil.shareText, with 0 for
     * tv_mycarte_wechat and 1 for tv_mycarte_pyq, and then closes the dialog.
     */
    private void share(String pageTittle, String pageSubtitle, String pageJump) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.yk_dialog_mycarte_share)
                .setWindowBackgroundP(0F)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, dialogView, position) -> {

                    View rly_invite_bg = dialogView.findViewById(R.id.rly_invite_bg);
                    TextView tv_mycarte_wechat = dialogView.findViewById(R.id.tv_mycarte_wechat);
                    TextView tv_mycarte_pyq = dialogView.findViewById(R.id.tv_mycarte_pyq);
                    TextView tv_mycarte_save = dialogView.findViewById(R.id.tv_mycarte_save);
                    // The save option is hidden, so only the two share choices and the background
                    // remain.
                    tv_mycarte_save.setVisibility(View.GONE);

                    // A tap on the dialog's background view also closes it without sharing.
                    rly_invite_bg.setOnClickListener(v -> {
                        dialog.dismiss();
                    });

                    tv_mycarte_wechat.setOnClickListener(v -> {
                        PlatformUtil.shareText(getActivity(), pageTittle, pageSubtitle,
                                pageJump, 0);
                        dialog.dismiss();
                    });
                    tv_mycarte_pyq.setOnClickListener(v -> {
                        PlatformUtil.shareText(getActivity(), pageTittle, pageSubtitle,
                                pageJump, 1);

                        dialog.dismiss();
                    });



                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }


}
