/*
 * Fills a grid with images from an array of drawable resource ids, one cell per id. Recycled cells
 * are reused through a holder kept in the view's tag.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cydarel.zmt.R;

public class UpgradeGredViewAdapter extends BaseAdapter {

    private Context mContext;
    private int[] mIcon;
    private LayoutInflater inflater;

    public UpgradeGredViewAdapter(Context mContext, int[] mIcon) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.mIcon = mIcon;
    }

    @Override
    public int getCount() {
        // The count follows the array's length, which keeps mIcon[position] in getView inside the
        // array's bounds.
        return mIcon.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its holder in its tag, so findViewById runs only when a
        // cell is first inflated.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.upgrade_gred_itme_new, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_Item);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        holder.imageView.setImageResource(mIcon[position]);

        return convertView;
    }

    class ViewHolder{
        private ImageView imageView;
    }

    /**
     * Replaces the array that getCount and getView read; this method does not notify the adapter
     * itself.
     */
    public void setData(int[] icon){
        this.mIcon = icon;
    }

}
