/*
 * Shows a screen of five notification switches, reads their current state from the server on
 * start, and sends a new state each time a switch icon is tapped. Each switch has an int (0 or 1),
 * a boolean in the opposite sense, and an icon. Settingstauts() sets all three from the list of
 * keys the server returns, and onAllClick flips the pair and calls settingswich(). After a
 * successful switch request the tapped icon is redrawn and the full state is fetched again, so the
 * server list overrides the local flip. The presenter created in init() must exist before either
 * network method runs.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.SettingStautsModel;

import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class SettingMsgActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.rly_setting_xitong)
    RelativeLayout rlySettingXiTong;
    @BindView(R.id.rly_setting_tixian)
    RelativeLayout rlySettingTiXian;
    @BindView(R.id.rly_setting_shouyi)
    RelativeLayout rlySettingShouYi;
    @BindView(R.id.rly_setting_huabo)
    RelativeLayout rlySettingHuaBo;
    @BindView(R.id.rly_setting_huibo)
    RelativeLayout rlySettingHuiBo;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_xitong)
    ImageView ivXiTong;
    @BindView(R.id.iv_tixian)
    ImageView ivTiXian;
    @BindView(R.id.iv_shouyi)
    ImageView ivShouYi;
    @BindView(R.id.iv_huabo)
    ImageView ivHuaBo;
    @BindView(R.id.iv_huibo)
    ImageView ivHuiBo;
    /**
     * Created and attached to this activity in init(); both network methods call it, so they must
     * not run before init().
     */
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Each isOpen flag is true exactly when its int below is 0, and true selects the open icon;
     * every place that changes one also changes the other.
     */
    boolean isOpenxitong = true;//系统 提现   收益 划拨 回拨
    boolean isOpentixian = true;//系统通知提现审批成功失败推
    boolean isOpenshouyi = true;//返佣推送
    boolean isOpenhuabo = true;//调账到账推送
    boolean isOpenhuibo = true;//调账打回推送
    /**
     * These ints hold the value sent as the status parameter, converted with +"" so 0 goes out as
     * "0" and 1 as "1".
     */
    private int xitong = 0;//系统通知推送
    private int tixian = 0;//系统通知提现审批成功失败推
    private int shouyi = 0;//返佣推送
    private int huabo = 0;//调账到账推送
    private int huibo = 0;//调账打回推送
    /**
     * Sets the title, attaches the presenter, then loads the switch states; until that first
     * response arrives the fields keep their defaults of 0 and true, so a tap before then sends
     * "1".
     */
    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("通知设置");
        baseAllPresenter= new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        Settingstauts();
    }

    /**
     * Sends one switch change with business set to the type key and status set to the new value;
     * the caller has already flipped the field flags, and the icon is redrawn only in Success.
     */
    private void settingswich(String type,String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("business", type);
        baseAllPresenter.GETTRIGGERJG(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                showtoas(codeAndMsg.getMsg());
                // Redraws only the icon whose key matches type; the system switch accepts either
                // of its two keys because the read path treats them the same way.
                if (type.equals("JG_WITHDRAW_CHECK")){
                    ivTiXian.setImageResource(isOpentixian?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }
                if (type.equals("JG_REBATE")){
                    ivShouYi.setImageResource(isOpenshouyi?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }
                if (type.equals("JG_PUBLIC")||type.equals("JG_JIGUANG")){
                    ivXiTong.setImageResource(isOpenxitong?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }
                if (type.equals("JG_IMPLEMENT_TRANSFER")){
                    ivHuaBo.setImageResource(isOpenhuabo?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }
                if (type.equals("JG_IMPLEMENT_THROWBACK")){
                    ivHuiBo.setImageResource(isOpenhuibo?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }
                // Re-reading all states after each change replaces the local flip with what the
                // server reports.
                Settingstauts();
            }
        });
    }
    /**
     * Requests the list of keys with an empty parameter map; a key's presence means status 1 and
     * the close icon, and its absence means 0 and the open icon. Example: data holding only
     * JG_REBATE gives shouyi=1 with the close icon, and the other four switches get 0 with open
     * icons.
     */
    private void Settingstauts() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.GETTRIGGERJGOPEN(map, new BaseViewCallback<SettingStautsModel>() {
            @Override
            public void Success(SettingStautsModel model) {
                if (model.getData().contains("JG_WITHDRAW_CHECK")){
                    tixian=1;
                    isOpentixian=false;
                    ivTiXian.setImageResource(isOpentixian?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }else{
                    tixian=0;
                    isOpentixian=true;
                    ivTiXian.setImageResource(isOpentixian?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }//JG_REBATE
                if (model.getData().contains("JG_REBATE")){
                    shouyi=1;
                    isOpenshouyi=false;
                    ivShouYi.setImageResource(isOpenshouyi?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }else{
                    shouyi=0;
                    isOpenshouyi=true;
                    ivShouYi.setImageResource(isOpenshouyi?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }//JG_PUBLIC
                // The system switch is set to 1 when either JG_PUBLIC or JG_JIGUANG is present,
                // though taps send only JG_JIGUANG.
                if (model.getData().contains("JG_PUBLIC")||model.getData().contains("JG_JIGUANG")){
                    xitong=1;
                    isOpenxitong=false;
                    ivXiTong.setImageResource(isOpenxitong?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }else{
                    xitong=0;
                    isOpenxitong=true;
                    ivXiTong.setImageResource(isOpenxitong?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }//JG_IMPLEMENT_TRANSFER
                if (model.getData().contains("JG_IMPLEMENT_TRANSFER")){
                    huabo=1;
                    isOpenhuabo=false;
                    ivHuaBo.setImageResource(isOpenhuabo?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }else{
                    huabo=0;
                    isOpenhuabo=true;
                    ivHuaBo.setImageResource(isOpenhuabo?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }//JG_IMPLEMENT_THROWBACK
                if (model.getData().contains("JG_IMPLEMENT_THROWBACK")){
                    huibo=1;
                    isOpenhuibo=false;
                    ivHuiBo.setImageResource(isOpenhuibo?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }else{
                    huibo=0;
                    isOpenhuibo=true;
                    ivHuiBo.setImageResource(isOpenhuibo?R.mipmap.yk_setting_open:R.mipmap.yk_setting_close);
                }
            }
        });
    }
    /**
     * Back finishes the activity; each switch icon toggles its int between 0 and 1, sets its flag
     * to match and sends the new int. Example: tixian 0 becomes 1, isOpentixian becomes false, and
     * settingswich("JG_WITHDRAW_CHECK", "1") is called.
     */
    @OnClick({R.id.iv_back,R.id.iv_xitong,R.id.iv_tixian,R.id.iv_shouyi,R.id.iv_huabo,R.id.iv_huibo})
    @Override
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_xitong:
                if (xitong==0){
                    xitong=1;
                    isOpenxitong=false;
                }else{
                    xitong=0;
                    isOpenxitong=true;
                }
                settingswich("JG_JIGUANG",xitong+"");
                break;
            case R.id.iv_tixian:
                if (tixian==0){
                    tixian=1;
                    isOpentixian=false;
                }else{
                    tixian=0;
                    isOpentixian=true;
                }
                settingswich("JG_WITHDRAW_CHECK",tixian+"");
                break;
            case R.id.iv_shouyi:
                if (shouyi==0){
                    shouyi=1;
                    isOpenshouyi=false;
                }else{
                    shouyi=0;
                    isOpenshouyi=true;
                }
                settingswich("JG_REBATE",shouyi+"");
                break;
            case R.id.iv_huabo:
                if (huabo==0){
                    huabo=1;
                    isOpenhuabo=false;
                }else{
                    huabo=0;
                    isOpenhuabo=true;
                }
                settingswich("JG_IMPLEMENT_TRANSFER",huabo+"");
                break;
            case R.id.iv_huibo:
                if (huibo==0){
                    huibo=1;
                    isOpenhuibo=false;
                }else{
                    huibo=0;
                    isOpenhuibo=true;
                }
                settingswich("JG_IMPLEMENT_THROWBACK",huibo+"");
                break;
        }
    }

    /**
     * Returns the layout resource id for this screen.
     */
    @Override
    public int getContentViewResId() {
        return R.layout.activity_setting_msg;
    }

}
