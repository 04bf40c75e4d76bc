package com.cydarel.zmt.ykutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import cn.cyvoto.commonbase.base.BaseModel;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;

import com.cydarel.zmt.base.MainApplication;

/**
 * 按服务端下发的 pageJump 跳转：
 * "addhttp://主机/路径?…" 在 MyX5WebViewAct 打开本应用 H5 地址下的同一路径，并带上 tokenId 和 agentId；
 * http 开头的直接打开；"share" 打开 ShareActivity；"more" 打开 HomeMoreAct；"Gift" 实名后打开 GiftPackActivity；
 * "Shopp" 切到商城页；其余按 com.cydarel.zmt.act 下的 Activity 类名打开。
 */
public class JumpruleUtil {

    private static final String ACT_PACKAGE = "com.cydarel.zmt.act.";
    private static final String ADD_HTTP = "addhttp";

    private Context mContext;

    public JumpruleUtil(Context context) {
        this.mContext = context;
    }

    public void Jumprule(String pageJump, String extra) {
        if (pageJump == null || pageJump.trim().length() == 0) {
            Toast.makeText(mContext, "暂未开放", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = pageJump.trim();
        if (code.startsWith(ADD_HTTP)) {
            openWeb(h5Url(code.substring(ADD_HTTP.length())) + "tokenId=" + MainApplication.mSpUtils.getString("tokenId")
                    + "&agentId=" + MainApplication.mSpUtils.getString("agentID"));
        } else if (code.startsWith("http")) {
            openWeb(code);
        } else if ("share".equals(code)) {
            Intent intent = new Intent();
            intent.setClassName(mContext, ACT_PACKAGE + "ShareActivity");
            start(intent);
        } else if ("more".equals(code)) {
            start(new Intent().setClassName(mContext, ACT_PACKAGE + "HomeMoreAct"));
        } else if ("Gift".equals(code)) {
            if ("1".equals(MainApplication.mSpUtils.getString("isRealName"))) {
                start(new Intent().setClassName(mContext, ACT_PACKAGE + "GiftPackActivity"));
            } else {
                ShowDialog("您还未完善信息");
            }
        } else if ("Shopp".equals(code)) {
            EventBusUtils.post(new EventMessage<>(1006, "mainDisplay"));
        } else {
            Class<?> cls = null;
            try {
                cls = Class.forName(ACT_PACKAGE + code);
            } catch (ClassNotFoundException | LinkageError e) {
                cls = null;
            }
            if (cls != null && Activity.class.isAssignableFrom(cls)) {
                // 积分页面（如积分转账）从 "point" 读取可用积分
                start(new Intent(mContext, cls).putExtra("point", MainApplication.mSpUtils.getString("pointBalance")));
            } else {
                Toast.makeText(mContext, "暂未开放", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 未完善资料时提示，去完善打开 PersonInfoActivity
     */
    public void ShowDialog(String msg) {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("去完善", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClassName(mContext, ACT_PACKAGE + "PersonInfoActivity");
                        start(intent);
                    }
                })
                .show();
    }

    /**
     * "://h5.example/individualstats?a=1&" 换成 H5 + "individualstats?a=1&"；保证结尾可直接接参数
     */
    private static String h5Url(String rest) {
        String path = rest.startsWith("://") ? rest.substring(3) : rest;
        int slash = path.indexOf('/');
        path = slash < 0 ? "" : path.substring(slash + 1);
        String base = MainApplication.H5 != null ? MainApplication.H5 : BaseModel.serverBase() + "h5/";
        String url = base + path;
        if (!url.contains("?")) {
            url += "?";
        } else if (!url.endsWith("?") && !url.endsWith("&")) {
            url += "&";
        }
        return url;
    }

    private void openWeb(String url) {
        Intent intent = new Intent();
        intent.setClassName(mContext, ACT_PACKAGE + "MyX5WebViewAct");
        intent.putExtra("url", url);
        start(intent);
    }

    private void start(Intent intent) {
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
