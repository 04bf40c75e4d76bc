/*
 * Pages through a fixed list of prebuilt views. Each page object is the view itself, which is
 * added to and removed from the container on demand.
 */
package com.cydarel.zmt.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页，每页一个已填充好的 View
 */
public class GuideFirstPagerAdapter extends PagerAdapter {

    private List<View> views;

    public GuideFirstPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so a page matches its object only by identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view at the same position is removed, which matches what instantiateItem added for
        // that page.
        container.removeView(views.get(position));
    }
}
