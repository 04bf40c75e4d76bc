/*
 * Attaches the seven text views of the board header row to a BoardAdapter.HeadViewHolder and
 * detaches them later. The constructor resolves each id within source and casts it to TextView,
 * failing at once if any view is missing. unbind takes the target, nulls the stored reference
 * first so a repeated call fails with IllegalStateException, and then clears every field.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class BoardAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private BoardAdapter.HeadViewHolder target;

  public BoardAdapter$HeadViewHolder_ViewBinding(BoardAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // These rank and count views are later filled by BoardAdapter.onBindViewHolder from the header
    // data.
    target.tv_head_time = Utils.findRequiredViewAsType(source, R.id.tv_head_time, "field 'tv_head_time'", TextView.class);
    target.tv_head_income_rank = Utils.findRequiredViewAsType(source, R.id.tv_head_income_rank, "field 'tv_head_income_rank'", TextView.class);
    target.tv_head_income = Utils.findRequiredViewAsType(source, R.id.tv_head_income, "field 'tv_head_income'", TextView.class);
    target.tv_head_active_rank = Utils.findRequiredViewAsType(source, R.id.tv_head_active_rank, "field 'tv_head_active_rank'", TextView.class);
    target.tv_head_active_num = Utils.findRequiredViewAsType(source, R.id.tv_head_active_num, "field 'tv_head_active_num'", TextView.class);
    target.tv_head_agent_rank = Utils.findRequiredViewAsType(source, R.id.tv_head_agent_rank, "field 'tv_head_agent_rank'", TextView.class);
    target.tv_head_agent_num = Utils.findRequiredViewAsType(source, R.id.tv_head_agent_num, "field 'tv_head_agent_num'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the fields still be cleared after this.target is set to null.
    BoardAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head_time = null;
    target.tv_head_income_rank = null;
    target.tv_head_income = null;
    target.tv_head_active_rank = null;
    target.tv_head_active_num = null;
    target.tv_head_agent_rank = null;
    target.tv_head_agent_num = null;
  }
}
