/*
 * Shows the first level of an address picker, the provinces, as a single-choice list. It reads the
 * province JSON from assets on a background thread and parses it on the handler into province
 * models, each carrying its cities and their areas. Loading starts in init and again whenever an
 * event whose data equals "init" arrives. A click marks the row and posts event 1008 with that
 * province's cities so the city list can fill. It then reports the name, level 0 and code to the
 * receiver, and posts a 1006 event tagged "select_province". Together, event 1008 feeds the city
 * list and event 1009 feeds the area list.
 */
package com.cydarel.zmt.fragment.ReceiverAddress;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.cyvoto.commonbase.base.BaseFragment;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.myinerface.SelectDataTransferInterface;
import com.cydarel.zmt.mymodel.address.ProvincesModel;
import com.cydarel.zmt.mymodel.address.SelectProvinceModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelectProvinceFragment extends BaseFragment {

    @BindView(R.id.rv_select_brand)
    RecyclerView rvSelectBrand;
    /**
     * Display rows, one per province, rebuilt on every load and on every click.
     */
    private List<SelectProvinceModel> mListData;
    private SetDataView mSetDataView;
    /**
     * The parsed provinces with their nested cities. The list is cleared before each refill, so a
     * reload never adds duplicates.
     */
    private List<ProvincesModel> mProvinceListData = new ArrayList<>();
    /**
     * Receives each pick. It comes from the constructor or from init, and stays null if neither
     * the parent fragment nor the activity implements the interface.
     */
    private SelectDataTransferInterface mSelectDataTransferInerface;

    public SelectProvinceFragment() {
    }

    public SelectProvinceFragment(SelectDataTransferInterface mSelectDataTransferInerface) {
        this.mSelectDataTransferInerface = mSelectDataTransferInerface;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.select_brand_fragment;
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
        // Loading starts after the receiver is resolved, so a click on the loaded list can report
        // to it.
        GetData();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage msg) {
        // The sibling events carry lists or other strings, which never equal "init", so only an
        // explicit "init" event reloads.
        if(msg.getData().equals("init")){
            GetData();
        }
    }

    private void GetData() {
        // The asset is read off the main thread. The text goes back through the handler, because
        // views may only be changed on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String jsons = getJson("province_utf8.json", getActivity());
                //将从assets中获取的数据传递到handler里面去
                Message message = Message.obtain();
                message.obj = jsons.trim().toString();
                // The handler runs handleMessage on its own thread, which is the point where the
                // worker thread hands over.
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * A Handler built without a Looper binds to the Looper of the thread that creates the
     * fragment, so handleMessage runs on that thread, normally the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            List<ProvincesModel> jsoninfo = JSONArray.parseArray(msg.obj.toString().trim(), ProvincesModel.class);
            // An empty parse result leaves the previous data, rows and adapter as they were.
            if (jsoninfo.size() > 0) {
                if (mProvinceListData.size() > 0) {
                    mProvinceListData.clear();
                }
                mProvinceListData.addAll(jsoninfo);
                // The layout manager and adapter are recreated on each load, which resets any
                // earlier selection.
                rvSelectBrand.setLayoutManager(new LinearLayoutManager(getActivity()));//这里用线性显示 类似于listview
                rvSelectBrand.getItemAnimator().setChangeDuration(0);
                mListData = new ArrayList<>();
                for (int i = 0; i < mProvinceListData.size(); i++) {
                    SelectProvinceModel bean = new SelectProvinceModel();
                    bean.reName = mProvinceListData.get(i).reName;
                    bean.reCode = mProvinceListData.get(i).reCode;
                    bean.isSelected = false;
                    mListData.add(bean);
                }
                mSetDataView = new SetDataView(R.layout.select_brand_fg_itme);
                //加载空布局
                mSetDataView.setEmptyView(R.layout.public_list_no_data, (ViewGroup) rvSelectBrand.getParent());
                rvSelectBrand.setAdapter(mSetDataView);
                mSetDataView.setNewData(mListData);
                mSetDataView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The rows are refilled from mProvinceListData with only the clicked
                        // position selected. For example, clicking position 0 of 3 gives the flags
                        // true, false, false.
                        mListData.clear();
                        for (int i = 0; i < mProvinceListData.size(); i++) {
                            SelectProvinceModel bean = new SelectProvinceModel();
                            bean.reName = mProvinceListData.get(i).reName;
                            bean.reCode = mProvinceListData.get(i).reCode;
                            bean.isSelected = false;
                            if(position==i){
                                bean.isSelected=true;
                            }else {
                                bean.isSelected=false;
                            }
                            mListData.add(bean);
                        }
                        mSetDataView.notifyDataSetChanged();
                        // The clicked province's cities go to the city list.
                        List<ProvincesModel.ChildEntity> mChild = mProvinceListData.get(position).child;
                        EventBusUtils.post(new EventMessage<>(1008, mChild));
                        // Level 0 marks a province pick.
                        mSelectDataTransferInerface.SelectData(mListData.get(position).reName,0,mListData.get(position).reCode);
                        //发生了第几项事件
                        EventBusUtils.post(new EventMessage(1006, "select_province"));
                    }
                });
            }
        }
    };


    /**
     * 获取assets目录下的json文件数据
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Declared outside the try so that finally can close it.
        BufferedReader bf = null;
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            // readLine strips the line breaks and the lines are joined with no separator. That is
            // harmless for JSON whose line breaks sit only between tokens.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // If the read fails, the trace is printed and whatever text was read before the
            // failure is returned, possibly an empty string.
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the asset stream it wraps.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Nothing to do here, because loading already runs from init.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Draws each row with its name. The selected row gets a grey background and a visible check
     * icon; every other row is white with the icon hidden.
     */
    private class SetDataView extends BaseQuickAdapter<SelectProvinceModel, BaseViewHolder> {
        public SetDataView(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectProvinceModel item) {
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
