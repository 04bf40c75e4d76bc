/*
 * ButterKnife binding for MachineRecyclingConfirmationAct: the constructor finds each annotated
 * view under a root view, casts it, and stores it in the activity's field. The four clickable
 * views get debouncing listeners that forward to onAllClick. The binding keeps the activity and
 * those four views until unbind, which clears the fields and detaches the listeners. unbind can
 * succeed only once.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class MachineRecyclingConfirmationAct_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private MachineRecyclingConfirmationAct target;

  /**
   * These references are kept so unbind can detach listeners after the activity's fields are
   * already nulled.
   */
  private View viewIvBack;

  private View viewTvCheckPinpai;

  private View viewTvCheckXinghao;

  private View viewBtnSubmit;

  public MachineRecyclingConfirmationAct_ViewBinding(
      MachineRecyclingConfirmationAct target) {
    // For the activity form, the window's decor view is the root, so every view in the window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MachineRecyclingConfirmationAct_ViewBinding(
      final MachineRecyclingConfirmationAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field in that error.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks before the one that passes reaches
    // onAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.ivRtTitle = Utils.findRequiredViewAsType(source, R.id.iv_rt_title, "field 'ivRtTitle'", ImageView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tvAgmentname = Utils.findRequiredViewAsType(source, R.id.tv_agmentname, "field 'tvAgmentname'", TextView.class);
    target.tvAgmentmobile = Utils.findRequiredViewAsType(source, R.id.tv_agmentmobile, "field 'tvAgmentmobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_pinpai, "field 'tvCheckPinpai' and method 'onAllClick'");
    target.tvCheckPinpai = Utils.castView(view, R.id.tv_check_pinpai, "field 'tvCheckPinpai'", TextView.class);
    viewTvCheckPinpai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_xinghao, "field 'tvCheckXinghao' and method 'onAllClick'");
    target.tvCheckXinghao = Utils.castView(view, R.id.tv_check_xinghao, "field 'tvCheckXinghao'", TextView.class);
    viewTvCheckXinghao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    // Cast to TextView to match the field's declared type, not EditText.
    target.etStartSn = Utils.findRequiredViewAsType(source, R.id.et_start_sn, "field 'etStartSn'", TextView.class);
    target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkNum = Utils.findRequiredViewAsType(source, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onAllClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachineRecyclingConfirmationAct target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to views of this layout.
    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.ivRtTitle = null;
    target.rlyTitle = null;
    target.tvAgmentname = null;
    target.tvAgmentmobile = null;
    target.tvCheckPinpai = null;
    target.tvCheckXinghao = null;
    target.etStartSn = null;
    target.etEndSn = null;
    target.tvBeizhu = null;
    target.etRemark = null;
    target.tvRemarkNum = null;
    target.btnSubmit = null;

    // Listeners are removed first so the views no longer reference the anonymous listeners that
    // capture the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCheckPinpai.setOnClickListener(null);
    viewTvCheckPinpai = null;
    viewTvCheckXinghao.setOnClickListener(null);
    viewTvCheckXinghao = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
