/*
 * Builds a share card from the image URL passed in the intent under "img" and from the stored
 * qrCodeUrl, realName, agentMobile and activeCode strings in MainApplication.mSpUtils. A click
 * then captures the rl_pic layout as a bitmap and either passes it to PlatformUtil.shareImg or
 * saves it with PlatformUtil.saveToLocal, closing the screen afterward. init fills the views once.
 * dispatchTouchEvent drops focus and the keyboard when a tap lands outside the focused EditText,
 * and onAllClick handles the five bound click targets. The nested BlurTransformation is a Glide
 * bitmap transform that downsamples and blurs the picture shown behind the card.
 */
package com.cydarel.zmt.act;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.GlideApp;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class GoShareWxActivity extends BaseActivity {


    @BindView(R.id.iv_pic_share_bg)
    ImageView iv_pic_share_bg;
    @BindView(R.id.iv_pic_share)
    ImageView iv_pic_share;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.rl_share_bg)
    RelativeLayout rl_share_bg;
    @BindView(R.id.tv_wechat)
    ImageView tv_wechat;
    @BindView(R.id.tv_pyq)
    ImageView tv_pyq;
    @BindView(R.id.tv_save)
    ImageView tv_save;
    @BindView(R.id.tv_back)
    ImageView tv_back;
    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;
    @BindView(R.id.ll_bianij)
    LinearLayout ll_bianij;
    @BindView(R.id.tv)
    EditText tv;

    /**
     * Supplies the layout that holds every view bound to the fields above.
     */
    @Override
    public int getContentViewResId() {
        return R.layout.activity_go_wx_share;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // One empty RequestOptions is shared by the plain picture load and the QR code load, so
        // neither gets a transformation or placeholder from here.
        RequestOptions requestOptions = new RequestOptions();
        String pic_url = getIntent().getStringExtra("img");
        GlideUtil.GlideUtils(this, pic_url, iv_pic_share, requestOptions);

        GlideApp.with(this).load(pic_url).
                apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 1))).dontTransform().into(iv_pic_share_bg);

        // The QR image comes from the stored qrCodeUrl string, not from the intent.
        GlideUtil.GlideUtils(this, MainApplication.mSpUtils.getString("qrCodeUrl"), iv_qr_code, requestOptions);
        String realName = MainApplication.mSpUtils.getString("realName");
        String agentMobile = MainApplication.mSpUtils.getString("agentMobile");
        tv_name.setText(realName);
        tv_tel.setText(agentMobile);
        String code = MainApplication.mSpUtils.getString("activeCode");
        // Prefixes the stored activeCode with a fixed label before it is displayed.
        tv_code.setText("邀请码：" + code);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.yk_touxiang);
        options.circleCrop();
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);

        // Wraps a single BlurTransformation with radius 25 and sampling 1, so the blur runs at the
        // decoded size with no extra shrink.
        MultiTransformation multiTransformation = new MultiTransformation<>(new BlurTransformation(25, 1));
        RequestOptions options2 = new RequestOptions().fitCenter();
        // 设置模糊效果
        options2 = RequestOptions.bitmapTransform(multiTransformation).dontAnimate().override(300, 300);
        // Loads the same URL into iv_pic_share_bg a second time; Glide cancels an earlier request
        // on the same ImageView, so this radius-25 blur at 300x300 is the request left in place.
        Glide.with(this)
                .asBitmap()
                .apply(options2)
                .load(pic_url)
                .into(iv_pic_share_bg);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On each finger-down, if the focused view is an EditText and the raw touch point falls
        // outside its visible rectangle, focus is dropped and the keyboard hidden; other actions
        // pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // Turning focusable off clears the current focus, and turning
                    // focus-in-touch-mode back on lets the field take focus again on its next tap.
                    v.setFocusable(false);
                    v.setFocusableInTouchMode(true);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                }
            }
        }
        // The event is always handed on, so the tap still reaches whatever view lies under it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @OnClick({R.id.tv_wechat, R.id.tv_pyq, R.id.tv_save, R.id.tv_back, R.id.ll_bianij})
    public void onAllClick(View v) {
        super.onAllClick(v);

        // Runs on every click before the switch and sets an empty tv to GONE. For ll_bianij the
        // case below then makes it VISIBLE again, so tapping ll_bianij while tv is empty ends with
        // tv shown and ll_bianij hidden.
        if (tv.getText().toString().equals("") || tv.getText().toString().isEmpty()) {
            tv.setVisibility(View.GONE);
        }
        switch (v.getId()) {

            case R.id.tv_wechat://微信
                // rl_pic is captured at click time and passed with scene 0; the moments case below
                // passes 1, which is the only difference between the two share paths.
                Bitmap bitmap1 = Utils.loadBitmapFromView(rl_pic);
                PlatformUtil.shareImg(bitmap1, this, 0);//【将要分享的图片调用微信分享接口】
                // The screen closes right after the bitmap is handed off, without waiting for any
                // share result.
                finish();
                break;
            case R.id.tv_pyq://朋友圈
                Bitmap bitmap2 = Utils.loadBitmapFromView(rl_pic);
                PlatformUtil.shareImg(bitmap2, this, 1);
                finish();//【将要分享的图片调用微信分享接口】
                break;
            case R.id.tv_save://保存至相册
                try {
                    Bitmap bitmap = Utils.loadBitmapFromView(rl_pic);
                    // The millisecond timestamp gives each save its own file name unless two saves
                    // happen in the same millisecond.
                    String fileName = System.currentTimeMillis() + "";//System.currentTimeMillis() 是一个时间戳，这里以时间戳的方式来命名新保存的图片。
                    PlatformUtil.saveToLocal(this, bitmap, fileName);
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_back:
                finish();
                break;

            case R.id.ll_bianij:
                // Swaps ll_bianij out for the EditText tv.
                ll_bianij.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Glide BitmapTransformation that shrinks the source by the sampling factor and blurs the
     * result with FastBlur at the given radius. equals, hashCode and updateDiskCacheKey all depend
     * on radius and sampling, so Glide's memory and disk caches keep different blur settings
     * apart.
     */
    public static class BlurTransformation extends BitmapTransformation {

        private static final String ID = "BlurTransformation.1";

        private static final int VERSION = 1;

        /**
         * Defaults for the shorter constructors: no downsampling and radius 25.
         */
        private static int DEFAULT_DOWN_SAMPLING = 1;
        private static int MAX_RADIUS = 25;

        private int radius;
        private int sampling;

        public BlurTransformation() {
            this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
        }

        public BlurTransformation(int radius) {
            this(radius, DEFAULT_DOWN_SAMPLING);
        }

        public BlurTransformation(int radius, int sampling) {
            this.radius = radius;
            this.sampling = sampling;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

            // The output size is the source size divided by sampling, using integer division. A
            // 600x400 source with sampling 4 gives 150x100, and with sampling 1 it stays 600x400.
            // sampling must be at least 1, because 0 makes this division throw.
            int scaledWidth = toTransform.getWidth() / sampling;
            int scaledHeight = toTransform.getHeight() / sampling;

            Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // Scaling the canvas by 1/sampling (0.25 for sampling 4) draws the whole source into
            // the smaller bitmap, and FILTER_BITMAP_FLAG smooths the downscale.
            canvas.scale(1 / (float) sampling, 1 / (float) sampling);
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(toTransform, 0, 0, paint);

            // The blurred bitmap is returned at the reduced size; outWidth and outHeight are not
            // used, so any fitting to the view happens outside this method.
            return FastBlur.blur(bitmap, radius, true);
        }

        @Override
        public String toString() {
            return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof BlurTransformation) {
                BlurTransformation other = (BlurTransformation) o;
                return other.radius == radius && other.sampling == sampling;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Agrees with equals: the same radius and sampling always give the same value. For
            // example, radius 10 with sampling 1 adds 10000 + 10 to ID.hashCode().
            return ID.hashCode() + radius * 1000 + sampling * 10;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            try {
                // The disk cache key is ID with radius and sampling appended as text, so radius 25
                // with sampling 1 gives ID followed by 251. Every Java platform must support
                // UTF-8, so the catch is not reached in practice.
                messageDigest.update((ID + radius + sampling).getBytes("utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
