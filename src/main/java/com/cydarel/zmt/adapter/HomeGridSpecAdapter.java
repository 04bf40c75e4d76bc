/*
 * Inherits HomeGridAdapter unchanged: the same item_good_brand layout and the same image-and-title
 * binding.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;

/**
 * 首页特色功能列表（pageCode "speciality"）：图片 + 标题，与图标宫格同样绑定
 */
public class HomeGridSpecAdapter extends HomeGridAdapter {

    public HomeGridSpecAdapter(Context context) {
        super(context);
    }
}
