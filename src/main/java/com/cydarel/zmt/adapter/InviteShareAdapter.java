/*
 * Binds each image URL to a business-card row. convert sizes the card from the screen, loads the
 * image with Glide, and writes a masked name and mobile number read from MainApplication.mSpUtils.
 * The context must be an Activity, because every screen query casts it to one. convert also keeps
 * the card it just bound in cardView, and changeState renders that card to a bitmap to share or
 * save it. So changeState acts on the most recently bound card and needs convert to have run
 * first.
 */
package com.cydarel.zmt.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.ScreenUtil;
import cn.cyvoto.commonbase.utils.Utils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.io.IOException;

public class InviteShareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private int selectorPosition;
    /**
     * Card view from the latest convert call; changeState snapshots whatever this holds.
     */
    private RelativeLayout cardView;
    /**
     * Card size in pixels, recomputed on every convert call and read only there.
     */
    private int width, hight;

    public InviteShareAdapter(Context context) {
        super(R.layout.yk_invite_item_img_txt);
        //绑定上下文
        mContext = context;
    }

    /**
     * Overwrites both dimensions on the view's existing layout params, which must already be set;
     * calling setLayoutParams applies the new size.
     */
    private void customizeView(View view, int newWidth, int newHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = newWidth;
        layoutParams.height = newHeight;
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        cardView = helper.getView(R.id.card);
        cardView.getLayoutParams();
        // Screens up to 1920 px tall divide the width by 1.2 and the height by 1.35 with a
        // navigation bar or 1.4 without; taller screens use 1.1 and 1.5. Example: 1080x1920 gives
        // 900x1422 with the bar and 900x1371 without; 1080x2340 gives 981x1560.
        if (ScreenUtil.getScreenHeight((Activity) mContext) <= 1920) {
            if (ScreenUtil.isNavigationBarShow(((Activity) mContext))) {
                width = (int) (ScreenUtil.getScreenWidth((Activity) mContext) / 1.2);
                hight = (int) (ScreenUtil.getScreenHeight((Activity) mContext) / 1.35);
            } else {
                width = (int) (ScreenUtil.getScreenWidth((Activity) mContext) / 1.2);
                hight = (int) (ScreenUtil.getScreenHeight((Activity) mContext) / 1.4);
            }
        } else {
            width = (int) (ScreenUtil.getScreenWidth((Activity) mContext) / 1.1);
            hight = (int) (ScreenUtil.getScreenHeight((Activity) mContext) / 1.5);
        }
        customizeView(cardView, width, hight);
        RequestOptions options = new RequestOptions();
        ImageView imageView = helper.getView(R.id.card_img);
        GlideUtil.GlideUtils(mContext, item, imageView, options);

        String realName = MainApplication.mSpUtils.getString("realName");
        String agentMobile = MainApplication.mSpUtils.getString("agentMobile");

        // Only the first character of the stored name is shown, so the name must hold at least one
        // character or substring throws.
        String name = realName.substring(0, 1);
        char[] chars = agentMobile.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Keeps the first 3 and last 4 characters and sets the rest to '*'. For example,
            // "abcdefghijk" becomes "abc****hijk". Strings of 7 or fewer characters stay unmasked.
            if (i > 2 && i < chars.length - 4) {
                chars[i] = '*';
            }
        }
        // Shown text is the name's first character, then "**", two spaces, then the masked mobile
        // number.
        helper.setText(R.id.tv_agent, name + "**  " + String.valueOf(chars));
    }

    /**
     * Snapshots cardView to a bitmap. Positions 0 and 1 pass that value on to
     * PlatformUtil.shareImg, 2 saves the bitmap locally under the title 我的名片, and any other
     * position does nothing.
     */
    public void changeState(int position) {
        switch (position) {
            case 0:
                PlatformUtil.shareImg(Utils.loadBitmapFromView(cardView), mContext, 0);
                break;
            case 1:
                PlatformUtil.shareImg(Utils.loadBitmapFromView(cardView), mContext, 1);
                break;
            case 2:
                try {
                    PlatformUtil.saveToLocal(mContext, Utils.loadBitmapFromView(cardView), "我的名片");
                } catch (IOException e) {
                    // A failed save is printed and shown to the user.
                    e.printStackTrace();
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
