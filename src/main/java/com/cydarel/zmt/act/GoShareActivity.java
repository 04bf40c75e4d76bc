/*
 * Builds a shareable card from a Base64 image passed in the "img" extra, plus the agent's QR code,
 * avatar, name, masked mobile number and invite code, all read from stored preferences. The tapped
 * button then captures the rl_share_bg layout as a bitmap and either hands it to PlatformUtil to
 * share with target 0 or 1 or saves it to local storage, and then closes the screen.
 * BlurTransformation is a Glide bitmap transformation that downsamples and blurs an image, with
 * equality and cache-key methods keyed on its radius and sampling.
 */
package com.cydarel.zmt.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class GoShareActivity extends BaseActivity {

    @BindView(R.id.iv_pic_share_bg)
    ImageView iv_pic_share_bg;

    @BindView(R.id.iv_pic_share)
    ImageView iv_pic_share;

    @BindView(R.id.iv_touxiang)
    ImageView iv_touxiang;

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
    TextView tv_back;

    @Override
    public void init(Bundle savedInstanceState) {
        RequestOptions options1 = new RequestOptions();

        String img = getIntent().getStringExtra("img");
        // The extra is decoded into raw image bytes. If they are not a decodable image,
        // decodeStream returns null and iv_pic_share is left empty.
        byte[] decode = Base64.decode(img, Base64.DEFAULT);
        ByteArrayInputStream isBm = new ByteArrayInputStream(decode);
        Bitmap bitmap1 = BitmapFactory.decodeStream(isBm);
        iv_pic_share.setImageBitmap(bitmap1);

        String qrCodeUrl = MainApplication.mSpUtils.getString("qrCodeUrl");
        GlideUtil.GlideUtils(this, qrCodeUrl, iv_qr_code, options1);

        String realName = MainApplication.mSpUtils.getString("realName");
        String agentMobile = MainApplication.mSpUtils.getString("agentMobile");
        // 手机号中间四位打码
        String replace = agentMobile.substring(0, 3) + "****" + agentMobile.substring(7, agentMobile.length());
        tv_name.setText(realName);
        tv_tel.setText(replace);
        String activeCode = MainApplication.mSpUtils.getString("activeCode");
        tv_code.setText("邀请码：" + activeCode);

        //头像
        RequestOptions requestOptions_touxiang = new RequestOptions();
        requestOptions_touxiang.placeholder(R.mipmap.yk_touxiang);
        requestOptions_touxiang.circleCrop();
        // Memory and disk caching are both off for the avatar, so each visit fetches it again
        // instead of showing an earlier copy.
        requestOptions_touxiang.skipMemoryCache(true);
        requestOptions_touxiang.diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtil.GlideUtils(this, BaseApp.mSpUtils.getString("agentImg"), iv_touxiang, requestOptions_touxiang);

        BlurTransformation blurTransformation = new BlurTransformation(25,1);
        MultiTransformation multi = new MultiTransformation(blurTransformation);
        RequestOptions options = new RequestOptions().fitCenter();
        RequestOptions requestOptions = RequestOptions.bitmapTransform(multi)
               .dontAnimate();
        requestOptions.override(300, 300);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_go_share;
    }

    @OnClick({R.id.tv_wechat,R.id.tv_pyq,R.id.tv_save,R.id.tv_back})
    @Override
    public void onAllClick(View v) {
        super.onAllClick(v);
        switch (v.getId()){
            case R.id.tv_wechat:
                // Captures rl_share_bg as it is drawn at tap time, so the shared image includes
                // the text and pictures set in init.
                Bitmap bitmap1 = Utils.loadBitmapFromView(rl_share_bg);
                PlatformUtil.shareImg(bitmap1,GoShareActivity.this,0);
                finish();
                break;
            case R.id.tv_pyq:
                Bitmap bitmap2 = Utils.loadBitmapFromView(rl_share_bg);
                PlatformUtil.shareImg(bitmap2,GoShareActivity.this,1);
                finish();
                break;
            case R.id.tv_save:
                try {
                    Bitmap bitmap = Utils.loadBitmapFromView(rl_share_bg);
                    // The file name includes the current time in milliseconds, so each save gets
                    // its own name. On IOException the activity stays open and shows a failure
                    // toast.
                    PlatformUtil.saveToLocal(GoShareActivity.this, bitmap, "分享"+System.currentTimeMillis());
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(GoShareActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }


    /**
     * Draws the source scaled down by sampling into a pooled bitmap, then blurs that bitmap with
     * FastBlur at the given radius.
     */
    public static class BlurTransformation extends BitmapTransformation {

        private static final String ID = "BlurTransformation.1";
        private static final int VERSION = 1;

        /**
         * Defaults used by the shorter constructors: radius 25 and no downsampling.
         */
        private static int MAX_RADIUS = 25;
        private static int DEFAULT_DOWN_SAMPLING = 1;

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
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // Uses integer division: a 600×401 source with sampling 2 gives a 300×200 target.
            // Sampling must not be zero.
            int scaledWidth = width / sampling;
            int scaledHeight = height / sampling;

            Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // Scaling the canvas by 1/sampling makes the full-size source fit the smaller pooled
            // bitmap when it is drawn at the origin.
            canvas.scale(1 / (float) sampling, 1 / (float) sampling);
            Paint paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(toTransform, 0, 0, paint);

            // The true argument lets FastBlur blur the pooled bitmap in place rather than copying
            // it first.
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
            // Example: radius 25 and sampling 1 add 25010 to the hash of ID.
            return ID.hashCode() + radius * 1000 + sampling * 10;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            try {
                // The disk cache key joins ID, radius and sampling as text, so radius 25 with
                // sampling 1 writes "BlurTransformation.1251".
                messageDigest.update((ID + radius + sampling).getBytes("utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
