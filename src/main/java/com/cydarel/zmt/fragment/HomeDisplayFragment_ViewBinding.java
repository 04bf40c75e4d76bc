/*
 * Binds seven views of HomeDisplayFragment into its fields and sends clicks on its three
 * RelativeLayout tiles to its onAllClick. The clickable views are also kept here, so unbind can
 * detach their listeners after the fragment's fields have been nulled. unbind may run only once.
 */
package com.cydarel.zmt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.cydarel.zmt.R;

public class HomeDisplayFragment_ViewBinding implements Unbinder {
  private HomeDisplayFragment target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views after setting those
   * fields to null.
   */
  private View rlHouseShareView;
  private View rlCustShareView;
  private View rlDisTutorView;

  public HomeDisplayFragment_ViewBinding(final HomeDisplayFragment target, View source) {
    this.target = target;

    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.home_dispay_banner, "field 'mXBanner'", XBanner.class);
    View view;
    // Looked up as a plain View first so the same reference can both be cast into the field and
    // get the click listener.
    view = Utils.findRequiredView(source, R.id.rl_house_share, "field 'rl_house_share' and method 'onAllClick'");
    target.rl_house_share = Utils.castView(view, R.id.rl_house_share, "field 'rl_house_share'", RelativeLayout.class);
    rlHouseShareView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before forwarding one to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tiles call the same onAllClick, which tells them apart by view id.
        target.onAllClick(p0);
      }
    });
    target.tv_house_share = Utils.findRequiredViewAsType(source, R.id.tv_house_share, "field 'tv_house_share'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cust_share, "field 'rl_cust_share' and method 'onAllClick'");
    target.rl_cust_share = Utils.castView(view, R.id.rl_cust_share, "field 'rl_cust_share'", RelativeLayout.class);
    rlCustShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.tv_cust_share = Utils.findRequiredViewAsType(source, R.id.tv_cust_share, "field 'tv_cust_share'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dis_tutor, "field 'rl_dis_tutor' and method 'onAllClick'");
    target.rl_dis_tutor = Utils.castView(view, R.id.rl_dis_tutor, "field 'rl_dis_tutor'", RelativeLayout.class);
    rlDisTutorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllClick(p0);
      }
    });
    target.iv_tutor_icon = Utils.findRequiredViewAsType(source, R.id.iv_tutor_icon, "field 'iv_tutor_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeDisplayFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXBanner = null;
    target.rl_house_share = null;
    target.tv_house_share = null;
    target.rl_cust_share = null;
    target.tv_cust_share = null;
    target.rl_dis_tutor = null;
    target.iv_tutor_icon = null;

    // Removing the listeners means these views no longer call into the fragment after unbind.
    rlHouseShareView.setOnClickListener(null);
    rlHouseShareView = null;
    rlCustShareView.setOnClickListener(null);
    rlCustShareView = null;
    rlDisTutorView.setOnClickListener(null);
    rlDisTutorView = null;
  }
}
