// Stand-in for the EasyPhotos photo picker (com.huantansheng.easyphotos): camera and album requests return without a picture.
package com.huantansheng.easyphotos;

import android.support.v4.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    public static AlbumBuilder createCamera(Fragment fragment) {
        return new AlbumBuilder(fragment);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment);
    }
}
