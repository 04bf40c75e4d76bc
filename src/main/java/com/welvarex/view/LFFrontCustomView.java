/*
 * A full-screen camera overlay that dims everything except a rectangular aperture, outlines that
 * aperture in white and draws an icon. The caller sets the aperture with setCameraApertureRect
 * before the first draw, and may swap the icon and its position with refreshIcon. The dimmed area
 * is the screenWidth by screenHeight rectangle, not the measured view size.
 */
package com.welvarex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.welvarex.card.R;

public class LFFrontCustomView extends View{
    private Rect mCameraApertureRect;
    private int mIconLeftMargin;
    private int mIconTopMargin;
    private Bitmap mIconBitmap;
    private Path mBackgroundPath;
    /**
     * These public fields set the extent of the dimmed area and can be overwritten by callers.
     * Their defaults cover 1080 by 1920.
     */
    public int screenWidth = 1080;
    public int screenHeight = 1920;
    private Paint mBackgroundPaint;
    public LFFrontCustomView(Context context) {
        super(context);
        // The default icon comes from a drawable resource. Its margins stay 0 until refreshIcon is
        // called.
        mIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.idcard_front);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect photoRect = this.mCameraApertureRect;
        Rect selfRect = new Rect(0,0,screenWidth,screenHeight);

            // Dim everything outside the camera aperture by cutting it out of the full-screen path.
            mBackgroundPath = new Path();
            mBackgroundPath.addRect(new RectF(selfRect), Path.Direction.CW);
            // With the default winding fill rule, the clockwise outer rectangle and the
            // counter-clockwise inner one cancel out. This leaves the aperture as an unfilled
            // hole.
            mBackgroundPath.addRect(new RectF(photoRect), Path.Direction.CCW);
            mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mBackgroundPaint.clearShadowLayer();
            mBackgroundPaint.setStyle(Paint.Style.FILL);
            mBackgroundPaint.setColor(Color.BLACK);
            int alpha = 200;
            // An alpha of 200 out of 255 gives black at about 78% opacity.
            mBackgroundPaint.setAlpha(alpha);
            canvas.drawPath(mBackgroundPath,mBackgroundPaint);

        Paint frontPaint = new Paint();
        frontPaint.setAntiAlias(true);
        frontPaint.setColor(Color.WHITE);
        frontPaint.setStrokeWidth(5.0f);
        frontPaint.setStyle(Paint.Style.STROKE);
        // The outline rectangle sits 2 px outside the aperture. The 5 px stroke is centred on it,
        // so it spans from 4.5 to 0.5 px outside and never covers the aperture.
        RectF rectF = new RectF(mCameraApertureRect.left - 2,mCameraApertureRect.top - 2,
                mCameraApertureRect.right + 2,mCameraApertureRect.bottom + 2);
        canvas.drawRoundRect(rectF,15.0f,15.0f,frontPaint);
        canvas.drawBitmap(mIconBitmap,mIconLeftMargin,mIconTopMargin,frontPaint);

    }

    public void refreshIcon(Bitmap bitmap,int leftMargin,int topMargin) {
        this.mIconBitmap = bitmap;
        this.mIconLeftMargin = leftMargin;
        this.mIconTopMargin = topMargin;

        // invalidate schedules onDraw so that the new icon appears.
        invalidate();
    }

    /**
     * No invalidate is called here, so a changed rectangle only shows on the next redraw.
     */
    public void setCameraApertureRect(Rect cameraApertureRect) {
        this.mCameraApertureRect = cameraApertureRect;

    }
}
