/*
 * Shows the user's bank cards and lets one card be made the default. init sets up the title, list
 * and presenter, then calls getbanklist, which fetches page 0 of size 10. An empty result goes to
 * EMPTY_DATA; otherwise the adapter gets the cards and a child-click handler. Tapping a child of a
 * card whose isDefault is "0" opens a confirm dialog; confirming calls settingBank, which shows
 * the server message and reloads the list. The list also reloads when an "addbankSucc" event
 * arrives, and the add buttons open AddBankCardAct.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.BankModel;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.BankListAdapter;

import java.util.HashMap;
import java.util.Map;

public class BankCardListAct extends BaseActivity {
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.btn_bankcard_add)
    RelativeLayout btn_bankcard_add;
    @BindView(R.id.rcy_banklist)
    RecyclerView rcyBanklist;
    /**
     * Created once in init and reused on every reload; setNewData replaces its list each time.
     */
    BankListAdapter mBankListAdapter;
    /**
     * Attached to this activity in init before the first request. All of this screen's network
     * calls go through it.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private String appColor;
    private LinearLayout mLl2;


    @Override
    public int getContentViewResId() {
        return R.layout.yk_activity_bankcard_list;
    }


    @Override
    protected int getStautsLayoutId() {
        return R.id.ps_banklist_stauts;
    }


    @Override
    protected boolean isStatus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("添加银行卡");
        // The icon is hidden, so AddBankCardAct is in practice reached through btn_bankcard_add.
        // The image is still set, so showing the icon again needs only a visibility change.
        ivRtTitle.setVisibility(View.GONE);
        ivRtTitle.setImageResource(R.mipmap.yk_bank_add);
        rcyBanklist.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration stops the item cross-fade when rows are updated in place.
        rcyBanklist.getItemAnimator().setChangeDuration(0);
        baseAllPresenter = new BaseAllPresenterImpl();
        // Must come before getbanklist at the end of init, since the request is made through this
        // presenter.
        baseAllPresenter.attachView(this);
        mBankListAdapter = new BankListAdapter();
        mBankListAdapter.openLoadAnimation();
        // The second call sets the animation type to slide-in-from-bottom. isFirstOnly(false)
        // replays the animation whenever an item appears, not only the first time.
        mBankListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mBankListAdapter.isFirstOnly(false);

        getbanklist();
    }

    /**
     * Only the first page of at most ten cards is requested; nothing here loads later pages.
     */
    private void getbanklist() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "0");
        map.put("size", "10");
        baseAllPresenter.GETBANKLIST(map, new BaseViewCallback<BankModel>() {
            @Override
            public void Success(BankModel model) {
                super.Success(model);
                // An empty list hands off to EMPTY_DATA and leaves the adapter as it was.
                if (model.getData().getContent().size() == 0) {
                    BankCardListAct.this.EMPTY_DATA();
                } else {
                    mBankListAdapter.setNewData(model.getData().getContent());
                    // The listener is set again on each successful load. The lambda captures this
                    // response's model, so position indexes the list from the latest load.
                    mBankListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        // Only "0" opens the confirm dialog. "1" and any other value do nothing.
                        switch (model.getData().getContent().get(position).getIsDefault()) {
                            case "0":
                                DialogUtil.createDefaultDialog(BankCardListAct.this, "",
                                        "是否将“" + model.getData().getContent().get(position).getBankName() + "”设置为默认卡",
                                        "确认", new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                // The card id becomes a String by concatenation,
                                                // which is the form settingBank sends as cardId.
                                                settingBank(model.getData().getContent().get(position).getId() + "");
                                                dialog.dismiss();

                                            }
                                        }, "取消", new IDialog.OnClickListener() {
                                            @Override
                                            public void onClick(IDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        });
                                break;
                            case "1":
                                break;
                        }
                    });
                    rcyBanklist.setAdapter(mBankListAdapter);
                }

            }


        });
    }

    /**
     * After a successful default change, the server message is shown and the list is fetched
     * again, so the rows reflect the new default.
     */
    final void settingBank(String bkid) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", bkid);
        baseAllPresenter.GETSETDEFAULT(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg msgAndCode) {
                super.Success(msgAndCode);
                showtoas(msgAndCode.getMsg());
                getbanklist();
            }

        });
    }


    /**
     * Returning true makes onReceiveEvent receive the event-bus messages handled below.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only the "addbankSucc" payload reloads the list; other events are ignored here.
        switch (event.getData().toString()) {
            case "addbankSucc":
                getbanklist();
                break;
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_rt_title, R.id.btn_bankcard_add})
    public void onAllClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_rt_title:
            // Both the hidden icon and the add button open AddBankCardAct. This screen does not
            // wait for a result; it reloads when the addbankSucc event arrives.
            case R.id.btn_bankcard_add:
                startActivity(new Intent(BankCardListAct.this, AddBankCardAct.class));
                break;
        }
    }
}
