/*
 * Shows a bundled gift-pack image and opens the web gift page in MyX5WebViewAct for one of two
 * activity ids, depending on which button is tapped. init sets up the title bar, reads the stored
 * theme colour into appColor and loads the image into iv_big with Glide. Each button click reloads
 * the agent's mobile, code, id and grade from stored preferences. It then builds a query-string
 * URL from them plus the token, the Requst app and operator ids and the saved appColor, and passes
 * it as the "url" extra. setBitmapToImg redraws a tall bitmap strip by strip into a fresh bitmap
 * for iv_big.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.GlideApp;
import cn.cyvoto.networkrequest.httpbase.Requst;

import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GiftPackActivity extends BaseActivity {

    @BindView(R.id.iv_big)
    ImageView iv_big;

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;

    @BindView(R.id.iv_big1)
    ImageView iv_big1;

    /**
     * Agent details are copied from preferences when a button is tapped and are overwritten on
     * every tap.
     */
    private String mobile;
    private String code;
    private String agentId;
    private String grade;
    private Requst requst;
    /**
     * Theme colour is read once in init and appended as mainColor to both button URLs, so init
     * must have run before any click.
     */
    private String appColor;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_gift_pack;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("活动礼包");
        RequestOptions requestOptions = new RequestOptions()
            .error(new ColorDrawable(Color.RED))
            .centerCrop();
        appColor = BaseApp.mSpUtils.getString("appColor");

        RequestOptions myRec = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.huodongzmt)
            .fitCenter();
        // The default options show the bundled image as a placeholder while it loads, and the
        // applied options add a solid red drawable that is shown if the load fails.
        GlideApp.with(this)
            .setDefaultRequestOptions(myRec)
            .load(R.mipmap.huodongzmt)
            .apply(requestOptions)
            .into(iv_big);
    }



    @OnClick({R.id.iv_back,R.id.button1,R.id.button2})
    @Override
    public void onAllClick(View v) {
        // Both buttons build the same URL apart from the activityId parameter, which is 1 for
        // button1 and 2 for button2.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.button1:
                Intent wibIntent = new Intent(this, MyX5WebViewAct.class);
                requst = new Requst<>();
                mobile = MainApplication.mSpUtils.getString("agentMobile");
                code = MainApplication.mSpUtils.getString("agentCode");
                agentId = MainApplication.mSpUtils.getString("agentID");
                grade = MainApplication.mSpUtils.getString("grade");
                //我的礼包
                String giftUrl1 = MainApplication.H51+"my/gift?isBack=1&tokenId="+ MainApplication.mSpUtils.getString("tokenId")
                    +  "&appId="+requst.appId
                    +"&operatorId="+requst.operatorId
                    +"&merMobile="+mobile
                    +"&merCode="+code
                    +"&agentId="+agentId
                    +"&mainColor="+appColor
                    +"&activityId=1"
                    +"&showName="+MainApplication.mSpUtils.getString("showName")
                    ;
                wibIntent.putExtra("url", giftUrl1);
                this.startActivity(wibIntent);
                break;
            case R.id.button2:
                Intent wibIntent2 = new Intent(GiftPackActivity.this, MyX5WebViewAct.class);
                requst = new Requst<>();
                mobile = MainApplication.mSpUtils.getString("agentMobile");
                code = MainApplication.mSpUtils.getString("agentCode");
                agentId = MainApplication.mSpUtils.getString("agentID");
                grade = MainApplication.mSpUtils.getString("grade");
                //我的礼包
                String giftUrl2 = MainApplication.H51+ "my/gift?isBack=1&tokenId="+ MainApplication.mSpUtils.getString("tokenId")
                    +  "&appId="+requst.appId
                    +"&operatorId="+requst.operatorId
                    +"&merMobile="+mobile
                    +"&merCode="+code
                    +"&agentId="+agentId
                    +"&mainColor="+appColor
                    +"&activityId=2"
                    +"&showName="+MainApplication.mSpUtils.getString("showName");
                wibIntent2.putExtra("url", giftUrl2);
                GiftPackActivity.this.startActivity(wibIntent2);
                break;
        }
    }





    /**
     * Re-decodes srcBitmap in horizontal strips of at most 3000 pixels and paints them top to
     * bottom onto a new ARGB_8888 bitmap of the same size, which is then shown in iv_big. An
     * IOException from creating the region decoder is printed and leaves iv_big unchanged.
     */
    private void setBitmapToImg(Bitmap srcBitmap) {
        try {
            Rect rect = new Rect();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The PNG round trip gives BitmapRegionDecoder the encoded stream it needs, since it
            // cannot work from a decoded Bitmap.
            srcBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bitmapBytes = baos.toByteArray();
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(new ByteArrayInputStream(bitmapBytes), true);

            int bitmapWidth = decoder.getWidth();
            int bitmapHeight = decoder.getHeight();
            BitmapFactory.Options opt = new BitmapFactory.Options();
            //分割bitmap的高度
            int subBitmapHeight = 3000;
            //需要分割的份数
            int subCount = bitmapHeight / subBitmapHeight;
            //最后剩余的bitmap高度
            int lastBitmapHeight = bitmapHeight % subBitmapHeight;
            // Example: a height of 7500 gives subCount 2 and lastBitmapHeight 1500, so the strips
            // cover rows 0–3000, 3000–6000 and 6000–7500. A height of 2000 gives subCount 0, and
            // the source is used whole.
            List<Bitmap> list = new ArrayList<>();
            if (subCount == 0) {
                list.add(srcBitmap);
            } else {
                for (int i = 0; i < subCount; i++) {
                    int top = i * subBitmapHeight;
                    int bottom = (i + 1) * subBitmapHeight;
                    // The single Rect is reused, because each decodeRegion call reads it before
                    // the next set.
                    rect.set(0, top, bitmapWidth, bottom);
                    Bitmap bitmap = decoder.decodeRegion(rect, opt);
                    list.add(bitmap);
                }
                if (lastBitmapHeight > 0) {
                    rect.set(0, subCount * subBitmapHeight, bitmapWidth, bitmapHeight);
                    Bitmap bitmap = decoder.decodeRegion(rect, opt);
                    list.add(bitmap);
                }
            }
            //将分割的bitmap一张一张的绘制到新bitmap上再显示
            Bitmap bitmap_new = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(bitmap_new);
            Paint paint = new Paint();
            // Running offset: each strip is drawn at the sum of the heights of the strips above
            // it.
            int hight = 0;
            for (int i = 0; i < list.size(); i++) {
                Bitmap bitmap = list.get(i);
                cv.drawBitmap(bitmap, 0, hight, paint);
                hight += bitmap.getHeight();
                // Each strip is recycled once it is drawn. When subCount was 0, that strip is
                // srcBitmap itself, so the caller's bitmap is recycled too.
                bitmap.recycle();
            }
            iv_big.setImageBitmap(bitmap_new);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
