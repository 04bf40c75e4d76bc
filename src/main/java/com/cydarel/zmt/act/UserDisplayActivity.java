/*
 * Shows a paged set of share images loaded from the server, next to the user's QR code, name and
 * phone read from MainApplication.mSpUtils, with an optional caption typed into et_display_text.
 * Tapping a share or save button sets the type field and calls merge. merge captures the current
 * page and shadow_layout as bitmaps, stacks them with newBitmap and posts the result as EventBus
 * code 1020. onReceiveEvent receives that bitmap, and changeState reads type to pick one of two
 * PlatformUtil.shareImg targets or a local save. Because type is read only when the event arrives,
 * it must be set before merge is called.
 */
package com.cydarel.zmt.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AppImageModel;

import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.MyRecycler.ScreenUtil;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserDisplayActivity extends BaseActivity {


    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.gallery_viewpager_layout)
    LinearLayout mViewPagerContainer;
    @BindView(R.id.display_qrcode)
    ImageView display_qrcode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.shadow_layout)
    CardView shadow_layout;
    @BindView(R.id.display_name)
    TextView display_name;
    @BindView(R.id.display_tel)
    TextView display_tel;
    @BindView(R.id.iv_user_text)
    ImageView iv_user_text;
    @BindView(R.id.rl_user)
    RelativeLayout rl_user;
    @BindView(R.id.tv_display_wechat)
    TextView tv_display_wechat;
    @BindView(R.id.tv_display_pyq)
    TextView tv_display_pyq;
    @BindView(R.id.tv_display_save)
    TextView tv_display_save;
    @BindView(R.id.et_display_text)
    EditText et_display_text;
    @BindView(R.id.ll_user_text)
    LinearLayout ll_user_text;

    /**
     * Width in pixels of the pager and of each page image; it stays 0 until GetData succeeds.
     */
    private int pagerWidth = 0;
    /**
     * Replaced by the server's list in GetData; GalleryPagerAdapter reads this field directly.
     */
    private List<AppImageModel.DataBean> imgList = new ArrayList<>();
    private int initialPosition = 0;
    private BaseAllPresenterImpl allPresenter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_user;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String laxin = intent.getStringExtra("laxin");
        if(url!=null){
            // Integer.parseInt throws if the "url" extra is not a decimal integer; for example "2"
            // opens the third image.
            initialPosition = Integer.parseInt(url);
        }
        GetData();
        et_display_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back,R.id.tv_display_wechat,R.id.tv_display_pyq,R.id.tv_display_save,R.id.iv_user_text})
    public void onAllClick(View view) {
        super.onAllClick(view);
        // The caption is read once before the switch; because of trim, a caption of only
        // whitespace counts as empty.
        String content = et_display_text.getText().toString().trim();
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // The caption row is hidden when there is no text and shown otherwise, and the cursor
            // is hidden, before merge captures the views; type 1 selects the second share target
            // in changeState.
            case R.id.tv_display_pyq:
                if("".equals(content)){
                    ll_user_text.setVisibility(View.GONE);
                }else {
                    ll_user_text.setVisibility(View.VISIBLE);
                }
                et_display_text.setCursorVisible(false);
                type = 1;
                merge();
                break;

            // Same preparation as the case above; type 2 makes changeState save the image instead
            // of sharing it.
            case R.id.tv_display_save:
                if("".equals(content)){
                    ll_user_text.setVisibility(View.GONE);
                }else {
                    ll_user_text.setVisibility(View.VISIBLE);
                }
                et_display_text.setCursorVisible(false);
                type = 2;
                merge();
                break;

            // Same preparation; type 0 selects the first share target.
            case R.id.tv_display_wechat:
                if("".equals(content)){
                    ll_user_text.setVisibility(View.GONE);
                }else {
                    ll_user_text.setVisibility(View.VISIBLE);
                }
                et_display_text.setCursorVisible(false);
                type = 0;
                merge();
                break;
            // Shows the caption row and makes the editor focusable and focused so the user can
            // type; dispatchTouchEvent takes the focus away on a later outside tap.
            case R.id.iv_user_text:
                ll_user_text.setVisibility(View.VISIBLE);

                et_display_text.setFocusable(true);

                et_display_text.setFocusableInTouchMode(true);

                et_display_text.requestFocus();

                et_display_text.setCursorVisible(true);
                break;

            default:
                break;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a gesture that starts inside the editor keeps the focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                // 点击位置在输入框之外时取消焦点并收起软键盘
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // Turning focusability off removes the focus; turning touch-mode focus back on
                    // makes the editor focusable again, so the next tap on it can focus it.
                    v.setFocusable(false);
                    v.setFocusableInTouchMode(true);
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The touch is always passed on, so the tap that cleared the focus still reaches the view
        // under it.
        return super.dispatchTouchEvent(ev);
    }



    private void merge() {
        shadow_layout.post(new Runnable() {
            @Override
            public void run() {
                try{
                    // Runs on the main thread once the caption's new visibility is laid out, and
                    // hands the result back through EventBus code 1020. On any exception it only
                    // prints, so nothing is shared or saved.
                    Bitmap resultBitmap = newBitmap(Utils.loadBitmapFromView(viewPager.getChildAt(viewPager.getCurrentItem())), Utils.loadBitmapFromView(shadow_layout));
                    EventBusUtils.post(new EventMessage<Bitmap>(1020,resultBitmap));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }
    //接收返回的bitmap
    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only code 1020, the code merge posts, is handled; its payload is the stacked bitmap.
        if(event.getCode()==1020){
            Bitmap bitmap = (Bitmap)event.getData();
            Log.d("TAG","bitmap"+bitmap.toString());
            changeState(bitmap);
        }
    }

    /**
     * Share mode set by the click handlers before merge: 0 and 1 are the two shareImg targets and
     * 2 is save. It stays 0 until a button is clicked.
     */
    int type;

    //点击分享或微信好友 朋友圈 返回一个bitmap 根据不同的类型进行不同的处理
    public void changeState(Bitmap resultBitmap) {
        // Any value other than 0, 1 or 2 does nothing.
        switch (type) {
            case 0:
                //微信好友
                PlatformUtil.shareImg(resultBitmap, this, 0);
                break;
            case 1:
                //微信朋友圈
                PlatformUtil.shareImg(resultBitmap, this, 1);
                break;
            case 2:
                try {
                    // The file name gets the current time in milliseconds, so repeated saves do
                    // not reuse a name.
                    PlatformUtil.saveToLocal(this, resultBitmap, "分享图片" + System.currentTimeMillis());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //保存到本地
                break;
        }

    }



    //上下对齐合并bitmap 需要判断两个bitmap的width不一致的情况
    public static Bitmap newBitmap(Bitmap top, Bitmap bottom) {
        Bitmap newBitmap = null;
        int width = top.getWidth();
        if (bottom.getWidth() != width) {
            // The bottom image is scaled to the top's width with its aspect ratio kept, using
            // integer division; for example, a top 600 wide and a bottom of 1200×400 give height2
            // = 400*600/1200 = 200, so the result is 600 by top height plus 200.
            int height2 = bottom.getHeight() * width / bottom.getWidth();
            newBitmap = Bitmap.createBitmap(width, top.getHeight() + height2, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBitmap);
            Bitmap scaleBottom = resizeBitmap(bottom, width, height2);
            // The top is drawn at the origin and the bottom starts at the top's height, so the two
            // meet with no gap or overlap.
            cv.drawBitmap(top, 0, 0, null);
            cv.drawBitmap(scaleBottom, 0, top.getHeight(), null);
        } else {
            // Equal widths need no scaling, so the heights simply add.
            newBitmap = Bitmap.createBitmap(width, top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBitmap);
            cv.drawBitmap(top, 0, 0, null);
            cv.drawBitmap(bottom, 0, top.getHeight(), null);
        }
        return newBitmap;
    }

    //放大缩小图片
    public static Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        //获得宽高的缩放比
        float scaleX = ((float) newWidth) / bitmap.getWidth();
        // The X and Y scales are computed separately, so the image stretches if the target ratio
        // differs; newBitmap passes a proportional height, so 1200×400 to 600×200 gives 0.5 for
        // both.
        float scaleY = ((float) newHeight) / bitmap.getHeight();
        //创建操作图片用的 Matrix 对象
        Matrix matrix = new Matrix();
        //执行图片的缩放
        matrix.postScale(scaleX, scaleY);
        //如果想要上保存图片质量不丢失，请传true
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存bitmap 到本地
     */
    public static boolean save(Bitmap Bitmap, File file, Bitmap.CompressFormat format, boolean recycle) {
        // Returns false without opening the file for a null or zero-sized bitmap.
        if (isEmptyBitmap(Bitmap)) return false;
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // ret is compress's own result; 100 is the highest quality, and lossless formats such
            // as PNG ignore it.
            ret = Bitmap.compress(format, 100, os);
            // The bitmap is recycled only if the caller asked and compress returned without
            // throwing; after that it must not be drawn again.
            if (recycle && !Bitmap.isRecycled()) Bitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Once opened, the stream is closed on every path; if the file cannot be opened, os
            // stays null and ret stays false.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * bitmap是否为空
     *
     * @param src bitmap
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }


    private void GetData() {
        HashMap<String, Object> params = new HashMap<>();
        allPresenter.getSharePic(params,new BaseViewCallback<AppImageModel>() {
            @Override
            public void Success(AppImageModel appImageModel) {
                // The list is stored before the adapter is created, so the adapter's first
                // getCount already sees it.
                imgList = appImageModel.getData();
                //计算宽度
                int padding = ScreenUtil.dip2px(UserDisplayActivity.this, 108);
                // pagerWidth is the screen width in pixels minus what ScreenUtil.dip2px returns
                // for 108.
                pagerWidth = getResources().getDisplayMetrics().widthPixels - padding;
                viewPager.measure(0, 0);
                ViewGroup.LayoutParams pagerParams = viewPager.getLayoutParams();
                // Without existing layout params, new ones are built at pagerWidth by full height;
                // otherwise only the width is changed.
                if (pagerParams == null) {
                    pagerParams = new LinearLayout.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    pagerParams.width = pagerWidth;
                }
                viewPager.setLayoutParams(pagerParams);

                //设置缓存页数为所有页数
                viewPager.setOffscreenPageLimit(imgList.size() - 1);
                // Set margin for pages

                int pageMargin = ScreenUtil.dip2px(UserDisplayActivity.this, 12);
                viewPager.setPageMargin(pageMargin);
                // Set PagerAdapter so that it can display items
                UserDisplayActivity galleryActivity = UserDisplayActivity.this;
                GalleryPagerAdapter adapter = new GalleryPagerAdapter(UserDisplayActivity.this);
                viewPager.setAdapter(adapter);
                // Set after the adapter so the pager has a count to move within; ViewPager clamps
                // an index past the end to the last page.
                viewPager.setCurrentItem(initialPosition);
                // init ViewPager widget events
                //进行切换
                viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        if (mViewPagerContainer != null) {
                            //调用invalidate方法，出发dispatchDraw(Canvas canvas)方法重新绘制
                            mViewPagerContainer.invalidate();
                        }
                    }
                });

                // The QR code, name and phone come from stored preferences, not from the response,
                // and are filled in only after the image request succeeds.
                RequestOptions requestOptions = new RequestOptions();
                String qrcode = MainApplication.mSpUtils.getString("qrCodeUrl");
                GlideUtil.GlideUtils(UserDisplayActivity.this,qrcode,display_qrcode,requestOptions);

                String realName = MainApplication.mSpUtils.getString("realName");
                String agentMobile = MainApplication.mSpUtils.getString("agentMobile");
                display_name.setText(realName);
                display_tel.setText(agentMobile);
            }

            // On failure only a toast is shown; the pager gets no adapter and the user fields stay
            // unset.
            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * Each page is a plain ImageView that also serves as its own key object, so isViewFromObject
     * compares by identity and destroyItem casts the key back to ImageView.
     */
    private class GalleryPagerAdapter extends PagerAdapter {

        private Context context;

        public GalleryPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads the outer imgList on each call, so the count follows the list GetData stored.
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((ImageView) view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            AppImageModel.DataBean item = imgList.get(position);
            ImageView view = createImageView(item.getPageImg());
            container.addView(view);
            return view;
        }

        public ImageView createImageView(String url) {
            ImageView view = new ImageView(UserDisplayActivity.this);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A newly created ImageView has no layout params until it is added to a parent, so
            // this branch builds them at pagerWidth by full height.
            if (params == null) {
                params = new ViewGroup.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params.width = pagerWidth;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // FIT_XY stretches the image to fill the page exactly and ignores its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            RequestOptions requestOptions = new RequestOptions();
            GlideUtil.GlideUtils(UserDisplayActivity.this,url,view,requestOptions);
            view.setLayoutParams(params);
            return view;
        }
    }
}
