/*
 * Builds Glide request options that apply a blur transformation to the loaded bitmap; each call
 * returns a new options object with the same fixed settings.
 */
package cn.cyvoto.commonbase.imageUtil;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ZRequestOptions {

    /**
     * 高斯模糊
     */
    public static RequestOptions settingGlideBlurTransform(Context context) {
        return RequestOptions.bitmapTransform(new BlurTransformation(25, 3));
    }
}
