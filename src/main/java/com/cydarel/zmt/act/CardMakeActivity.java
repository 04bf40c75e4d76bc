/*
 * Lets the user pick a province, a city and a merchant type, then writes a server-issued tag
 * string onto an NFC card held against the phone. NFC foreground dispatch is enabled in onResume
 * and disabled in onPause, so a tapped card arrives in onNewIntent; its id becomes mUUID, which
 * every server request sends. The single popup list is filled in turn by mccProvince, mccCity and
 * mccs, and each item click stores a name and code in fields that the popup's OK button copies
 * into the labels. The make button sends those codes to nfcTag, its reply is written by
 * writeTagData, and endCard reports the outcome before a result dialog closes the screen.
 */
package com.cydarel.zmt.act;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcBarcode;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.utils.ScreenUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CardMakeAreaModel;
import cn.cyvoto.networkrequest.model.CardMakeModel;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.unionpay.tag.tagpay.ITagpay;
import com.unionpay.tag.tagpay.ITagpayCallback;
import com.unionpay.tag.tagpay.TagpayImpl;
import com.cydarel.zmt.R;
import com.cydarel.zmt.ykutils.MyDialog;
import com.cydarel.zmt.ykutils.PypUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡片制作
 */
public class CardMakeActivity extends BaseActivity {

    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_card_area)
    LinearLayout llArea;
    @BindView(R.id.tv_card_area)
    TextView tvArea;
    @BindView(R.id.ll_card_store)
    LinearLayout llStore;
    @BindView(R.id.tv_card_store)
    TextView tvStore;
    @BindView(R.id.tv_card_make)
    TextView tvMake;

    /**
     * The one popup shared by the province, city and merchant-type lists; clickSelectMcc tells its
     * OK button which mode it is in.
     */
    private PopupWindow popupWindow;
    private PopupWindow nfcPopupWindow;
    /**
     * Outer layout of the popup; a tap on it dismisses the popup.
     */
    private LinearLayout la_pop_province_city;

    /**
     * Prompt dialog shown at startup by showCardInfo; checkCard dismisses it after a "0000" reply,
     * and onDestroy dismisses it if still showing.
     */
    private MyDialog myDialog;
    /**
     * Selection state: the province, city and merchant names and codes are set by list item clicks
     * and wiped by clearHasSelected; mNfctag holds the payload returned by nfcTag.
     */
    private String mProvinceName, mParentCode, mCityName, mCityCode, mMccName, mMccnumbering, mReadString, mNfctag;
    /**
     * The single list inside the popup; each query installs a new adapter on it, so the list shows
     * whichever level was loaded last.
     */
    private RecyclerView recycler_select_area;
    /**
     * Becomes true only when a write callback reports "0000"; onNewIntent then refuses to take a
     * new tag for writing.
     */
    private boolean hasWritedCard = false;
    /**
     * Set true on every tag intent, whether or not the tag is accepted for writing.
     */
    private boolean isHasContactCard = false;

    /**
     * Stays null when the device lacks NFC support, because initNFC is then never called; every
     * use checks for null first.
     */
    protected NfcAdapter mNfcAdapter;
    /**
     * Tag from the latest accepted onNewIntent; the make button checks its connection and
     * writeTagData writes to it.
     */
    private Tag mTag;
    /**
     * Upper-case hex of the tag id, starting as the empty string; it is the "uuid" value in every
     * request.
     */
    private String mUUID = "";
    /**
     * Passed to enableForegroundDispatch in onResume together with TECHLISTS.
     */
    public static IntentFilter[] FILTERS;
    public static String[][] TECHLISTS;

    static {
        try {

            // Each inner array holds a single technology, and Android accepts a tag that matches
            // every entry of any one inner array, so a tag supporting any one of these
            // technologies is dispatched.
            TECHLISTS = new String[][]{
                    new String[]{NfcA.class.getName()},
                    new String[]{NfcB.class.getName()},
                    new String[]{IsoDep.class.getName()},
                    new String[]{NfcF.class.getName()},
                    new String[]{NfcV.class.getName()},
                    new String[]{Ndef.class.getName()},
                    new String[]{NdefFormatable.class.getName()},
                    new String[]{MifareClassic.class.getName()},
                    new String[]{MifareUltralight.class.getName()},
                    new String[]{NfcBarcode.class.getName()}
            };
            // Constructing an IntentFilter with a MIME type can throw MalformedMimeTypeException,
            // which is why this block is inside try/catch.
            FILTERS = new IntentFilter[]{
                    new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED, "*/*"),
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*")};
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reopens this same activity with FLAG_ACTIVITY_SINGLE_TOP, so a tapped card is delivered to
     * onNewIntent of the running instance rather than to a new one.
     */
    private PendingIntent mNfcPendingIntent;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * false while the popup shows provinces or cities, true while it shows merchant types; set by
     * the two label clicks and read by the OK button.
     */
    private boolean clickSelectMcc = false;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_card_make;
    }

    /**
     * Attaches the presenter before any request can run and builds the popup before any label can
     * be clicked; NFC setup and the startup prompt happen only on devices that support NFC.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("卡片制作");
        tvRtTitle.setVisibility(View.GONE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The make button starts with the inactive background; only the OK button in merchant mode
        // switches it to the active one.
        tvMake.setBackgroundResource(R.drawable.yk_btn_no_click);
        initPopupWindow();

        if (PypUtils.isSupportNFC()) {
            initNFC();
            showCardInfo();
        } else {
            // Without NFC, mNfcAdapter stays null, so onResume and the make button both show the
            // "turn on NFC" toast.
            showtoas("您的手机不支持NFC，无法使用制作卡片功能");
        }

    }

    private void initNFC() {
        // getDefaultAdapter returns null when there is no NFC hardware, which the null checks
        // elsewhere handle.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, FILTERS, TECHLISTS);
        } else {
            showtoas("请先打开手机的NFC功能！");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        //停止NFC前台分发
        if (mNfcAdapter != null) {
            mNfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a card tap: records its hex id, starts the server check, and keeps the tag for
        // writing unless a write already succeeded in this activity.
        super.onNewIntent(intent);
        Log.d("TAG", "onNewIntent ***** " + intent.toString());
        // Reads the Tag from the EXTRA_TAG extra that the dispatch system puts into the pending
        // intent.
        byte[] id = ((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)).getId();
        try {
            // For example, id bytes 0x04 0xA1 become "04A1", which then keys every later request.
            mUUID = PypUtils.bytesToHexStrToUpperCase(id);
            Log.d("TAG", "mUUID ----" + mUUID);
            // checkCard only sends a request and returns, so the hasWritedCard test below sees
            // only writes finished earlier in this activity, not this card's server reply.
            checkCard();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When a write has already succeeded, mTag is not replaced and the user is told the card
        // cannot be written twice.
        if (hasWritedCard) {
            isHasContactCard = true;
            showtoas("此卡已写入商户，不可重复写入！");
        } else {
            isHasContactCard = true;
            // The tag is kept so that the make button can check its connection and write to it
            // later.
            mTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Log.d("TAG", "mTag ******" + mTag);
            if (mTag == null) {
                showtoas("识别卡片有误，请重新触碰识别！");
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (PypUtils.isSupportNFC()) {
                if (!isHasContactCard && mNfcAdapter != null && mNfcAdapter.isEnabled()) {
                }

            }

        }
    }

    /**
     * Handles the back arrow, the area and merchant labels and the make button; both labels open
     * the same popup in different modes.
     */
    @OnClick({R.id.iv_back, R.id.ll_card_area, R.id.ll_card_store, R.id.tv_card_make})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_card_area:
                // Picking a new area wipes every earlier choice, merchant type included, because
                // the merchant list is requested by province and city code.
                clearHasSelected();
                clickSelectMcc = false;
                popupWindow.showAtLocation(tvMake, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                mccProvince();
                tvArea.setTextColor(Color.parseColor("#0C0C0C"));
                break;
            case R.id.ll_card_store:
                // Reopening the merchant list drops the previous merchant choice and greys the
                // make button until a new one is confirmed.
                mMccName = "";
                mMccnumbering = "";
                tvStore.setText("");
                tvMake.setBackgroundResource(R.drawable.bg_gray_round_btn);
                clickSelectMcc = true;
                // The merchant list needs mParentCode and mCityCode, so it opens only after the
                // area label has been filled by the OK button.
                if (!StringUtils.isEmpityStr(tvArea.getText().toString().trim())) {
                    popupWindow.showAtLocation(tvMake, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    mccs(mParentCode, mCityCode);
                } else {
                    showtoas("请先选择地区");
                }
                tvStore.setTextColor(Color.parseColor("#0C0C0C"));
                break;
            case R.id.tv_card_make:
                // Preconditions are checked in order: NFC on, no rapid repeat, area, merchant name
                // and code chosen, tag still connected, and a card id present; only then is nfcTag
                // called.
                if (mNfcAdapter == null || !mNfcAdapter.isEnabled()) {
                    showtoas("请先打开手机的NFC功能！");
                    return;
                }

                if (mTag == null) {
                    showtoas("请勿将卡片离开手机");
                }
                // The else branch's toast states that two presses must be at least 3 seconds
                // apart.
                if (PypUtils.isFastClick()) {
                    if (!StringUtils.isEmpityStr(tvArea.getText().toString().trim()) && !StringUtils.isEmpityStr(tvStore.getText().toString().trim()) && !StringUtils.isEmpityStr(mMccnumbering)) {
                        // Confirms the card is still in range before asking the server for a
                        // payload, since the write happens in that request's callback.
                        if (PypUtils.getIsConnect(mTag)) {
                            if (!StringUtils.isEmpityStr(mUUID)) {
                                nfcTag(mParentCode, mCityCode, mMccnumbering);
                            }
                        } else {
                            showtoas("请勿将卡片离开手机");
                        }
                    } else {
                        showtoas("请选择地区和商户类型");
                    }
                }else{
                    showtoas("请勿频繁点击，两次间隔不小于3秒");
                }

                break;
        }
    }

    public void mccProvince() {
        // Requests the province list for this card and shows it in the popup; clicking a province
        // records its name and code and loads its cities.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", mUUID);
        baseAllPresenter.mccProvince(params, new BaseViewCallback<CardMakeAreaModel>() {
            @Override
            public void Success(CardMakeAreaModel model) {
                super.Success(model);
                AreaAdapter adapter = new AreaAdapter(R.layout.pyp_area_item);
                // The empty view sits in the list's parent, so when no rows are set, whether the
                // list is empty or the code is not "0000", the no-data layout shows instead.
                adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_select_area.getParent());
                recycler_select_area.setAdapter(adapter);
                if ("0000".equals(model.getCode())) {
                    List<CardMakeAreaModel.DataBean> areaDataList = model.getData();
                    List<CardMakeAreaModel.DataBean> mListData = new ArrayList<>();

                    if (areaDataList.size() > 0) {
                        recycler_select_area.setLayoutManager(new LinearLayoutManager(CardMakeActivity.this));

                        // Each row is copied into a new DataBean with isSelected false, so a new
                        // load never starts with a highlighted row.
                        for (int i = 0; i < areaDataList.size(); i++) {
                            CardMakeAreaModel.DataBean dataBean = new CardMakeAreaModel.DataBean();
                            dataBean.setCode(areaDataList.get(i).getCode());
                            dataBean.setName(areaDataList.get(i).getName());
                            dataBean.isSelected = false;
                            mListData.add(dataBean);
                        }
                        adapter.setNewData(mListData);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                // Rebuilds mListData so that only the clicked row is selected; for
                                // rows A, B, C and a tap at position 1, B becomes selected and its
                                // name and code go to mProvinceName and mParentCode.
                                mListData.clear();
                                for (int i = 0; i < areaDataList.size(); i++) {
                                    CardMakeAreaModel.DataBean dataBean = new CardMakeAreaModel.DataBean();
                                    dataBean.setCode(areaDataList.get(i).getCode());
                                    dataBean.setName(areaDataList.get(i).getName());
                                    dataBean.isSelected = false;
                                    if (position == i) {
                                        dataBean.isSelected = true;
                                        mProvinceName = areaDataList.get(i).getName();
                                        mParentCode = areaDataList.get(i).getCode();
                                    } else dataBean.isSelected = false;
                                    mListData.add(dataBean);
                                }
                                adapter.notifyDataSetChanged();
                                // Cities are requested only when the chosen province has a
                                // non-empty code.
                                if (!StringUtils.isEmpityStr(mParentCode))
                                    mccCity(mParentCode);
                                else
                                    showtoas("省地区有误，请重新选择");

                            }
                        });
                    } else {
                        // An empty province list clears the province fields, so the OK button then
                        // asks the user to choose a province.
                        mProvinceName = "";
                        mParentCode = "";

                    }

                }
            }
        });
    }

    public void mccCity(String parentCode) {
        // Loads the cities of the chosen province into the same list, replacing the provinces; a
        // city click only records its name and code, and the user confirms with OK.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", mUUID);
        params.put("provinceCode", parentCode);
        baseAllPresenter.mccCity(params, new BaseViewCallback<CardMakeAreaModel>() {
            @Override
            public void Success(CardMakeAreaModel model) {
                super.Success(model);
                AreaCityAdapter adapter = new AreaCityAdapter(R.layout.pyp_area_item);
                adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_select_area.getParent());
                recycler_select_area.setAdapter(adapter);
                if ("0000".equals(model.getCode())) {
                    List<CardMakeAreaModel.DataBean> areaDataList = model.getData();
                    List<CardMakeAreaModel.DataBean> mCityListData = new ArrayList<>();

                    if (areaDataList.size() > 0) {
                        recycler_select_area.setLayoutManager(new LinearLayoutManager(CardMakeActivity.this));
                        for (int i = 0; i < areaDataList.size(); i++) {
                            CardMakeAreaModel.DataBean dataBean = new CardMakeAreaModel.DataBean();
                            dataBean.setCode(areaDataList.get(i).getCode());
                            dataBean.setName(areaDataList.get(i).getName());
                            dataBean.isSelected = false;
                            mCityListData.add(dataBean);
                        }
                        adapter.setNewData(mCityListData);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                // Same single-selection rebuild as for provinces, setting
                                // mCityName and mCityCode from the clicked position.
                                mCityListData.clear();
                                for (int i = 0; i < areaDataList.size(); i++) {

                                    CardMakeAreaModel.DataBean dataBean = new CardMakeAreaModel.DataBean();
                                    dataBean.setCode(areaDataList.get(i).getCode());
                                    dataBean.setName(areaDataList.get(i).getName());
                                    dataBean.isSelected = false;
                                    if (position == i) {
                                        dataBean.isSelected = true;
                                        mCityName = areaDataList.get(i).getName();
                                        mCityCode = areaDataList.get(i).getCode();
                                    } else dataBean.isSelected = false;
                                    mCityListData.add(dataBean);
                                }

                                adapter.notifyDataSetChanged();


                            }
                        });


                    } else {
                        // With no cities returned, the city fields are cleared so the OK button
                        // asks for a city.
                        mCityName = "";
                        mCityCode = "";
                    }

                }

            }
        });
    }

    public void mccs(String parentCode, String cityCode) {
        // Loads merchant types for the chosen province and city codes; a click records mMccName
        // and the code mMccnumbering that the make button sends.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", mUUID);
        params.put("provinceCode", parentCode);
        params.put("cityCode", cityCode);
        baseAllPresenter.mccs(params, new BaseViewCallback<CardMakeAreaModel>() {
            @Override
            public void Success(CardMakeAreaModel model) {
                super.Success(model);
                MccAdapter adapter = new MccAdapter(R.layout.pyp_area_item);
                adapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_select_area.getParent());
                recycler_select_area.setAdapter(adapter);
                if ("0000".equals(model.getCode())) {
                    List<CardMakeAreaModel.DataBean> areaDataList = model.getData();
                    List<CardMakeAreaModel.DataBean> mMccListData = new ArrayList<>();

                    if (areaDataList.size() > 0) {
                        recycler_select_area.setLayoutManager(new LinearLayoutManager(CardMakeActivity.this));
                        for (int i = 0; i < areaDataList.size(); i++) {
                            CardMakeAreaModel.DataBean dataBean = new CardMakeAreaModel.DataBean();
                            dataBean.setCode(areaDataList.get(i).getCode());
                            dataBean.setName(areaDataList.get(i).getName());
                            dataBean.isSelected = false;
                            mMccListData.add(dataBean);
                        }
                        adapter.setNewData(mMccListData);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                // Marks only the clicked merchant type as selected and stores its
                                // name and code for the OK button and nfcTag.
                                mMccListData.clear();
                                for (int i = 0; i < areaDataList.size(); i++) {

                                    CardMakeAreaModel.DataBean dataBean = new CardMakeAreaModel.DataBean();
                                    dataBean.setCode(areaDataList.get(i).getCode());
                                    dataBean.setName(areaDataList.get(i).getName());
                                    dataBean.isSelected = false;
                                    if (position == i) {
                                        dataBean.isSelected = true;
                                        mMccName = areaDataList.get(i).getName();
                                        mMccnumbering = areaDataList.get(i).getCode();
                                    } else dataBean.isSelected = false;
                                    mMccListData.add(dataBean);
                                }

                                adapter.notifyDataSetChanged();

                            }
                        });

                    } else {
                        // An empty merchant list clears the merchant fields, so OK reports that no
                        // merchant type is chosen.
                        mMccName = "";
                        mMccnumbering = "";
                    }

                }

            }
        });
    }

    public void checkCard() {
        // Asks the server whether this card can be made; "0000" closes the startup prompt and
        // fetches card info, any other code opens a dialog whose two buttons both only dismiss it.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", mUUID);
        baseAllPresenter.checkCard(params, new BaseViewCallback<CardMakeModel>() {
            @Override
            public void Success(CardMakeModel model) {
                super.Success(model);
                if ("0000".equals(model.getCode())) {
                    if (myDialog != null && myDialog.isShowing())
                        myDialog.dismiss();
                    cardInfo();
                } else {
                    DialogUtil.createDefaultDialog(CardMakeActivity.this, "提示", "本应用不支持该卡片的制作", "确定", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }, "取消", new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    });

                }


            }
        });
    }

    public void cardInfo() {
        // Fetches the card's record; only makeStatus is acted on, and "1" means the card already
        // holds a merchant, which is reported by toast.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", mUUID);
        baseAllPresenter.cardInfo(params, new BaseViewCallback<CardMakeModel>() {
            @Override
            public void Success(CardMakeModel model) {
                super.Success(model);
                String isOwn = model.getData().getIsOwn();
                String isMake = model.getData().getIsMake();
                String makeStatus = model.getData().getMakeStatus();
                String nfctag = model.getData().getNfcTag();

                if ("1".equals(makeStatus)) {
                    showtoas("此卡已写入商户，不可重复写入！");
                }

            }
        });
    }

    /**
     * 用户信息查询告知后台，把nfctag返回出来
     */
    public void nfcTag(String provinceCode, String cityCode, String mccCode) {
        // Sends the card id with the chosen province, city and merchant codes; on "0000" the
        // reply's data code becomes the payload written to mTag, otherwise the server message is
        // shown.
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", mUUID);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("mccCode", mccCode);
        baseAllPresenter.nfcTag(params, new BaseViewCallback<CardMakeModel>() {
            @Override
            public void Success(CardMakeModel model) {
                super.Success(model);
                if ("0000".equals(model.getCode())) {
                    mNfctag = model.getData().getCode();
                    // The payload must be non-empty; the tag test calls toString on mTag, which
                    // the make button already checked for connection.
                    if (!StringUtils.isEmpityStr(mNfctag) && mNfctag.length() > 0
                            && !StringUtils.isEmpityStr(mTag.toString())) {
                        // The last argument fills the merchChNo parameter of writeTagData.
                        writeTagData(mTag, mNfctag, "0000");
                    } else {
                        showtoas("nfctag 是空！");
                    }

                } else {
                    showtoas(model.getMsg());
                }
            }
        });
    }

    /**
     * 写卡操作
     */
    private synchronized void writeTagData(Tag mTag, String nfcTagData, String merchChNo) {
        // synchronized stops two writes from overlapping on this activity; the result arrives in
        // the callback, not as a return value.
        ITagpay iTagpay = new TagpayImpl();

        // An empty payload returns without calling endCard, so no result dialog appears.
        if (TextUtils.isEmpty(nfcTagData)) {
            return;
        }

        iTagpay.writeNfcData(mTag, nfcTagData, new ITagpayCallback() {
            // 写卡回传
            @Override
            public void onResult(Bundle bundle) {

                // The callback's result comes in the Bundle under "ReturnCode" and
                // "ReturnExtraMsg".
                String respCode = bundle
                        .getString("ReturnCode");
                String respMsg = bundle
                        .getString("ReturnExtraMsg");

                // Only "0000" counts as a successful write: it sets hasWritedCard and reports
                // makeStatus "1"; every other code reports "0".
                if (respCode.equals("0000")) {// 写卡成功
                    hasWritedCard = true;
                    endCard("1");
                } else {
                    endCard("0");
                }
            }
        }, null);
    }

    // 制卡结束通知
    public void endCard(String makeStatus) {
        // Tells the server how the write ended ("1" written, "0" not); the dialog follows the
        // server's reply code, not makeStatus, so a "0000" reply shows "制作成功".
        Map<String, Object> params = new HashMap<>();
        params.put("uuid", mUUID);
        params.put("makeStatus", makeStatus);
        baseAllPresenter.endCard(params, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg model) {
                super.Success(model);
                if ("0000".equals(model.getCode())) {
                    showCardStatusdialog(model.getCode(), "制作成功");
                } else {
                    showCardStatusdialog(model.getCode(), model.getMsg());
                }
            }
        });
    }

    private void showCardInfo() {
        // Builds the startup prompt whose close icon dismisses it; it is created only on
        // NFC-capable devices.
        myDialog = new MyDialog(this, R.layout.dialog_card_make_status, new int[]{R.id.iv_card_close});
        myDialog.setOnCenterItemClickListener(new MyDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(MyDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.iv_card_close:
                        dialog.dismiss();
                        break;
                }
            }
        });
        myDialog.show();
    }

    private void showCardStatusdialog(String code, String message) {
        // Success ("0000") shows the success image and hides the content text; any other code
        // shows the failure image with the message as title.
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_card_info)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener((dialog, contentView, dialogPosition) -> {
                    ImageView iv_status_info = contentView.findViewById(R.id.iv_card_status_info);
                    TextView tv_status_title = contentView.findViewById(R.id.tv_card_status_title);
                    TextView tv_status_content = contentView.findViewById(R.id.tv_card_status_content);
                    TextView tv_card_status_result = contentView.findViewById(R.id.tv_card_status_result);
                    if (!"0000".equals(code)) {
                        iv_status_info.setImageResource(R.mipmap.card_make_fail);
                        tv_status_content.setVisibility(View.VISIBLE);
                        tv_status_title.setText(message);
                    } else {
                        iv_status_info.setImageResource(R.mipmap.card_make_success);
                        tv_status_content.setVisibility(View.GONE);
                    }
                    // The result button dismisses the dialog and finishes the activity; dismissing
                    // by tapping outside or by back leaves the activity open.
                    tv_card_status_result.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }).setCancelableOutSide(true)
                .setCancelable(true)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Draws one area row; the selected row gets larger text, a highlight text colour and a tinted
     * background.
     */
    private class AreaAdapter extends BaseQuickAdapter<CardMakeAreaModel.DataBean, BaseViewHolder> {

        private AreaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CardMakeAreaModel.DataBean item) {
            helper.setText(R.id.tv_item_area_name, item.getName());
            // Both branches set size, colour and background, because recycled row views would
            // otherwise keep the previous row's selected look.
            if (item.isSelected) {
                TextView textView = helper.getView(R.id.tv_item_area_name);
                textView.setTextSize(24);
                helper.setTextColor(R.id.tv_item_area_name, Color.parseColor("#FF3474E3"));
                helper.setBackgroundColor(R.id.rl_bg_item, Color.parseColor("#FFF6F9FF"));
            } else {
                TextView textView = helper.getView(R.id.tv_item_area_name);
                textView.setTextSize(18);
                helper.setTextColor(R.id.tv_item_area_name, Color.parseColor("#FF8A8A8A"));
                helper.setBackgroundColor(R.id.rl_bg_item, Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * City rows use exactly the same rendering as AreaAdapter.
     */
    private class AreaCityAdapter extends BaseQuickAdapter<CardMakeAreaModel.DataBean, BaseViewHolder> {

        private AreaCityAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CardMakeAreaModel.DataBean item) {
            helper.setText(R.id.tv_item_area_name, item.getName());
            if (item.isSelected) {
                TextView textView = helper.getView(R.id.tv_item_area_name);
                textView.setTextSize(24);
                helper.setTextColor(R.id.tv_item_area_name, Color.parseColor("#FF3474E3"));
                helper.setBackgroundColor(R.id.rl_bg_item, Color.parseColor("#FFF6F9FF"));
            } else {
                TextView textView = helper.getView(R.id.tv_item_area_name);
                textView.setTextSize(18);
                helper.setTextColor(R.id.tv_item_area_name, Color.parseColor("#FF8A8A8A"));
                helper.setBackgroundColor(R.id.rl_bg_item, Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Merchant-type rows use exactly the same rendering as AreaAdapter.
     */
    private class MccAdapter extends BaseQuickAdapter<CardMakeAreaModel.DataBean, BaseViewHolder> {

        private MccAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, CardMakeAreaModel.DataBean item) {
            helper.setText(R.id.tv_item_area_name, item.getName());
            if (item.isSelected) {
                TextView textView = helper.getView(R.id.tv_item_area_name);
                textView.setTextSize(24);
                helper.setTextColor(R.id.tv_item_area_name, Color.parseColor("#FF3474E3"));
                helper.setBackgroundColor(R.id.rl_bg_item, Color.parseColor("#FFF6F9FF"));
            } else {
                TextView textView = helper.getView(R.id.tv_item_area_name);
                textView.setTextSize(18);
                helper.setTextColor(R.id.tv_item_area_name, Color.parseColor("#FF8A8A8A"));
                helper.setBackgroundColor(R.id.rl_bg_item, Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * 地区及商户类型选择弹窗
     */
    private void initPopupWindow() {
        // Height is the screen height plus status bar and navigation bar heights, and clipping is
        // disabled, so the popup can cover the whole screen, bars included.
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        View contentView = LayoutInflater.from(this).inflate(R.layout.select_province_city, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, heightPixels + ScreenUtil.getStatusBarHeight(this) +
                ScreenUtil.getNavigationBarHeight(this));
        popupWindow.setClippingEnabled(false);

        la_pop_province_city = (LinearLayout) contentView.findViewById(R.id.la_pop_province_city);
        TextView tvAreaOk = (TextView) contentView.findViewById(R.id.tv_area_ok);
        TextView tvAreaCancel = (TextView) contentView.findViewById(R.id.tv_area_cancle);
        tvAreaOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In merchant mode OK needs a merchant name and only then activates the make
                // button; in area mode it needs both a province and a city, for example showing
                // "province city" with a space between.
                if (clickSelectMcc) {
                    if (!StringUtils.isEmpityStr(mMccName)) {
                        popupWindow.dismiss();
                        tvStore.setText("");
                        tvStore.setText(mMccName);
                        tvMake.setBackgroundResource(R.drawable.yk_btn_common);
                    } else {
                        tvMake.setBackgroundResource(R.drawable.bg_gray_round_btn);
                        showtoas("请选择商户类型");
                    }
                } else {
                    if (!StringUtils.isEmpityStr(mProvinceName)) {
                        if (!StringUtils.isEmpityStr(mCityName)){
                            popupWindow.dismiss();
                            tvArea.setText("");
                            tvArea.setText(mProvinceName + " " + mCityName);
                        } else {
                            showtoas("请选择市");
                        }

                    } else {
                        showtoas("请选择省");
                    }

                }


            }
        });


        // Tapping outside the inner list area closes the popup without applying the selection.
        la_pop_province_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Cancel keeps any selection already stored but greys the make button when either label is
        // still blank.
        tvAreaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (StringUtils.isEmpityStr(tvArea.getText().toString().trim()) || StringUtils.isEmpityStr(tvStore.getText().toString().trim())) {
                    tvMake.setBackgroundResource(R.drawable.bg_gray_round_btn);
                }
            }
        });

        // Found here so that the three loaders can swap adapters on it each time the popup opens.
        recycler_select_area = (RecyclerView) contentView.findViewById(R.id.recycler_select_area);
    }

    private void clearHasSelected() {
        // Clears both labels and all six selection fields and greys the make button, so nothing
        // from an earlier area stays active.
        tvArea.setText("");
        tvStore.setText("");
        mProvinceName = "";
        mParentCode = "";
        mCityName = "";
        mCityCode = "";
        mMccName = "";
        mMccnumbering = "";
        tvMake.setBackgroundResource(R.drawable.bg_gray_round_btn);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
    }
}
