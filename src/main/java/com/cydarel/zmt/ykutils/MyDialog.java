package com.cydarel.zmt.ykutils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cydarel.zmt.R;

/**
 * 通用对话框：给定布局和要监听点击的 id，点击统一回调给 OnCenterItemClickListener
 */
public class MyDialog extends Dialog implements View.OnClickListener {

    private int layoutResID;
    private int[] listenedItems;
    private OnCenterItemClickListener listener;

    public MyDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, R.style.UpgradeCustomDialog);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setContentView(layoutResID);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
        for (int id : listenedItems) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(MyDialog dialog, View view);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnCenterItemClick(this, view);
        }
    }
}
