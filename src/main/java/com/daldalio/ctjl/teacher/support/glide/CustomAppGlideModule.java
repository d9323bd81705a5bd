package com.daldalio.ctjl.teacher.support.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor turns it into GlideApp and the typed
 * GlideRequests, GlideRequest and GlideOptions of this package; at run time Glide finds it
 * through the generated GeneratedAppGlideModuleImpl. No manifest modules are parsed.
 */
@GlideModule
public final class CustomAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
