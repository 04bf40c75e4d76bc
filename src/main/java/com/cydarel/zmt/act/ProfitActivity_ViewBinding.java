/*
 * Looks up every widget of a ProfitActivity layout by resource id, writes each into the activity's
 * fields, and wires six of them to the activity's onAllClick handler. The constructor does all
 * lookups from one root view. unbind reverses this by nulling the same activity fields and
 * detaching the six listeners. The six private View fields are the state the two share: they keep
 * the clickable views reachable after binding so unbind can remove their listeners. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.cydarel.zmt.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.cydarel.zmt.R;

/**
 * Implements Unbinder so the owner can keep this object and call unbind when its views go away.
 */
public class ProfitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here is what marks the bindings as
   * already cleared.
   */
  private ProfitActivity target;

  /**
   * Keeps the income detail tab view after its listener is attached so unbind can take that
   * listener off; the other five private view fields below do the same for their own clickable
   * views.
   */
  private View view2131231301;

  private View view2131230929;

  private View view2131231211;

  private View view2131231615;

  private View view2131231302;

  private View view2131231173;

  /**
   * Binds against the activity's window decor view, so the content view must already be in place.
   * Otherwise the first required lookup, tv_income_num, finds nothing and throws.
   */
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup in source's subtree. Each required call throws an IllegalStateException
   * naming the field from its description string when the id is missing, and a cast throws the
   * same way when the view is the wrong class. target is final because the anonymous listeners
   * below capture it.
   */
  public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is found as a plain View so it can be
    // both cast into the activity field and kept in a private field.
    View view;
    target.tv_income_num = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tv_income_num'", TextView.class);
    target.tv_today_profit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tv_today_profit'", TextView.class);
    target.tv_yesterday_profit = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_profit, "field 'tv_yesterday_profit'", TextView.class);
    // Each clickable view goes through four steps: find, cast into the activity field, remember in
    // a private field, attach the listener. Skipping the remember step would leave unbind unable
    // to detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab' and method 'onAllClick'");
    target.tv_income_detail_tab = Utils.castView(view, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab'", TextView.class);
    view2131231301 = view;
    // The debouncing listener drops a repeat click that arrives before its reset runs, so a quick
    // double tap reaches onAllClick once. Passing the clicked view lets one handler serve all six
    // sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income_hide, "field 'rl_income_hide' and method 'onAllClick'");
    target.rl_income_hide = Utils.castView(view, R.id.rl_income_hide, "field 'rl_income_hide'", ImageView.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Display-only views take one typed lookup because no listener is attached.
    target.tv_cash_amount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tv_cash_amount'", TextView.class);
    target.tv_frozen_amount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tv_frozen_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'll_cash' and method 'onAllClick'");
    target.ll_cash = Utils.castView(view, R.id.ll_cash, "field 'll_cash'", RelativeLayout.class);
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_frozen_amount, "field 'rl_frozen_amount' and method 'onAllClick'");
    target.rl_frozen_amount = Utils.castView(view, R.id.rl_frozen_amount, "field 'rl_frozen_amount'", RelativeLayout.class);
    view2131231615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab' and method 'onAllClick'");
    target.tv_income_analysis_tab = Utils.castView(view, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab'", RelativeLayout.class);
    view2131231302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Seven numbered rows, each with a percentage, a name, an income text and a progress bar,
    // follow the same pattern. Every id must exist in the layout, so dropping a row from the
    // layout without dropping its lines here makes binding throw.
    target.tv_percentage1 = Utils.findRequiredViewAsType(source, R.id.tv_percentage1, "field 'tv_percentage1'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_income1 = Utils.findRequiredViewAsType(source, R.id.tv_income1, "field 'tv_income1'", TextView.class);
    target.pb_speed_of_progress1 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress1, "field 'pb_speed_of_progress1'", BGAProgressBar.class);
    target.tv_percentage2 = Utils.findRequiredViewAsType(source, R.id.tv_percentage2, "field 'tv_percentage2'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_income2 = Utils.findRequiredViewAsType(source, R.id.tv_income2, "field 'tv_income2'", TextView.class);
    target.pb_speed_of_progress2 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress2, "field 'pb_speed_of_progress2'", BGAProgressBar.class);
    target.tv_percentage3 = Utils.findRequiredViewAsType(source, R.id.tv_percentage3, "field 'tv_percentage3'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_income3 = Utils.findRequiredViewAsType(source, R.id.tv_income3, "field 'tv_income3'", TextView.class);
    target.pb_speed_of_progress3 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress3, "field 'pb_speed_of_progress3'", BGAProgressBar.class);
    target.tv_percentage4 = Utils.findRequiredViewAsType(source, R.id.tv_percentage4, "field 'tv_percentage4'", TextView.class);
    target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
    target.tv_income4 = Utils.findRequiredViewAsType(source, R.id.tv_income4, "field 'tv_income4'", TextView.class);
    target.pb_speed_of_progress4 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress4, "field 'pb_speed_of_progress4'", BGAProgressBar.class);
    target.tv_percentage5 = Utils.findRequiredViewAsType(source, R.id.tv_percentage5, "field 'tv_percentage5'", TextView.class);
    target.tv_name5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tv_name5'", TextView.class);
    target.tv_income5 = Utils.findRequiredViewAsType(source, R.id.tv_income5, "field 'tv_income5'", TextView.class);
    target.pb_speed_of_progress5 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress5, "field 'pb_speed_of_progress5'", BGAProgressBar.class);
    target.tv_percentage6 = Utils.findRequiredViewAsType(source, R.id.tv_percentage6, "field 'tv_percentage6'", TextView.class);
    target.tv_name6 = Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tv_name6'", TextView.class);
    target.tv_income6 = Utils.findRequiredViewAsType(source, R.id.tv_income6, "field 'tv_income6'", TextView.class);
    target.pb_speed_of_progress6 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress6, "field 'pb_speed_of_progress6'", BGAProgressBar.class);
    target.tv_percentage7 = Utils.findRequiredViewAsType(source, R.id.tv_percentage7, "field 'tv_percentage7'", TextView.class);
    target.tv_name7 = Utils.findRequiredViewAsType(source, R.id.tv_name7, "field 'tv_name7'", TextView.class);
    target.tv_income7 = Utils.findRequiredViewAsType(source, R.id.tv_income7, "field 'tv_income7'", TextView.class);
    target.pb_speed_of_progress7 = Utils.findRequiredViewAsType(source, R.id.pb_speed_of_progress7, "field 'pb_speed_of_progress7'", BGAProgressBar.class);
    // Seven numbered containers, bound with no listener.
    target.rl_shouyilaiyuan1 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan1, "field 'rl_shouyilaiyuan1'", RelativeLayout.class);
    target.rl_shouyilaiyuan2 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan2, "field 'rl_shouyilaiyuan2'", RelativeLayout.class);
    target.rl_shouyilaiyuan3 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan3, "field 'rl_shouyilaiyuan3'", RelativeLayout.class);
    target.rl_shouyilaiyuan4 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan4, "field 'rl_shouyilaiyuan4'", RelativeLayout.class);
    target.rl_shouyilaiyuan5 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan5, "field 'rl_shouyilaiyuan5'", RelativeLayout.class);
    target.rl_shouyilaiyuan6 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan6, "field 'rl_shouyilaiyuan6'", RelativeLayout.class);
    target.rl_shouyilaiyuan7 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan7, "field 'rl_shouyilaiyuan7'", RelativeLayout.class);
    // The back icon is the sixth and last view wired to onAllClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onAllClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131231173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Bound with no cast, so any view class carrying this id is accepted.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rl_profit = Utils.findRequiredViewAsType(source, R.id.rl_profit, "field 'rl_profit'", RecyclerView.class);
  }

  /**
   * Releases the activity reference first, then nulls each bound activity field, then strips the
   * six click listeners. A second call finds target null and throws, so callers must unbind
   * exactly once.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared at once while the activity stays reachable
    // for the rest of the method.
    ProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads these fields after unbind gets null.
    target.tv_income_num = null;
    target.tv_today_profit = null;
    target.tv_yesterday_profit = null;
    target.tv_income_detail_tab = null;
    target.rl_income_hide = null;
    target.tv_cash_amount = null;
    target.tv_frozen_amount = null;
    target.ll_cash = null;
    target.rl_frozen_amount = null;
    target.tv_income_analysis_tab = null;
    target.tv_percentage1 = null;
    target.tv_name1 = null;
    target.tv_income1 = null;
    target.pb_speed_of_progress1 = null;
    target.tv_percentage2 = null;
    target.tv_name2 = null;
    target.tv_income2 = null;
    target.pb_speed_of_progress2 = null;
    target.tv_percentage3 = null;
    target.tv_name3 = null;
    target.tv_income3 = null;
    target.pb_speed_of_progress3 = null;
    target.tv_percentage4 = null;
    target.tv_name4 = null;
    target.tv_income4 = null;
    target.pb_speed_of_progress4 = null;
    target.tv_percentage5 = null;
    target.tv_name5 = null;
    target.tv_income5 = null;
    target.pb_speed_of_progress5 = null;
    target.tv_percentage6 = null;
    target.tv_name6 = null;
    target.tv_income6 = null;
    target.pb_speed_of_progress6 = null;
    target.tv_percentage7 = null;
    target.tv_name7 = null;
    target.tv_income7 = null;
    target.pb_speed_of_progress7 = null;
    target.rl_shouyilaiyuan1 = null;
    target.rl_shouyilaiyuan2 = null;
    target.rl_shouyilaiyuan3 = null;
    target.rl_shouyilaiyuan4 = null;
    target.rl_shouyilaiyuan5 = null;
    target.rl_shouyilaiyuan6 = null;
    target.rl_shouyilaiyuan7 = null;
    target.iv_back = null;
    target.viTitle = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rl_profit = null;

    // Listeners are removed because each anonymous listener captured target and would otherwise
    // keep the activity reachable from its views. Each view field is nulled right after, dropping
    // this object's own hold on it.
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231615.setOnClickListener(null);
    view2131231615 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
    view2131231173.setOnClickListener(null);
    view2131231173 = null;
  }
}
