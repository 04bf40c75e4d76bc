/*
 * Binds PointExStatusActivity's title views, its points text and its two buttons to views under a
 * root view. The constructor sends taps on the back icon, the next button and the query-list
 * button through debouncing listeners to target.onAllClick, and keeps each clickable view in a
 * private field. unbind nulls the eight target fields, then uses those private fields to remove
 * the three listeners. It throws if it is called again.
 */
package com.cydarel.zmt.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.zmt.R;

public class PointExStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on the first unbind; the null state is what makes a repeat
   * call throw.
   */
  private PointExStatusActivity target;

  private View viewIvBack;

  private View viewExNext;

  private View viewQueryList;

  public PointExStatusActivity_ViewBinding(PointExStatusActivity target) {
    // Searches the activity's decor view, which holds its content only after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public PointExStatusActivity_ViewBinding(final PointExStatusActivity target, View source) {
    this.target = target;

    View view;
    // viTitle is looked up as a plain View with no type check, so any view type with this id is
    // accepted.
    target.viTitle = Utils.findRequiredView(source, R.id.vi_title, "field 'viTitle'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onAllClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRtTitle = Utils.findRequiredViewAsType(source, R.id.tv_rt_title, "field 'tvRtTitle'", TextView.class);
    target.rlyTitle = Utils.findRequiredViewAsType(source, R.id.rly_title, "field 'rlyTitle'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.point_ex_num, "field 'tvNum'", TextView.class);
    // findRequiredView throws if the id is absent; the quoted text names both the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.point_ex_next, "field 'tvNext' and method 'onAllClick'");
    // castView throws if the found view is not a TextView.
    target.tvNext = Utils.castView(view, R.id.point_ex_next, "field 'tvNext'", TextView.class);
    viewExNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
    // The list button gets the same forwarding listener; onAllClick picks the action by the view's
    // id.
    view = Utils.findRequiredView(source, R.id.point_ex_query_list, "field 'tvList' and method 'onAllClick'");
    target.tvList = Utils.castView(view, R.id.point_ex_query_list, "field 'tvList'", TextView.class);
    viewQueryList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PointExStatusActivity target = this.target;
    // A repeat call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRtTitle = null;
    target.rlyTitle = null;
    target.tvNum = null;
    target.tvNext = null;
    target.tvList = null;

    // The private view fields let the listeners be removed even though target.ivBack, tvNext and
    // tvList are already null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewExNext.setOnClickListener(null);
    viewExNext = null;
    viewQueryList.setOnClickListener(null);
    viewQueryList = null;
  }
}
