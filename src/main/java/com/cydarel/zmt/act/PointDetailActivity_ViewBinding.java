/*
 * Binds PointDetailActivity's header, quantity controls, totals, buy button and recycler view to
 * views under a root view. It routes taps on seven views to target.onAllClick. Five of the
 * clickable views also fill a field. The two hidden-header back and help views only get a
 * listener, kept in a private field so unbind can reach it. Any missing id or wrong view type
 * makes the constructor throw. unbind clears the ten fields and all seven listeners and may run
 * only once.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

/**
 * Each private View field mirrors one attached listener, so unbind can detach it even after the
 * matching target field is nulled.
 */
public class PointDetailActivity_ViewBinding implements Unbinder {
  private PointDetailActivity target;

  private View viewHeadBack;

  private View viewHeadHelp;

  private View viewGoodsReduce;

  private View viewGoodsAdd;

  private View viewGoodsBuy;

  private View viewHiddenHeadBack;

  private View viewHiddenHeadHelp;

  public PointDetailActivity_ViewBinding(PointDetailActivity target) {
    // With only the activity given, lookups search its window's decor view, which needs the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public PointDetailActivity_ViewBinding(final PointDetailActivity target, View source) {
    this.target = target;

    View view;
    // llHead holds the hidden header's container; its back and help views are wired further down
    // without fields of their own.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.yk_hidden_head_ll, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yk_head_back, "field 'ivBack' and method 'onAllClick'");
    // One found view serves both as the ivBack field and as the click source, so the tapped view
    // passed to onAllClick has the id yk_head_back.
    target.ivBack = Utils.castView(view, R.id.yk_head_back, "field 'ivBack'", ImageView.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yk_head_help, "field 'ivHelp' and method 'onAllClick'");
    target.ivHelp = Utils.castView(view, R.id.yk_head_help, "field 'ivHelp'", ImageView.class);
    viewHeadHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_reduce, "field 'tv_goods_reduce' and method 'onAllClick'");
    // The reduce control is typed as ImageView, so the layout must use an ImageView under
    // tv_goods_reduce or castView throws.
    target.tv_goods_reduce = Utils.castView(view, R.id.tv_goods_reduce, "field 'tv_goods_reduce'", ImageView.class);
    viewGoodsReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // tv_show_num is bound as EditText, so the view with this id must be editable; it has no
    // listener here.
    target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_show_num, "field 'tv_show_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_add, "field 'tv_goods_add' and method 'onAllClick'");
    target.tv_goods_add = Utils.castView(view, R.id.tv_goods_add, "field 'tv_goods_add'", ImageView.class);
    viewGoodsAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // The quantity and amount totals are plain TextViews with no click handling.
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_qty, "field 'tv_total_num'", TextView.class);
    target.tv_total_amt = Utils.findRequiredViewAsType(source, R.id.tv_goods_amt, "field 'tv_total_amt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_buy, "field 'tv_to_buy' and method 'onAllClick'");
    target.tv_to_buy = Utils.castView(view, R.id.tv_goods_buy, "field 'tv_to_buy'", TextView.class);
    viewGoodsBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // Only the RecyclerView is bound here; any adapter or layout manager has to be set by the
    // activity.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_goods_detail, "field 'mRecyclerView'", RecyclerView.class);
    // No field is set because the annotation names only the method; viewHiddenHeadBack is the sole
    // reference to this view.
    view = Utils.findRequiredView(source, R.id.yk_hidden_head_back, "method 'onAllClick'");
    viewHiddenHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // Like the hidden back view, this one is wired only for clicks; onAllClick receives it and can
    // tell it from yk_head_help by id.
    view = Utils.findRequiredView(source, R.id.yk_hidden_head_help, "method 'onAllClick'");
    viewHiddenHeadHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PointDetailActivity target = this.target;
    // unbind cannot run twice: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHead = null;
    target.ivBack = null;
    target.ivHelp = null;
    target.tv_goods_reduce = null;
    target.tv_show_num = null;
    target.tv_goods_add = null;
    target.tv_total_num = null;
    target.tv_total_amt = null;
    target.tv_to_buy = null;
    target.mRecyclerView = null;

    // All seven listeners are detached, including the two hidden-header ones that never had a
    // target field.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadHelp.setOnClickListener(null);
    viewHeadHelp = null;
    viewGoodsReduce.setOnClickListener(null);
    viewGoodsReduce = null;
    viewGoodsAdd.setOnClickListener(null);
    viewGoodsAdd = null;
    viewGoodsBuy.setOnClickListener(null);
    viewGoodsBuy = null;
    viewHiddenHeadBack.setOnClickListener(null);
    viewHiddenHeadBack = null;
    viewHiddenHeadHelp.setOnClickListener(null);
    viewHiddenHeadHelp = null;
  }
}
