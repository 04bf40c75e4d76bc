/*
 * Butter Knife binding for GuideAct. The constructor finds each required view in the source view,
 * stores it in the activity's field, and gives the image and skip label debouncing listeners that
 * forward to onAllClick. unbind reverses all of this, clearing the fields and the listeners. The
 * binding must be created after the layout is set and unbound only once.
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

public class GuideAct_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value marks the binding as already cleared.
     */
    private GuideAct target;

    private View ivGuideSplashView;
    private View startSkipCountDownView;

    public GuideAct_ViewBinding(GuideAct target) {
        // Defaults the search root to the window's decor view, which needs the content view
        // already set.
        this(target, target.getWindow().getDecorView());
    }

    public GuideAct_ViewBinding(final GuideAct target, View source) {
        this.target = target;

        View view;
        // A missing view makes the lookup fail, with this text naming the field and method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.iv_guide_Splash, "field 'iv_guide_Splash' and method 'onAllClick'");
        target.iv_guide_Splash = Utils.castView(view, R.id.iv_guide_Splash, "field 'iv_guide_Splash'", ImageView.class);
        ivGuideSplashView = view;
        // Debouncing drops clicks that come too quickly after one another before they reach
        // onAllClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
        // The splash container is only shown and hidden, so it is bound by type with no listener.
        target.rly_splash = Utils.findRequiredViewAsType(source, R.id.rly_splash, "field 'rly_splash'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.start_skip_count_down, "field 'start_skip_count_down' and method 'onAllClick'");
        target.start_skip_count_down = Utils.castView(view, R.id.start_skip_count_down, "field 'start_skip_count_down'", TextView.class);
        startSkipCountDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAllClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GuideAct target = this.target;
        // A second unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_guide_Splash = null;
        target.rly_splash = null;
        target.start_skip_count_down = null;

        // Listeners are removed and references dropped so the views no longer hold the activity.
        ivGuideSplashView.setOnClickListener(null);
        ivGuideSplashView = null;
        startSkipCountDownView.setOnClickListener(null);
        startSkipCountDownView = null;
    }
}
