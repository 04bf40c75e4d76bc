/*
 * Wires the views of a board content row into a BoardAdapter.ContentViewHolder and releases them
 * again. The constructor looks up six views by resource id inside the row's root view and casts
 * each one to its field's type. unbind then clears the holder reference and every field, and it
 * works for one call only.
 */
package com.cydarel.zmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class BoardAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private BoardAdapter.ContentViewHolder target;

  /**
   * Each lookup throws if its id is absent from source or if the view has another type, so the row
   * layout must contain all six ids.
   */
  public BoardAdapter$ContentViewHolder_ViewBinding(BoardAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.rl_item_content_bg = Utils.findRequiredViewAsType(source, R.id.rl_item_content_bg, "field 'rl_item_content_bg'", RelativeLayout.class);
    target.tv_board_income = Utils.findRequiredViewAsType(source, R.id.tv_board_income, "field 'tv_board_income'", TextView.class);
    target.tv_board_trade = Utils.findRequiredViewAsType(source, R.id.tv_board_trade, "field 'tv_board_trade'", TextView.class);
    target.tv_board_content_icon = Utils.findRequiredViewAsType(source, R.id.tv_board_content_icon, "field 'tv_board_content_icon'", TextView.class);
    target.tv_board_name = Utils.findRequiredViewAsType(source, R.id.tv_board_name, "field 'tv_board_name'", TextView.class);
    target.iv_board_name_icon = Utils.findRequiredViewAsType(source, R.id.iv_board_name_icon, "field 'iv_board_name_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BoardAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_content_bg = null;
    target.tv_board_income = null;
    target.tv_board_trade = null;
    target.tv_board_content_icon = null;
    target.tv_board_name = null;
    target.iv_board_name_icon = null;
  }
}
