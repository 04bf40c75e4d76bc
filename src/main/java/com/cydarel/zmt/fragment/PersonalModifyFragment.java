/*
 * Lets the user edit a display name, a service phone number and an avatar picture, then submits
 * them and refreshes the stored profile. init fills both text fields and the round avatar from
 * shared preferences. Tapping the avatar asks for camera permission, then a bottom dialog starts
 * the camera or a one-image album picker with request 101; onActivityResult passes the picked file
 * to the cropper and keeps the cropped path in imgurl. Save checks both fields, sends them with
 * the image as base64, and on success posts event 1006, fetches the details, saves them and posts
 * 1006 again.
 */
package com.cydarel.zmt.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.BitmapBase64Utils;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.MyDetailModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.huantansheng.easyphotos.EasyPhotos;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.GlideEngine;
import com.cydarel.zmt.ykutils.SaveDataUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalModifyFragment extends BaseFragment{

    @BindView(R.id.btn_personal_save)
    TextView btn_personal_update;
    @BindView(R.id.iv_personal_addimg)
    ImageView ivPersonalAddimg;
    @BindView(R.id.ed_personal_nickname)
    EditText edPersonalNickname;
    @BindView(R.id.ed_personal_servermobile)
    EditText edPersonalServermobile;
    /**
     * Local file path of the picked or cropped image; while it is null or empty, getupdate sends
     * headerImg as an empty string.
     */
    private String imgurl;
    private String nickname;
    private String servermobile;
    private BaseAllPresenterImpl mBaseAllPresenter;

    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_modify_personal;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created and attached before any request, because getupdate and getDetail both call
        // through this presenter.
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);
        edPersonalNickname.setText(MainApplication.mSpUtils.getString("showName"));
        edPersonalServermobile.setText(MainApplication.mSpUtils.getString("servicePhone"));
        RequestOptions requestOptions = new RequestOptions();
        // With memory caching skipped and disk caching off, Glide fetches the image again on every
        // load, so a replaced avatar is not served from cache.
        requestOptions.circleCrop();
        requestOptions.placeholder(R.mipmap.yk_touxiang).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtil.GlideUtils(getActivity(), BaseApp.mSpUtils.getString("agentImg"), ivPersonalAddimg, requestOptions);
    }

    /**
     * Reads both fields trimmed; if either is empty, a toast is shown and nothing is sent. The
     * nickname is checked first, so with both empty only its message appears.
     */
    private void getupdate(){
        nickname = edPersonalNickname.getText().toString().trim();
        servermobile = edPersonalServermobile.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)){
            showtoas("请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(servermobile)){
            showtoas("请输入服务电话");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("showName",nickname);
        map.put("servicePhone",servermobile);
        // The image file is decoded to a bitmap and sent as base64 text; with no image chosen,
        // headerImg is still present but empty.
        if (!TextUtils.isEmpty(imgurl)){
            Bitmap bitmap = BitmapBase64Utils.getimage(imgurl);
            String base64 = BitmapBase64Utils.bitmapToBase64(bitmap);
            map.put("headerImg",base64);
        }else {
            map.put("headerImg","");
        }

        // Only Success is overridden here; on success the server message is shown, event 1006 is
        // posted, and then getDetail reloads the profile.
        mBaseAllPresenter.GETMODIFY(map, new BaseViewCallback<MyDetailModel>(){
            @Override
            public void Success(MyDetailModel result) {
                super.Success(result);
                showtoas(result.getMsg());
                EventBusUtils.post(new EventMessage<>(1006,"Personalupdatesucc"));
                getDetail();
            }
        });

    }

    /**
     * Sends an empty parameter map to fetch the current profile.
     */
    private void getDetail(){
        HashMap<String, Object> params = new HashMap<>();
        mBaseAllPresenter.GETDETAIL(params, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel result) {
                super.Success(result);
                // Saving before the post means any subscriber that reads the stored detail on this
                // event sees the new values.
                SaveDataUtil.SaveDetail(result);
                EventBusUtils.post(new EventMessage<>(1006,"RefreshPersonal"));
            }
        });
    }


    @Override
    protected void lazyLoad() {
        // Only marks the fragment loaded; all setup happens in init.
        mHasLoadedOnce = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the picker result from showdialog. Its first path goes into imgurl and is
        // opened in the cropper. Request 69 is the crop result, which replaces imgurl and is shown
        // in the avatar view.
        if ( Activity.RESULT_OK == resultCode){
            if (requestCode ==101){
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<String> strings = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                // The picked path is stored before cropping, so if the cropper is cancelled,
                // imgurl still holds the uncropped file and that is what save sends.
                imgurl =strings.get(0).toString();
                startUcrop(Uri.fromFile(new File(strings.get(0))));
            }else if (requestCode == UCrop.REQUEST_CROP){
                final Uri resultUri = UCrop.getOutput(data);
                Log.d("TAG", "result"+resultUri.toString());
                // The path points at the crop.jpeg cache file written by startUcrop; getupdate
                // later decodes this file.
                imgurl = resultUri.getPath();
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.circleCrop();
                requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                GlideUtil.GlideUtils(getActivity(), resultUri.toString(), ivPersonalAddimg, requestOptions);
            }
        }else if (resultCode == Activity.RESULT_CANCELED){
            // Cancelling either the picker or the cropper lands here.
            Toast.makeText(getActivity(),"cancel",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @OnClick({R.id.btn_personal_save,R.id.iv_personal_addimg})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()){
            case R.id.btn_personal_save:
                getupdate();
                break;
            case R.id.iv_personal_addimg:
                // The dialog opens only after camera permission is granted, even for the album
                // choice; a denial does nothing.
                PermissionTool.requestPermission(getActivity(), new PermissionTool.PermissionQuestListener() {

                    @Override
                    public String onAlwaysDeniedData() {
                        return null;
                    }

                    @Override
                    public void onGranted() {
                        showdialog();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                    }

                }, Manifest.permission.CAMERA);
                break;
            default:
        }
    }

    /**
     * Both choices start with request 101, so onActivityResult handles a camera shot and an album
     * pick the same way.
     */
    private void showdialog(){
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.yk_dialog_upload_img)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog1, view, position) -> {
                    TextView tv_takephoto = (TextView) view.findViewById(R.id.tv_takephoto);
                    TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
                    TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                    new RequestOptions().override(Target.SIZE_ORIGINAL);
                    tv_takephoto.setOnClickListener(view1 -> {
                        // For a FileProvider, this authority has to match the provider declared in
                        // the manifest, or the camera cannot be given a file to write to.
                        EasyPhotos.createCamera(PersonalModifyFragment.this)
                                .setFileProviderAuthority("com.cydarel.zm.FileProvider")
                                .start(101);
                        dialog1.dismiss();
                    });

                    tv_phone.setOnClickListener(view2 -> {
                        // Count 1 means the result path list holds a single entry, which
                        // onActivityResult reads at index 0.
                        EasyPhotos.createAlbum(PersonalModifyFragment.this,false, GlideEngine.getInstance())
                                .setCount(1)
                                .setGif(false)
                                .setPuzzleMenu(false)
                                .setCleanMenu(false)
                                .start(101);
                        dialog1.dismiss();
                    });

                    tv_cancel.setOnClickListener(view3 -> {
                        dialog1.dismiss();
                    });
                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
    private void startUcrop(Uri sourceUri){
        // Every crop writes the same cache file, overwriting the previous one.
        Uri destinationUri = Uri.fromFile(new File(getActivity().getCacheDir(),"crop.jpeg"));
        UCrop uCrop = UCrop.of(sourceUri,destinationUri);

        UCrop.Options options = new UCrop.Options();
        // 设置图片处理的格式JPEG
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        //设置允许的手势
        options.setAllowedGestures(UCropActivity.SCALE,UCropActivity.ALL, UCropActivity.ALL);
        //toolbar颜色
        options.setToolbarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimary));
        //状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        //允许自由裁剪
        options.setFreeStyleCropEnabled(true);
        //显示裁剪框
        options.setShowCropFrame(true);
        uCrop.withOptions(options);
        // Passing the fragment routes the crop result to this fragment's onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(getActivity(),this);
    }
}
