/*
 * Lets the user change a name and mobile number for the user code passed in the intent. init
 * attaches a presenter and reads "userCode". On submit, onAllClick checks both inputs and calls
 * updateUser, which sends the three values. A successful reply shows the server's message, posts
 * an event with code 1013 and closes the screen.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改资料
 */

public class UpdateUserActivity extends BaseActivity {

  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.vi_title) View viTitle;
  @BindView(R.id.et_update_user) EditText et_update_user;
  @BindView(R.id.et_update_tel) EditText et_update_tel;
  @BindView(R.id.tv_user_sub) TextView tv_user_sub;
  private BaseAllPresenterImpl baseAllPresenter;
  /**
   * Replaced in init by the intent's "userCode" extra, so the initial empty string is used only
   * until then.
   */
  String userCode="";

  @Override
  public int getContentViewResId() {
    return R.layout.activity_update_user;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    StautsBar(viTitle);

    tvTitle.setText("修改资料");
    baseAllPresenter = new BaseAllPresenterImpl();
    baseAllPresenter.attachView(this);
    userCode = getIntent().getStringExtra("userCode");
  }

  @OnClick({ R.id.iv_back, R.id.tv_user_sub })
  @Override
  public void onAllClick(View v) {
    super.onAllClick(v);
    // Both inputs are read and trimmed on every click, including the back icon; trimming makes an
    // input of only spaces count as empty.
    String name = et_update_user.getText().toString().trim();
    String tel = et_update_tel.getText().toString().trim();
    switch (v.getId()){
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_user_sub:
        // The name is checked before the phone number, so when both are empty only the name prompt
        // is shown.
        if ("".equals(name)){
          showtoas("请输入姓名");
          return;
        }

        if ("".equals(tel)){
          showtoas("请输入手机号");
          return;
        }

        // Submission is reached only when both trimmed inputs are non-empty; the phone number's
        // format is not checked here.
        updateUser(name,tel,userCode);
        break;

    }
  }

  /*姓名 userName
  手机号 userMobile
  用户码 userCode*/
  private void updateUser(String userName, String userMobile, String userCode) {
    // The three parameters go out under the keys userName, userMobile and userCode.
    Map<String, Object> map = new HashMap<>();
    map.put("userName", userName);
    map.put("userMobile", userMobile);
    map.put("userCode", userCode);
    baseAllPresenter.updateUser(map, new BaseViewCallback<CodeAndMsg>() {

      @Override
      public void Success(CodeAndMsg message) {
        super.Success(message);
        showtoas(message.getMsg());
        // The event is posted with code 1013 and an empty payload, so any subscriber that filters
        // on that code can react, and the screen then closes.
        EventBusUtils.post(new EventMessage<String>(1013,""));
        // The screen closes only on success; otherwise it stays open with the inputs unchanged.
        finish();
      }
    });
  }
}
