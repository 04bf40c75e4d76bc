// Stand-in for the Meiqia chat SDK image-loader holder (com.meiqia.meiqiasdk.imageloader).
package com.meiqia.meiqiasdk.imageloader;

public class MQImage {

    private static MQImageLoader sImageLoader;

    public static void setImageLoader(MQImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }
}
