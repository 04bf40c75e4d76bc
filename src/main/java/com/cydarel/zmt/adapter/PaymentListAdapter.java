/*
 * Feeds an adapter-backed list with payment-method rows built from two parallel arrays: icon_name
 * supplies each label and the row count, icon_img the image resource at the same index. getView
 * reuses a recycled row when given one, reading its cached ViewHolder from the view's tag, and
 * otherwise inflates a new row and caches its two child views there.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydarel.zmt.R;

public class PaymentListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] icon_name;
    private int[] icon_img;
    private Context mContext;

    public PaymentListAdapter(Context mContext, String[] icon_name, int[] icon_img) {
        this.mContext = mContext;
        this.icon_name = icon_name;
        this.icon_img = icon_img;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        // icon_img must be at least as long as icon_name, or getView throws
        // ArrayIndexOutOfBoundsException for the later positions.
        return icon_name.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the position itself, so callers get an Integer back rather than a name.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.payment_list_itme, null);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.tv_pay_text);
            holder.lv_pay_iocn = convertView.findViewById(R.id.lv_pay_iocn);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.lv_pay_iocn.setImageResource(icon_img[position]);
        holder.textView.setText(icon_name[position]);

        return convertView;
    }


    class ViewHolder {
        private ImageView lv_pay_iocn;
        private TextView textView;
    }
}
