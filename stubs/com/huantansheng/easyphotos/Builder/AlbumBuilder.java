// Stand-in for the album/camera request builder of the EasyPhotos picker (com.huantansheng.easyphotos): no picker here, the request is answered as cancelled.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

public class AlbumBuilder {

    private final Fragment mFragment;

    public AlbumBuilder(Fragment fragment) {
        mFragment = fragment;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        return this;
    }

    public AlbumBuilder setGif(boolean gif) {
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean puzzleMenu) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean cleanMenu) {
        return this;
    }

    /**
     * Unlike EasyPhotos, opens no picker: posts RESULT_CANCELED with null data to the fragment, if
     * still added.
     */
    public void start(final int requestCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mFragment.isAdded()) {
                    mFragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
                }
            }
        });
    }
}
