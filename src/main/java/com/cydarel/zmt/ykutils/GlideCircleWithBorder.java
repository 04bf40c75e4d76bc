package com.cydarel.zmt.ykutils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆形头像加边框，borderWidth 单位 dp
 */
public class GlideCircleWithBorder extends BitmapTransformation {

    private static final String ID = "com.cydarel.zmt.ykutils.GlideCircleWithBorder";

    private Paint mBorderPaint;
    private float mBorderWidth;
    private int mBorderColor;

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        mBorderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        mBorderColor = borderColor;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
        if (size <= 0) {
            size = Math.min(source.getWidth(), source.getHeight());
        }
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (mBorderPaint != null) {
            float borderRadius = r - mBorderWidth / 2;
            canvas.drawCircle(r, r, borderRadius, mBorderPaint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideCircleWithBorder) {
            GlideCircleWithBorder other = (GlideCircleWithBorder) o;
            return other.mBorderWidth == mBorderWidth && other.mBorderColor == mBorderColor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + (int) (mBorderWidth * 100) * 31 + mBorderColor;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + mBorderWidth + mBorderColor).getBytes(Charset.forName("UTF-8")));
    }
}
