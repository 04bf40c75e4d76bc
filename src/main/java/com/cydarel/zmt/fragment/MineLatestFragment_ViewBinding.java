/*
 * Connects a MineLatestFragment to the views inside a source view by resource id. The constructor
 * stores many of those views into the fragment's fields and routes clicks on a set of them to the
 * fragment's single onAllClick method through debouncing listeners. unbind reverses this: it
 * clears the fragment's view fields and detaches every listener it attached. The binding keeps its
 * own reference to each clickable view and holds the fragment in target until unbind, so
 * construction must come first and unbind may run only once.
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
 * Implements ButterKnife's Unbinder, so the caller keeps this object and calls unbind when the
 * fragment's views are no longer in use.
 */
public class MineLatestFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private MineLatestFragment target;

  /**
   * Each view... field holds a view that got a click listener. Unbind detaches listeners through
   * these fields, not through the fragment's fields, which it has already cleared by then.
   */
  private View viewIvMineFun;

  private View viewIvMineUserinfo;

  private View viewLlMineInfo;

  private View viewTvMineTutor;

  private View viewTvMineLevel;

  private View viewTvMineCards;

  private View viewTvMinePoint;

  private View viewTvMineGoodsOrder;

  private View viewTvMineHouseOrder;

  private View viewTvMineAddress;

  private View viewTvMineGiftBag;

  private View viewTvMineAuth;

  private View viewTvMineKefu;

  private View viewTvMineSetting;

  private View viewIvMineAgreement;

  private View viewTvMineVersion;

  private View viewLlRateAudit;

  private View viewTvQb;

  private View viewTvMineWushi;

  private View viewTvMineLaingbai;

  private View viewLlShare;

  private View viewRlyMinePointOrders;

  /**
   * Each required lookup throws if the id is absent from source, and each cast throws if the view
   * is not the named class, so a layout mismatch fails here rather than at a later click. The
   * quoted description strings only feed those error messages.
   */
  public MineLatestFragment_ViewBinding(final MineLatestFragment target, View source) {
    this.target = target;

    View view;
    // The clickable-view pattern starts here and repeats for every such view below: find the view,
    // cast it into the fragment field, remember it for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_mine_fun, "field 'iv_mine_fun' and method 'onAllClick'");
    // The cast class must stay assignable to the declared type of the fragment field. Changing a
    // widget's type in the layout or the field needs a matching change here.
    target.iv_mine_fun = Utils.castView(view, R.id.iv_mine_fun, "field 'iv_mine_fun'", ImageView.class);
    viewIvMineFun = view;
    // The anonymous listener captures the final target parameter. Until unbind clears it, the view
    // therefore holds a reference to the fragment through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All clickable views share one handler, so onAllClick has to tell them apart, for example
        // by the clicked view's id.
        target.onAllClick(clicked);
      }
    });
    // The layout id iv_mine_userinfo is stored under a different field name, ivMineAvatar.
    // Renaming either side needs this line changed with it.
    view = Utils.findRequiredView(source, R.id.iv_mine_userinfo, "field 'ivMineAvatar' and method 'onAllClick'");
    target.ivMineAvatar = Utils.castView(view, R.id.iv_mine_userinfo, "field 'ivMineAvatar'", ImageView.class);
    viewIvMineUserinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // Views found with findRequiredViewAsType are only stored. They get no listener and no view...
    // field, and unbind clears just the fragment's field.
    target.tvMerName = Utils.findRequiredViewAsType(source, R.id.tv_mine_username, "field 'tvMerName'", TextView.class);
    target.tv_mine_user_tel = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_tel, "field 'tv_mine_user_tel'", TextView.class);
    target.tv_mine_user_point = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_point, "field 'tv_mine_user_point'", TextView.class);
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    // The element under ll_mine_info is cast to ImageView, so the fragment field must accept an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ll_mine_info, "field 'll_mine_info' and method 'onAllClick'");
    target.ll_mine_info = Utils.castView(view, R.id.ll_mine_info, "field 'll_mine_info'", ImageView.class);
    viewLlMineInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // This view and several others below are cast to RelativeLayout. The cast follows the field's
    // declared type, not the tv_ prefix in the id.
    view = Utils.findRequiredView(source, R.id.tv_mine_tutor, "field 'tv_mine_tutor' and method 'onAllClick'");
    target.tv_mine_tutor = Utils.castView(view, R.id.tv_mine_tutor, "field 'tv_mine_tutor'", RelativeLayout.class);
    viewTvMineTutor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_level, "field 'tv_mine_level' and method 'onAllClick'");
    target.tv_mine_level = Utils.castView(view, R.id.tv_mine_level, "field 'tv_mine_level'", RelativeLayout.class);
    viewTvMineLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_cards, "field 'tv_mine_cards' and method 'onAllClick'");
    target.tv_mine_cards = Utils.castView(view, R.id.tv_mine_cards, "field 'tv_mine_cards'", RelativeLayout.class);
    viewTvMineCards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_point, "field 'tv_mine_point' and method 'onAllClick'");
    target.tv_mine_point = Utils.castView(view, R.id.tv_mine_point, "field 'tv_mine_point'", RelativeLayout.class);
    viewTvMinePoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // iv_jigou is only stored, with no listener, even though it sits among the clickable order and
    // point entries.
    target.iv_jigou = Utils.findRequiredViewAsType(source, R.id.iv_jigou, "field 'iv_jigou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_goods_order, "field 'tv_mine_goods_order' and method 'onAllClick'");
    target.tv_mine_goods_order = Utils.castView(view, R.id.tv_mine_goods_order, "field 'tv_mine_goods_order'", TextView.class);
    viewTvMineGoodsOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_house_order, "field 'tv_mine_house_order' and method 'onAllClick'");
    target.tv_mine_house_order = Utils.castView(view, R.id.tv_mine_house_order, "field 'tv_mine_house_order'", TextView.class);
    viewTvMineHouseOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_address, "field 'tv_mine_address' and method 'onAllClick'");
    target.tv_mine_address = Utils.castView(view, R.id.tv_mine_address, "field 'tv_mine_address'", RelativeLayout.class);
    viewTvMineAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_gift_bag, "field 'tv_mine_gift_bag' and method 'onAllClick'");
    target.tv_mine_gift_bag = Utils.castView(view, R.id.tv_mine_gift_bag, "field 'tv_mine_gift_bag'", TextView.class);
    viewTvMineGiftBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_auth, "field 'tv_mine_auth' and method 'onAllClick'");
    target.tv_mine_auth = Utils.castView(view, R.id.tv_mine_auth, "field 'tv_mine_auth'", TextView.class);
    viewTvMineAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_kefu, "field 'tv_mine_kefu' and method 'onAllClick'");
    target.tv_mine_kefu = Utils.castView(view, R.id.tv_mine_kefu, "field 'tv_mine_kefu'", RelativeLayout.class);
    viewTvMineKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // tv_mine_setting is cast to ImageView, so the fragment field must accept an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_mine_setting, "field 'tv_mine_setting' and method 'onAllClick'");
    target.tv_mine_setting = Utils.castView(view, R.id.tv_mine_setting, "field 'tv_mine_setting'", ImageView.class);
    viewTvMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_agreement, "field 'iv_mine_agreement' and method 'onAllClick'");
    target.iv_mine_agreement = Utils.castView(view, R.id.iv_mine_agreement, "field 'iv_mine_agreement'", ImageView.class);
    viewIvMineAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_version, "field 'tv_mine_version' and method 'onAllClick'");
    target.tv_mine_version = Utils.castView(view, R.id.tv_mine_version, "field 'tv_mine_version'", TextView.class);
    viewTvMineVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // The three ivJigou images and iv_isRealName are display-only views stored without listeners.
    target.ivJigou1 = Utils.findRequiredViewAsType(source, R.id.iv_jigou1, "field 'ivJigou1'", ImageView.class);
    target.ivJigou2 = Utils.findRequiredViewAsType(source, R.id.iv_jigou2, "field 'ivJigou2'", ImageView.class);
    target.ivJigou3 = Utils.findRequiredViewAsType(source, R.id.iv_jigou3, "field 'ivJigou3'", ImageView.class);
    target.iv_isRealName = Utils.findRequiredViewAsType(source, R.id.iv_isRealName, "field 'iv_isRealName'", ImageView.class);
    // From here the clickable-view pattern resumes for ll_rate_audit, tv_qb, tv_mine_wushi and
    // tv_mine_laingbai, each cast as shown into its fragment field.
    view = Utils.findRequiredView(source, R.id.ll_rate_audit, "field 'll_rate_audit' and method 'onAllClick'");
    target.ll_rate_audit = Utils.castView(view, R.id.ll_rate_audit, "field 'll_rate_audit'", RelativeLayout.class);
    viewLlRateAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qb, "field 'tv_qb' and method 'onAllClick'");
    target.tv_qb = Utils.castView(view, R.id.tv_qb, "field 'tv_qb'", TextView.class);
    viewTvQb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_wushi, "field 'tv_mine_wushi' and method 'onAllClick'");
    target.tv_mine_wushi = Utils.castView(view, R.id.tv_mine_wushi, "field 'tv_mine_wushi'", RelativeLayout.class);
    viewTvMineWushi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_laingbai, "field 'tv_mine_laingbai' and method 'onAllClick'");
    target.tv_mine_laingbai = Utils.castView(view, R.id.tv_mine_laingbai, "field 'tv_mine_laingbai'", RelativeLayout.class);
    viewTvMineLaingbai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // ll_share is looked up only to attach a click handler. It is not stored in any fragment
    // field, so viewLlShare is the only reference this binding has for detaching it later.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onAllClick'");
    viewLlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // rly_mine_point_orders follows the same listener-only pattern as ll_share, with no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.rly_mine_point_orders, "method 'onAllClick'");
    viewRlyMinePointOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  /**
   * Runs once, when the fragment's views are no longer in use. A second call throws, because
   * target is already null.
   */
  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the fields below are still
    // reached through the copy.
    MineLatestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes means a failure partway through still leaves the
    // binding marked as unbound.
    this.target = null;

    // Every fragment field set in the constructor is nulled, including the display-only ones. Any
    // fragment code that reads these fields after unbind will see null.
    target.iv_mine_fun = null;
    target.ivMineAvatar = null;
    target.tvMerName = null;
    target.tv_mine_user_tel = null;
    target.tv_mine_user_point = null;
    target.tv_jifen = null;
    target.ll_mine_info = null;
    target.tv_mine_tutor = null;
    target.tv_mine_level = null;
    target.tv_mine_cards = null;
    target.tv_mine_point = null;
    target.iv_jigou = null;
    target.tv_mine_goods_order = null;
    target.tv_mine_house_order = null;
    target.tv_mine_address = null;
    target.tv_mine_gift_bag = null;
    target.tv_mine_auth = null;
    target.tv_mine_kefu = null;
    target.tv_mine_setting = null;
    target.iv_mine_agreement = null;
    target.tv_mine_version = null;
    target.ivJigou1 = null;
    target.ivJigou2 = null;
    target.ivJigou3 = null;
    target.iv_isRealName = null;
    target.ll_rate_audit = null;
    target.tv_qb = null;
    target.tv_mine_wushi = null;
    target.tv_mine_laingbai = null;

    // Removing each listener breaks the view-to-listener-to-fragment reference chain made in the
    // constructor. Nulling the binding's own field then drops its reference to the view.
    viewIvMineFun.setOnClickListener(null);
    viewIvMineFun = null;
    viewIvMineUserinfo.setOnClickListener(null);
    viewIvMineUserinfo = null;
    viewLlMineInfo.setOnClickListener(null);
    viewLlMineInfo = null;
    viewTvMineTutor.setOnClickListener(null);
    viewTvMineTutor = null;
    viewTvMineLevel.setOnClickListener(null);
    viewTvMineLevel = null;
    viewTvMineCards.setOnClickListener(null);
    viewTvMineCards = null;
    viewTvMinePoint.setOnClickListener(null);
    viewTvMinePoint = null;
    viewTvMineGoodsOrder.setOnClickListener(null);
    viewTvMineGoodsOrder = null;
    viewTvMineHouseOrder.setOnClickListener(null);
    viewTvMineHouseOrder = null;
    viewTvMineAddress.setOnClickListener(null);
    viewTvMineAddress = null;
    viewTvMineGiftBag.setOnClickListener(null);
    viewTvMineGiftBag = null;
    viewTvMineAuth.setOnClickListener(null);
    viewTvMineAuth = null;
    viewTvMineKefu.setOnClickListener(null);
    viewTvMineKefu = null;
    viewTvMineSetting.setOnClickListener(null);
    viewTvMineSetting = null;
    viewIvMineAgreement.setOnClickListener(null);
    viewIvMineAgreement = null;
    viewTvMineVersion.setOnClickListener(null);
    viewTvMineVersion = null;
    viewLlRateAudit.setOnClickListener(null);
    viewLlRateAudit = null;
    viewTvQb.setOnClickListener(null);
    viewTvQb = null;
    viewTvMineWushi.setOnClickListener(null);
    viewTvMineWushi = null;
    viewTvMineLaingbai.setOnClickListener(null);
    viewTvMineLaingbai = null;
    // ll_share and rly_mine_point_orders have no fragment field to clear. Detaching their
    // listeners is all unbind does for them.
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewRlyMinePointOrders.setOnClickListener(null);
    viewRlyMinePointOrders = null;
  }
}
