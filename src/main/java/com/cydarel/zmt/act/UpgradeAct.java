/*
 * Shows the membership upgrade screen: on start it loads the brand list, shows the first brand and
 * its grade, then loads that brand's upgrade grades into a card ViewPager. Selecting a page
 * updates the marquee text and a grid of eight benefit icons, each drawn from mIconA or mIconB
 * depending on the grade's comma-separated profit list. Two overlay fragments in
 * fragment_container, a brand picker tagged "B" and a payment picker tagged "A", report back
 * through the implemented interfaces. Picking a brand reloads the grades, and picking a payment
 * method opens a web page for the grade chosen earlier. The list held in upd is read by the page
 * listener and by Select, so both rely on a completed load.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.BrandsListModel;
import cn.cyvoto.networkrequest.model.UpgradeList;

import com.google.gson.Gson;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.UpgradeGredViewAdapter;
import com.cydarel.zmt.adapter.UpgradePagerAdapter;
import com.cydarel.zmt.fragment.SelectPayFragment;
import com.cydarel.zmt.fragment.UpSelectBrandFragment;
import com.cydarel.zmt.myinerface.SelectPayFgInterface;
import com.cydarel.zmt.myinerface.UpPagerSelectInterface;
import com.cydarel.zmt.myinerface.UpSelectBrandFgInterface;
import com.cydarel.zmt.mymodel.LevelModel;
import com.cydarel.zmt.mymodel.UpgradeiconItem;
import com.cydarel.zmt.view.ShadowTransformer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the callback target for both pickers, and it is also handed to the pager adapter,
 * which calls Select when a card is chosen.
 */
public class UpgradeAct extends BaseActivity implements UpSelectBrandFgInterface, SelectPayFgInterface, UpPagerSelectInterface {

