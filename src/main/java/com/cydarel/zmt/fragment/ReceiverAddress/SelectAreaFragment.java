/*
 * Shows the third level of an address picker, the areas of an already chosen city, as a
 * single-choice list. The list stays empty until an event with code 1009 delivers the area list.
 * GetData then turns that list into display rows and installs a new adapter with a click handler.
 * A click rebuilds the rows with only the clicked one marked and posts a 1006 event tagged
 * "select_area_item". It then reports the name, level 2 and code to the receiver resolved in init.
 * An empty area list is replaced by a single placeholder row, so there is always a row to pick.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.myinerface.SelectDataTransferInterface;
import com.cydarel.zmt.mymodel.address.ProvincesModel;
import com.cydarel.zmt.mymodel.address.SelectAreaModel;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaFragment extends BaseFragment {

    @BindView(R.id.rv_select_time)
    RecyclerView rvSelectTime;
    /**
     * Receives each pick. It comes from the constructor or, failing that, from init; it stays null
     * if neither the parent fragment nor the activity implements the interface.
     */
    private SelectDataTransferInterface mSelectDataTransferInerface;
    /**
     * The last list delivered with event 1009. The click handler reads names and codes from it by
     * position.
     */
    private List<ProvincesModel.ChildEntity.Child2Entity> mAreaList;
    private List<SelectAreaModel> mListData;
    private SetDataView mSetDataView;
    /**
     * Code and label of the placeholder row that stands in when a city has no areas.
     */
    private String defaultCode = "123456";
    private String defaultReName = "暂不选择";

    /**
     * The framework needs a no-argument constructor to recreate the fragment; the receiver is then
     * found in init.
     */
    public SelectAreaFragment() {
    }

    public SelectAreaFragment(SelectDataTransferInterface mSelectDataTransferInerface) {
        this.mSelectDataTransferInerface = mSelectDataTransferInerface;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.select_time_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // When both the parent fragment and the activity implement the interface, the parent
        // fragment wins.
        if (mSelectDataTransferInerface == null) {
            if (getParentFragment() instanceof SelectDataTransferInterface) {
                mSelectDataTransferInerface = (SelectDataTransferInterface) getParentFragment();
            } else if (getActivity() instanceof SelectDataTransferInterface) {
                mSelectDataTransferInerface = (SelectDataTransferInterface) getActivity();
            }
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        // Other codes, including the 1006 and 1008 events posted by the sibling pickers, are
        // ignored. The data is cast unchecked, so code 1009 must carry a list of area entries.
        if (msg.getCode() == 1009) {
            mAreaList = (List<ProvincesModel.ChildEntity.Child2Entity>) msg.getData();
            GetData(mAreaList);
        }
    }

    private void GetData(List<ProvincesModel.ChildEntity.Child2Entity> mAreaList) {
        mListData = new ArrayList<>();
        if (mListData.size() > 0) {
            mListData.clear();
        }
        // The placeholder is also inserted into mAreaList, so the click handler, which reads
        // mAreaList, finds one entry at position 0 that matches the single row. For example, an
        // empty list grows to size 1, and clicking its row reports defaultReName with code
        // defaultCode at level 2.
        if (0 == mAreaList.size()) {
            SelectAreaModel bean = new SelectAreaModel();
            bean.reName = defaultReName;
            bean.reCode = defaultCode;
            bean.isSelected = false;
            mAreaList.add(0, bean);
            mListData.add(bean);
        } else {
            for (int i = 0; i < mAreaList.size(); i++) {
                SelectAreaModel bean = new SelectAreaModel();
                bean.reName = mAreaList.get(i).reName;
                bean.reCode = mAreaList.get(i).reCode;
                bean.isSelected = false;
                mListData.add(bean);
            }
        }
        // The layout manager, adapter and listener are recreated on every 1009 event, which drops
        // the previous selection.
        rvSelectTime.setLayoutManager(new LinearLayoutManager(getActivity()));//这里用线性显示 类似于listview
        // A zero change duration stops the fade animation when notifyDataSetChanged redraws the
        // selection mark.
        rvSelectTime.getItemAnimator().setChangeDuration(0);
        mSetDataView = new SetDataView(R.layout.select_brand_fg_itme);
        //加载空布局
        mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvSelectTime.getParent());
        rvSelectTime.setAdapter(mSetDataView);
        mSetDataView.setNewData(mListData);
        mSetDataView.notifyDataSetChanged();
        mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The rows are refilled in place from mAreaList with only the clicked position
                // selected. For example, clicking position 2 of 4 gives the flags false, false,
                // true, false.
                mListData.clear();
                // This fires before the receiver is told of the pick, whichever branch runs below.
                EventBusUtils.post(new EventMessage(1006, "select_area_item"));
                // A one-entry list is rebuilt from the entry itself, so picking it reports what the
                // entry held, placeholder or real area.
                if (1 == mAreaList.size()) {
                    for (int i = 0; i < mAreaList.size(); i++) {
                        SelectAreaModel bean = new SelectAreaModel();
                        bean.reName = mAreaList.get(i).reName;
                        bean.reCode = mAreaList.get(i).reCode;
                        if (position == i) {
                            bean.isSelected = true;
                        } else {
                            bean.isSelected = false;
                        }
                        mListData.add(bean);
                    }
                } else {
                    for (int i = 0; i < mAreaList.size(); i++) {
                        SelectAreaModel bean = new SelectAreaModel();
                        bean.reName = mAreaList.get(i).reName;
                        bean.reCode = mAreaList.get(i).reCode;
                        if (position == i) {
                            bean.isSelected = true;
                        } else {
                            bean.isSelected = false;
                        }
                        mListData.add(bean);
                    }
                }
                mSetDataView.notifyDataSetChanged();
                // position indexes mListData, which was rebuilt to the same length as mAreaList,
                // so it points at the clicked row. Level 2 marks an area pick.
                mSelectDataTransferInerface.SelectData(mListData.get(position).reName, 2, mListData.get(position).reCode);
            }
        });
    }

    /**
     * Nothing to load here, because data arrives only through events.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Draws each row with its name. The selected row gets a grey background and a visible check
     * icon; every other row is white with the icon hidden.
     */
    private class SetDataView extends BaseQuickAdapter<SelectAreaModel, BaseViewHolder> {
        public SetDataView(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectAreaModel item) {
            helper.setText(R.id.tv_item_xz, item.reName);
            if (item.isSelected) {
                helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#F7F7F7"));
                helper.setVisible(R.id.iv_xuanze, true);
            } else {
                helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#FFFFFF"));
                helper.setVisible(R.id.iv_xuanze, false);
            }
        }
    }
}
