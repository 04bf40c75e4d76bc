/*
 * Shows a paged list of house orders for one order status, passed in through the fragment
 * arguments, and an optional send-time range that arrives as an event-bus message. init wires up
 * the presenter, the list and the swipe layout, then calls refresh. refresh and loadMore both go
 * through GetData, whose results reach setData, which replaces or appends rows and decides whether
 * another page may be requested. Each row can copy its order text to the clipboard. Depending on
 * the status, a row can also open a shipping dialog that submits through getSubSend, or fetch the
 * order's SN codes through snList and show them in a bottom dialog. Codes scanned in
 * CaptureActivity come back through onActivityResult into the dialog's start and end fields.
 */
package com.cydarel.zmt.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.HouseOrderMidel;
import cn.cyvoto.networkrequest.model.MachineSnCodeModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseOrderFragment extends BaseFragment {
    /**
     * Used both as the "size" request parameter and as the last-page test in setData: a page with
     * fewer than 20 rows means there is nothing further to load.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.recycler)
    RecyclerView recycler;
      @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SetDataViewAdapter mSetDataViewAdapter;
    /**
     * Zero-based page index sent as "page". refresh sets it back to 0, and setData increments it
     * once per successful response, so after page 0 arrives the next loadMore asks for page 1.
     */
    private int mNextRequestPage = 0;
    /**
     * startTime and endTime stay empty strings until a 1015 event sets them, and both are sent as
     * they are on every request.
     */
    private String startTime="";
    private String type= "";
    private String endTime="";
    private String brandId;
    private String rebateType;

    /**
     * init reads "type" back from getArguments, so the fragment must be created here; otherwise
     * that lookup has no Bundle to read from.
     */
    public static HouseOrderFragment newInstance(String type) {
         HouseOrderFragment fragment = new  HouseOrderFragment();
        Bundle args = new Bundle();
          args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }
    private BaseAllPresenterImpl allPresenter;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        // Event 1015 carries "start,end" as one string. A string without a comma is ignored. "S,E"
        // sets startTime "S" and endTime "E". "S," gives endTime "", because limit -1 keeps the
        // trailing empty element, without which split[1] would throw.
        if (event.getCode() == 1015){
            String startendTime=(String) event.getData();
            if (startendTime.contains(",")){
                String[] split = startendTime.split(",", -1);
                startTime = split[0];
                endTime = split[1];
                refresh();
            }
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter must be attached before refresh at the end of init issues the first
        // request through it.
        allPresenter = new BaseAllPresenterImpl();
        allPresenter.attachView(this);
        // A change duration of zero stops the item-change animation, so rows do not flash when the
        // list is updated.
        recycler.getItemAnimator().setChangeDuration(0);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divide_gray_ten));
        recycler.addItemDecoration(dividerItemDecoration);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // type must be read before refresh, since GetData sends it as "orderStat" and the
        // adapter's convert branches on it when binding each row.
        type = getArguments().getString("type");
        Log.d("TAG", "type" + type);
      
        // The adapter has to exist before refresh runs, because refresh calls setEnableLoadMore on
        // it.
        initAdapter();
        initRefreshLayout();
        refresh();
    }
    private void initAdapter() {
        mSetDataViewAdapter = new SetDataViewAdapter(R.layout.item_house_order);
        	// The empty view is placed in the recycler's parent and appears whenever the adapter
        	// holds no rows, for example after a refresh that returns null content.
        	mSetDataViewAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recycler.getParent());
        mSetDataViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recycler.setAdapter(mSetDataViewAdapter);
    }
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    /**
     * Load-more is switched off while page 0 is being fetched, so a scroll to the bottom cannot
     * start a second overlapping request. The Success callback switches it back on.
     */
    private void refresh() {
        mNextRequestPage = 0;
        mSetDataViewAdapter.setEnableLoadMore(false);
        GetData(true,startTime,endTime);
    }
    private void loadMore() {
        // If the page counter is still 0, no first page has succeeded yet, so the result is
        // treated as a refresh and replaces the rows instead of appending.
        GetData(mNextRequestPage == 0,startTime,endTime);
    }
    /**
     * Example: a refresh returning 20 rows replaces the list, sets the page counter to 1 and calls
     * loadMoreComplete. A later load returning 7 rows appends them and calls loadMoreEnd(false),
     * which leaves the end footer visible.
     */
    private void setData(boolean isRefresh, HouseOrderMidel HouseOrderMidel) {
        mNextRequestPage++;
        // Null content counts as zero rows. A refresh then passes null to setNewData and the empty
        // view shows.
        final int size =HouseOrderMidel.getData().getContent() == null ? 0 :HouseOrderMidel.getData().getContent().size();
        if (isRefresh) {
            mSetDataViewAdapter.setNewData( HouseOrderMidel.getData().getContent());
        } else {
            if (size > 0) {
                mSetDataViewAdapter.addData( HouseOrderMidel.getData().getContent());
            }
        }
        // loadMoreEnd's argument hides the end-of-list footer when it is true, so a short first
        // page shows no "no more data" footer, while a short later page does.
        if (size < PAGE_SIZE) {
            mSetDataViewAdapter.loadMoreEnd(isRefresh);
        } else {
            mSetDataViewAdapter.loadMoreComplete();
        }
    }
    /**
     * The startTime and endTime parameters hide the fields of the same name. Callers pass the
     * fields in, so the values sent are the current filter.
     */
    private void GetData(final boolean isRefresh, String startTime, String endTime) {
        Map<String,Object> data=new HashMap<>();
        data.put("page",mNextRequestPage);
        data.put("size",PAGE_SIZE);
        data.put("orderStat",type);
        data.put("sendTimeSta",startTime);
        data.put("sendTimeEnd",endTime);
        allPresenter.orderHouseList(data,new  BaseViewCallback<HouseOrderMidel>() {
            @Override
            public void Success(HouseOrderMidel houseOrderMidel) {
                // Only the refresh path stops the swipe spinner and re-enables load-more. A
                // load-more page only needs setData to report complete or end to the adapter.
                if (isRefresh) {
                    setData(isRefresh,  houseOrderMidel);
                    mSetDataViewAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    setData(isRefresh,  houseOrderMidel);
                }
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
      /**
       * Binds one order per row and attaches the copy and ship/SN click handlers, whose behaviour
       * depends on the fragment's type field.
       */
      private class SetDataViewAdapter extends BaseQuickAdapter<HouseOrderMidel.DataBean.ContentBean, BaseViewHolder> {
        private SetDataViewAdapter(int layoutResId) {
            super(layoutResId);
        }
        @Override
        protected void convert(BaseViewHolder helper, HouseOrderMidel.DataBean.ContentBean dateMode) {
              helper.setText(R.id.tv_order_brand,"品牌："+dateMode.getBrandOtherName());
              helper.setText(R.id.tv_order_xinghao,"品牌型号："+dateMode.getModelName());
              helper.setText(R.id.tv_order_num_amt,"商品(件)："+dateMode.getGoodsNum());
              helper.setText(R.id.tv_order_num,"商品数量："+dateMode.getImplementNum());
              helper.setText(R.id.tv_order_address,"收货地址："+dateMode.getReceivAdress()+"/"+dateMode.getAgentName()+"/"+dateMode.getAgentMobile());
              helper.setText(R.id.tv_order_time,"购买时间："+dateMode.getGmtCreate());
              helper.addOnClickListener(R.id.tv_order_copy);
              helper.addOnClickListener(R.id.tv_order_sn);
            // Only types "1" and "2" set the button and status text. For any other type both views
            // keep the text from the item layout.
            if("1".equals(type)){
                helper.setText(R.id.tv_order_sn,"确认发货");
                helper.setText(R.id.tv_order_status,"发货状态：未发货");
            }else if("2".equals(type)){
                helper.setText(R.id.tv_order_sn,"查看发货SN");
                helper.setText(R.id.tv_order_status,"发货状态：已发货");
            }
              helper.setOnClickListener(R.id.tv_order_copy, new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                      // The copied text repeats the row's fields on three lines: brand and model
                      // with goods and item counts, then address with agent name and phone, then
                      // purchase time.
                      cmb.setText(dateMode.getBrandOtherName()+dateMode.getModelName()+"商品:"+dateMode.getGoodsNum()+"件,数量:"+dateMode.getImplementNum()+"\n收货地址:"+dateMode.getReceivAdress()+"/"+dateMode.getAgentName()+"/"+dateMode.getAgentMobile()+"\n购买时间:"+dateMode.getGmtCreate());
              
                      showtoas("复制成功");

                  }
              });
              // Copied into final locals so the anonymous click listener below can capture them
              // for the shipping dialog.
              final  String orderBrandId=dateMode.getBrandId();
              final  int orderId=dateMode.getId();
              final  int implementNum=dateMode.getImplementNum();

              // For type "1" the button opens the shipping form for this order. For type "2" it
              // requests the SN codes already assigned to the order, using its id as a string.
              helper.setOnClickListener(R.id.tv_order_sn, new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                        if ("1".equals(type)){
                            showSenddialog(orderBrandId,orderId,implementNum);
                        }else if ("2".equals(type)) {
                            snList(dateMode.getId()+"");
                        }
                  }
              });
        }
      }
    /**
     * Sends every SN field on each submit, whatever sendType is chosen. Fields the user left blank
     * arrive as empty strings. On success the list is reloaded from page 0, so the order's new
     * status is shown.
     */
    public void   getSubSend(String  brandId,int  id,int  implementNum,String  sendType, String  snCodeList ,String  snCodeStart, String  snCodeEnd ){
        Map<String,Object> data=new HashMap<>();
        data.put("brandId",brandId);
        data.put("id",id);
        data.put("implementNum",implementNum);
        data.put("sendType",sendType);
        data.put("snCodeList",snCodeList);
        data.put("snCodeStart",snCodeStart);
        data.put("snCodeEnd",snCodeEnd);
        allPresenter.subSend(data,new  BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg  codeAndMsg) {
                 showtoas(codeAndMsg.getMsg());
                refresh();
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * On success the returned list of SN strings is shown in a bottom sheet by showdialog. On
     * failure only a toast appears.
     */
    public void   snList(String  id ){
        Map<String,Object> data=new HashMap<>();
        data.put("id",id);
        allPresenter.snList(data,new  BaseViewCallback<MachineSnCodeModel>() {
            @Override
            public void Success(MachineSnCodeModel  codeAndMsg) {
                showdialog(codeAndMsg.getData());
            }
            @Override
            public void error(String error) {
                showtoas(error);
            }
        });
    }
    /**
     * The allocation mode chosen in the shipping dialog. It is cleared each time the dialog opens,
     * so an earlier choice cannot be submitted for a different order.
     */
    String sendType;
    private void showSenddialog(String  brandId,int  id,int  implementNum) {
        sendType = null;
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.house_send_item)//弹出布局
                .setWindowBackgroundP(0.5f)//屏幕透明度0~1
                .setAnimStyle(R.style.AnimUp)//动画
                .setBuildChildListener(new ZZDialog.BuildChildListener() {//子控件处理
                    @Override
                    public void bulidChild(IDialog dialog, final View view, int position) {
                        //view点击
                        final ImageView  iv_xt = view.findViewById(R.id.iv_xt);
                        final ImageView  iv_rad = view.findViewById(R.id.iv_rad);
                        final ImageView  iv_limit = view.findViewById(R.id.iv_limit);
                        final ImageView  iv_cust = view.findViewById(R.id.iv_cust);
                        final LinearLayout  ll_limit_hidd = view.findViewById(R.id.ll_limit_hidd);
                            // Kept in fields rather than locals because onActivityResult writes
                            // scanned codes into them after CaptureActivity returns. They
                            // therefore point at the most recently opened dialog.
                            etStart = view.findViewById(R.id.et_sn_start);
                        final ImageView  iv_start_sn = view.findViewById(R.id.iv_start_sn);
                        etEnd = view.findViewById(R.id.tv_sn_end);
                        final ImageView  iv_end_sn = view.findViewById(R.id.iv_end_sn);
                        final TextView  tv_sub = view.findViewById(R.id.tv_sub);


                        final LinearLayout  ll_sn_cust = view.findViewById(R.id.ll_sn_cust);
                        final EditText etCust = view.findViewById(R.id.tv_sn_cust);

                        // Each scan button starts the same capture screen with its own request
                        // code, which onActivityResult uses to pick the field that receives the
                        // result.
                        iv_start_sn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SCAN_START);
                            }
                        });
                        iv_end_sn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SCAN_END);
                            }
                        });


                        // The four icons act as one radio group mapping to sendType "2", "0", "3"
                        // and "1". Each click marks itself selected and the other three
                        // unselected. Only "3" shows the start/end range section, and only "1"
                        // shows the custom SN input.
                        iv_xt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendType="2";
                                iv_xt.setImageResource(R.mipmap.item_sn_pre);
                                iv_rad.setImageResource(R.mipmap.item_sn_nor);
                                iv_limit.setImageResource(R.mipmap.item_sn_nor);
                                iv_cust.setImageResource(R.mipmap.item_sn_nor);
                                ll_limit_hidd.setVisibility(View.GONE);
                                ll_sn_cust.setVisibility(View.GONE);
                            }
                        });
                        iv_rad.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendType="0";
                                iv_rad.setImageResource(R.mipmap.item_sn_pre);
                                iv_xt.setImageResource(R.mipmap.item_sn_nor);
                                iv_limit.setImageResource(R.mipmap.item_sn_nor);
                                iv_cust.setImageResource(R.mipmap.item_sn_nor);
                                ll_limit_hidd.setVisibility(View.GONE);
                                ll_sn_cust.setVisibility(View.GONE);

                            }
                        });
                        iv_limit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendType="3";
                                iv_limit.setImageResource(R.mipmap.item_sn_pre);
                                iv_rad.setImageResource(R.mipmap.item_sn_nor);
                                iv_xt.setImageResource(R.mipmap.item_sn_nor);
                                iv_cust.setImageResource(R.mipmap.item_sn_nor);
                                ll_limit_hidd.setVisibility(View.VISIBLE);
                                ll_sn_cust.setVisibility(View.GONE);

                            }
                        });
                        iv_cust.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendType="1";
                                iv_cust.setImageResource(R.mipmap.item_sn_pre);
                                iv_rad.setImageResource(R.mipmap.item_sn_nor);
                                iv_limit.setImageResource(R.mipmap.item_sn_nor);
                                iv_xt.setImageResource(R.mipmap.item_sn_nor);
                                ll_limit_hidd.setVisibility(View.GONE);
                                ll_sn_cust.setVisibility(View.VISIBLE);
                            }
                        });

                        tv_sub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Submitting is refused until one of the four options has been
                                // chosen. Each text field is trimmed before it is sent.
                                if (sendType == null || "".equals(sendType)){
                                    showtoas("请选择sn分配");
                                }else {
                                    getSubSend(brandId,id,implementNum,sendType,etCust.getText().toString().trim(),etStart.getText().toString().trim(),etEnd.getText().toString().trim());
                                    // The dialog closes as soon as the request is sent, not when
                                    // it succeeds. A failure is reported only by the toast from
                                    // getSubSend.
                                    dialog.dismiss();
                                }
                            }
                        });



                        ImageView colose = view.findViewById(R.id.iv_close);
                        colose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //关闭按钮
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)//外部是否可以点击
                .setCancelable(true)//是否可以取消
                .setScreenWidthP(0.8f)//屏幕宽度比例 0~1
                .setGravity(Gravity.CENTER)//中央居中
                .show();
    }
           EditText etStart;
           EditText etEnd;
    /**
     * Request codes 0 and 1 tell apart the start-field scan and the end-field scan.
     */
    int REQUEST_CODE_SCAN_START = 0;
    int REQUEST_CODE_SCAN_END = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN_START) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    etStart.setText(content);
                }
            }
            if (requestCode == REQUEST_CODE_SCAN_END) {
                if (data != null) {
                    String content = data.getStringExtra("codedContent");
                    etEnd.setText(content);
                }
            }
        }
    }

    /**
     * Opens a full-width dialog at the bottom of the screen that lists the given SN strings. If
     * the list is empty or null, the adapter's empty view shows instead.
     */
    private void showdialog(final List<String> s) {
        new ZZDialog.Builder(getActivity())
                .setDialogView(R.layout.machine_item)//弹出布局
                .setWindowBackgroundP(0.5f)//屏幕透明度0~1
                .setAnimStyle(R.style.AnimUp)//动画
                .setBuildChildListener(new ZZDialog.BuildChildListener() {//子控件处理
                    @Override
                    public void bulidChild(IDialog dialog, final View view, int id) {
                        //view点击
                          ImageView colose = view.findViewById(R.id.iv_close);
                        RecyclerView recyclerView = view.findViewById(R.id.rcy_list);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recyclerView.getItemAnimator().setChangeDuration(0);
                        // A new adapter is created for every dialog and stored in the field,
                        // replacing the one from any earlier dialog.
                        snCodelListAdapter = new SnCodelListAdapter();
                        snCodelListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        // With isFirstOnly set, the scale-in animation plays only the first time
                        // each row appears, not when it is scrolled back into view.
                        snCodelListAdapter.isFirstOnly(true);
                        snCodelListAdapter.setEmptyView(R.layout.public_list_no_data, (ViewGroup) recyclerView.getParent());
                        recyclerView.setAdapter(snCodelListAdapter);
                        snCodelListAdapter.setNewData(s);
                        colose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //关闭按钮
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setCancelableOutSide(true)//外部是否可以点击
                .setCancelable(true)//是否可以取消
                .setScreenWidthP(1.0f)//屏幕宽度比例 0~1
                .setGravity(Gravity.BOTTOM)//底部
                .show();
    }

    private SnCodelListAdapter snCodelListAdapter;

      /**
       * Each string becomes one row with an "SN码：" prefix.
       */
      class SnCodelListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


          public SnCodelListAdapter() {
              super(R.layout.adapter_machine_sn_list);

          }

          @Override
          protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_sncode,"SN码："+item);
          }
      }
    @Override
    public int getLayoutResId() {
        return R.layout.house_order_fragment;
    }
    @Override
    protected boolean isRegisteredEventBus() {
        // Registration is needed for onReceiveEvent to receive the 1015 date-range messages.
        return true;
    }
    /**
     * Nothing is loaded lazily, because init already starts the first refresh.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Besides the base behaviour, stops the swipe spinner. If a load-more was pending, it is
     * marked failed, so the footer offers a retry rather than staying in the loading state.
     */
    @Override
    public void dissProgress() {
        super.dissProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mSetDataViewAdapter.isLoading()) {
            mSetDataViewAdapter.loadMoreFail();
        }
    }

}