    /**
     * Attached to this activity in init, and every network request on this screen goes through it.
     */
    private BaseAllPresenterImpl allPresenter;

    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.vp_upgrade)
    ViewPager mViewPager;
    @BindView(R.id.vp_ll_dqpp)
    TextView vpLlDqpp;
    @BindView(R.id.vp_ll_dqdj)
    TextView vpLlDqdj;
    @BindView(R.id.vp_ll_xzpp)
    LinearLayout vpLlXzpp;
    @BindView(R.id.vp_gv_xyqy)
    GridView vpGvXyqy;

    /**
     * Rebuilt on every successful upgrade-list load, with one card per grade.
     */
    private UpgradePagerAdapter mUpgradePagerAdapter;
    private ShadowTransformer mCardShadowTransformer;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    private FragmentManager fragmentManager;
    private FragmentTransaction transition;
    private SelectPayFragment mSelectPayFragment;
    private UpSelectBrandFragment mUpSelectBrandFragment;
    /**
     * Mode id of the card last chosen in Select, which is sent with the payment page URL. It is
     * null until a card is chosen.
     */
    private String upgradeModeId;
    @BindView(R.id.marqueeTextView_new)
    TextView marqueeTextView;
    private UpgradeGredViewAdapter mUpgradeGredViewAdapter;
    /**
     * Latest upgrade list, indexed by pager position. It is null until the first successful load.
     */
    private UpgradeList upd;
    /**
     * Icons for benefits the grade includes, in the same slot order as mIconB and the keys checked
     * in mJudgment.
     */
    private int[] mIconA = {
            R.mipmap.a_dailishang,
            R.mipmap.b_yaoqing,
            R.mipmap.c_fanyong,
            R.mipmap.d_mianfeika,
            R.mipmap.e_jiju,
            R.mipmap.f_shengji,
            R.mipmap.g_yunying,
            R.mipmap.h_shouyi,
    };
    /**
     * Icons for benefits the grade lacks. They also form the default grid before any grade is
     * applied.
     */
    private int[] mIconB = {
            R.mipmap.a_dailishangh,
            R.mipmap.b_yaoqingh,
            R.mipmap.c_fanyongh,
            R.mipmap.d_mianfeikah,
            R.mipmap.e_jijuh,
            R.mipmap.f_shengjih,
            R.mipmap.g_yunyingh,
            R.mipmap.h_shouyih,
    };
    /**
     * Working array passed to the grid adapter. mJudgment writes a drawable id into every slot
     * before passing it, and the same array instance is reused for every page.
     */
    private int[] mIcons = {
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            7,
    };


    @Override
    public int getContentViewResId() {
        return R.layout.upgrade_act;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("升级");
        tvRtTitle.setText("升级记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        StautsBar(viTitle);
        // The presenter must be attached before GetData() below issues the first request.
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        fragmentManager = getSupportFragmentManager();
        // Both pickers are created once and reused. addFragment adds each to the container only
        // the first time it is shown.
        mSelectPayFragment = new SelectPayFragment(this);
        mUpSelectBrandFragment = new UpSelectBrandFragment(this);
        // The grid starts with mIconB until a grade is applied.
        mUpgradeGredViewAdapter = new UpgradeGredViewAdapter(this, mIconB);
        vpGvXyqy.setAdapter(mUpgradeGredViewAdapter);
        // Starts the load chain: brands first, then the first brand's upgrade list.
        GetData();
        //跑马灯
        marqueeTextView.setText("当前费率:");

        // The pager has no adapter until the upgrade list arrives, so this listener only fires
        // after upd has been set.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes upd.getData() directly, because there is one card per entry.
                String gradeProfitl = upd.getData().get(position).getGradeProfit();
                String gradeExplain = upd.getData().get(position).getGradeExplain();
                marqueeTextView.setText(gradeExplain);
                if (!TextUtils.isEmpty(gradeProfitl)) {
                    // For example, "GP_AGENT,GP_UPGRADE" gives two keys, which light slots 0 and
                    // 5.
                    String[] splitId = gradeProfitl.split(",");
                    try {
                        mJudgment(splitId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no profit list, every slot shows its mIconB icon.
                    mUpgradeGredViewAdapter.setData(mIconB);
                    mUpgradeGredViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Turns the profit keys into a LevelModel and picks one icon per slot. Each key goes into one
     * shared JSONObject mapped to itself, and that same object is appended once per key. The array
     * text is then wrapped so that "[...]" becomes a "people" array for Gson. For the keys
     * GP_AGENT and GP_INVITE, every element reads {"GP_AGENT":"GP_AGENT","GP_INVITE":"GP_INVITE"},
     * so element 0 carries every key.
     */
    private void mJudgment(String[] strings) throws JSONException {
        JSONArray arry = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        for (String string : strings) {
            jsonObject.put(string, string);
            arry.put(jsonObject);
        }
        String replace = arry.toString().replace("[", "{ \"people\": [").replace("]", "]}");
        LevelModel JsonDataBean = new Gson().fromJson(replace, LevelModel.class);
        for (int i = 0; i < mIcons.length; i++) {
            mIcons[i] = i;
        }
        // Slot i gets mIconA[i] when element 0 has a non-empty value for that slot's key, and
        // mIconB[i] otherwise. The eight checks follow the slot order of the icon arrays.
        if (!TextUtils.isEmpty(JsonDataBean.getPeople().get(0).getGP_AGENT())) {
            mIcons[0] = mIconA[0];
        } else {
            mIcons[0] = mIconB[0];
        }
        if (!TextUtils.isEmpty(JsonDataBean.getPeople().get(0).getGP_INVITE())) {
            mIcons[1] = mIconA[1];
        } else {
            mIcons[1] = mIconB[1];
        }
        if (!TextUtils.isEmpty(JsonDataBean.getPeople().get(0).getGP_CASH_RETURN())) {
            mIcons[2] = mIconA[2];
        } else {
            mIcons[2] = mIconB[2];
        }
        if (!TextUtils.isEmpty(JsonDataBean.getPeople().get(0).getGP_MY_CARD())) {
            mIcons[3] = mIconA[3];
        } else {
            mIcons[3] = mIconB[3];
        }
        if (!TextUtils.isEmpty(JsonDataBean.getPeople().get(0).getGP_MACHINE_MANA())) {
            mIcons[4] = mIconA[4];
        } else {
            mIcons[4] = mIconB[4];
        }
        if (!TextUtils.isEmpty(JsonDataBean.getPeople().get(0).getGP_UPGRADE())) {
            mIcons[5] = mIconA[5];
        } else {
            mIcons[5] = mIconB[5];
        }
        if (!TextUtils.isEmpty(JsonDataBean.getPeople().get(0).getGP_OPERATION())) {
            mIcons[6] = mIconA[6];
        } else {
            mIcons[6] = mIconB[6];
        }
        if (!TextUtils.isEmpty(JsonDataBean.getPeople().get(0).getGP__PROFIT())) {
            mIcons[7] = mIconA[7];
        } else {
            mIcons[7] = mIconB[7];
        }
        // The same array instance is passed each time, so notifyDataSetChanged is what makes the
        // grid redraw.
        mUpgradeGredViewAdapter.setData(mIcons);
        mUpgradeGredViewAdapter.notifyDataSetChanged();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.vp_ll_xzpp, R.id.tv_rt_title})
    public void onAllClick(View view) {
        // Handles the three views bound for clicks: back, upgrade records, and brand selection.
        switch (view.getId()) {
            case R.id.iv_back:
                UpgradeAct.this.finish();
                break;
            case R.id.tv_rt_title:
                startActivity(new Intent(this, UpgradeRecordAct.class));
                break;
            // Opens the brand picker over the screen after hiding whichever picker is visible.
            case R.id.vp_ll_xzpp:
                hideAllFragment(fragmentManager);
                addFragment(fragmentManager, mUpSelectBrandFragment, "B");
                showFragment(fragmentManager, mUpSelectBrandFragment);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the upgrade grades for one brand and rebuilds the pager from them. A new adapter and
     * transformer replace the old ones on each load, so a brand change drops the previous cards.
     */
    private void GetData(String brandId) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("brandId", brandId);
        allPresenter.mGetUpgradeList(parms, new BaseViewCallback<UpgradeList>() {
            @Override
            public void Success(UpgradeList o) {
                // Stored before the adapter is set, so page callbacks can read it.
                upd = o;
                mUpgradePagerAdapter = new UpgradePagerAdapter(UpgradeAct.this, UpgradeAct.this, o);
                for (int i = 0; i < o.getData().size(); i++) {
                    // Adds one card per grade in server order, so a card's position equals its
                    // list index.
                    mUpgradePagerAdapter.addCardItem(new UpgradeiconItem(o.getData().get(i).getGradePicture()));
                }
                mCardShadowTransformer = new ShadowTransformer(mViewPager, mUpgradePagerAdapter);
                mViewPager.setAdapter(mUpgradePagerAdapter);
                mViewPager.setPageTransformer(false, mCardShadowTransformer);
                // Keeps one page on each side of the current card alive.
                mViewPager.setOffscreenPageLimit(1);
                mCardShadowTransformer.enableScaling(true);
                // Setting an adapter does not fire onPageSelected for page 0, so the first grade's
                // explanation and icons are applied here. An empty list, or an empty first profit
                // list, shows every slot with its mIconB icon.
                if (o.getData().size() > 0) {
                    // The broad catch guards the first-page setup; a failure leaves the marquee
                    // and grid as they were.
                    try {
                        String gradeProfitl = upd.getData().get(0).getGradeProfit();
                        String gradeExplain = upd.getData().get(0).getGradeExplain();
                        marqueeTextView.setText(gradeExplain);
                        if (!TextUtils.isEmpty(gradeProfitl)) {
                            String[] splitId = gradeProfitl.split(",");
                            try {
                                mJudgment(splitId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mUpgradeGredViewAdapter.setData(mIconB);
                            mUpgradeGredViewAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    marqueeTextView.setText("当前费率:");
                    mUpgradeGredViewAdapter.setData(mIconB);
                    mUpgradeGredViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(String msg) {
                // On failure only a toast is shown, and the pager keeps its previous content.
                showtoas(msg);
            }
        });
    }

    /**
     * Adds the fragment only once: it skips the add when the fragment is already added or its tag
     * is already registered in the manager.
     */
    private void addFragment(FragmentManager fm, Fragment fragment, String tag) {
        //判断此fragment是否已经添加
        if (!fragment.isAdded() && fm.findFragmentByTag(tag) == null) {
            //如果未被添加，附加到activity上
            FragmentTransaction transaction = fm.beginTransaction();
            // Flushes transactions already committed, such as the hide from hideAllFragment,
            // before this add is queued.
            fm.executePendingTransactions();
            //添加布局，fragment，标记(通过标记可以找到此控件)
            transaction.add(R.id.fragment_container, fragment, tag);
            // Commits even if the activity state was already saved, accepting that the change may
            // be lost then.
            transaction.commitAllowingStateLoss();
        }
    }
    /**
     * 隐藏所有fragment
     * @param fm
     */
    private void hideAllFragment(FragmentManager fm) {
        // Hides each picker that is not already hidden, in a single transaction.
        FragmentTransaction transaction = fm.beginTransaction();
        if (!mSelectPayFragment.isHidden()) {
            transaction.hide(mSelectPayFragment);
        }
        if (!mUpSelectBrandFragment.isHidden()) {
            transaction.hide(mUpSelectBrandFragment);
        }
        //commitAllowingStateLoss 加载状态丢失必须不能用commit()
        transaction.commitAllowingStateLoss();
    }
    //切换到当前的fragment
    private void showFragment(FragmentManager fm, Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Callers add the fragment through addFragment before showing it.
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 选择支付方式回调
     */
    @Override
    public void SelectPayFgData(String Data) {
        //切换碎片
        hideAllFragment(fragmentManager);

        //回调选择的支付方式
        if (Data.equals("")) {
            // An empty choice means the picker closed without a method, so nothing is opened.
            return;
        } else {
            Map<String, String> param = new HashMap<String, String>();
            param.put("upgradeModeId", upgradeModeId);
            param.put("gateType", Data);
            // The token comes from the app's shared preferences.
            String tokenId = BaseApp.mSpUtils.getString("tokenId");
            // The payment page URL carries the token, the mode id from Select, the chosen gate
            // type and back=1.
            String url = API.API_BAIC_NOS_URL+"model/pay/wxPay.html?tokenId=" + tokenId + "&upgradeModeId=" + upgradeModeId + "&gateType=" + Data+"&back=1";
            Intent intent = new Intent(UpgradeAct.this, MyX5WebViewAct.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void UpSelectBrandFgData(int brandId, String brandName,String gradeName) {
        hideAllFragment(fragmentManager);
        // An empty brand name means the picker closed without a choice, so the only effect is
        // hiding it.
        if (!brandName.equals("")) {
            vpLlDqpp.setText(brandName);
            vpLlDqdj.setText(gradeName);
            // The int id is turned into a string for the request parameter.
            GetData(brandId + "");
        }
    }

    /**
     * Start of the load chain; it also reruns when a "clearX5" event arrives.
     */
    private void GetData() {
        allPresenter.mGetBrandsList(new BaseViewCallback<BrandsListModel>() {
            @Override
            public void Success(BrandsListModel o) {
                // The first brand is the default. An empty list shows the server's message
                // instead.
                if (o.getData().size() > 0) {
                    int brandId = o.getData().get(0).getBrandId();
                    vpLlDqpp.setText(o.getData().get(0).getBrandName());
                    vpLlDqdj.setText(o.getData().get(0).getGradeName());
                    GetData(brandId+"");
                } else {
                    showtoas(o.getMsg());
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    @Override
    public void Select(int position) {
        // The adapter's position indexes upd in card order.
        upgradeModeId = upd.getData().get(position).getUpgradeModeId();
        hideAllFragment(fragmentManager);
        // The payment picker is registered under tag "A".
        addFragment(fragmentManager, mSelectPayFragment, "A");
        showFragment(fragmentManager, mSelectPayFragment);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Reloads everything, starting from the brand list.
        if (event.getData().equals("clearX5")) {
            GetData();
        }
    }

}
