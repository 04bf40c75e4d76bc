/*
 * Lists point-exchange entries fetched from the server and lets the user enter a count per entry
 * and a phone number, then submits the chosen counts. init attaches the presenter and calls
 * getPermConf. Its success callback builds the row adapter over the received list. Each row copies
 * its typed text into the item's message and checks it when the soft keyboard hides. Accepted
 * counts go into the shared selectIndex map, whose entries drive the running total and the request
 * body. On the exchange tap, every message is checked again by syncSelection. getParams_2 then
 * turns selectIndex into request items, and confirmPerm sends them with the phone number.
 */
package com.cydarel.zmt.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.welvarex.ocr.LFCardOcr;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.PermConfModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.ykutils.EPSoftKeyBoardListener;
import com.cydarel.zmt.ykutils.UtilsStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class PermConfActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.rly_title)
    RelativeLayout rlyTitle;
    @BindView(R.id.rlv_perm_conf)
    RecyclerView rlv_perm_conf;
    @BindView(R.id.tv_exchage)
    TextView tv_exchage;
    @BindView(R.id.tv_total_point)
    TextView tv_total_point;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.et_tel)
    EditText et_tel;

    /**
     * Created and attached in init; getPermConf and confirmPerm both call through it, so init must
     * run before either.
     */
    private BaseAllPresenterImpl baseAllPresenter;
    private Activity activity;


    PermConfListsAdapter mPermConfListAdapter;
    /**
     * Maps a row position in dataLists to its accepted count, and is written by both adapters and
     * by syncSelection. Submission is refused while it is empty, and getParams_2 builds one
     * request item per entry.
     */
    private Map<Integer, Integer> selectIndex = new HashMap<>();
    /**
     * Starts empty and is replaced by the server list in getPermConf. The row adapter receives
     * this same list object, so messages it writes are what syncSelection reads.
     */
    private List<PermConfModel.DataBean.ContentBean> dataLists = new ArrayList<PermConfModel.DataBean.ContentBean>();

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this);
        // Pan mode shifts the window to keep the focused count field visible instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StautsBar(viTitle);
        activity = this;
        tvTitle.setText("我要置换");
        tvRtTitle.setText("置换记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        rlv_perm_conf.setLayoutManager(new LinearLayoutManager(this));
        // The request is asynchronous, so mPermConfListAdapter stays null until it succeeds. Until
        // then dataLists is empty, which keeps syncSelection from touching the adapter.
        getPermConf();
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_perm_conf;
    }


    @OnClick({R.id.iv_back, R.id.tv_rt_title, R.id.tv_exchage})
    public void onAllClick(View view) {
        super.onAllClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rt_title:
                startActivity(new Intent(this, PermRecordActivity.class));
                break;
            case R.id.tv_exchage:
                // Checks run in order: phone present, every typed count valid, then at least one
                // selection. The first failing check shows its message and stops.
                String tel = et_tel.getText().toString().trim();
                if (TextUtils.isEmpty(tel)) {
                    showtoas("请输入手机号");
                    return;
                }
                if (!syncSelection()) {
                    return;
                }
                if (selectIndex.isEmpty()) {
                    showtoas("请选择兑换数量");
                    return;
                }
                confirmPerm(tel);
                break;
        }

    }

    /**
     * Revalidates each item's raw message and returns false at the first bad row, leaving later
     * rows unsynced. A null message means the field was never edited, and any existing selection
     * for that row is kept. An empty message drops the selection. Otherwise the count must be at
     * least the item's minimum and a multiple of it. With a minimum of 5, "10" is stored, "7"
     * fails because 7 % 5 is 2, and "3" fails because it is below 5. The adapter's add and remove
     * also refresh the total.
     */
    private boolean syncSelection() {
        for (int i = 0; i < dataLists.size(); i++) {
            String msg = dataLists.get(i).getMessage();
            if (msg == null) {
                continue;
            }
            if ("".equals(msg)) {
                // The adapter's remove only drops the row's entry from selectIndex and recomputes
                // the total; the row stays in the list.
                mPermConfListAdapter.remove(i);
                continue;
            }
            int index = Integer.parseInt(msg);
            int count = dataLists.get(i).getPermutationCount();
            if (index < count || index % count != 0) {
                mPermConfListAdapter.remove(i);
                showtoas("兑换数量需为" + count + "或" + count + "的倍数");
                return false;
            }
            mPermConfListAdapter.add(i, index);
        }
        return true;
    }

    public void getPermConf() {
        // The list request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.permConfList(map, new BaseViewCallback<PermConfModel>() {
            @Override
            public void Success(PermConfModel results) {
                super.Success(results);
                // Each success creates a new adapter over the received list; selectIndex is left
                // as it is.
                dataLists = results.getData().getContent();
                mPermConfListAdapter = new PermConfListsAdapter(dataLists, activity);
                rlv_perm_conf.setAdapter(mPermConfListAdapter);

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is only logged here. Every key goes on to super, so default handling is
        // unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("fsdfasdfsa", "onKeyDown");

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds one request map per selectIndex entry, in HashMap iteration order rather than row
     * order. permutationPoint is the unit point times the count, for example "2.5" with 4 gives
     * 10.0.
     */
    public List<Map<String, Object>> getParams_2() {
        List<Map<String, Object>> lists = new ArrayList<>();
        Map<String, Object> map = null;
        for (Map.Entry<Integer, Integer> entry : selectIndex.entrySet()) {
            map = new HashMap<>();
            map.put("brandId", dataLists.get(entry.getKey()).getBrandId());
            map.put("modelId", dataLists.get(entry.getKey()).getModelId());
            int num = entry.getValue();
            map.put("permutationCount", num);
            double point = Double.parseDouble(dataLists.get(entry.getKey()).getPermutationPoint());
            map.put("permutationPoint", point * num);

            lists.add(map);
        }
        return lists;
    }

    /**
     * Sends the phone as snAgentMobile together with the item list. On success it shows the
     * server's message and opens the record screen on top of this one.
     */
    public void confirmPerm(String number) {
        List<Map<String, Object>> exchangeLists = getParams_2();
        Map<String, Object> map = new HashMap<>();
        map.put("snAgentMobile", number);
        map.put("confirmPermReqInners", exchangeLists);

        baseAllPresenter.confirmPerm(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg results) {

                super.Success(results);
                showtoas(results.getMsg());
                Intent intent = new Intent(PermConfActivity.this, PermRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * BaseQuickAdapter variant that binds rows through a BaseViewHolder from the layout id given
     * to its constructor. Its add and remove update selectIndex only, without a total.
     */
    public class PermConfListAdapter extends BaseQuickAdapter<PermConfModel.DataBean.ContentBean, BaseViewHolder> {

        public PermConfListAdapter(int section_content) {
            super(section_content);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PermConfModel.DataBean.ContentBean item) {
            final String point = item.getPermutationPoint();
            helper.setText(R.id.tv_perm_brand, item.getBrandName() + "-" + item.getModelName());
            helper.setText(R.id.tv_perm_point_tip, item.getPermutationPoint() + "积分/个");
            helper.setText(R.id.tv_prom_one, "最低兑换" + item.getPermutationCount() + "个");

            final EditText etShow = helper.getView(R.id.et_show_num);

            // The deferred watcher and the direct watcher differ on empty text: only the direct
            // one shows a prompt before dropping the selection.
            if (rlv_perm_conf.isComputingLayout()) {
                Log.d("TAG", "0");

                // defer until the RecyclerView has finished computing its layout
                rlv_perm_conf.post(new Runnable() {
                    @Override
                    public void run() {
                        etShow.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String num = s.toString();
                                Log.d("TAG", "after" + num);

                                if ("".equals(num)) {
                                    // The holder's layout position serves as the selectIndex key
                                    // for this row.
                                    remove(helper.getLayoutPosition());
                                } else {
                                    int index = Integer.parseInt(num);

                                    if (index < item.getPermutationCount()) {
                                        showtoas("最低兑换" + item.getPermutationCount() + "个");
                                        remove(helper.getLayoutPosition());
                                    } else {
                                        // Cost is count times unit point, for example 3 with "1.5"
                                        // gives 4.5.
                                        double needPoint = index * Double.parseDouble(point);
                                        helper.setText(R.id.tv_perm_point, "需消耗" + needPoint + "积分");
                                        add(helper.getLayoutPosition(), index);
                                    }
                                }

                            }
                        });
                    }
                });
            } else {
                Log.d("TAG", "1");
                etShow.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String num = s.toString();
                        Log.d("TAG", "after" + num);
                        if ("".equals(num)) {
                            showtoas("请输入兑换数量");
                            remove(helper.getLayoutPosition());
                        } else {
                            int index = Integer.parseInt(num);
                            int count = item.getPermutationCount();
                            Log.d("TAG", "count" + count);

                            if (index < count) {
                                showtoas("最低兑换" + item.getPermutationCount() + "个");
                                remove(helper.getLayoutPosition());
                            } else {
                                double needPoint = index * Double.parseDouble(point);
                                helper.setText(R.id.tv_perm_point, "需消耗" + needPoint + "积分");
                                add(helper.getLayoutPosition(), index);
                            }
                        }

                    }
                });
            }
            // Restores a stored count into the field and its cost. setText also runs any watcher
            // already attached, so the entry is written again.
            if (selectIndex.containsKey(helper.getLayoutPosition())) {
                Log.d("TAG", "index" + selectIndex.toString());
                int num = selectIndex.get(helper.getLayoutPosition());
                etShow.setText("" + num);
                double needPoint = num * Double.parseDouble(point);
                helper.setText(R.id.tv_perm_point, "需消耗" + needPoint + "积分");

            } else {
                // An empty field shows the hint 0.
                etShow.setHint("0");
                etShow.setText("");
            }


        }

        public void add(int pos, int num) {
            selectIndex.put(pos, num);
        }

        @Override
        public void remove(int pos) {
            if (selectIndex.containsKey(pos))
                selectIndex.remove(pos);
        }
    }

    /**
     * Row adapter that validates a count when the soft keyboard hides; submit validates again.
     * It keeps the running point total and the exchange button state in sync.
     */
    public class PermConfListsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Cleared selections and accepted counts both recompute tv_total_point across every
         * selectIndex entry.
         */
        private Activity mActivity;
        private List<PermConfModel.DataBean.ContentBean> dataLists = new ArrayList<PermConfModel.DataBean.ContentBean>();
        private Timer timer = new Timer();
        private final long DELAY = 1000;


        public PermConfListsAdapter(List<PermConfModel.DataBean.ContentBean> dataLists, Activity activity) {
            this.dataLists = dataLists;
            this.mActivity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the context held by LFCardOcr, attached to parent only later
            // by the RecyclerView.
            View mView = LayoutInflater.from(LFCardOcr.context).inflate(R.layout.item_perm_conf, parent, false);
            return new ContentViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.etShow.setTag(position);
            contentViewHolder.etShow.clearFocus();
            // Marking the holder non-recyclable keeps each row's EditText, watcher and keyboard
            // listener bound to one position.
            contentViewHolder.setIsRecyclable(false);

            contentViewHolder.tv_perm_brand.setText(dataLists.get(position).getBrandName() + "-" + dataLists.get(position).getModelName());
            contentViewHolder.tv_perm_point_tip.setText(dataLists.get(position).getPermutationPoint() + "积分/台");
            contentViewHolder.tv_prom_one.setText("最低兑换" + dataLists.get(position).getPermutationCount() + "台");


            if (contentViewHolder.etShow.getTag() instanceof TextWatcher) {
                contentViewHolder.etShow.removeTextChangedListener((TextWatcher) contentViewHolder.etShow.getTag());
            }
            // A message typed earlier is shown again before the new watcher is attached at 429, so
            // this setText does not write back.
            String message = dataLists.get(position).getMessage();
            if (!TextUtils.isEmpty(message)) {
                contentViewHolder.etShow.setText(message);
            }


            // Copies every edit into the item's message, which syncSelection validates on submit.
            // position is fixed at bind time.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable edit) {
                    dataLists.get(position).setMessage(edit.toString());
                }


            };
            contentViewHolder.etShow.addTextChangedListener(watcher);
            contentViewHolder.etShow.setTag(watcher);

            /**
             * 监听软件盘关闭
             */
            EPSoftKeyBoardListener.setListener(mActivity, new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {

                }

                @Override
                public void keyBoardHide(int height) {
                    String num = contentViewHolder.etShow.getText().toString();
                    if ("".equals(num)) {
                        remove(position);
                    } else {
                        int index = Integer.parseInt(num);
                        int count = dataLists.get(position).getPermutationCount();
                        //比最低兑换数量小
                        if (index < count) {
                            showtoas("最低兑换" + count + "个");
                            remove(position);
                            contentViewHolder.tv_perm_point.setText("需消耗" + 0 + "积分");
                            tv_exchage.setClickable(false);
                            tv_exchage.setBackgroundResource(R.drawable.common_five_blue2);
                        } else {
                            //对后一个属性(倍数)取余
                            if (index % count == 0) {
                                String point = dataLists.get(position).getPermutationPoint();
                                double needPoint = index * Double.parseDouble(point);
                                contentViewHolder.tv_perm_point.setText("需消耗" + needPoint + "积分");

                                add(position, index);
                                tv_exchage.setClickable(true);
                                tv_exchage.setBackgroundResource(R.drawable.common_five_blue);
                            } else {
                                remove(position);
                                contentViewHolder.tv_perm_point.setText("需消耗" + 0 + "积分");
                                showtoas("兑换数量需为" + count + "或" + count + "的倍数");
                                tv_exchage.setClickable(false);
                                tv_exchage.setBackgroundResource(R.drawable.common_five_blue2);
                            }


                        }

                    }
                }
            });

            // A stored count takes precedence over the message. Otherwise the field shows the
            // message with hint 0, and this setText passes through the watcher already attached.
            if (selectIndex.containsKey(position)) {
                Log.d("TAG", "index" + selectIndex.toString());
                int num = selectIndex.get(position);
                String point = dataLists.get(position).getPermutationPoint();
                contentViewHolder.etShow.setText("" + num);
                double needPoint = num * Double.parseDouble(point);
                contentViewHolder.tv_perm_point.setText("需消耗" + needPoint + "积分");

            } else {
                contentViewHolder.etShow.setHint("0");
                contentViewHolder.etShow.setText(message);
            }

        }


        @Override
        public int getItemCount() {
            return dataLists.size();
        }

        /**
         * Fields are filled by ButterKnife.bind through the generated binding class.
         */
        class ContentViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_perm_brand)
            TextView tv_perm_brand;
            @BindView(R.id.tv_perm_point_tip)
            TextView tv_perm_point_tip;
            @BindView(R.id.tv_prom_one)
            TextView tv_prom_one;
            @BindView(R.id.tv_perm_point)
            TextView tv_perm_point;
            @BindView(R.id.et_show_num)
            EditText etShow;


            public ContentViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Stores or replaces the count for pos, then rebuilds the total from every entry. For
         * example, {0: 5 at "2", 2: 3 at "1.5"} gives 10.0 + 4.5 = 14.5.
         */
        public void add(int pos, int num) {
            selectIndex.put(pos, num);
            double points = 0;

            Iterator it = selectIndex.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                System.out.println("key:" + entry.getKey() + " value:" + entry.getValue());
                String point = dataLists.get((Integer) entry.getKey()).getPermutationPoint();
                double point2 = Double.parseDouble(point) * (Integer) entry.getValue();
                points += point2;
            }
            tv_total_point.setText("共消耗" + points + "积分");

        }

        /**
         * Drops pos if present and rebuilds the total the same way as add. An absent pos only
         * refreshes the total, and an empty map shows 0.0.
         */
        public void remove(int pos) {
            if (selectIndex.containsKey(pos))
                selectIndex.remove(pos);

            double points = 0;
            //遍历map中的键
            Iterator it = selectIndex.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                System.out.println("key:" + entry.getKey() + " value:" + entry.getValue());
                String point = dataLists.get((Integer) entry.getKey()).getPermutationPoint();
                Log.d("TAG", "point" + point);

                double point2 = Double.parseDouble(point) * (Integer) entry.getValue();
                points += point2;
            }

            tv_total_point.setText("共消耗" + points + "积分");
        }
    }
}
