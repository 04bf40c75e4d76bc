/*
 * Shows a selectable list of time values fetched through the presenter, with an "all" entry at the
 * top, and reports the tapped value to a SelectDataTransferInterface callback. init resolves that
 * callback, attaches the presenter and calls GetData, and an "init" event-bus message calls
 * GetData again. Each successful load builds fresh row models and installs a new adapter and click
 * listener. The listener rebuilds the rows so that only the tapped one is marked selected, then
 * notifies the callback.
 */
package com.cydarel.zmt.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.DateListModel;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.myinerface.SelectDataTransferInterface;
import com.cydarel.zmt.mymodel.DateListSModel;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeFragment extends BaseFragment {
    @BindView(R.id.rv_select_time)
    RecyclerView rvSelectTime;
    /**
     * Receiver of the chosen value. It stays null when neither the constructor, the parent
     * fragment nor the activity supplies one, so every use checks for null.
     */
    private SelectDataTransferInterface mSelectDataTransferInerface;
    private int selectItem = 0;
    private BaseAllPresenterImpl allPresenter; // 接口集合对象
    private SetDataView mSetDataView; // 时间列表适配器
    private List<DateListSModel> mListData; // 时间列表数据

    /**
     * Lets the host pass the callback directly. After the system recreates the fragment through
     * the no-argument constructor, init looks the callback up instead.
     */
    public SelectTimeFragment(SelectDataTransferInterface mSelectDataTransferInerface) {
        this.mSelectDataTransferInerface = mSelectDataTransferInerface;
    }

    /**
     * Used when the system recreates the fragment; the callback is then taken from the host.
     */
    public SelectTimeFragment() {
    }


    /**
     * Returning true has the base class deliver event-bus messages to onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.select_time_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The constructor argument comes first, then the parent fragment, then the activity, and
        // the first one that implements the interface is used.
        if (mSelectDataTransferInerface == null) {
            if (getParentFragment() instanceof SelectDataTransferInterface) {
                mSelectDataTransferInerface = (SelectDataTransferInterface) getParentFragment();
            } else if (getActivity() instanceof SelectDataTransferInterface) {
                mSelectDataTransferInerface = (SelectDataTransferInterface) getActivity();
            }
        }
        // The presenter is created and attached before GetData, which sends its request through
        // it.
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this); // 初始化接口方法
        GetData();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only the "init" payload triggers a reload, and any other payload is ignored.
        if (event.getData().equals("init")) {
            GetData();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    private void GetData() {
        allPresenter.mGetDateList(new BaseViewCallback<DateListModel>() {
            @Override
            public void Success(DateListModel dateListModel) {
                List<String> data = dateListModel.getData();
                // Inserting at index 0 keeps list positions aligned with indices in data, so
                // position 0 is the all entry and server value k sits at position k+1.
                data.add(0, "全部");
                mListData = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    DateListSModel dateListSModel = new DateListSModel();
                    dateListSModel.setData(data.get(i));
                    dateListSModel.setMselect(false);
                    mListData.add(dateListSModel);
                }

                // Every load replaces the layout manager, adapter and listener, so a reload drops
                // any earlier selection.
                rvSelectTime.setLayoutManager(new LinearLayoutManager(getActivity()));
                // 设置条目刷新动画，去除可能存在的闪烁
                rvSelectTime.getItemAnimator().setChangeDuration(0);
                mSetDataView = new SetDataView(R.layout.select_brand_fg_itme, mListData);
                // Shown in the list's parent when the adapter has no rows.
                mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvSelectTime.getParent());
                rvSelectTime.setAdapter(mSetDataView);
                mSetDataView.notifyDataSetChanged();
                mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Rebuilding every row from data clears the previous selection. With three
                        // server values and position 2, rows 0 to 3 get false, false, true, false.
                        mListData.clear();
                        for (int i = 0; i < data.size(); i++) {
                            DateListSModel dateListSModel = new DateListSModel();
                            String s = data.get(i);
                            dateListSModel.setData(s);
                            if (position == i) {
                                dateListSModel.setMselect(true);
                            } else {
                                dateListSModel.setMselect(false);
                            }
                            mListData.add(dateListSModel);
                        }
                        mSetDataView.notifyDataSetChanged();
                        // The time list passes 2 as the second argument with an empty third
                        // argument, while the type list passes 1 and a key.
                        if (mSelectDataTransferInerface != null) {
                            mSelectDataTransferInerface.SelectData(mListData.get(position).getData(), 2, "");
                        }
                    }
                });
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    /**
     * Row adapter that prints each value and shades the selected row.
     */
    private class SetDataView extends BaseItemDraggableAdapter<DateListSModel, BaseViewHolder> {

        public SetDataView(int layoutResId, List<DateListSModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DateListSModel item) {
            String time = item.getData();
            int length = time.length(); // 时间的位数
            String data = item.getData();
            // Values longer than six characters are rebuilt from characters 0-3 and 5-6, dropping
            // the separator at index 4, so a seven-character "YYYY-MM" becomes "YYYY年MM月". Shorter
            // values, such as the all entry, are shown unchanged.
            if (length > 6) {
                data = data.substring(0, 4) + "年" + data.substring(5, 7) + "月";
                helper.setText(R.id.tv_item_xz, data);
            } else {
                helper.setText(R.id.tv_item_xz, data);
            }
            // The selected row gets a light grey background and a visible marker, while the other
            // rows are white with the marker hidden.
            if (item.isMselect()) {
                helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#F7F7F7"));
                helper.setVisible(R.id.iv_xuanze, true);
            } else {
                helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#FFFFFF"));
                helper.setVisible(R.id.iv_xuanze, false);
            }
        }
    }
}
