/*
 * Shows a login screen with three paths: one-key login through OneKeyLoginManager, a registration
 * screen, and a bottom popup that offers password or verification-code login. init attaches a
 * presenter and finishes any earlier instance held in the static weak reference. It then builds
 * the popup and records this instance. Tapping the one-key button sets the auth page theme and
 * opens the SDK's auth page, and its listeners hide or show the default layout. A token found in
 * the SDK's result JSON goes to flashLogin, which on server code "0000" stores session values,
 * opens MainAct and closes both the auth page and this activity.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.ScreenUtil;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.gyf.barlibrary.ImmersionBar;
import com.cydarel.zmt.R;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.ConfigUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyLoginActivity extends BaseActivity{

    /**
     * Set true when the auth page opens, and false when the user backs out of it or login
     * completes; initView hides login_container while it is true.
     */
    private boolean isOpenAuth = false;
    private PopupWindow popupWindow;
    private LinearLayout la_pop_province_city;
    private RecyclerView recycler_select_area;
    /**
     * Index of the chosen popup row: 0 opens LoginAct and any other value opens
     * LoginVerifyCodeAct. It starts at 0, so pressing confirm without picking a row goes to
     * LoginAct.
     */
    private int flag;//区分登录方式
    private LinearLayout defultRl;
    private LinearLayout ll_main;//登录主布局

    @BindView(R.id.tv_key_login)
    TextView tv_login;
    @BindView(R.id.tv_quick_register)
    TextView tv_quick_register;
    @BindView(R.id.tv_else_login)
    TextView tv_else_login;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Static so a newly created instance can find and finish the previous one in init; weak so
     * this field alone does not keep a finished activity in memory.
     */
    public static WeakReference<KeyLoginActivity> loginActivityWeakReference;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_key_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // Runs before initView replaces the reference with this instance, so the check can only
        // see an earlier login screen, which it finishes to keep just one open.
        if (loginActivityWeakReference!=null&&loginActivityWeakReference.get()!=null){
            loginActivityWeakReference.get().finish();
        }
        initPopupWindow();
        initView();
    }

    private void initView() {
        defultRl = (LinearLayout)findViewById(R.id.login_container);
        ll_main = (LinearLayout)findViewById(R.id.ll_login_main);
        loginActivityWeakReference = new WeakReference<>(this);
        // On first creation isOpenAuth is still false, so the container is shown here.
        if (isOpenAuth) {
            defultRl.setVisibility(View.GONE);
        } else {
            defultRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.tv_key_login,R.id.tv_quick_register,R.id.tv_else_login})
    public void onAllClick(View v) {
        // super runs first so BaseActivity's own click handling happens before the dispatch by id.
        super.onAllClick(v);
        switch (v.getId()){
            case R.id.tv_key_login://本机号码
                // The portrait and landscape UI configs are set before openLoginActivity so the
                // auth page is drawn with them when it opens.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCJSConfig(getApplicationContext()), ConfigUtils.getCJSLandscapeUiConfig(getApplicationContext()));
                openLoginActivity();
                break;
            case R.id.tv_quick_register://快速注册
                startActivity(new Intent(KeyLoginActivity.this, RegisterAct.class));
                break;
            case R.id.tv_else_login://其他方式
                // popupWindow was built during init, so it exists here; it is placed at the bottom
                // of the window, centred horizontally.
                popupWindow.showAtLocation(tv_else_login, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
    /**
     * Sends the SDK token to the server through the presenter; only a response with code "0000" is
     * acted on, and any other code leaves the auth page and this screen as they are.
     */
    private void flashLogin(String token) {
        Map<String,Object> params = new HashMap<>();
        params.put("appIdFlash","YOUR_APP_ID");
        params.put("appKeyFlash","YOUR_APP_KEY");
        params.put("tokenFlash",token);
        baseAllPresenter.flashLogin(params, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel model) {
                // Order on success: post event 1006, persist tokenId, the mobile number under two
                // keys and the agent id, open MainAct, then close the auth page, drop its
                // listeners, reset isOpenAuth and finish this screen.
                if ("0000".equals(model.getCode())){
                    EventBusUtils.post(new EventMessage<>(1006,"loginSuccess"));
                    final String tokenId = model.getData().getTokenId();
                    final String mobile = model.getData().getAgentMobile();
                    // Concatenating with "" converts the id to a String for the string preference
                    // store.
                    final String agentId = ""+model.getData().getId();
                    MainApplication.mSpUtils.putString("tokenId",tokenId);
                    MainApplication.mSpUtils.putString("agentMobile",mobile);
                    MainApplication.mSpUtils.putString("myAgentMobile",mobile);
                    MainApplication.mSpUtils.putString("agentID",agentId);
                    startActivity(new Intent(KeyLoginActivity.this, MainAct.class));
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    OneKeyLoginManager.getInstance().removeAllListener();
                    isOpenAuth = false;
                    finish();
                }
            }
        });

    }

    /**
     * The popup height is the screen height plus the status bar and navigation bar heights, and
     * clipping is turned off, so the popup can extend over both bars and fill the whole window.
     */
    private void initPopupWindow() {
        int height = getResources().getDisplayMetrics().heightPixels;
        //装载弹窗布局
        View view = LayoutInflater.from(this).inflate(R.layout.select_province_city, null);
        popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,height+ScreenUtil.getStatusBarHeight(this)+ ScreenUtil.getNavigationBarHeight(this));
        popupWindow.setClippingEnabled(false);
        //绑定值给控件
        la_pop_province_city = (LinearLayout)view.findViewById(R.id.la_pop_province_city);
        TextView tv_area_ok = (TextView)view.findViewById(R.id.tv_area_ok);
        TextView tv_area_cancle = (TextView)view.findViewById(R.id.tv_area_cancle);
        // Confirm does not dismiss the popup; it only starts the login screen chosen by flag.
        tv_area_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag==0){
                    Intent intent=new Intent(KeyLoginActivity.this,LoginAct.class);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(KeyLoginActivity.this,LoginVerifyCodeAct.class);
                    startActivity(intent);
                }
            }
        });
        // Tapping the outer container closes the popup, the same as the cancel button.
        la_pop_province_city.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_area_cancle.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置RecyclerView
        recycler_select_area = (RecyclerView)view.findViewById(R.id.recycler_select_area);
        AreaAdapter areaAdapter = new AreaAdapter(R.layout.pyp_area_item);
        areaAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler_select_area.getParent());
        //设置RecyclerView的布局器
        recycler_select_area.setLayoutManager(new LinearLayoutManager(this));
        //设置RecyclerView适配器
        recycler_select_area.setAdapter(areaAdapter);
        //设置此变量为-1 ，使得刚进页面就不会有item打勾，如果是-1 ，item前面是空的
        areaAdapter.getchange(-1);
        // Row positions line up with flag values: row 0 is password login (flag 0) and row 1 is
        // verification-code login (flag 1).
        List<String> arealist = new ArrayList<>();
        arealist.add("密码登录");
        arealist.add("验证码登录");
        areaAdapter.setNewData(arealist);
        //item 点击回调
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the checkmark to the tapped row and records the choice that confirm will
                // use.
                areaAdapter.getchange(position);
                flag=position;
            }
        });
    }
    /**
     * Single-choice list adapter: mposinon holds the selected position, and convert draws the
     * checkmark and highlighted background on that row only.
     */
    private class AreaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int mposinon;

        private AreaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_area_name, item);//设置Text
            // At -1 convert leaves the image and background untouched, so every row keeps its
            // inflated look.
            if (mposinon != -1) {
                if (mposinon == helper.getPosition()   ) {
                    GlideUtil.GlideUtils(mContext,R.mipmap.jj_duigou,(ImageView)helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.rl_bg_item,getResources().getColor(R.color.page_bg_color));
                } else {
                    // Rows that are not selected get a white image and white background, which
                    // clears a checkmark left on a view from an earlier bind.
                    GlideUtil.GlideUtils(mContext,R.color.white,(ImageView)helper.getView(R.id.iv_duigou));
                    helper.setBackgroundColor(R.id.rl_bg_item,getResources().getColor(R.color.white));
                }
            }
        }

        /**
         * Stores the selected position and rebinds all rows with notifyDataSetChanged, so the
         * previously selected row loses its checkmark.
         */
        public void getchange(int position) {
            mposinon = position;
            notifyDataSetChanged();
        }

    }
    /**
     * Opens the auth page with two listeners: the first reports whether the page could be opened,
     * the second reports what the user did on it.
     */
    private void openLoginActivity() {
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // On code 1000 the default layout fades out, is hidden and isOpenAuth is set; any
                // other code shows the result text in a toast.
                if (1000 == code) {
                    isOpenAuth = true;
                    Animation animation = AnimationUtils.loadAnimation(KeyLoginActivity.this, R.anim.shanyan_dmeo_fade_out_anim);
                    defultRl.startAnimation(animation);
                    defultRl.setVisibility(View.GONE);
                    Log.e("VVV", "拉起授权页成功： _code==" + code + "   _result==" + result);
                } else {
                    Log.e("VVV", "拉起授权页失败： _code==" + code + "   _result==" + result);
                    showtoas(result);
                }
            }

        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // Code 1011 fades the default layout back in and clears isOpenAuth, then returns
                // so the token handling below is skipped.
                if (1011 == code) {
                    Animation animation = AnimationUtils.loadAnimation(KeyLoginActivity.this, R.anim.shanyan_demo_fade_in_anim);
                    defultRl.startAnimation(animation);
                    defultRl.setVisibility(View.VISIBLE);
                    isOpenAuth = false;
                    Log.e("VVV", "用户点击授权页返回： _code==" + code + "   _result==" + result);
                    return;
                }
                // On code 1000 the SDK loading indicator is hidden and the "token" field of the
                // result JSON is passed to flashLogin. optString does not throw when the field is
                // missing, and a JSON parse error only prints its stack trace.
                if (1000 == code) {
                    Log.e("VVV", "用户点击登录获取token成功： _code==" + code);
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);

                    try {
                        JSONObject jsStr = new JSONObject(result);
                        String token = jsStr.optString("token");
                        flashLogin(token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Log.e("VVV", "用户点击登录获取token失败： _code==" + code + "   _result==" + result);
                    showtoas("result" + result);
                }
                System.currentTimeMillis();
            }
        });
    }

    /**
     * Opens MainAct with the login code, result and start time as extras, then closes the auth
     * page, drops its listeners and clears isOpenAuth; unlike flashLogin it leaves this activity
     * open.
     */
    private void startResultActivity(int loginCode, String loginResult, long startTime) {
        Intent intent = new Intent(KeyLoginActivity.this, MainAct.class);
        intent.putExtra("type", "0");
        intent.putExtra("startTime", startTime);
        intent.putExtra("loginResult", loginResult);
        intent.putExtra("loginCode", loginCode);
        startActivity(intent);

        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
        isOpenAuth = false;
    }
}
