/*
 * Upgrade screen showing a banner of brand icons and, below it, the upgrade options for the brand
 * in view. The brand-list reply fills the banner, takes the first brand's id and fetches that
 * brand's options, and selecting another banner page fetches the options for that brand. Option
 * replies for a brand that is no longer current are dropped. Tapping a child view in an option
 * opens a bottom dialog of pay types read from shared preferences, and confirming a choice opens a
 * payment web page. selecyPayType carries the choice from the dialog to placeOrderH5 and is
 * cleared on cancel or after launch.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.BrandsListModel;
import cn.cyvoto.networkrequest.model.UpgradeList;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.stx.xhb.xbanner.XBanner;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.GiftGradeAdapter;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.UtilsStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftBagActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.gift_banner)
    XBanner mXBanner;
    @BindView(R.id.rlv_gift_grade)
    RecyclerView rlv_gift_grade;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    /**
     * Icon URLs in the same order as brandLists, so a banner position indexes both lists.
     */
    List<String> brandIconLists = new ArrayList<>();


    private GiftGradeAdapter mGiftGradeAdapter;
    private BaseAllPresenterImpl allPresenter;
    /**
     * The brand whose options are current; GetData(String) compares each reply's brand against it.
     */
    private int brandId;
    @BindView(R.id.vi_title)
    View viTitle;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_gift_bag;
    }

    private List<BrandsListModel.DataBean> brandLists = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this);
        StautsBar(viTitle);
        tvTitle.setText("升级");
        tvRtTitle.setText("升级记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);

        rlv_gift_grade.setLayoutManager(new LinearLayoutManager(this));
        mGiftGradeAdapter = new GiftGradeAdapter(this, R.layout.item_gift_grade);
        // The team no-data layout is shown while the option list is empty.
        mGiftGradeAdapter.setEmptyView(R.layout.team_list_no_data, (ViewGroup) rlv_gift_grade.getParent());
        rlv_gift_grade.setAdapter(mGiftGradeAdapter);

        GetData();
        initPayTypeList();
    }


    private void initPayTypeList() {
        // The stored value is a comma-separated list of pay type codes. For example, "ALPAY,WXPAY"
        // gives two entries, "WXPAY" gives one, and an empty string leaves the list empty, so the
        // dialog shows no rows.
        String mUpgradePayWay = MainApplication.mSpUtils.getString("upgradePayWay");
        if (!"".equals(mUpgradePayWay)) {
            if (mUpgradePayWay.contains(",")) {
                payTypeList = Arrays.asList(mUpgradePayWay.split(","));
            } else {
                payTypeList.add(mUpgradePayWay);
            }
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_rt_title})
    public void onAllClick(View view) {
        // The base class handles the click first, then the back button and the record link are
        // handled here.
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                startActivity(new Intent(this, UpgradeRecordAct.class));
                break;

        }
    }

    private void GetData() {
        allPresenter.mGetBrandsList(new BaseViewCallback<BrandsListModel>() {
            @Override
            public void Success(BrandsListModel model) {
                // Only a non-empty brand list fills the banner; an empty one shows the server
                // message instead.
                if (model.getData().size() > 0) {
                    // The first brand is current until the user selects another banner page.
                    brandId = model.getData().get(0).getBrandId();
                    brandLists = model.getData();
                    brandIconLists.clear();
                    for (int i = 0; i < model.getData().size(); i++) {
                        brandIconLists.add(model.getData().get(i).getBrandIcon());
                    }
                    // Each banner page loads the icon at its own position from brandIconLists into
                    // that page's view.
                    mXBanner.loadImage((banner, bannerModel, view, position) -> {
                        RequestOptions options = new RequestOptions();
                        GlideUtil.GlideUtils(GiftBagActivity.this, brandIconLists.get(position), (ImageView) view, options);
                    });

                    mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // This runs when a page is selected and refetches the options for the
                            // brand at that position.
                            brandId = brandLists.get(position).getBrandId();
                            GetData("" + brandId);
                        }
                    });

                    // The banner receives the icon list with no tip texts, and the first brand's
                    // options are then fetched.
                    mXBanner.setData(brandIconLists, null);
                    GetData("" + brandId);
                } else {
                    showtoas(model.getMsg());
                }

            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }


    /**
     * The brandId parameter shadows the field. The reply check compares it with the field's
     * current value in string form, so a user who swipes to brand 5 and then 7 has the late reply
     * for "5" ignored.
     */
    private void GetData(String brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandId);
        allPresenter.mGetUpgradeList(map, new BaseViewCallback<UpgradeList>() {
            @Override
            public void Success(UpgradeList result) {
                if (!brandId.equals("" + GiftBagActivity.this.brandId)) {
                    return;
                }
                mGiftGradeAdapter.setNewData(result.getData());
                // The listener is set again on each reply so it reads positions from the latest
                // result, whose list is the one just given to the adapter.
                mGiftGradeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        String mUpgradeModeId = result.getData().get(position).getUpgradeModeId();
                        showPyaTypedialog(mUpgradeModeId);
                    }
                });
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    List<String> payTypeList = new ArrayList<>();
    /**
     * Empty or null means no pay type has been picked, and the confirm button refuses to continue
     * in that case.
     */
    String selecyPayType;

    /**
     * The dialog can be closed neither by an outside touch nor by back, so only the cancel button
     * or a confirmed choice dismisses it.
     */
    private void showPyaTypedialog(String mUpgradeModeId) {

        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_select_machine_type)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((mZZDialog1, dialogView, objects) -> {
                    RecyclerView mRecyclerView = (RecyclerView) dialogView.findViewById(R.id.rcy_list);
                    TextView mTvClose = (TextView) dialogView.findViewById(R.id.tv_machine_cancle);
                    TextView mTvOk = (TextView) dialogView.findViewById(R.id.tv_machine_ok);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    mRecyclerView.getItemAnimator().setChangeDuration(0);
                    //初始化适配器
                    PayTypeListAdapter mPayTypeListAdapter = new PayTypeListAdapter(R.layout.yk_paytype_list_item);
                    // Item animation runs only the first time a row appears.
                    mPayTypeListAdapter.isFirstOnly(true);
                    mPayTypeListAdapter.setNewData(payTypeList);
                    mRecyclerView.setAdapter(mPayTypeListAdapter);
                    mPayTypeListAdapter.getchange(-1);
                    mPayTypeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Highlights the tapped row and records its code as the chosen pay
                            // type.
                            mPayTypeListAdapter.getchange(position);
                            selecyPayType = payTypeList.get(position);
                        }
                    });

                    mTvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (!TextUtils.isEmpty(selecyPayType)) {
                                mZZDialog1.dismiss();
                                placeOrderH5(mUpgradeModeId);
                            } else {
                                showtoas("请先选择支付方式");
                            }
                        }
                    });

                    mTvClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling clears the choice, so the next dialog opens with nothing
                            // selected.
                            selecyPayType = "";
                            mZZDialog1.dismiss();
                        }
                    });

                })
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * Builds the payment page address from the base URL with the stored token, the option id, the
     * chosen code as gateType and back=1, then opens it in the web view activity.
     */
    final void placeOrderH5(String upgradeModeId) {
        String tokenId = BaseApp.mSpUtils.getString("tokenId");
        String mUrl = API.API_BAIC_NOS_URL + "model/pay/wxPay.html?tokenId=" + tokenId + "&upgradeModeId=" + upgradeModeId + "&gateType=" + selecyPayType + "&back=1";
        Log.e("zzc", "placeOrderH5 ----- upgradeModeId=" + upgradeModeId + "&gateType=" + selecyPayType);
        Intent mIntent = new Intent(this, MyX5WebViewAct.class);
        mIntent.putExtra("url", mUrl);
        startActivity(mIntent);
        // Cleared after launch, so a later dialog cannot reuse the previous choice.
        selecyPayType = "";
    }

    /**
     * Maps the codes ALPAY, WXPAY and UNPAY to an icon and a label; any other code keeps the
     * layout's defaults. mposinon holds the highlighted row, where -1 means none and row styling
     * is skipped.
     */
    class PayTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int mposinon = -1;
        private String payType;

        public PayTypeListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (item.equals("ALPAY")) {
                helper.setImageResource(R.id.iv_paytype, R.mipmap.zhifubaotubiao);
                helper.setText(R.id.tv_brand_item_name, "支付宝支付");
            } else if (item.equals("WXPAY")) {
                helper.setImageResource(R.id.iv_paytype, R.mipmap.machine_pay_type_wx);
                helper.setText(R.id.tv_brand_item_name, "微信支付");
            } else if (item.equals("UNPAY")) {
                helper.setImageResource(R.id.iv_paytype, R.mipmap.yinliantubiao);
                helper.setText(R.id.tv_brand_item_name, "银联支付");
            }

            if (mposinon != -1) {
                if (mposinon == helper.getPosition()) {
                    //选中状态设置
                    GlideUtil.GlideUtils(mContext, R.mipmap.xuanze, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.page_bg_color));
                } else {
                    GlideUtil.GlideUtils(mContext, R.color.white, (ImageView) helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.lin_bg, getResources().getColor(R.color.white));
                }
            }
        }

        /**
         * -1 is ignored, so this call cannot clear a selection. Any other position becomes the
         * selection, and the whole list is redrawn to move the highlight.
         */
        public void getchange(int posinon) {
            if (-1 != posinon) {
                mposinon = posinon;
                notifyDataSetChanged();
            }

        }
    }

}
