/*
 * Binds the activity's annotated view fields and click handlers. The constructor finds each view
 * in the given root and throws if any id is missing or has the wrong type. The six clickable views
 * each get a debouncing listener that forwards to onAllClick, and they are kept in fields so the
 * listeners can be removed later. unbind clears every bound field and listener; a second call
 * throws.
 */
package com.cydarel.zmt.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineHuibaConfirmAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings were already cleared.
   */
  private MachineHuibaConfirmAct target;

  /**
   * Each click view reference is kept only so that unbind can detach its listener.
   */
  private View ivBackClickView;

  private View tvRtTitleClickView;

  private View tvCheckPinpaiClickView;

  private View tvCheckXinghaoClickView;

  private View tvSnQueryClickView;

  private View btnSubmitClickView;

  @UiThread
  public MachineHuibaConfirmAct_ViewBinding(MachineHuibaConfirmAct target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineHuibaConfirmAct_ViewBinding(final MachineHuibaConfirmAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the tree; the quoted text names the field, and
    // the method where it applies, in that error.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    // castView checks the view's type and throws with the given field description if it does not
    // match.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a fast
    // double tap reaches onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rt_title, "field 'tvRtTitle' and method 'onAllClick'");
    target.tvRtTitle = Utils.castView(view, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    tvRtTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tvAgentname = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentname'", TextView.class);
    target.tvAgenttel = Utils.findRequiredViewAsType(source, R.id.tv_agent_tel, "field 'tvAgenttel'", TextView.class);
    target.llAgentname = Utils.findRequiredViewAsType(source, R.id.ll_agent_name, "field 'llAgentname'", LinearLayout.class);
    target.llAgenttel = Utils.findRequiredViewAsType(source, R.id.ll_agent_tel, "field 'llAgenttel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check_pinpai, "field 'tvCheckPinpai' and method 'onAllClick'");
    target.tvCheckPinpai = Utils.castView(view, R.id.tv_check_pinpai, "field 'tvCheckPinpai'", TextView.class);
    tvCheckPinpaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_xinghao, "field 'tvCheckXinghao' and method 'onAllClick'");
    target.tvCheckXinghao = Utils.castView(view, R.id.tv_check_xinghao, "field 'tvCheckXinghao'", TextView.class);
    tvCheckXinghaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // etStartSn is bound as a plain TextView, matching the type its field declares.
    target.etStartSn = Utils.findRequiredViewAsType(source, R.id.et_start_sn, "field 'etStartSn'", TextView.class);
    target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sn_query, "field 'tvSnQuery' and method 'onAllClick'");
    target.tvSnQuery = Utils.castView(view, R.id.tv_sn_query, "field 'tvSnQuery'", TextView.class);
    tvSnQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onAllClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineHuibaConfirmAct target = this.target;
    // Guards against a second unbind, which would otherwise call methods on already-cleared click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields means the activity no longer keeps references to views after the
    // bindings are cleared.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.tvAgentname = null;
    target.tvAgenttel = null;
    target.llAgentname = null;
    target.llAgenttel = null;
    target.tvCheckPinpai = null;
    target.tvCheckXinghao = null;
    target.etStartSn = null;
    target.etEndSn = null;
    target.tvSnQuery = null;
    target.tvBeizhu = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.btnSubmit = null;

    // Each listener is detached before its reference is dropped, so those views can no longer call
    // back into the target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRtTitleClickView.setOnClickListener(null);
    tvRtTitleClickView = null;
    tvCheckPinpaiClickView.setOnClickListener(null);
    tvCheckPinpaiClickView = null;
    tvCheckXinghaoClickView.setOnClickListener(null);
    tvCheckXinghaoClickView = null;
    tvSnQueryClickView.setOnClickListener(null);
    tvSnQueryClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
