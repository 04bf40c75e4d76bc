/*
 * Registers the app's Glide module; returning false stops Glide from also scanning the manifest
 * for older module entries.
 */
package cn.cyvoto.commonbase.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 生成 GlideApp
 */
@GlideModule
public final class ZAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
