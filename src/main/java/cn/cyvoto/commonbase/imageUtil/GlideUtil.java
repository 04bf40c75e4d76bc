/*
 * Loads images into an ImageView with Glide through five overloads of GlideUtils, split by source
 * type, a String path or URI versus an int resource id, and by how the RequestOptions are built.
 */
package cn.cyvoto.commonbase.imageUtil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtil {

    /**
     * 直接初始化imageview
     * @param context
     * @param uri
     * @param img
     */
    public static void GlideUtils(Context context, String uri, ImageView img) {
        // SIZE_ORIGINAL loads the image at its source pixel size instead of fitting the view, and
        // the cross-fade is applied only in this overload.
        RequestOptions options=new RequestOptions().override(Target.SIZE_ORIGINAL);
        Glide.with(context)
                .load(uri)//加载路径
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);
    }
    /**
     * 自己定制options
     * @param context
     * @param uri
     * @param img
     * @param options
     */
    public static void GlideUtils(Context context, String uri, ImageView img,RequestOptions options) {

        Glide.with(context)
                .load(uri)//加载路径
                .apply(options)
                .into(img);
    }
    public static void GlideUtils(Context context, int uri, ImageView img) {

        RequestOptions options=new RequestOptions();
        // The resource image is cropped into a circle.
        options.circleCrop();
        Glide.with(context)
                .load(uri)//加载路径
                .apply(options)
                .into(img);
    }
    public static void GlideUtils(Context context, int uri, ImageView img,RequestOptions options) {

        Glide.with(context)
                .load(uri)//加载路径
                .apply(options)
                .into(img);
    }
    /**
     * flag is never read; any int just selects this overload, which bypasses both disk and memory
     * caches so the image is loaded from source on each call.
     */
    public static void GlideUtils(Context context, String uri, ImageView img,int flag) {

        RequestOptions options=new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);
        Glide.with(context)
                .load(uri)//加载路径
                .apply(options)
                .into(img);
    }
}
