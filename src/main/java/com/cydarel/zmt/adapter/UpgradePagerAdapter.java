/*
 * Supplies ViewPager pages as cards for upgrade levels, pairing each added icon item with the
 * UpgradeList entry at the same index. addCardItem must have been called for a page before the
 * pager asks for it. instantiateItem inflates a card, stores it in that page's slot and binds it,
 * and destroyItem empties the slot again. Other code reads the live cards and the base elevation
 * through UpgradeAdapterInterface.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.networkrequest.model.UpgradeList;

import com.bumptech.glide.Glide;
import com.cydarel.zmt.R;
import com.cydarel.zmt.myinerface.UpPagerSelectInterface;
import com.cydarel.zmt.myinerface.UpgradeAdapterInterface;
import com.cydarel.zmt.mymodel.UpgradeiconItem;

import java.util.ArrayList;
import java.util.List;

public class UpgradePagerAdapter extends PagerAdapter implements UpgradeAdapterInterface {

    private Context mContext;
    private List<UpgradeiconItem> mData;
    /**
     * Holds one slot per item: the card while its page exists, otherwise null, so getCardViewAt
     * can return null.
     */
    private List<CardView> mViews;
    private UpPagerSelectInterface mUpPagerSelectInterface;
    /**
     * Stays zero until the first card is instantiated, then keeps that card's own elevation.
     */
    private float mBaseElevation;
    private UpgradeList mResult;

    public UpgradePagerAdapter(Context mContext,UpPagerSelectInterface mUpPagerSelectInterface,UpgradeList mResult){
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.mContext = mContext;
        this.mUpPagerSelectInterface = mUpPagerSelectInterface;
        this.mResult = mResult;

    }

    public void addCardItem(UpgradeiconItem item){
        //1:设置cardviewnull
        mViews.add(null);
        // Adding a null slot with each item keeps mViews as long as mData, which the set calls in
        // instantiateItem and destroyItem rely on.
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.upgrade_viewpager_item,container,false);
        container.addView(view);
        CardView cv = (CardView) view.findViewById(R.id.cardView);

        // Only the first card sets the base; every card then gets a maximum elevation of the base
        // times MAX_ELEVATION_FACTOR.
        if(mBaseElevation == 0) {
            mBaseElevation = cv.getCardElevation();
        }
        cv.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position,cv);

        bind(position,mData.get(position),view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position,null);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough here.
        return view == object;
    }

    private void bind(final int position, UpgradeiconItem item, View view){
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_zt);
        TextView mc = (TextView) view.findViewById(R.id.vp_up_mc);
        TextView je = (TextView) view.findViewById(R.id.vp_up_je);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.vp_up_sjan);

        // Name, amount and upgrade flag come from mResult by position, so its data list needs at
        // least as many entries as cards added.
        String vmc = mResult.getData().get(position).getGradeName();
        String vje = mResult.getData().get(position).getUpAmount();
        String upflag = mResult.getData().get(position).getIsUp();

        mc.setText(vmc);
        je.setText(vje);

        // Only a flag of exactly "1" shows the upgrade button, and clicking it passes this page's
        // position to the select callback.
        if(upflag.equals("1")){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(mData.get(position).getmUrl()).into(imageView);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUpPagerSelectInterface.Select(position);
            }
        });
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and re-instantiate every page on
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;

    }
}
