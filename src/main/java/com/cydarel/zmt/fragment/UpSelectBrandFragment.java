/*
 * Loads a brand list through the presenter and hands the tapped brand's id, name and grade name to
 * an UpSelectBrandFgInterface callback. A cancel view reports 0 with two empty strings. init
 * resolves the callback, attaches the presenter, starts the load and wires the cancel view, while
 * the list adapter and item listener are installed only after the load succeeds. Unlike the time
 * and type lists, there is no "all" entry, and a tap does not change any row's selection.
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
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.BrandsListModel;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.myinerface.UpSelectBrandFgInterface;
import com.cydarel.zmt.mymodel.SelectBrandModel;

import java.util.ArrayList;
import java.util.List;

public class UpSelectBrandFragment extends BaseFragment {
    @BindView(R.id.pay_ment_list)
    RecyclerView payMentList; // 品牌列表布局
    @BindView(R.id.rl_qxsssss)
    View rl_qxsssss; // 取消

    private BaseAllPresenterImpl allPresenter; // 接口集合对象
    private SetDataView mSetDataView; // 品牌列表适配器
    private List<SelectBrandModel> mListData; // 品牌列表数据
    /**
     * Receiver for the chosen brand or a cancel. It comes from the constructor or, failing that,
     * from the activity.
     */
    private UpSelectBrandFgInterface mUpSelectBrandFgInterface;

    public UpSelectBrandFragment() {
    }

    /**
     * Lets the host pass the callback directly, and init then skips the activity lookup.
     */
    public UpSelectBrandFragment(UpSelectBrandFgInterface mUpSelectBrandFgInterface) {
        this.mUpSelectBrandFgInterface = mUpSelectBrandFgInterface;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.up_select_brand_fg;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Only the activity is checked as a fallback, not a parent fragment.
        if (mUpSelectBrandFgInterface == null && getActivity() instanceof UpSelectBrandFgInterface) {
            mUpSelectBrandFgInterface = (UpSelectBrandFgInterface) getActivity();
        }
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this); // 初始化接口方法
        GetData();

        // Cancel reports id 0 with an empty name and an empty grade.
        rl_qxsssss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUpSelectBrandFgInterface.UpSelectBrandFgData(0, "", "");
            }
        });
    }

    private void GetData() {
        allPresenter.mGetBrandsList(new BaseViewCallback<BrandsListModel>() {
                    @Override
                    public void Success(BrandsListModel brandsListModel) {
                        // 数据集合
                        List<BrandsListModel.DataBean> data = brandsListModel.getData();
                        // Each server item is copied into a new row model holding its id, name and
                        // grade name, marked unselected.
                        mListData = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            SelectBrandModel brandsListModel1 = new SelectBrandModel();
                            brandsListModel1.setBrandId(data.get(i).getBrandId());
                            brandsListModel1.setBrandName(data.get(i).getBrandName());
                            brandsListModel1.setGradeName(data.get(i).getGradeName());
                            brandsListModel1.setMselect(false);
                            mListData.add(brandsListModel1);
                        }

                        payMentList.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // 设置条目刷新动画，去除可能存在的闪烁
                        payMentList.getItemAnimator().setChangeDuration(0);
                        // The adapter and item listener exist only after a successful load. Before
                        // that, or after an error, the list has none.
                        mSetDataView = new SetDataView(R.layout.select_brand_fg_itme, mListData);
                        // 设置当前展示空白布局
                        mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) payMentList.getParent());
                        payMentList.setAdapter(mSetDataView);
                        mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The row position indexes mListData directly, since no header
                                // entry is inserted in this list.
                                mUpSelectBrandFgInterface.UpSelectBrandFgData(mListData.get(position).getBrandId(), mListData.get(position).getBrandName(), mListData.get(position).getGradeName());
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
     * Row adapter that shows each brand name. The list built here marks no row selected, so rows
     * render white with the marker hidden.
     */
    private class SetDataView extends BaseItemDraggableAdapter<SelectBrandModel, BaseViewHolder> {

        public SetDataView(int layoutResId, List<SelectBrandModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectBrandModel item) {
            helper.setText(R.id.tv_item_xz, item.getBrandName());
            if (item.isMselect()) {
                helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#F7F7F7"));
                helper.setVisible(R.id.iv_xuanze, true);
            } else {
                helper.setBackgroundColor(R.id.rl_xz_bj, Color.parseColor("#FFFFFF"));
                helper.setVisible(R.id.iv_xuanze, false);
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }
}
