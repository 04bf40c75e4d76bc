/*
 * Shows the agent's profile as a list whose header holds the account details, lets the agent edit
 * the display name and service phone, replace the avatar or WeChat QR image, and view per-brand
 * rates in a dialog. init attaches the presenter and calls getDetail, whose success callback
 * builds a new adapter, inflates a fresh header through getheaderView and fills its fields. Saves
 * go through getupdate, or through upFile then updateWx for the QR image. Each success posts an
 * event tagged "Personalupdatesucc", which onReceiveEvent turns back into getDetail, so the screen
 * reloads after every saved change.
 */
package com.cydarel.zmt.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.BitmapBase64Utils;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.DateModel;
import cn.cyvoto.networkrequest.model.MyDetailModel;
import cn.cyvoto.networkrequest.model.MyDetailModel1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.PersonalAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.GlideEngine;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalFragment extends BaseFragment {

    /**
     * Replaced with a new instance on every successful getDetail, and the header is added to each
     * new instance.
     */
    private PersonalAdapter mPersonalAdapter;
    /**
     * These header views are assigned only in getheaderView, so they stay null until the first
     * detail load succeeds; every handler that reads them is reachable only from that header.
     */
    TextView tvPersonalNickname;
    TextView tvPersonalProxynumber;
    TextView tvPersonalMobile;
    TextView tvPersonalRelname;
    TextView tvPersonalCardid;
    TextView tvPersonalBanknumber;
    TextView tvPersonalBank;
    TextView tvPersonalRegistertime;
    TextView tvPersonalRealtime;
    TextView tvPersonalPoint;
    TextView tvPersonalWithdraw;
    TextView tvPersonalServermobile; //客服电话
    Button btnPersonalUpdate;
    ImageView iv_personal_agentImg; //头像
    ImageView iv_preson_wx; //微信二维码
    /**
     * Local path of the avatar picked in onActivityResult. Once set it is never cleared, so later
     * name or phone saves send the same image again as headerImg.
     */
    private String imgurl;
    /**
     * Holds the server URL after a detail load, then the local path of a newly picked QR image,
     * which upFile reads.
     */
    private String agentWxQr;
    /**
     * When false the extra detail block ll_tab_open is shown. The field outlives header rebuilds,
     * so a reload keeps the state the user chose.
     */
    private boolean isOpen = true;
    /**
     * Set by the click handler before the picker opens, because both the avatar and QR pickers
     * return with request code 101 and this field is the only way onActivityResult can tell them
     * apart.
     */
    private int pic = 0;//0是头像 1是二维码

    /**
     * Created and attached to this fragment in init, before any request is made through it.
     */
    private BaseAllPresenterImpl mBaseAllPresenter;
    /**
     * Filled in by PersonalFragment_ViewBinding; it carries the header and the PersonalAdapter
     * rows.
     */
    @BindView(R.id.rcy_branklist)
    RecyclerView rcy_branklist;

    /**
     * Replaced on each detail load. The rate dialog shows whatever the latest load stored, which
     * is an empty list before the first success.
     */
    private List<MyDetailModel1.DataEntity.BrandListEntity> brandList = new ArrayList<>();

    RelativeLayout rl_brand_rate;

    @Override
    public int getLayoutResId() {
        return R.layout.yk_fragment_personal;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBaseAllPresenter = new BaseAllPresenterImpl();
        mBaseAllPresenter.attachView(this);

        rcy_branklist.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcy_branklist.getItemAnimator().setChangeDuration(0);
        getDetail();
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Inflated against the list's parent so that it gets layout params, but with attachToRoot
     * false because addHeaderView attaches it. It is called on every getDetail success, so all
     * header fields are rebound to new views and every listener is recreated on each reload.
     */
    private View getheaderView() {

        View headerView = getLayoutInflater().inflate(R.layout.yk_fragment_personal_top, (ViewGroup) rcy_branklist.getParent(), false);

        tvPersonalNickname = headerView.findViewById(R.id.ed_personal_nickname);
        tvPersonalProxynumber = headerView.findViewById(R.id.tv_personal_proxynumber);
        tvPersonalMobile = headerView.findViewById(R.id.tv_personal_mobile);
        tvPersonalRelname = headerView.findViewById(R.id.tv_personal_relname);
        tvPersonalCardid = headerView.findViewById(R.id.tv_personal_cardid);
        tvPersonalBanknumber = headerView.findViewById(R.id.tv_personal_banknumber);
        tvPersonalBank = headerView.findViewById(R.id.tv_personal_bank);
        tvPersonalRegistertime = headerView.findViewById(R.id.tv_personal_registertime);
        tvPersonalRealtime = headerView.findViewById(R.id.tv_personal_realtime);
        tvPersonalServermobile = headerView.findViewById(R.id.ed_personal_servermobile);
        tvPersonalPoint = headerView.findViewById(R.id.tv_personal_point);
        tvPersonalWithdraw = headerView.findViewById(R.id.tv_personal_withdraw);
        iv_personal_agentImg = headerView.findViewById(R.id.iv_personal_agentImg);
        rl_brand_rate = headerView.findViewById(R.id.rl_brand_rate);

        ImageView iv_tab_open = headerView.findViewById(R.id.iv_tab_open);
        LinearLayout ll_tab_open = headerView.findViewById(R.id.ll_tab_open);
        // A fresh header starts out as inflated, so this reapplies the expanded state if the user
        // had opened it before the reload.
        if (!isOpen) {
            ll_tab_open.setVisibility(View.VISIBLE);
            iv_tab_open.setImageResource(R.mipmap.tab_put);
        }

        // 展开/收起详情
        iv_tab_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips isOpen and shows or hides the block to match, swapping the arrow icon each
                // time.
                if (isOpen) {
                    isOpen = false;
                    ll_tab_open.setVisibility(View.VISIBLE);
                    iv_tab_open.setImageResource(R.mipmap.tab_put);
                } else {
                    isOpen = true;
                    ll_tab_open.setVisibility(View.GONE);
                    iv_tab_open.setImageResource(R.mipmap.tab_open);
                }
            }
        });


        TextView tv_personal_brands_rate = headerView.findViewById(R.id.tv_personal_brands_rate);

        // The rate button is shown only when the stored "isShowRate" value is exactly "1". Any
        // other value hides it.
        if ("1".equals(MainApplication.mSpUtils.getString("isShowRate"))) {
            tv_personal_brands_rate.setVisibility(View.VISIBLE);
        } else {
            tv_personal_brands_rate.setVisibility(View.GONE);
        }

        iv_preson_wx = headerView.findViewById(R.id.iv_preson_wx);
        ImageView tv_personal_wx = headerView.findViewById(R.id.tv_personal_wx);
        tv_personal_brands_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRatedialog();
            }
        });

        tv_personal_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the coming picker result as the QR image before asking for permission, so
                // onActivityResult sends it to upFile rather than to the avatar.
                pic = 1;
                // The picker dialog opens only from onGranted. A denial leaves the screen
                // unchanged.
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
                    public void onDenied(List<String> deniedPermissionList) {

                    }
                }, Manifest.permission.CAMERA);


            }
        });

        /////////////////////////////////////////////////////////////////////////////////
        //  代理商头像
        /////////////////////////////////////////////////////////////////////////////////
        iv_personal_agentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the coming picker result as the avatar, so onActivityResult stores it in
                // imgurl and saves it through getupdate.
                pic = 0;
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
                    public void onDenied(List<String> deniedPermissionList) {

                    }
                }, Manifest.permission.CAMERA);

            }
        });

        ImageView iv_name_update = headerView.findViewById(R.id.iv_name_update);
        ImageView tv_name_save = headerView.findViewById(R.id.tv_name_save);
        ImageView iv_tel_update = headerView.findViewById(R.id.iv_tel_update);
        ImageView tv_tel_save = headerView.findViewById(R.id.tv_tel_save);


        // Both fields start non-focusable, so they behave as read-only text until their edit icon
        // is pressed.
        tvPersonalNickname.setFocusable(false);
        tvPersonalServermobile.setFocusable(false);

        iv_name_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the edit icon for the save icon and makes the name editable by touch, then
                // focuses it.
                iv_name_update.setVisibility(View.GONE);
                tv_name_save.setVisibility(View.VISIBLE);
                tvPersonalNickname.setFocusable(true);//可以编辑
                tvPersonalNickname.setFocusableInTouchMode(true);//设置触摸聚焦
                tvPersonalNickname.requestFocus();//请求焦点
            }
        });

        iv_tel_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_tel_update.setVisibility(View.GONE);
                tv_tel_save.setVisibility(View.VISIBLE);
                tvPersonalServermobile.setFocusable(true);//可以编辑
                tvPersonalServermobile.setFocusableInTouchMode(true);//设置触摸聚焦
                tvPersonalServermobile.requestFocus();//请求焦点
            }
        });

        tv_name_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops focus to end editing. getupdate takes the current text of both fields, so
                // saving the name also resubmits the phone, and the reverse.
                tvPersonalNickname.setFocusable(false);
                getupdate(tvPersonalNickname.getText().toString(), tvPersonalServermobile.getText().toString());
            }
        });

        tv_tel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPersonalServermobile.setFocusable(false);
                getupdate(tvPersonalNickname.getText().toString(), tvPersonalServermobile.getText().toString());

            }
        });


        return headerView;

    }

    //选择图片的弹框

    private void showdialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.yk_dialog_upload_img)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, position) -> {
                    TextView tv_takephoto = v.findViewById(R.id.tv_takephoto);
                    TextView tv_phone = v.findViewById(R.id.tv_phone);
                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                    RequestOptions requestOptions = new RequestOptions().override(Target.SIZE_ORIGINAL);

                    tv_takephoto.setOnClickListener(view -> {
                        // The FileProvider authority lets the camera app write its photo through a
                        // content URI instead of a raw file path.
                        EasyPhotos.createCamera(this)
                                .setFileProviderAuthority("com.cydarel.zmt.FileProvider")
                                .start(101);
                        dialog.dismiss();

                    });

                    tv_phone.setOnClickListener(view -> {
                        // The album allows a single photo, which matches onActivityResult reading
                        // only index 0 of the returned paths.
                        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                                .setCount(1)//参数说明：选择照片时最大数
                                .setGif(false)//参数说明：是否选择动图
                                .setPuzzleMenu(false)//参数说明：拼图
                                .setCleanMenu(false)//参数说明：菜单清除按钮
                                .start(101);//参数说明：requestCode
                        dialog.dismiss();
                    });
                    tv_cancel.setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                })
                .setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(1f)
                .setGravity(Gravity.BOTTOM)
                .show();

    }

    /**
     * 展示费率
     */
    private void showRatedialog() {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.dialog_person_rate)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, position) -> {

                    ImageView iv_dialog_close = v.findViewById(R.id.iv_dialog_close);

                    // rcy_list and mBrandListAdapter are reassigned on every opening, so they
                    // always refer to the most recent dialog.
                    rcy_list = v.findViewById(R.id.rcy_list);
                    rcy_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rcy_list.getItemAnimator().setChangeDuration(0);
                    mBrandListAdapter = new BrandListAdapter(R.layout.item_person_brand);
                    mBrandListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    mBrandListAdapter.isFirstOnly(true);
                    Log.d("TAG", "data" + brandList.size());
                    rcy_list.setAdapter(mBrandListAdapter);
                    mBrandListAdapter.setNewData(brandList);

                    iv_dialog_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .show();
    }


    /**
     * Sends an empty parameter map. On success it rebuilds the adapter and header instead of
     * updating views in place, so every reload replaces the whole list.
     */
    private void getDetail() {

        HashMap<String, Object> map = new HashMap<>();
        mBaseAllPresenter.GETDETAIL1(map, new BaseViewCallback<MyDetailModel1>() {
            @Override
            public void Success(MyDetailModel1 myDetailModel1) {
                super.Success(myDetailModel1);
                if ("1".equals(MainApplication.mSpUtils.getString("isShowRate"))) {
                    mPersonalAdapter = new PersonalAdapter(getActivity(), null);
                } else {
                    mPersonalAdapter = new PersonalAdapter(getActivity(), null);
                }

                brandList = myDetailModel1.getData().getBrandList();
                mPersonalAdapter.isFirstOnly(true);
                rcy_branklist.setAdapter(mPersonalAdapter);
                rcy_branklist.setFocusableInTouchMode(false);
                mPersonalAdapter.addHeaderView(getheaderView());

                // Circle crop with both the memory and disk caches turned off, so an image at an
                // unchanged URL is loaded again rather than shown from a cache.
                RequestOptions options = new RequestOptions();
                options.circleCrop();
                options.skipMemoryCache(true);
                options.placeholder(R.mipmap.yk_touxiang);
                options.diskCacheStrategy(DiskCacheStrategy.NONE);
                // The avatar URL comes from the stored "agentImg" preference, not from this
                // response.
                GlideUtil.GlideUtils(getActivity(), BaseApp.mSpUtils.getString("agentImg"), iv_personal_agentImg, options);
                // An empty or null showName falls back to the app name.
                if (!TextUtils.isEmpty(myDetailModel1.getData().getShowName())) {
                    tvPersonalNickname.setText(myDetailModel1.getData().getShowName());

                } else {
                    tvPersonalNickname.setText(R.string.app_name);

                }
                tvPersonalProxynumber.setText(myDetailModel1.getData().getAgentCode());
                tvPersonalMobile.setText(myDetailModel1.getData().getAgentMobile());
                tvPersonalRelname.setText(myDetailModel1.getData().getRealName());
                tvPersonalCardid.setText(myDetailModel1.getData().getIdNumber());
                tvPersonalBanknumber.setText(myDetailModel1.getData().getSettleCard());
                tvPersonalBank.setText(myDetailModel1.getData().getBankName());
                tvPersonalRegistertime.setText(myDetailModel1.getData().getGmtCreate());
                tvPersonalRealtime.setText(myDetailModel1.getData().getRealNameTime());
                tvPersonalServermobile.setText(myDetailModel1.getData().getServicePhone());

                agentWxQr = myDetailModel1.getData().getAgentWxQr();
                // The QR image reuses the avatar's options, so it is circle-cropped too.
                GlideUtil.GlideUtils(getActivity(), agentWxQr, iv_preson_wx, options);
                // The "0.00%" pattern multiplies by 100 when it formats: a tax point of 0.06 shows
                // as "6.00%". A zero value gets the fixed text "0.00%".
                if (myDetailModel1.getData().getTaxPoint().doubleValue() != 0.0) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00%");
                    String point = decimalFormat.format(myDetailModel1.getData().getTaxPoint());
                    point = StringUtils.isEmpty(point) ? "无" : point;
                    tvPersonalPoint.setText(point);
                } else {
                    tvPersonalPoint.setText("0.00%");

                }
                // Appends the per-transaction yuan unit to the string form of the fee.
                tvPersonalWithdraw.setText(myDetailModel1.getData().getWithdrawFee() + "元/笔");
            }


        });


    }

    /**
     * Second step of changing the QR image: it stores the uploaded URL as agentWxQr on the server,
     * then posts the reload event.
     */
    private void updateWx(String imagesImg) {
        Map<String, Object> map = new HashMap<>();
        map.put("agentWxQr", imagesImg);
        mBaseAllPresenter.updateWx(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                super.Success(codeAndMsg);
                EventBusUtils.post(new EventMessage<>(1006, "Personalupdatesucc"));
            }
        });
    }

    /**
     * Reads the local image at the agentWxQr path, so that field must already hold the picked
     * file, as onActivityResult ensures. It uploads the image as Base64 under the file name
     * "agentWxQr" and hands the returned url to updateWx.
     */
    private void upFile() {

        Map<String, Object> map = new HashMap<>();
        map.put("fileName", "agentWxQr");
        map.put("imgBase64", BitmapBase64Utils.bitmapToBase64(BitmapBase64Utils.getimage(agentWxQr)));
        mBaseAllPresenter.upFile(map, new BaseViewCallback<DateModel>() {
            @Override
            public void Success(DateModel dateModel) {
                super.Success(dateModel);
                String url = dateModel.getData().url;
                updateWx(url);

            }
        });
    }

    /**
     * Always sends the name and the phone together. headerImg is the Base64 of the picked avatar,
     * or an empty string when no avatar has been picked in this fragment.
     */
    private void getupdate(String showName, String servicePhone) {

        Map<String, Object> map = new HashMap<>();
        map.put("showName", showName);
        map.put("servicePhone", servicePhone);
        if (!TextUtils.isEmpty(imgurl)) {
            map.put("headerImg", BitmapBase64Utils.bitmapToBase64(BitmapBase64Utils.getimage(imgurl)));

        } else {
            map.put("headerImg", "");

        }
        mBaseAllPresenter.GETMODIFY(map, new BaseViewCallback<MyDetailModel>() {
            @Override
            public void Success(MyDetailModel myDetailModel) {
                super.Success(myDetailModel);
                EventBusUtils.post(new EventMessage<>(1006, "Personalupdatesucc"));
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 101 is handled. A cancelled result of any
        // request code shows a short toast.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {
                //获取选择器返回的数据
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                //是否选中原图
                boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);

                // imgurl must be set before getupdate, which reads it. The local file is shown as
                // the avatar at once, and the reload after a successful save replaces it with the
                // server's image.
                if (pic == 0) {
                    imgurl = selectedPhotos.get(0).toString();
                    getupdate(tvPersonalNickname.getText().toString(), tvPersonalServermobile.getText().toString());
                    RequestOptions options = new RequestOptions();
                    options.circleCrop();
                    options.skipMemoryCache(true);
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    GlideUtil.GlideUtils(getActivity(), selectedPhotos.get(0).toString(), iv_personal_agentImg, options);

                } else {
                    // agentWxQr must hold the local path before upFile reads it. The preview is
                    // shown at once while the upload runs.
                    agentWxQr = selectedPhotos.get(0).toString();
                    upFile();
                    RequestOptions options = new RequestOptions();
                    options.circleCrop();
                    options.skipMemoryCache(true);
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    GlideUtil.GlideUtils(getActivity(), selectedPhotos.get(0).toString(), iv_preson_wx, options);

                }
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(getActivity(), "取消", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Both getupdate and updateWx post "Personalupdatesucc" with code 1006. Only that tag
        // triggers a reload, and any other tag is ignored.
        String tag = event.getData().toString();
        switch (tag) {

            case "Personalupdatesucc":
                getDetail();
                break;
        }

    }

    /**
     * One row per brand. Each row holds a nested list of that brand's rates.
     */
    class BrandListAdapter extends BaseQuickAdapter<MyDetailModel1.DataEntity.BrandListEntity, BaseViewHolder> {

        public BrandListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, MyDetailModel1.DataEntity.BrandListEntity item) {
            holder.setText(R.id.tv_person_brand, item.getBrandName());

            RecyclerView rlv_person_rate = holder.getView(R.id.rlv_person_rate);
            // A new layout manager and adapter are made on every bind, so a recycled row always
            // shows the current item's rates and never the rates of the item it showed before.
            rlv_person_rate.setLayoutManager(new LinearLayoutManager(getActivity()));
            rlv_person_rate.getItemAnimator().setChangeDuration(0);
            BrandRateListAdapter mBrandRateListAdapter = new BrandRateListAdapter(R.layout.item_person_brand_rate);
            mBrandRateListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            mBrandRateListAdapter.isFirstOnly(true);
            rlv_person_rate.setAdapter(mBrandRateListAdapter);
            mBrandRateListAdapter.setNewData(item.getRateList());
        }
    }

    /**
     * One line per rate channel inside a brand row.
     */
    class BrandRateListAdapter extends BaseQuickAdapter<MyDetailModel1.DataEntity.BrandListEntity.RateListEntity, BaseViewHolder> {

        public BrandRateListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, MyDetailModel1.DataEntity.BrandListEntity.RateListEntity item) {
            // An empty channel name shows a "no rate description" placeholder instead of a rate.
            if (TextUtils.isEmpty(item.getChannelName())) {
                holder.setText(R.id.tv_person_brand_rate, "暂无费率说明");


            } else {
                // gradeRate is a fraction shown as a percentage with three decimals, followed by
                // gradeAccountRate: 0.0055 becomes "0.550", giving "<channel>  0.550%+<account
                // rate>". A zero rate shows only the channel name.
                if (item.getGradeRate().doubleValue() != 0.0) {
                    DecimalFormat decimalFormat = new DecimalFormat("##0.000");
                    String point = decimalFormat.format(item.getGradeRate().doubleValue() * 100.0);
                    holder.setText(R.id.tv_person_brand_rate, item.getChannelName() + "  " + point + "%" + "+" + item.getGradeAccountRate());
                } else {
                    holder.setText(R.id.tv_person_brand_rate, item.getChannelName());
                }
            }

        }
    }

    /**
     * Set only when the rate dialog opens, and replaced on each opening.
     */
    BrandListAdapter mBrandListAdapter;

    private RecyclerView rcy_list;

}
