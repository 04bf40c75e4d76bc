/*
 * Shows a share card built from the user's stored name, phone and QR-code URL, plus a background
 * image fetched from the server. init fills the card from MainApplication.mSpUtils, attaches the
 * presenter and then calls GetData, which asks for page code "share" and loads the first returned
 * image with rounded corners. onAllClick snapshots the rl_shar layout into a bitmap to share
 * through PlatformUtil or save to local storage. It also opens a popup that shows the QR code and
 * the stored activation code, and the popup can copy that code to the clipboard.
 */
package com.cydarel.zmt.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AppImageModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.CustomPopupWindow;
import com.cydarel.zmt.ykutils.PlatformUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分享
 */
public class ShareActivity extends BaseActivity {
  @BindView(R.id.vi_title)
  View viTitle;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_rt_title)
  TextView tvRtTitle;
  @BindView(R.id.tv_display_wechat)
  TextView tv_display_wechat;
  @BindView(R.id.tv_display_pyq)
  TextView tv_display_pyq;
  @BindView(R.id.tv_display_save)
  TextView tv_display_save;
  @BindView(R.id.iv_qr_code)
  ImageView iv_qr_code;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_phone)
  TextView tv_phone;
  @BindView(R.id.top)
  LinearLayout top;
  @BindView(R.id.rl_shar)
  RelativeLayout rl_shar;
  @BindView(R.id.iv_user_text)
  ImageView iv_user_text;
  @BindView(R.id.iv_pic_share)
  ImageView iv_pic_share;
  /**
   * These three views are not bound from the layout; showPopuWindow assigns them from the popup,
   * so they stay null until the popup is first opened.
   */
  private TextView tv_tuijianma;
  private ImageView iv_gb;
  private TextView mTv_copy;
  /**
   * Read again each time the popup opens, so a newer stored URL is used.
   */
  private String qrCodeUrl;
  private BaseAllPresenterImpl allPresenter;
  private Intent mIntent;


  @Override
  public int getContentViewResId() {
    return R.layout.activity_share;
  }

  /**
   * Activity的初始化方法
   *
   * @param savedInstanceState
   */
  @Override
  public void init(Bundle savedInstanceState) {
    StautsBar(viTitle);
    // The presenter must be attached before GetData runs, because GetData calls it.
    allPresenter = new BaseAllPresenterImpl();
    allPresenter.attachView(this);
    tvTitle.setText("分享");
    tvRtTitle.setVisibility(View.VISIBLE);
    tvRtTitle.setText("我的二维码");
    // All three values come from local preferences, with no network call, so the card shows
    // whatever was last stored under these keys.
    qrCodeUrl = MainApplication.mSpUtils.getString("qrCodeUrl");
    String name = MainApplication.mSpUtils.getString("realName");
    String phone = MainApplication.mSpUtils.getString("agentMobile");
    tv_name.setText(name);
    tv_phone.setText(phone);
    GlideUtil.GlideUtils(this, qrCodeUrl, iv_qr_code);
    GetData();
  }

  private void GetData() {
    Map<String, Object> parameters = new HashMap<>();
    // An empty pageType together with pageCode "share" selects the image set requested for this
    // screen.
    parameters.put("pageType", "");
    parameters.put("pageCode", "share");
    allPresenter.getSharePic(parameters, new BaseViewCallback<AppImageModel>() {
      @Override
      public void Success(AppImageModel response) {
        List<AppImageModel.DataBean> data = response.getData();
        RequestOptions requestOptions = new RequestOptions();
        // Only the first item is used; a null or empty list leaves iv_pic_share as the layout
        // defines it.
        if (data != null && data.size() > 0) {
          // CenterCrop runs before RoundedCorners(16), so the corners are cut on the cropped
          // image; skipping both caches makes the image download again on every visit.
          RoundedCorners roundedCorners = new RoundedCorners(16);
          requestOptions = new RequestOptions().transforms(new CenterCrop(), roundedCorners)
                  .diskCacheStrategy(DiskCacheStrategy.NONE)
                  .skipMemoryCache(true);
          Glide.with(ShareActivity.this)
                  .load(data.get(0).getPageImg())
                  .apply(requestOptions)
                  .into(iv_pic_share);
        }
      }

      @Override
      public void error(String message) {
        showtoas(message);
      }
    });
  }

  @Override
  @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.iv_user_text, R.id.tv_display_wechat, R.id.tv_display_pyq, R.id.tv_display_save})
  public void onAllClick(View view) {
    super.onAllClick(view);
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_rt_title:
        showPopuWindow();
        break;
      case R.id.iv_user_text:
        mIntent = new Intent(this, UserDisplayActivity.class);
        startActivity(mIntent);
        break;
      case R.id.tv_display_wechat:
        // The bitmap is taken from rl_shar at click time, so it includes the texts and images
        // loaded so far; the two share buttons differ only in the last argument, 0 or 1.
        PlatformUtil.shareImg(Utils.loadBitmapFromView(rl_shar), ShareActivity.this, 0);
        break;
      case R.id.tv_display_pyq:
        PlatformUtil.shareImg(Utils.loadBitmapFromView(rl_shar), this, 1);
        break;
      case R.id.tv_display_save:
        try {

          // Adding the current milliseconds to the fixed prefix gives each saved picture a
          // different name.
          PlatformUtil.saveToLocal(ShareActivity.this, Utils.loadBitmapFromView(rl_shar), "分享" + System.currentTimeMillis());
        } catch (IOException e) {
          // A failed save is printed and the user is told that saving failed.
          e.printStackTrace();
          showtoas("保存失败");
        }

        break;
    }
  }

  private void showPopuWindow() {
    // The popup is anchored at the top of the top layout, and in this method its only dismiss call
    // is the one on iv_gb.
    final CustomPopupWindow popupWindow = new CustomPopupWindow.Builder()
            .setContext(this)
            .setContentView(R.layout.popup_calendar)
            .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFouse(true)
            .setOutSideCancel(false)
            .setAnimationStyle(R.style.popup_anim_style)
            .builder().showAsLaction(top, Gravity.TOP, 0, 0);
    // This reassigns the bound iv_qr_code field to the popup's image view, so after the first
    // popup the field no longer refers to the card's QR view.
    iv_qr_code = (ImageView) popupWindow.getItemView(R.id.iv_qr_code);
    tv_tuijianma = (TextView) popupWindow.getItemView(R.id.tv_tuijianma);
    mTv_copy = (TextView) popupWindow.getItemView(R.id.tv_copy);
    iv_gb = (ImageView) popupWindow.getItemView(R.id.iv_gb);
    qrCodeUrl = MainApplication.mSpUtils.getString("qrCodeUrl");
    GlideUtil.GlideUtils(this, qrCodeUrl, iv_qr_code);
    // Declared final because the copy listener below captures it.
    final String activeCode = MainApplication.mSpUtils.getString("activeCode");
    tv_tuijianma.setText(activeCode);
    iv_gb.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popupWindow.dismiss();
      }
    });

    mTv_copy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(activeCode);

        // Shown after the text is handed to the clipboard, with no check on the result.
        showtoas("复制成功");
      }
    });
  }


}
