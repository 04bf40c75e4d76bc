/*
 * Looks up the fragment's views in an inflated layout and stores them in the MineFragment's
 * fields, wiring thirteen of them to the fragment's shared onAllClick handler. The constructor
 * does all binding at once, and unbind later undoes it by nulling those fields and detaching the
 * listeners. The class keeps its own references to the clickable views so the listeners can still
 * be removed after the fragment's fields are cleared. unbind must be called at most once after
 * construction.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

/**
 * Holds the link between one MineFragment and its view tree from construction until unbind; a
 * fresh instance is needed for each new binding.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its one-shot guard.
   */
  private MineFragment target;

  /**
   * Private copies of the thirteen clickable views, kept apart from the target's fields because
   * unbind nulls those fields before it clears the click listeners.
   */
  private View tvMinePersonalView;
  private View tvMineCarteView;
  private View tvMinePwdView;
  private View ivMineAvatarView;
  private View ivMineSettingView;
  private View rlyMineCardPackageView;
  private View rlyMineSuperiorView;
  private View rlyMineAgreementView;
  private View rlyMineVersionView;
  private View rlyMineAddMsgView;
  private View tvReceiverAddressView;
  private View rlyMineGoodsOrdersView;
  private View llMineLevelView;

  /**
   * Every lookup here is required: a missing id makes Utils throw, and the description string
   * names the field for the error message, so binding fails fast rather than leaving a null field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Stored as a plain View, so any widget type with this id is accepted.
    target.viewMineHeadBg = Utils.findRequiredView(source, R.id.view_mine_head_bg, "field 'viewMineHeadBg'");
    target.tvMerName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'tvMerName'", TextView.class);
    // Reused for each clickable view: found once, cast into the target field, saved for unbind,
    // then given a listener.
    View view;
    // The description mentions both the field and the onAllClick method because this one view
    // serves both bindings.
    view = Utils.findRequiredView(source, R.id.tv_mine_personal, "field 'tvMinePersonal' and method 'onAllClick'");
    // castView checks the type of the already-found view, so a layout that uses a different widget
    // for this id fails here with the field named.
    target.tvMinePersonal = Utils.castView(view, R.id.tv_mine_personal, "field 'tvMinePersonal'", TextView.class);
    tvMinePersonalView = view;
    // Butterknife's debouncing listener drops further clicks that arrive before its re-enable post
    // runs, so a fast double tap reaches onAllClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the single onAllClick handler can branch on its id for
        // all thirteen views.
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_carte, "field 'tvMineCarte' and method 'onAllClick'");
    target.tvMineCarte = Utils.castView(view, R.id.tv_mine_carte, "field 'tvMineCarte'", TextView.class);
    tvMineCarteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_pwd, "field 'tvMinePwd' and method 'onAllClick'");
    target.tvMinePwd = Utils.castView(view, R.id.tv_mine_pwd, "field 'tvMinePwd'", TextView.class);
    tvMinePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_avatar, "field 'ivMineAvatar' and method 'onAllClick'");
    target.ivMineAvatar = Utils.castView(view, R.id.iv_mine_avatar, "field 'ivMineAvatar'", ImageView.class);
    ivMineAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // Only found, not clickable, so it gets no listener and no private copy.
    target.ivHeadAvatar = Utils.findRequiredViewAsType(source, R.id.iv_head_avatar, "field 'ivHeadAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_setting, "field 'ivMineSetting' and method 'onAllClick'");
    target.ivMineSetting = Utils.castView(view, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
    ivMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.rlyMineHead = Utils.findRequiredViewAsType(source, R.id.rly_mine_head, "field 'rlyMineHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rly_mine_card_package, "field 'rlyMineCardPackage' and method 'onAllClick'");
    target.rlyMineCardPackage = Utils.castView(view, R.id.rly_mine_card_package, "field 'rlyMineCardPackage'", RelativeLayout.class);
    rlyMineCardPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_superior, "field 'rlyMineSuperior' and method 'onAllClick'");
    target.rlyMineSuperior = Utils.castView(view, R.id.rly_mine_superior, "field 'rlyMineSuperior'", RelativeLayout.class);
    rlyMineSuperiorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_agreement, "field 'rlyMineAgreement' and method 'onAllClick'");
    target.rlyMineAgreement = Utils.castView(view, R.id.rly_mine_agreement, "field 'rlyMineAgreement'", RelativeLayout.class);
    rlyMineAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_version, "field 'rlyMineVersion' and method 'onAllClick'");
    target.rlyMineVersion = Utils.castView(view, R.id.rly_mine_version, "field 'rlyMineVersion'", RelativeLayout.class);
    rlyMineVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // From here on some target fields use underscore names; the description strings and field
    // names must match the fragment's declared fields exactly.
    view = Utils.findRequiredView(source, R.id.rly_mine_add_msg, "field 'rly_mine_add_msg' and method 'onAllClick'");
    target.rly_mine_add_msg = Utils.castView(view, R.id.rly_mine_add_msg, "field 'rly_mine_add_msg'", RelativeLayout.class);
    rlyMineAddMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tv_mine_version = Utils.findRequiredViewAsType(source, R.id.tv_mine_version, "field 'tv_mine_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receiver_address, "field 'tv_receiver_address' and method 'onAllClick'");
    target.tv_receiver_address = Utils.castView(view, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    tvReceiverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_goods_orders, "field 'rly_mine_goods_orders' and method 'onAllClick'");
    target.rly_mine_goods_orders = Utils.castView(view, R.id.rly_mine_goods_orders, "field 'rly_mine_goods_orders'", RelativeLayout.class);
    rlyMineGoodsOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_level, "field 'll_mine_level' and method 'onAllClick'");
    // Cast to RelativeLayout, so the layout's element with this id has to be a RelativeLayout or
    // binding throws.
    target.ll_mine_level = Utils.castView(view, R.id.ll_mine_level, "field 'll_mine_level'", RelativeLayout.class);
    llMineLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // These last two text views are display-only and are bound without listeners.
    target.tv_mine_brand = Utils.findRequiredViewAsType(source, R.id.tv_mine_brand, "field 'tv_mine_brand'", TextView.class);
    target.tv_mine_level = Utils.findRequiredViewAsType(source, R.id.tv_mine_level, "field 'tv_mine_level'", TextView.class);
  }

  /**
   * Reads and clears target first, so a second call sees null and throws instead of touching views
   * that are already released.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Example: calling unbind twice runs normally the first time and throws this exception the
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset so the binding no longer holds the fragment even if a later
    // step throws.
    this.target = null;

    // All twenty fields set in the constructor are nulled, so the fragment no longer keeps the old
    // view tree alive once unbound.
    target.viewMineHeadBg = null;
    target.tvMerName = null;
    target.tvMinePersonal = null;
    target.tvMineCarte = null;
    target.tvMinePwd = null;
    target.ivMineAvatar = null;
    target.ivHeadAvatar = null;
    target.ivMineSetting = null;
    target.rlyMineHead = null;
    target.rlyMineCardPackage = null;
    target.rlyMineSuperior = null;
    target.rlyMineAgreement = null;
    target.rlyMineVersion = null;
    target.rly_mine_add_msg = null;
    target.tv_mine_version = null;
    target.tv_receiver_address = null;
    target.rly_mine_goods_orders = null;
    target.ll_mine_level = null;
    target.tv_mine_brand = null;
    target.tv_mine_level = null;

    // Each anonymous listener captured the final target, so clearing the listener also drops the
    // view's path back to the fragment; the private field is nulled afterwards.
    tvMinePersonalView.setOnClickListener(null);
    tvMinePersonalView = null;
    tvMineCarteView.setOnClickListener(null);
    tvMineCarteView = null;
    tvMinePwdView.setOnClickListener(null);
    tvMinePwdView = null;
    ivMineAvatarView.setOnClickListener(null);
    ivMineAvatarView = null;
    ivMineSettingView.setOnClickListener(null);
    ivMineSettingView = null;
    rlyMineCardPackageView.setOnClickListener(null);
    rlyMineCardPackageView = null;
    rlyMineSuperiorView.setOnClickListener(null);
    rlyMineSuperiorView = null;
    rlyMineAgreementView.setOnClickListener(null);
    rlyMineAgreementView = null;
    rlyMineVersionView.setOnClickListener(null);
    rlyMineVersionView = null;
    rlyMineAddMsgView.setOnClickListener(null);
    rlyMineAddMsgView = null;
    tvReceiverAddressView.setOnClickListener(null);
    tvReceiverAddressView = null;
    rlyMineGoodsOrdersView.setOnClickListener(null);
    rlyMineGoodsOrdersView = null;
    // The last clickable view follows the same order as the others, first detaching its listener
    // and then dropping the private reference.
    llMineLevelView.setOnClickListener(null);
    llMineLevelView = null;
  }
}
