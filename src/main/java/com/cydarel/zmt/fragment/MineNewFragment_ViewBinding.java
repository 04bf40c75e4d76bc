/*
 * Binds the views of one fragment's layout into its fields and routes clicks on eighteen of those
 * views to the fragment's single onAllClick handler. The constructor looks up each view in the
 * source view by id and casts it to the field's type. It stores every clickable view in a private
 * field of its own, so unbind can later remove the listener it attached. unbind must be called at
 * most once, after the constructor; it nulls the fragment's fields and detaches all listeners.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

/**
 * Implements Unbinder so the owner can release this binding through its single unbind method.
 */
public class MineNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private MineNewFragment target;

  /**
   * Each view field below keeps one clickable view so unbind can detach its listener; they are
   * only set in the constructor and nulled in unbind.
   */
  private View view7f080605;

  private View view7f0805fc;

  private View view7f080607;

  private View view7f080222;

  private View view7f080226;

  private View view7f08041d;

  private View view7f080426;

  private View view7f08041b;

  private View view7f080427;

  private View view7f08041a;

  private View view7f0806d1;

  private View view7f08041e;

  private View view7f080420;

  private View view7f08041c;

  private View view7f0802c5;

  private View view7f080422;

  private View view7f080425;

  private View view7f0807b0;

  /**
   * target is final because every click listener created here captures it. If a required view is
   * missing from source, or a view's class does not match the cast, the constructor throws and
   * names the field in the message. A layout change that drops or retypes a view therefore fails
   * here rather than later.
   */
  public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
    // Set first so unbind can later find the fragment; the listeners below use the final parameter
    // instead.
    this.target = target;

    // Reused scratch reference: each clickable view is held here long enough to cast it, store it
    // and attach its listener.
    View view;
    // Bound as a plain View, so any view type is accepted for this field.
    target.viewMineHeadBg = Utils.findRequiredView(source, R.id.view_mine_head_bg, "field 'viewMineHeadBg'");
    target.tvMerName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'tvMerName'", TextView.class);
    // Clickable views are found first as plain views and then cast, because the same instance also
    // gets a listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_mine_personal, "field 'tvMinePersonal' and method 'onAllClick'");
    target.tvMinePersonal = Utils.castView(view, R.id.tv_mine_personal, "field 'tvMinePersonal'", TextView.class);
    view7f080605 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has finished with the
    // current one, so rapid taps do not run onAllClick twice. Every listener in this constructor
    // calls the same method with the clicked view, so the fragment must tell the sources apart by
    // the view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_carte, "field 'tvMineCarte' and method 'onAllClick'");
    target.tvMineCarte = Utils.castView(view, R.id.tv_mine_carte, "field 'tvMineCarte'", TextView.class);
    view7f0805fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_pwd, "field 'tvMinePwd' and method 'onAllClick'");
    target.tvMinePwd = Utils.castView(view, R.id.tv_mine_pwd, "field 'tvMinePwd'", TextView.class);
    view7f080607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_avatar, "field 'ivMineAvatar' and method 'onAllClick'");
    target.ivMineAvatar = Utils.castView(view, R.id.iv_mine_avatar, "field 'ivMineAvatar'", ImageView.class);
    view7f080222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // Not clickable, so only the field is set and nothing is stored for unbind.
    target.ivHeadAvatar = Utils.findRequiredViewAsType(source, R.id.iv_head_avatar, "field 'ivHeadAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_setting, "field 'ivMineSetting' and method 'onAllClick'");
    target.ivMineSetting = Utils.castView(view, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
    view7f080226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.rlyMineHead = Utils.findRequiredViewAsType(source, R.id.rly_mine_head, "field 'rlyMineHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rly_mine_card_package, "field 'rlyMineCardPackage' and method 'onAllClick'");
    target.rlyMineCardPackage = Utils.castView(view, R.id.rly_mine_card_package, "field 'rlyMineCardPackage'", RelativeLayout.class);
    view7f08041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_superior, "field 'rlyMineSuperior' and method 'onAllClick'");
    target.rlyMineSuperior = Utils.castView(view, R.id.rly_mine_superior, "field 'rlyMineSuperior'", RelativeLayout.class);
    view7f080426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_agreement, "field 'rlyMineAgreement' and method 'onAllClick'");
    target.rlyMineAgreement = Utils.castView(view, R.id.rly_mine_agreement, "field 'rlyMineAgreement'", RelativeLayout.class);
    view7f08041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_version, "field 'rlyMineVersion' and method 'onAllClick'");
    target.rlyMineVersion = Utils.castView(view, R.id.rly_mine_version, "field 'rlyMineVersion'", RelativeLayout.class);
    view7f080427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_add_msg, "field 'rly_mine_add_msg' and method 'onAllClick'");
    target.rly_mine_add_msg = Utils.castView(view, R.id.rly_mine_add_msg, "field 'rly_mine_add_msg'", RelativeLayout.class);
    view7f08041a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tv_mine_version = Utils.findRequiredViewAsType(source, R.id.tv_mine_version, "field 'tv_mine_version'", TextView.class);
    // A TextView made clickable like the layout rows; onAllClick receives it as the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_receiver_address, "field 'tv_receiver_address' and method 'onAllClick'");
    target.tv_receiver_address = Utils.castView(view, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    view7f0806d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_goods_orders, "field 'rly_mine_goods_orders' and method 'onAllClick'");
    target.rly_mine_goods_orders = Utils.castView(view, R.id.rly_mine_goods_orders, "field 'rly_mine_goods_orders'", RelativeLayout.class);
    view7f08041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_house_orders, "field 'rly_mine_house_orders' and method 'onAllClick'");
    target.rly_mine_house_orders = Utils.castView(view, R.id.rly_mine_house_orders, "field 'rly_mine_house_orders'", RelativeLayout.class);
    view7f080420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_mine_auth, "field 'rly_mine_auth' and method 'onAllClick'");
    target.rly_mine_auth = Utils.castView(view, R.id.rly_mine_auth, "field 'rly_mine_auth'", RelativeLayout.class);
    view7f08041c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_level, "field 'll_mine_level' and method 'onAllClick'");
    // Bound as a RelativeLayout; the cast throws unless the layout's view with this id is a
    // RelativeLayout or a subclass of it.
    target.ll_mine_level = Utils.castView(view, R.id.ll_mine_level, "field 'll_mine_level'", RelativeLayout.class);
    view7f0802c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.tv_mine_brand = Utils.findRequiredViewAsType(source, R.id.tv_mine_brand, "field 'tv_mine_brand'", TextView.class);
    target.tv_mine_level = Utils.findRequiredViewAsType(source, R.id.tv_mine_level, "field 'tv_mine_level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_mine_point, "field 'rly_mine_point' and method 'onAllClick'");
    target.rly_mine_point = Utils.castView(view, R.id.rly_mine_point, "field 'rly_mine_point'", RelativeLayout.class);
    view7f080422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    target.rly_mine_point_num_tv = Utils.findRequiredViewAsType(source, R.id.rly_mine_point_num_tv, "field 'rly_mine_point_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_mine_point_orders, "field 'rly_mine_point_orders' and method 'onAllClick'");
    target.rly_mine_point_orders = Utils.castView(view, R.id.rly_mine_point_orders, "field 'rly_mine_point_orders'", RelativeLayout.class);
    view7f080425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
    // The scroll view and the hidden header layout are looked up by ids that differ from their
    // field names; the error message names the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.yk_mine_sc, "field 'scrollView'", ScrollView.class);
    target.llHiddenHead = Utils.findRequiredViewAsType(source, R.id.yk_hidden_head_ll, "field 'llHiddenHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yk_hidden_head_iv, "field 'ivHeadIcon' and method 'onAllClick'");
    target.ivHeadIcon = Utils.castView(view, R.id.yk_hidden_head_iv, "field 'ivHeadIcon'", ImageView.class);
    // Stored only after the cast succeeds, so a failed cast throws before any listener for this
    // view exists.
    view7f0807b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAllClick(clicked);
      }
    });
  }

  /**
   * Clears the binding in two phases: first every field the constructor set on the fragment, then
   * each stored clickable view's listener. Reading target into a local and nulling the field
   * before the work makes a second call throw instead of clearing twice.
   */
  @Override
  public void unbind() {
    MineNewFragment target = this.target;
    // Thrown on a second call, since the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without holding on to it.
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
    target.rly_mine_house_orders = null;
    target.rly_mine_auth = null;
    target.ll_mine_level = null;
    target.tv_mine_brand = null;
    target.tv_mine_level = null;
    target.rly_mine_point = null;
    target.rly_mine_point_num_tv = null;
    target.rly_mine_point_orders = null;
    target.scrollView = null;
    target.llHiddenHead = null;
    target.ivHeadIcon = null;

    // Removing the listener breaks the link from the view to the listener, which captured the
    // fragment, and the view field is then dropped as well. Without this, a view kept alive
    // elsewhere would still call onAllClick on a fragment that is no longer bound.
    view7f080605.setOnClickListener(null);
    view7f080605 = null;
    view7f0805fc.setOnClickListener(null);
    view7f0805fc = null;
    view7f080607.setOnClickListener(null);
    view7f080607 = null;
    view7f080222.setOnClickListener(null);
    view7f080222 = null;
    view7f080226.setOnClickListener(null);
    view7f080226 = null;
    view7f08041d.setOnClickListener(null);
    view7f08041d = null;
    view7f080426.setOnClickListener(null);
    view7f080426 = null;
    view7f08041b.setOnClickListener(null);
    view7f08041b = null;
    view7f080427.setOnClickListener(null);
    view7f080427 = null;
    view7f08041a.setOnClickListener(null);
    view7f08041a = null;
    view7f0806d1.setOnClickListener(null);
    view7f0806d1 = null;
    view7f08041e.setOnClickListener(null);
    view7f08041e = null;
    view7f080420.setOnClickListener(null);
    view7f080420 = null;
    view7f08041c.setOnClickListener(null);
    view7f08041c = null;
    view7f0802c5.setOnClickListener(null);
    view7f0802c5 = null;
    view7f080422.setOnClickListener(null);
    view7f080422 = null;
    view7f080425.setOnClickListener(null);
    view7f080425 = null;
    view7f0807b0.setOnClickListener(null);
    view7f0807b0 = null;
  }
}
