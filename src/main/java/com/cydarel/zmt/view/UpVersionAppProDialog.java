package com.cydarel.zmt.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydarel.zmt.R;

/**
 * 新版本下载进度框，下载期间不可取消
 */
public class UpVersionAppProDialog extends Dialog {

    private TextView tv_progress;
    private ProgressBar progressBar;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public UpVersionAppProDialog(Context context) {
        super(context, R.style.UpgradeCustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("正在下载新版本");
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        root.addView(title);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad / 2;
        root.addView(progressBar, lp);
        tv_progress = new TextView(context);
        tv_progress.setText("0%");
        tv_progress.setTextColor(Color.DKGRAY);
        root.addView(tv_progress);
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 更新进度，参数如 "37%"
     */
    public void RandomUpdataProgres(final String progres) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (tv_progress == null) {
                    return;
                }
                tv_progress.setText(progres);
                try {
                    progressBar.setProgress(Integer.parseInt(progres.replace("%", "").trim()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
