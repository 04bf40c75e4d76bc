/*
 * Shows a dialog that lists strings as tappable rows, each inflated from an item layout and added
 * to a container in the main layout. A tap reports the dialog and the row's position to a
 * listener. The dialog is not dismissed here, so the listener must dismiss it if that is wanted.
 */
package com.welvarex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvarex.card.R;

import java.util.List;

/**
 * Description :对话框工具
 */

public class LFDialogUtils {

    /**
     * Receives the open dialog together with the index of the tapped row.
     */
    public interface IDataListSelectListener{
        void onCertain(Dialog parentDialog,int selectIndex);
    }


    public static  Dialog showDataListSelectDialog(final Activity activity,List<String> datas,
                                                   final IDataListSelectListener listSelectListener){

        final Dialog finalDialog = new Dialog(activity, R.style.LFDataListSelectStyle);
        View mainView = LayoutInflater.from(activity).inflate(R.layout.layout_select_data_list_main,null);
        finalDialog.setContentView(mainView);
        LinearLayout mIdLLytItemContain = (LinearLayout)mainView.findViewById(R.id.id_llyt_item_contain);
        // A null list shows an empty dialog instead of failing.
        if (datas!=null){
            int datasCount = datas.size();
            View temp = null;
            for (int i=0;i<datasCount;i++){
                temp = createSelectDataItemView(activity,datas.get(i));
                // The tag holds the row's list index, so the shared click logic can tell which
                // item was tapped. The cast in onClick relies on this being an Integer.
                temp.setTag(i);
                temp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int selectIndex = (int)v.getTag();
                        if (listSelectListener!=null){
                            listSelectListener.onCertain(finalDialog,selectIndex);
                        }
                    }
                });
                mIdLLytItemContain.addView(temp);
            }
        }
        // Touching outside the dialog cancels it; this is enabled right after the dialog is shown.
        finalDialog.show();
        finalDialog.setCanceledOnTouchOutside(true);
        return finalDialog;
    }

    /**
     * Inflates one row without a parent and sets its text; the caller attaches it to the
     * container.
     */
    private static  View createSelectDataItemView(Activity activity,String itemContent){
        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_select_data_list_item,null);
        TextView contentTV = (TextView)rootView.findViewById(R.id.id_tv_item_content);
        contentTV.setText(itemContent);
        return rootView;
    }


}
