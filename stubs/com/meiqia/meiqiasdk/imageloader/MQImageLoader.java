// Stand-in for the Meiqia chat SDK image-loader type (com.meiqia.meiqiasdk.imageloader) that the app's loader implements.
package com.meiqia.meiqiasdk.imageloader;

public interface MQImageLoader {
}
