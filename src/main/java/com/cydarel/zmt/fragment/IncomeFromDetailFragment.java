/*
 * Shows a paged, pull-to-refresh list of income detail records for one income type, fetched
 * through BaseAllPresenterImpl.incomeDetail. newInstance stores the filter strings as arguments,
 * and init reads them, sets up the list and swipe layout, then starts the first load with refresh.
 * Each request asks for page mNextRequestPage. setData advances that counter only on success and
 * either replaces or appends rows, treating a page shorter than PAGE_SIZE as the last one.
 * dissProgress stops the spinner and marks a load-more that is still running as failed.
 */
package com.cydarel.zmt.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.IncomeDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.HashMap;
import java.util.Map;

public class IncomeFromDetailFragment extends BaseFragment {

    /**
     * Sent as the request's size. A response with fewer rows than this ends paging.
     */
    private final static int PAGE_SIZE = 10;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rlv_income_expend)
    RecyclerView rvIncomeBreakdown;
    private SetDataViewAdapter mSetDataViewAdapter;
    private BaseAllPresenterImpl allPresenter;
    /**
     * Zero-based index of the page to request next. refresh resets it to 0, and each successful
     * response increments it. A failed request leaves it unchanged, so the same page is asked for
     * again.
     */
    private int mNextRequestPage = 0;
    /**
     * No shown code changes this value, so every request carries "0".
     */
    private String dateType = "0";
    private String dayOrMonth = "";
    private String incomeType;
    private String brandId;
    /**
     * No events are acted on, because onReceiveEvent is empty.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }




    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.income_expend_fragment;
    }
    /**
     * Values are passed through the fragment arguments, and init reads them back under the same
     * keys.
     */
    public static IncomeFromDetailFragment newInstance(String dayOrMonth, String incomeType,String brandId) {
        IncomeFromDetailFragment fragment = new IncomeFromDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dayOrMonth", dayOrMonth);
        bundle.putString("incomeType", incomeType);
        bundle.putString("brandId", brandId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loading does not wait for this hook; init starts it directly through refresh.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * If a load-more request is still open, loadMoreFail switches the adapter footer to its failed
     * state instead of leaving it spinning.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

    /**
     * The arguments are read before initAdapter because the adapter's convert switches on
     * incomeType. refresh comes last because it needs the adapter.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        // A zero change duration stops rows from cross-fading when the adapter rebinds them.
        rvIncomeBreakdown.getItemAnimator().setChangeDuration(0);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten));
        rvIncomeBreakdown.addItemDecoration(dividerItemDecoration);
        rvIncomeBreakdown.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        Bundle bundle = getArguments();
        dayOrMonth = bundle.getString("dayOrMonth");
        incomeType = bundle.getString("incomeType");
        brandId = bundle.getString("brandId");
        Log.d("TAG","type"+dayOrMonth+incomeType+brandId);
        initAdapter();
        initRefreshLayout();
        refresh();
    }
    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.item_income_detail);
        // The empty view is added to the RecyclerView's parent and is shown whenever the adapter's
        // data list is empty.
        mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvIncomeBreakdown.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();//上拉加载
            }
        });
        rvIncomeBreakdown.setAdapter(mSetDataViewAdapter);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();//下拉刷新
            }
        });
    }

    /**
     * Load-more is turned back on only in the successful-refresh branch of GetData, so after a
     * failed refresh it stays off until a refresh succeeds.
     */
    private void refresh() {
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        GetData(true);
    }

    private void loadMore() {
        // This is true only while no page has loaded yet, so the response replaces the list
        // instead of appending to it.
        boolean isReshreData = mNextRequestPage == 0 ? true : false;
        GetData(isReshreData);
    }
    private class SetDataViewAdapter extends BaseQuickAdapter<IncomeDetailModel.DataBean.ContentBean,BaseViewHolder>{

        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, IncomeDetailModel.DataBean.ContentBean item) {
            helper.setText(R.id.tv_time,item.getIncomeTimeStr());
            helper.setText(R.id.tv_amount,item.getIncomeAmount());
            // "TRANS" and any unknown type share the default branch. There, setGone with false
            // hides the amount and its label, although their text is still filled, with "0.00"
            // when empty. "CARD" and "ACTIVATION" show both views with count values.
            switch (incomeType){
                case "TRANS"://交易
                default:
                    helper.setGone(R.id.tv_trans_amount,false);
                    helper.setGone(R.id.tv_trans_amount_lab,false);
                    if(TextUtils.isEmpty(item.getTotalTransAmount())){
                        helper.setText(R.id.tv_trans_amount,"0.00");
                    }else{
                        helper.setText(R.id.tv_trans_amount,item.getTotalTransAmount());
                    }
                    helper.setText(R.id.tv_trans_amount_lab,"总交易");
                    break;
                case "CARD"://办卡
                    helper.setGone(R.id.tv_trans_amount,true);
                    helper.setGone(R.id.tv_trans_amount_lab,true);
                    helper.setText(R.id.tv_trans_amount,item.getTotalCardNumber());
                    helper.setText(R.id.tv_trans_amount_lab,"总办卡");
                    break;
                case "ACTIVATION"://激活
                    helper.setGone(R.id.tv_trans_amount,true);
                    helper.setGone(R.id.tv_trans_amount_lab,true);
                    helper.setText(R.id.tv_trans_amount,item.getTotalActive());
                    helper.setText(R.id.tv_trans_amount_lab,"总激活");
                    break;
            }

        }
    }
    /**
     * Example with PAGE_SIZE 10: a refresh returning 10 rows replaces the list, the counter
     * becomes 1 and loadMoreComplete allows another page. A later page of 4 rows is appended, the
     * counter becomes 2 and loadMoreEnd(false) ends paging.
     */
    private void setData(boolean isRefresh, IncomeDetailModel model) {
        mNextRequestPage++;
        // A null content list counts as zero rows, so it ends paging.
        int size = model.getData().getContent() == null ? 0 : model.getData().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData(model.getData().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData(model.getData().getContent());
            }
        }
        // On a refresh, loadMoreEnd receives true, which tells the adapter to hide its end footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }
    /**
     * The page number is read when the request is built, before any response arrives.
     */
    private void GetData(boolean isRefresh){
        Map<String,Object> map = new HashMap<>();
        map.put("page",mNextRequestPage);
        map.put("size",PAGE_SIZE);
        map.put("dayOrMonth",dayOrMonth);
        map.put("incomeType",incomeType);
        map.put("dateType",dateType);
        allPresenter.incomeDetail(map, new BaseViewCallback<IncomeDetailModel>() {
            @Override
            public void Success(IncomeDetailModel model) {
                // A successful refresh re-enables load-more and stops the spinner.
                if (isRefresh) {
                    // setData runs before load-more is re-enabled, so the adapter already knows
                    // whether more pages exist when paging resumes.
                    setData(isRefresh,model);
                    mSetDataViewAdapter.setEnableLoadMore(true);//刷新完成后重新允许上拉加载
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh,model);
                }
            }

            @Override
            public void error(String msg) {
                // On failure only a toast is shown. Both the page counter and the list are left as
                // they were.
                showtoas(msg);
            }
        });
    }

    /**
     * Every received event is ignored.
     */
    @Override
    public void onReceiveEvent(EventMessage eventMessage) {

    }
}
