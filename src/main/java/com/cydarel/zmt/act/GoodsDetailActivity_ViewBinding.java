/*
 * Wires GoodsDetailActivity's 18 view fields to layout ids and routes clicks on eight views to
 * onAllClick through debouncing listeners, then undoes all of it in unbind. Several fields differ
 * from their ids, such as tv_show_num on tv_goods_show_num, tv_total_num on tv_goods_qty and
 * tv_total_amt on tv_goods_amt, so a layout rename has to be matched here by id, not by field
 * name. Two clickable views, yk_hidden_head_back and yk_hidden_head_help, get a listener but no
 * field, so onAllClick can tell them apart only by view id.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Keeps one view per click target so that unbind can remove its listener: view2131232684
   * yk_head_back, view2131232685 yk_head_help, view2131231163 iv_balance_use_discount,
   * view2131232133 tv_goods_reduce, view2131232121 tv_goods_add, view2131232124 tv_goods_buy,
   * view2131232686 yk_hidden_head_back and view2131232687 yk_hidden_head_help.
   */
  private View view2131232684;

  private View view2131232685;

  private View view2131231163;

  private View view2131232133;

  private View view2131232121;

  private View view2131232124;

  private View view2131232686;

  private View view2131232687;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // llHead is the layout under yk_hidden_head_ll. ivBack and ivHelp below come from yk_head_back
    // and yk_head_help, which are a separate pair from the yk_hidden_head buttons bound at the
    // end.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.yk_hidden_head_ll, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yk_head_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.yk_head_back, "field 'ivBack'", ImageView.class);
    view2131232684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yk_head_help, "field 'ivHelp' and method 'onAllClick'");
    target.ivHelp = Utils.castView(view, R.id.yk_head_help, "field 'ivHelp'", ImageView.class);
    view2131232685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // ll_balance_use_show is typed as a RelativeLayout despite its ll prefix, and the lookup
    // checks the type given here, so the layout element must stay a RelativeLayout.
    target.ll_balance_use_show = Utils.findRequiredViewAsType(source, R.id.ll_balance_use_show, "field 'll_balance_use_show'", RelativeLayout.class);
    target.tv_balance_use = Utils.findRequiredViewAsType(source, R.id.tv_balance_use, "field 'tv_balance_use'", TextView.class);
    target.tv_balance_use_this = Utils.findRequiredViewAsType(source, R.id.tv_balance_use_this, "field 'tv_balance_use_this'", TextView.class);
    target.tv_balance_use_discount = Utils.findRequiredViewAsType(source, R.id.tv_balance_use_discount, "field 'tv_balance_use_discount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_balance_use_discount, "field 'iv_balance_use_discount' and method 'onAllClick'");
    target.iv_balance_use_discount = Utils.castView(view, R.id.iv_balance_use_discount, "field 'iv_balance_use_discount'", ImageView.class);
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_goods_balance = Utils.findRequiredViewAsType(source, R.id.tv_goods_balance, "field 'tv_goods_balance'", TextView.class);
    target.tv_goods_ori_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_ori_price, "field 'tv_goods_ori_price'", TextView.class);
    target.ll_goods_balance = Utils.findRequiredViewAsType(source, R.id.ll_goods_balance, "field 'll_goods_balance'", LinearLayout.class);
    // tv_goods_reduce and tv_goods_add are cast to ImageView, so the layout must give them that
    // type despite the tv prefix.
    view = Utils.findRequiredView(source, R.id.tv_goods_reduce, "field 'tv_goods_reduce' and method 'onAllClick'");
    target.tv_goods_reduce = Utils.castView(view, R.id.tv_goods_reduce, "field 'tv_goods_reduce'", ImageView.class);
    view2131232133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // tv_show_num is an EditText, so the user can type into it as well as change it through the
    // click handling.
    target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_show_num, "field 'tv_show_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_add, "field 'tv_goods_add' and method 'onAllClick'");
    target.tv_goods_add = Utils.castView(view, R.id.tv_goods_add, "field 'tv_goods_add'", ImageView.class);
    view2131232121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_qty, "field 'tv_total_num'", TextView.class);
    target.tv_total_amt = Utils.findRequiredViewAsType(source, R.id.tv_goods_amt, "field 'tv_total_amt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_buy, "field 'tv_to_buy' and method 'onAllClick'");
    target.tv_to_buy = Utils.castView(view, R.id.tv_goods_buy, "field 'tv_to_buy'", TextView.class);
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // mRecyclerView gets only the lookup; no adapter or layout manager is set here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_goods_detail, "field 'mRecyclerView'", RecyclerView.class);
    // These two lookups pass only a method description because no field receives them, so the kept
    // views are the only references this class holds to them.
    view = Utils.findRequiredView(source, R.id.yk_hidden_head_back, "method 'onAllClick'");
    view2131232686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yk_hidden_head_help, "method 'onAllClick'");
    view2131232687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHead = null;
    target.ivBack = null;
    target.ivHelp = null;
    target.ll_balance_use_show = null;
    target.tv_balance_use = null;
    target.tv_balance_use_this = null;
    target.tv_balance_use_discount = null;
    target.iv_balance_use_discount = null;
    target.tv_goods_balance = null;
    target.tv_goods_ori_price = null;
    target.ll_goods_balance = null;
    target.tv_goods_reduce = null;
    target.tv_show_num = null;
    target.tv_goods_add = null;
    target.tv_total_num = null;
    target.tv_total_amt = null;
    target.tv_to_buy = null;
    target.mRecyclerView = null;

    // Each listener captures the activity, so it is removed before its kept view is dropped;
    // otherwise the views would still lead back to the activity.
    view2131232684.setOnClickListener(null);
    view2131232684 = null;
    view2131232685.setOnClickListener(null);
    view2131232685 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131232133.setOnClickListener(null);
    view2131232133 = null;
    view2131232121.setOnClickListener(null);
    view2131232121 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131232686.setOnClickListener(null);
    view2131232686 = null;
    view2131232687.setOnClickListener(null);
    view2131232687 = null;
  }
}
