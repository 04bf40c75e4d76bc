/*
 * Looks up every view this fragment uses in an inflated layout, stores each in a field of
 * IncomeNewFragment1, and wires five of them to the fragment's onAllClick through ButterKnife's
 * debouncing click listener. The constructor does all the binding at once and fails fast if an id
 * is absent or of the wrong class, and unbind undoes it. The only state kept between the two calls
 * is the fragment reference and the five clickable views, which are held here so unbind can detach
 * their listeners. The constructor runs once per layout and unbind once after it; a second unbind
 * throws.
 */
package com.cydarel.zmt.fragment;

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
 * Implements ButterKnife's Unbinder so the fragment can hold this object and release all its view
 * references with one unbind call.
 */
public class IncomeNewFragment1_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It stays non-null from construction until unbind, and a null
   * value is what marks the bindings as cleared.
   */
  private IncomeNewFragment1 target;

  /**
   * Each field of this kind keeps one view that had a click listener attached, because unbind must
   * reach that view again to remove the listener. Views bound only as fields need no copy here.
   */
  private View view7f0805af;

  private View view7f0803be;

  private View view7f0802a7;

  private View view7f0803b5;

  private View view7f0805aa;

  /**
   * target is final so the anonymous listeners below can capture it. source is the root of the
   * inflated layout, and every id must be found under it.
   */
  public IncomeNewFragment1_ViewBinding(final IncomeNewFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and casts it. If the view is missing or
    // of another class it throws, quoting the given text so the message names the field.
    target.tv_paihangbang = Utils.findRequiredViewAsType(source, R.id.tv_paihangbang, "field 'tv_paihangbang'", TextView.class);
    target.tv_income_num = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tv_income_num'", TextView.class);
    target.tv_today_profit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tv_today_profit'", TextView.class);
    target.tv_yesterday_profit = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_profit, "field 'tv_yesterday_profit'", TextView.class);
    // Clickable views take two steps: find the plain View first, so the same object can be cast
    // into the field and also kept for the listener. The text names both the field and onAllClick
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab' and method 'onAllClick'");
    target.tv_income_detail_tab = Utils.castView(view, R.id.tv_income_detail_tab, "field 'tv_income_detail_tab'", TextView.class);
    // The raw view is kept so unbind can clear its listener even after the fragment's field has
    // been nulled.
    view7f0805af = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // again after a previous one, so a fast double tap calls onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so the clicked view passed as p0 is the only
        // thing that tells them apart.
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income_hide, "field 'rl_income_hide' and method 'onAllClick'");
    // castView checks against the class given here, ImageView; the layout's view must be of that
    // class or the constructor throws.
    target.rl_income_hide = Utils.castView(view, R.id.rl_income_hide, "field 'rl_income_hide'", ImageView.class);
    view7f0803be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_cash_amount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tv_cash_amount'", TextView.class);
    target.tv_frozen_amount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'tv_frozen_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cash, "field 'll_cash' and method 'onAllClick'");
    target.ll_cash = Utils.castView(view, R.id.ll_cash, "field 'll_cash'", RelativeLayout.class);
    view7f0802a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_frozen_amount, "field 'rl_frozen_amount' and method 'onAllClick'");
    target.rl_frozen_amount = Utils.castView(view, R.id.rl_frozen_amount, "field 'rl_frozen_amount'", RelativeLayout.class);
    view7f0803b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab' and method 'onAllClick'");
    target.tv_income_analysis_tab = Utils.castView(view, R.id.tv_income_analysis_tab, "field 'tv_income_analysis_tab'", RelativeLayout.class);
    view7f0805aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Seven numbered rows follow, each binding a percentage, name and income text plus a
    // BGAProgressBar. The suffix 1 to 7 pairs each field with the layout id of the same suffix.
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
    // The seven rl_shouyilaiyuan containers are bound as fields only, with no listener, so unbind
    // just nulls them.
    target.rl_shouyilaiyuan1 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan1, "field 'rl_shouyilaiyuan1'", RelativeLayout.class);
    target.rl_shouyilaiyuan2 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan2, "field 'rl_shouyilaiyuan2'", RelativeLayout.class);
    target.rl_shouyilaiyuan3 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan3, "field 'rl_shouyilaiyuan3'", RelativeLayout.class);
    target.rl_shouyilaiyuan4 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan4, "field 'rl_shouyilaiyuan4'", RelativeLayout.class);
    target.rl_shouyilaiyuan5 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan5, "field 'rl_shouyilaiyuan5'", RelativeLayout.class);
    target.rl_shouyilaiyuan6 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan6, "field 'rl_shouyilaiyuan6'", RelativeLayout.class);
    target.rl_shouyilaiyuan7 = Utils.findRequiredViewAsType(source, R.id.rl_shouyilaiyuan7, "field 'rl_shouyilaiyuan7'", RelativeLayout.class);
  }

  /**
   * Releases everything the constructor bound; it may succeed at most once per instance.
   */
  @Override
  public void unbind() {
    IncomeNewFragment1 target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field loop, so this object stops keeping the fragment reachable
    // even if a later step fails.
    this.target = null;

    // Nulling every field lets the fragment drop its view hierarchy. Any fragment code that reads
    // these fields afterwards sees null.
    target.tv_paihangbang = null;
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

    // Removing each listener drops the anonymous class that captured target, so the view no longer
    // reaches the fragment. The stored view is then nulled as well.
    view7f0805af.setOnClickListener(null);
    view7f0805af = null;
    view7f0803be.setOnClickListener(null);
    view7f0803be = null;
    view7f0802a7.setOnClickListener(null);
    view7f0802a7 = null;
    view7f0803b5.setOnClickListener(null);
    view7f0803b5 = null;
    view7f0805aa.setOnClickListener(null);
    view7f0805aa = null;
  }
}
