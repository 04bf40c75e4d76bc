/*
 * Shows a swipeable gallery of promotion images for the id passed in the launching intent, and
 * lets the user share them. init attaches the presenter and requests the promotion info. On
 * success the callback downloads the logo with GetImageTask, stores the image URL list in
 * promotoImage and sets up the ViewPager with a narrowed width, a negative margin and a scaling
 * transformer. Tapping the right-hand title downloads the image on the current page; when that
 * download finishes, the bottom share dialog opens, whose options lead to a second dialog that
 * shares either the link with the logo or the downloaded image, or save a snapshot of the pager.
 * The flag field, copied into each task when the task is created, decides which bitmap a download
 * fills.
 */
package com.cydarel.zmt.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.BusinessInfoModel;

import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.InviteShareAdapter;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserShareActivity extends BaseActivity {
    @BindView(R.id.vi_share_title)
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
    @BindView(R.id.main)
    RelativeLayout rlMain;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    InviteShareAdapter mInviteShareAdapter;
    /**
     * Attached to this activity in init and used only to request the promotion info.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Filled by the download started in the success callback and passed to link sharing; it stays
     * null until that download succeeds.
     */
    private Bitmap bitmapLogo;
    /**
     * Filled by the download started from the share tap, for the page that was current at that
     * moment, and then sent by picture sharing.
     */
    private Bitmap bitmapIcon;
    /**
     * Set in the success callback; the link-share option reads the title, detail and URL from it.
     */
    private BusinessInfoModel.DataBean dataBean;
    /**
     * Starts empty, so the click guard and the adapter see zero images until the server list
     * replaces it.
     */
    List<String> promotoImage = new ArrayList<>();
    private int pagerWidth;
    /**
     * Routes bitmaps of downloads started afterwards: "" stores it as the link-share logo, "1" stores it as the
     * share image and opens the share dialog.
     */
    private String flag = "";//空 是logo,1 是生成的推广图

    @Override
    public int getContentViewResId() {
        return R.layout.activity_user_share;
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
        // The promotion id comes from the intent extra "id"; it is the only request parameter.
        getPromoteList(getIntent().getStringExtra("id"));
    }

    @OnClick({R.id.iv_back,R.id.tv_rt_title})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                // Before the response arrives, or when the server sends no images, the tap does
                // nothing.
                if (promotoImage == null || promotoImage.isEmpty()) {
                    break;
                }
                //图片加载
                flag = "1";
                // The page index equals the list index, because the adapter builds page i from
                // element i.
                int curPage = mViewPager.getCurrentItem();
                new GetImageTask().execute(promotoImage.get(curPage));
                break;
        }
    }

    private void getPromoteList(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        baseAllPresenter.getPromoteInfo(params, new BaseViewCallback<BusinessInfoModel>() {
            @Override
            public void Success(BusinessInfoModel model) {

                dataBean = model.getData();
                //图片加载
                new GetImageTask().execute(dataBean.getPromoteLogo());
                promotoImage = dataBean.getqRCodeImagesList();
                // Keeps every other page attached, so neighbours stay drawn on both sides of the
                // narrow pager.
                mViewPager.setOffscreenPageLimit(promotoImage.size() - 1);
                // Three fifths of the screen width; for example, a 1080 px wide screen gives 1080
                // * 3 / 5 = 648 px, which leaves side strips where the neighbours show.
                pagerWidth = (int) (getResources().getDisplayMetrics().widthPixels * 3.0f / 5);
                //设置宽度
                ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    layoutParams.width = pagerWidth;
                }
                mViewPager.setLayoutParams(layoutParams);
                //设置pager之间的间距-50
                mViewPager.setPageMargin(-50);
                // The pager covers only the middle, so touches on the surrounding layout are
                // forwarded to it; a swipe on a side strip then also turns the page.
                rlMain.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return mViewPager.dispatchTouchEvent(event);
                    }
                });
                GallyPageTransformer galleryPageTransformer = new GallyPageTransformer();
                // The true argument makes the pager draw its pages in reverse order while the
                // transformer applies.
                mViewPager.setPageTransformer(true, galleryPageTransformer);
                mViewPager.setAdapter(new MyViewPagerAdapter());
            }
        });
    }

    public class GallyPageTransformer implements ViewPager.PageTransformer {
        private static final float min_scale = 0.85f;

        @Override
        public void transformPage(View view, float position) {
            // Shrinks pages as they move off centre. For example, position 0 gives 1.0, position
            // 0.1 gives 0.9, and position 0.5 or further clamps to 0.85.
            float scale = Math.max(min_scale, 1 - Math.abs(position));

            float rotate = 20 * Math.abs(position) * 2;

            Log.d("TAG", "scale" + scale);
            Log.d("TAG", "rotate" + rotate);
            // Pages more than one width to the left get no change here and keep their last scale
            // and padding.
            if (position < -1) {

            } else if (position < 0) {
                //左边图片
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPadding(30, 0, 30, 0);
            } else if (position >= 0 && position < 1) {
                //右边图片
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPadding(30, 0, 30, 0);
            } else if (position >= 1) {

                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setPadding(30, 0, 30, 0);
            }
        }
    }

    /**
     * Each page is a new ImageView that GlideUtil loads from the URL at that index. The view
     * itself is the page key, so isViewFromObject compares by identity and destroyItem removes it
     * directly.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            if (promotoImage == null) return 0;
            else
                return promotoImage.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView img = new ImageView(UserShareActivity.this);
            RequestOptions options = new RequestOptions();
            GlideUtil.GlideUtils(UserShareActivity.this, promotoImage.get(position), img, options);
            container.addView(img);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * A full-width bottom dialog with a transparent window background. Its two share options call
     * shareType with 0 or 1, and the third option saves a picture of the pager. Tapping the
     * background or outside the dialog closes it.
     */
    private void share() {
        ZZDialog.Builder builder1 = new ZZDialog.Builder(UserShareActivity.this);
        builder1.setDialogView(R.layout.yk_dialog_invite_share)
                .setWindowBackgroundP(0)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        View rly_invite_bg = view.findViewById(R.id.rly_invite_bg);
                        TextView tv_invite_wx = (TextView) view.findViewById(R.id.tv_invite_wx);
                        TextView tv_invitepwd = (TextView) view.findViewById(R.id.tv_invitepwd);
                        TextView tv_invite_downlod = (TextView) view.findViewById(R.id.tv_invite_downlod);
                        rly_invite_bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tv_invite_wx.setOnClickListener(v -> {
                            shareType(0);
                            dialog.dismiss();

                        });
                        tv_invitepwd.setOnClickListener(v -> {
                            shareType(1);
                            dialog.dismiss();

                        });
                        tv_invite_downlod.setOnClickListener(v -> {
                            try {
                                // Saves a bitmap made from mViewPager, not bitmapIcon, so it
                                // reflects what the pager currently draws. An IOException is only
                                // printed, and the dialog still closes.
                                PlatformUtil.saveToLocal(UserShareActivity.this, Utils.loadBitmapFromView(mViewPager), "分享海报");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        });
                    }
                })
                .setCancelableOutSide(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM).show();
    }


    /**
     * Asks whether to share a link or a picture. type is handed unchanged to PlatformUtil: 0 from
     * the tv_invite_wx button and 1 from tv_invitepwd.
     */
    private void shareType(int type) {
        new ZZDialog.Builder(UserShareActivity.this)
                .setDialogView(R.layout.dialog_share_type)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialogType, View view1, int layoutRes) {
                        TextView tv_share_link = (TextView) view1.findViewById(R.id.tv_share_link);
                        TextView tv_share_pic = (TextView) view1.findViewById(R.id.tv_share_pic);

                        tv_share_link.setOnClickListener(v -> {
                            String title = dataBean.getPromoteTitle();
                            String content = dataBean.getPromoteDetail();
                            String promoteUrl = dataBean.getPromoteUrl();
                            String logoUrl = dataBean.getPromoteLogo();
                            // Passes whatever bitmapLogo holds at tap time, which is null if the
                            // logo download has not succeeded.
                            PlatformUtil.shareText(UserShareActivity.this, title, content, promoteUrl, bitmapLogo, type);
                            dialogType.dismiss();
                        });
                        tv_share_pic.setOnClickListener(v -> {
                            PlatformUtil.shareImg(bitmapIcon, UserShareActivity.this, type);
                            dialogType.dismiss();
                        });
                    }


                })
                .setCancelableOutSide(true)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER).show();

    }


    /**
     * Downloads one URL over HttpURLConnection off the main thread and decodes it into a Bitmap.
     * On the main thread the result is stored according to the flag value captured at creation.
     */
    class GetImageTask extends AsyncTask<String, Void, Bitmap> {
        private final String taskFlag = flag;

        @Override
        protected Bitmap doInBackground(String... params) {
            URL url = null;
            HttpURLConnection con = null;
            InputStream is = null;
            Bitmap bitmap = null;
            try {
                url = new URL(params[0]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // A malformed URL yields null, which onPostExecute ignores.
            if (url == null) {
                return null;
            }
            try {
                con = (HttpURLConnection) url.openConnection();
                con.setDoInput(true);
                con.connect();
                is = con.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                //关闭InputStream和HttpUrlConnect
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (con != null) {
                    con.disconnect();
                }
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            // A failed download or decode changes no field and opens no dialog.
            if (bitmap != null) {
                if ("".equals(taskFlag)) {
                    bitmapLogo = bitmap;
                } else {
                    bitmapIcon = bitmap;
                    // Reset so that later tasks default to logo routing; this happens only after a
                    // successful image download.
                    flag = "";
                    share();
                }
            }
            super.onPostExecute(bitmap);
        }
    }

}
