/*
 * Shows the second level of an address picker, the cities of the chosen province, as a
 * single-choice list. The list fills when an event with code 1008 delivers the cities, each
 * carrying its own list of areas. A click rebuilds the rows with only the clicked one marked. It
 * then posts event 1009 with that city's area list so the area list can fill. Next it reports the
 * name, level 1 and code to the receiver resolved in init, and last it posts a 1006 event tagged
 * "select_city".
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
import com.cydarel.zmt.mymodel.address.SelectCityModel;

import java.util.ArrayList;
import java.util.List;

public class SelectCityFragment extends BaseFragment {

    @BindView(R.id.rv_select_type)
    RecyclerView rvSelectType;
    /**
     * Receives each pick. It comes from the constructor or from init, and stays null if neither
     * the parent fragment nor the activity implements the interface.
     */
    private SelectDataTransferInterface mSelectDataTransferInerface;
    /**
     * Kept so the click handler can rebuild the rows and read the clicked city's list of areas.
     */
    private List<ProvincesModel.ChildEntity> mCityList;
    private List<SelectCityModel> mListData;
    private SetDataView mSetDataView;

    public SelectCityFragment() {
    }

    public SelectCityFragment(SelectDataTransferInterface mSelectDataTransferInerface) {
        this.mSelectDataTransferInerface = mSelectDataTransferInerface;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.select_type_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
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
        // Other event codes are ignored. The data is cast unchecked, so code 1008 must carry a
        // list of city entries.
        if(msg.getCode()==1008){
            mCityList = (List<ProvincesModel.ChildEntity>) msg.getData();
            GetData(mCityList);
        }
    }

    private void GetData(List<ProvincesModel.ChildEntity> mCityList) {
        mListData = new ArrayList<>();
        if(mListData.size()>0){
            mListData.clear();
        }
        // Each city becomes one unselected row. An empty list yields no rows, so the adapter's
        // empty layout shows.
        for (int i = 0; i < mCityList.size(); i++) {
            SelectCityModel bean = new SelectCityModel();
            bean.reName = mCityList.get(i).reName;
            bean.reCode = mCityList.get(i).reCode;
            bean.isSelected = false;
            mListData.add(bean);
        }
        rvSelectType.setLayoutManager(new LinearLayoutManager(getActivity()));//这里用线性显示 类似于listview
        // A zero change duration keeps the selection redraw from fading.
        rvSelectType.getItemAnimator().setChangeDuration(0);
        mSetDataView = new SetDataView(R.layout.select_brand_fg_itme);
        //加载空布局
        mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvSelectType.getParent());
        rvSelectType.setAdapter(mSetDataView);
        mSetDataView.setNewData(mListData);
        mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The rows are rebuilt in place from mCityList, with only the clicked position set
                // to selected.
                mListData.clear();
                for (int i = 0; i < mCityList.size(); i++) {
                    SelectCityModel bean = new SelectCityModel();
                    bean.reName = mCityList.get(i).reName;
                    bean.reCode = mCityList.get(i).reCode;
                    if(position==i){
                        bean.isSelected=true;
                    }else {
                        bean.isSelected=false;
                    }
                    mListData.add(bean);
                }
                mSetDataView.notifyDataSetChanged();
                // The clicked city's areas go to the area list. If the list is empty, that
                // fragment shows its single placeholder row.
                List<ProvincesModel.ChildEntity.Child2Entity> mChild = mCityList.get(position).child;
                // This is posted before the receiver learns of the city pick, so the area list is
                // replaced first.
                EventBusUtils.post(new EventMessage<>(1009, mChild));
                // Level 1 marks a city pick; position matches the rebuilt row for the clicked
                // item.
                mSelectDataTransferInerface.SelectData(mListData.get(position).reName,1,mListData.get(position).reCode);
                //发生了第几项事件
                EventBusUtils.post(new EventMessage(1006, "select_city"));
            }
        });
    }

    /**
     * Nothing to load here, because data arrives only through event 1008.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Draws each row with its name. The selected row gets a grey background and a visible check
     * icon; every other row is white with the icon hidden.
     */
    private class SetDataView extends BaseQuickAdapter<SelectCityModel,BaseViewHolder>  {
        public SetDataView(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectCityModel item) {
            helper.setText(R.id.tv_item_xz, item.reName);
            if(item.isSelected){
                helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#F7F7F7"));
                helper.setVisible(R.id.iv_xuanze,true);
            }else {
                helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#FFFFFF"));
                helper.setVisible(R.id.iv_xuanze,false);
            }
        }
    }

}
