/*
 * Shows a selectable list of types fetched through the presenter, headed by an "all" entry with an
 * empty key, and passes the tapped type's name and key to a SelectDataTransferInterface callback.
 * init resolves the callback, attaches the presenter and loads, and an "init" event-bus message
 * reloads. Each successful load copies the server items into fresh row models and installs a new
 * adapter and click listener. The listener rebuilds the rows so that only the tapped one is
 * selected, then notifies the callback.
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
import cn.cyvoto.networkrequest.model.GetTypesModel;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.myinerface.SelectDataTransferInterface;
import com.cydarel.zmt.mymodel.GetTypesSModel;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeFragment extends BaseFragment {
    @BindView(R.id.rv_select_type)
    RecyclerView rvSelectType; // 类型列表
    private List<GetTypesSModel> mListData; // 类型列表数据
    private BaseAllPresenterImpl allPresenter; // 接口集合对象
    /**
     * Receiver of the chosen type. It stays null if nothing supplies one, so the click handler
     * checks it.
     */
    private SelectDataTransferInterface mSelectDataTransferInerface;
    private int selectItem = 0;
    private SetDataView mSetDataView; // 类型列表适配器

    /**
     * Lets the host pass the callback directly.
     */
    public SelectTypeFragment(SelectDataTransferInterface mSelectDataTransferInerface) {
        this.mSelectDataTransferInerface = mSelectDataTransferInerface;
    }

    /**
     * Used when the fragment is created without arguments, including by the system on recreation.
     * init then looks up the callback.
     */
    public SelectTypeFragment() {
    }


    /**
     * Returning true has the base class route event-bus messages to onReceiveEvent.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.select_type_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The constructor argument is used first, then the parent fragment, then the activity.
        if (mSelectDataTransferInerface == null) {
            if (getParentFragment() instanceof SelectDataTransferInterface) {
                mSelectDataTransferInerface = (SelectDataTransferInterface) getParentFragment();
            } else if (getActivity() instanceof SelectDataTransferInterface) {
                mSelectDataTransferInerface = (SelectDataTransferInterface) getActivity();
            }
        }
        // The presenter is created and attached before GetData, which issues its request through
        // it.
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this); // 初始化接口方法
        GetData();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event.getData().equals("init")) {
            GetData(); // 重新加载类型列表
        }
    }


    @Override
    protected void lazyLoad() {

    }

    private void GetData() {
        allPresenter.mGetTypesList(new BaseViewCallback<GetTypesModel>() {
                    @Override
                    public void Success(GetTypesModel result) {
                        mListData = new ArrayList<>();
                        // The all entry has an empty key, so choosing it reports "" as the key.
                        GetTypesSModel getTypesSModel = new GetTypesSModel();
                        getTypesSModel.setTypeName("全部");
                        getTypesSModel.setTypekey("");
                        getTypesSModel.setMselect(false);

                        // The all entry is inserted into the server list itself, so index i there
                        // matches row position i both here and in the click handler below.
                        result.getData().add(0, getTypesSModel);
                        // New objects are built for the rows, so their selection flags are kept
                        // apart from the server list items.
                        for (int i = 0; i < result.getData().size(); i++) {
                            GetTypesSModel getTypesSModel1 = new GetTypesSModel();
                            getTypesSModel1.setTypeName(result.getData().get(i).getTypeName());
                            getTypesSModel1.setTypekey(result.getData().get(i).getTypekey());
                            getTypesSModel1.setMselect(false);
                            mListData.add(getTypesSModel1);
                        }

                        // Each load replaces the layout manager, adapter and listener, dropping
                        // any earlier selection.
                        rvSelectType.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // 设置条目刷新动画，去除可能存在的闪烁
                        rvSelectType.getItemAnimator().setChangeDuration(0);
                        mSetDataView = new SetDataView(R.layout.select_brand_fg_itme, mListData);
                        // Shown in the list's parent when there are no rows.
                        mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvSelectType.getParent());
                        rvSelectType.setAdapter(mSetDataView);
                        mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // All rows are recreated with only the tapped position flagged.
                                // For position 0 the all row is selected, and the callback
                                // receives its name with an empty key.
                                mListData.clear();
                                for (int i = 0; i < result.getData().size(); i++) {
                                    GetTypesSModel getTypesSModel1 = new GetTypesSModel();
                                    getTypesSModel1.setTypeName(result.getData().get(i).getTypeName());
                                    getTypesSModel1.setTypekey(result.getData().get(i).getTypekey());
                                    if (position == i) {
                                        getTypesSModel1.setMselect(true);
                                    } else {
                                        getTypesSModel1.setMselect(false);
                                    }
                                    mListData.add(getTypesSModel1);
                                }
                                mSetDataView.notifyDataSetChanged();
                                // The type list passes 1 as the second argument plus the row's
                                // key, where the time list passes 2 and "".
                                if (mSelectDataTransferInerface != null) {
                                    mSelectDataTransferInerface.SelectData(mListData.get(position).getTypeName(), 1, mListData.get(position).getTypekey());
                                }
                            }
                        });

                    }

                    @Override
                    public void error(String msg) {
                        showtoas(msg);
                    }
                }
        );
    }

    /**
     * Row adapter that shows each type name and shades the selected row.
     */
    private class SetDataView extends BaseItemDraggableAdapter<GetTypesSModel, BaseViewHolder> {

        public SetDataView(int layoutResId, List<GetTypesSModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetTypesSModel item) {
            helper.setText(R.id.tv_item_xz, item.getTypeName());
            // Selected rows get a grey background and a visible marker, while the others are white
            // with the marker hidden.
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
