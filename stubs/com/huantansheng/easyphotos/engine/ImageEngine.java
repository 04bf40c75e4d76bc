// Stand-in for the image-loading engine interface of the EasyPhotos picker (com.huantansheng.easyphotos).
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
