package com.cydarel.zmt.ykutils;

import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * 客服聊天界面的图片加载器
 */
public class MQGlideImageLoader4 implements MQImageLoader {

    public MQGlideImageLoader4() {
    }
}
