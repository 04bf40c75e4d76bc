package com.cydarel.zmt.ykutils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * 相册选择器用的图片加载引擎（单例）
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance = null;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
