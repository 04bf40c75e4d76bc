/*
 * Shows the details of one terminal. init reads the terminal id from the intent extra "zdid" and
 * creates a presenter attached to this activity. It then calls getDetale, which sends the id to
 * GETTERMINALDETAIL. The success callback copies eleven fields of the response into the bound
 * TextViews. The back icon closes the screen.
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
import cn.cyvoto.networkrequest.model.TerminalDateModel;

import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 终端详细信息
 */

public class TerminalManagementDateAct extends BaseActivity {
  /**
   * Created and attached in init before getDetale runs, because the request reports back through
   * this view.
   */
  BaseAllPresenterImpl baseAllPresenter;

  @BindView(R.id.acct_info_tv_allmoney)
  TextView acctInfoTvAllmoney;

  @BindView(R.id.acct_info_tv_daili)
  TextView acctInfoTvDaili;

  @BindView(R.id.acct_info_tv_dailimobile)
  TextView acctInfoTvDailimobile;

  @BindView(R.id.acct_info_tv_jihuotime)
  TextView acctInfoTvJihuotime;

  @BindView(R.id.acct_info_tv_jihuotype)
  TextView acctInfoTvJihuotype;

  @BindView(R.id.acct_info_tv_jtype)
  TextView acctInfoTvJtype;

  @BindView(R.id.acct_info_tv_jytype)
  TextView acctInfoTvJytype;

  @BindView(R.id.acct_info_tv_mobile)
  TextView acctInfoTvMobile;

  @BindView(R.id.acct_info_tv_name)
  TextView acctInfoTvName;

  @BindView(R.id.acct_info_tv_pinpai)
  TextView acctInfoTvPinpai;

  @BindView(R.id.acct_info_tv_sn)
  TextView acctInfoTvSn;

  @BindView(R.id.iv_back)
  ImageView ivBack;

  @BindView(R.id.iv_rt_title)
  ImageView ivRtTitle;

  @BindView(R.id.rly_title)
  RelativeLayout rlyTitle;

  @BindView(R.id.tv_rt_title)
  TextView tvRtTitle;

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.vi_title)
  View viTitle;

  /**
   * The terminal id read from the intent; it is 0 when the extra is absent, and that 0 is still
   * sent to the server.
   */
  private int zdid;

  @Override
  public int getContentViewResId() {
    // This layout has to contain every id bound in TerminalManagementDateAct_ViewBinding, or
    // binding throws.
    return R.layout.activity_terminalmanagementdate;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    StautsBar(viTitle);

    tvTitle.setText("详细信息");
    // getIntExtra returns the default 0 when the caller did not put "zdid" into the intent.
    zdid = getIntent().getIntExtra("zdid", 0);

    baseAllPresenter = new BaseAllPresenterImpl();
    // The presenter is attached before the request is made, so the callback has a view to deliver
    // to.
    baseAllPresenter.attachView(this);
    getDetale(zdid);
  }

  @OnClick({ R.id.iv_back })
  @Override
  public void onAllClick(View v) {
    // The base class handles the click first, and then only the back icon is acted on here.
    super.onAllClick(v);
    switch (v.getId()){
      case R.id.iv_back:
        finish();
        break;
    }
  }

  private void getDetale(int id) {
    // The request carries a single parameter, "id", which holds the terminal id.
    Map<String, Object> map = new HashMap<>();
    map.put("id", id);
    baseAllPresenter.GETTERMINALDETAIL(map, new BaseViewCallback<TerminalDateModel>() {

      @Override
      public void Success(TerminalDateModel message) {
        // The base callback's Success runs before the views are filled.
        super.Success(message);
        acctInfoTvPinpai.setText(message.getData().getBrandName());
        acctInfoTvSn.setText(message.getData().getSnCode());
        acctInfoTvName.setText(message.getData().getUserName());
        acctInfoTvMobile.setText(message.getData().getUserMobile());
        acctInfoTvDaili.setText(message.getData().getAgentName());
        acctInfoTvDailimobile.setText(message.getData().getAgentMobile());
        acctInfoTvJtype.setText(message.getData().getImplementModelName());
        acctInfoTvJihuotype.setText(message.getData().getActivationStatus());
        acctInfoTvJihuotime.setText(message.getData().getActivationTime());
        acctInfoTvJytype.setText(message.getData().getTradeStatus());
        acctInfoTvAllmoney.setText(message.getData().getTradeAmount());
      }
    });
  }
}
