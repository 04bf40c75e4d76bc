/*
 * Shows a list of brands headed by an "all" entry, lets one be picked and reports the pick to a
 * listener. The listener comes from the constructor or, failing that, from the parent fragment or
 * activity in init. GetData fetches the brands, prepends the "all" entry with id 200, copies them
 * into mListData and builds the adapter. A click rebuilds the list with only the clicked row
 * selected and calls SelectData with the brand name, 0 and the brand id, which is empty for the
 * first row. An event whose data is "init" reloads the list.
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
import cn.cyvoto.networkrequest.model.BrandsListModel;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.myinerface.SelectDataTransferInterface;
import com.cydarel.zmt.mymodel.SelectBrandModel;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandFragment extends BaseFragment{
    @BindView(R.id.rv_select_brand)
    RecyclerView rvSelectBrand;
    private BaseAllPresenterImpl allPresenter;
    private SetDataView mSetDataView;
    /**
     * Rows shown by the adapter; a click clears and refills this same list, so the adapter sees
     * the change.
     */
    private List<SelectBrandModel> mListData;
    private SelectDataTransferInterface mSelectDataTransferInerface;
    /**
     * A public no-argument constructor lets Android recreate the fragment; the listener is then
     * looked up in init.
     */
    public SelectBrandFragment() {
    }

    public SelectBrandFragment(SelectDataTransferInterface mSelectDataTransferInerface) {
        this.mSelectDataTransferInerface=mSelectDataTransferInerface;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.select_brand_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The parent fragment is preferred over the activity; if neither implements the interface,
        // the field stays null.
        if (mSelectDataTransferInerface == null) {
            if (getParentFragment() instanceof SelectDataTransferInterface) {
                mSelectDataTransferInerface = (SelectDataTransferInterface) getParentFragment();
            } else if (getActivity() instanceof SelectDataTransferInterface) {
                mSelectDataTransferInerface = (SelectDataTransferInterface) getActivity();
            }
        }
        allPresenter=new BaseAllPresenterImpl();
        allPresenter.attachView(SelectBrandFragment.this);
        GetData();
    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Registering on the event bus is what makes onReceiveEvent get called.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // An "init" event refetches the list and builds a new adapter, so any selection is lost.
        if (event.getData().equals("init")){
            GetData();
        }

    }


    private void GetData() {
        allPresenter.mGetBrandsList(new BaseViewCallback<BrandsListModel>(){
            @Override
            public void Success(BrandsListModel result) {
                SelectBrandModel allBrand=new SelectBrandModel();
                allBrand.setBrandId(200);
                allBrand.setBrandName("全部");
                allBrand.setMselect(false);
                // Inserting at index 0 of the server list keeps its positions equal to adapter
                // positions, which the click handler relies on.
                result.getData().add(0,allBrand);
               mListData = new ArrayList<>();
               for (int i=0;i<result.getData().size();i++){
                   SelectBrandModel selectBrandModel = new SelectBrandModel();
                   selectBrandModel.setBrandId(result.getData().get(i).getBrandId());
                   selectBrandModel.setBrandName(result.getData().get(i).getBrandName());
                   selectBrandModel.setMselect(false);
                   mListData.add(selectBrandModel);
               }
                rvSelectBrand.setLayoutManager(new LinearLayoutManager(getActivity()));
                // A zero change duration stops rows from animating when notifyDataSetChanged
                // redraws the selection.
                rvSelectBrand.getItemAnimator().setChangeDuration(0);
                mSetDataView=new SetDataView(R.layout.select_brand_fg_itme, mListData);
                mSetDataView.setEmptyView(R.layout.public_list_no_data,(ViewGroup) rvSelectBrand.getParent());
                rvSelectBrand.setAdapter(mSetDataView);
                mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The list is rebuilt from the server data rather than toggling one flag,
                        // so exactly one row is selected; clicking position 2 leaves only the
                        // third row marked.
                        mListData.clear();
                        for (int i=0;i<result.getData().size();i++){
                            SelectBrandModel selectBrandModel = new SelectBrandModel();
                            selectBrandModel.setBrandId(result.getData().get(i).getBrandId());
                            selectBrandModel.setBrandName(result.getData().get(i).getBrandName());
                            if (position==i){
                                selectBrandModel.setMselect(true);
                            }else {
                                selectBrandModel.setMselect(false);
                            }
                            mListData.add(selectBrandModel);
                        }
                        mSetDataView.notifyDataSetChanged();
                        // Position 0 is the "all" entry, so it reports an empty id instead of 200;
                        // any other row reports its own id as text.
                        if (position == 0){
                            //品牌名称
                            mSelectDataTransferInerface.SelectData(mListData.get(position).getBrandName()+"",0,"");
                        }else {
                            mSelectDataTransferInerface.SelectData(mListData.get(position).getBrandName()+"",0,mListData.get(position).getBrandId()+"");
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
     * A selected row gets a grey background and a visible check icon; every other row is white
     * with the icon hidden.
     */
    private class SetDataView extends BaseItemDraggableAdapter<SelectBrandModel, BaseViewHolder> {

        public SetDataView(int layoutResId, List<SelectBrandModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectBrandModel item) {
            helper.setText(R.id.tv_item_xz,item.getBrandName());
            if (item.isMselect()){
                helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#F7F7F7"));
                helper.setVisible(R.id.iv_xuanze,true);
            }else {
                helper.setBackgroundColor(R.id.rl_xz_bj,Color.parseColor("#FFFFFF"));
                helper.setVisible(R.id.iv_xuanze,false);
            }
        }
    }
}
