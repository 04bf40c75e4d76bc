/*
 * Fetches the message categories from the server and shows them as a list, then opens a content
 * screen for a tapped category. `init` styles the title bar and tints `ll2` with the stored app
 * color. It then attaches the presenter, builds the adapter and only after that requests the data.
 * The success callback replaces `mDataLists` with the server list and rebuilds `mDataLists1`
 * without type-3 entries. `mDataLists1` is what the adapter shows, so row positions index into it.
 */
package com.cydarel.zmt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.MsgTypeModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.R;
import com.cydarel.zmt.adapter.MsgTypeAdapter;
import com.cydarel.zmt.ykutils.JumpruleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgCenterActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.iv_rt_title)
    ImageView ivRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.msg_recycler)
    RecyclerView mRecyclerView;
    private JumpruleUtil jumpruleUtil;
    private BaseAllPresenterImpl baseAllPresenter;
    private String appColor;
    private LinearLayout mLl2;
    /**
     * Holds the full server list as received; it is replaced on every successful load.
     */
    private List<MsgTypeModel.DataBean> mDataLists = new ArrayList<>();
    private MsgTypeAdapter mMsgTypeAdapter;
    private Intent intent;
    /**
     * Holds the rows actually shown. It keeps the same object across loads and is cleared and
     * refilled in place.
     */
    private List<MsgTypeModel.DataBean> mDataLists1 = new ArrayList<>();



    @Override
    public int getContentViewResId() {
        return R.layout.activity_msg_center;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("消息中心");
        mLl2 = (LinearLayout)findViewById(R.id.ll2);
        // The preference stores the color without the leading "#". `Color.parseColor` throws
        // `IllegalArgumentException` unless the joined string is a valid color such as "#1A2B3C".
        appColor = BaseApp.mSpUtils.getString("appColor");
        mLl2.setBackgroundColor(Color.parseColor("#"+appColor));
        tvRtTitle.setVisibility(View.GONE);
        jumpruleUtil = new JumpruleUtil(this);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // The adapter must exist before `getData` runs, because the success callback calls
        // `setNewData` on it.
        initAdapter();
        getData();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMsgTypeAdapter = new MsgTypeAdapter(this, R.layout.adapter_msg_type_item);
        // The placeholder layout appears while the adapter has no rows, for example before the
        // response arrives or when every returned entry is type 3.
        mMsgTypeAdapter.setEmptyView(R.layout.team_list_no_data, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mMsgTypeAdapter);
        mMsgTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = new ArrayList<>();
                // `position` is a row of the adapter, whose data is `mDataLists1`, so the type is
                // read from the filtered list.
                int notType = mDataLists1.get(position).getNotType();

                String notUrl = mDataLists.get(position).getNotUrl();
                Intent intent = new Intent(MsgCenterActivity.this, ShowContentActivity.class);
                // Types 0 and 1 open one shared screen. `notType` 1 sends the "type" extra
                // ["0","1"], while `notType` 2 sends ["2"].
                if (notType == 1 || notType == 0) { //类型 0 和 1 一起显示
                    list.add(0 + "");
                    list.add(1 + "");
                    intent.putStringArrayListExtra("type", (ArrayList<String>) list);
                } else {
                    list.add(notType + "");
                    intent.putStringArrayListExtra("type", (ArrayList<String>) list);
                }
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        baseAllPresenter.msgTypeList(params, new BaseViewCallback<MsgTypeModel>() {
            @Override
            public void Success(MsgTypeModel data) {
                // Any other code leaves both lists and the shown rows unchanged, and no message is
                // shown.
                if ("0000".equals(data.getCode())) {
                    mDataLists = data.getData(); //notType == 3 的消息不显示在这里

                    // The filtered list is emptied before refilling so a repeated load does not
                    // append duplicate rows.
                    if (mDataLists1.size() > 0) {
                        mDataLists1.clear();
                    }
                    // Copies every entry except type 3, so server types [0, 3, 2] become two rows
                    // of types 0 and 2.
                    for (int i = 0;i<mDataLists.size();i++){
                        if (mDataLists.get(i).getNotType() != 3){
                            mDataLists1.add(mDataLists.get(i));
                        }
                    }
                    mMsgTypeAdapter.setNewData(mDataLists1);
                }
            }

            @Override
            public void error(String msg) {
                // Request failures only show the message as a toast; the list keeps whatever it
                // showed before.
                showtoas(msg);
            }
        });
    }

}
