/*
 * Serves pages and optional tab titles by index from lists given at construction.
 */
package com.cydarel.zmt.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Either list may be null: no fragment list gives zero pages, and no title list gives null
     * titles.
     */
    private List<Fragment> mList = null;
    private List<String> mTitle = null;


    public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;
    }


    /**
     * Titles are read at the same index as fragments, so this list needs at least as many entries.
     */
    public MainFragmentPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> title) {
        super(fm);
        this.mList = list;
        this.mTitle = title;
    }

    @Override
    public Fragment getItem(int i) {
        return mList == null ? null : mList.get(i);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle == null ? null : mTitle.get(position);
    }
}
