/*
 * Connects the tab strip of the board title row to a BoardAdapter.TitleViewHolder: three clickable
 * containers, their labels, and three indicator views. The constructor finds each id inside
 * source, casting the text and container views to their types while the indicator views stay plain
 * View. unbind clears the target reference before the fields, so it can run once; a second call
 * throws IllegalStateException.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class BoardAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private BoardAdapter.TitleViewHolder target;

  public BoardAdapter$TitleViewHolder_ViewBinding(BoardAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tv_board_income = Utils.findRequiredViewAsType(source, R.id.tv_board_income, "field 'tv_board_income'", TextView.class);
    target.tv_board_active = Utils.findRequiredViewAsType(source, R.id.tv_board_active, "field 'tv_board_active'", TextView.class);
    target.tv_board_active_lab = Utils.findRequiredViewAsType(source, R.id.tv_board_active_lab, "field 'tv_board_active_lab'", TextView.class);
    target.tv_board_agent = Utils.findRequiredViewAsType(source, R.id.tv_board_agent, "field 'tv_board_agent'", TextView.class);
    target.tv_board_agent_lab = Utils.findRequiredViewAsType(source, R.id.tv_board_agent_lab, "field 'tv_board_agent_lab'", TextView.class);
    // findRequiredView skips the type cast because these fields are declared as View, so any view
    // type satisfies them; a missing id still throws.
    target.view_board_income = Utils.findRequiredView(source, R.id.view_board_income, "field 'view_board_income'");
    target.view_board_active = Utils.findRequiredView(source, R.id.view_board_active, "field 'view_board_active'");
    target.view_board_agent = Utils.findRequiredView(source, R.id.view_board_agent, "field 'view_board_agent'");
    target.ll_board_income = Utils.findRequiredViewAsType(source, R.id.ll_board_income, "field 'll_board_income'", LinearLayout.class);
    target.ll_board_active = Utils.findRequiredViewAsType(source, R.id.ll_board_active, "field 'll_board_active'", LinearLayout.class);
    target.ll_board_agent = Utils.findRequiredViewAsType(source, R.id.ll_board_agent, "field 'll_board_agent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading into a local first keeps the holder reachable for the field clearing below after the
    // stored reference is dropped.
    BoardAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_board_income = null;
    target.tv_board_active = null;
    target.tv_board_active_lab = null;
    target.tv_board_agent = null;
    target.tv_board_agent_lab = null;
    target.view_board_income = null;
    target.view_board_active = null;
    target.view_board_agent = null;
    target.ll_board_income = null;
    target.ll_board_active = null;
    target.ll_board_agent = null;
  }
}
