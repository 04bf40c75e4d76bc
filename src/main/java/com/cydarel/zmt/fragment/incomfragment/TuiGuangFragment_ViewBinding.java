/*
 * Wires TuiGuangFragment's seven view fields to views in its layout and releases them again. The
 * constructor finds each id inside source and stores it in the matching field; unbind clears those
 * same fields and the stored target.
 */
package com.cydarel.zmt.fragment.incomfragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class TuiGuangFragment_ViewBinding implements Unbinder {
	private TuiGuangFragment target;

	/**
	 * Each lookup throws if the id is missing from source or the view is of another type, so the
	 * layout must hold all seven views.
	 */
	public TuiGuangFragment_ViewBinding(TuiGuangFragment target, View source) {
		this.target = target;

		target.rlvIncomeExpend = Utils.findRequiredViewAsType(source, R.id.rlv_income_expend, "field 'rlvIncomeExpend'", RecyclerView.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.mTextView = Utils.findRequiredViewAsType(source, R.id.test, "field 'mTextView'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
		target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
		target.tv_fenrun = Utils.findRequiredViewAsType(source, R.id.tv_fenrun, "field 'tv_fenrun'", TextView.class);
	}

	/**
	 * Works once: the target is cleared before the fields, so a second call throws
	 * IllegalStateException, and afterwards the fragment's view fields stay null until bound
	 * again.
	 */
	@Override
	public void unbind() {
		TuiGuangFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rlvIncomeExpend = null;
		target.mSwipeRefreshLayout = null;
		target.mTextView = null;
		target.tv_time = null;
		target.tv_money = null;
		target.rl_data = null;
		target.tv_fenrun = null;
	}
}
