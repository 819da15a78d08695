package com.bytedance.forest.chain.fetchers;

import java.io.File;

import app.meta.AppContext;

/**
 * Stand-in for the Forest resource loader SDK's CDN fetcher: only its cache folder, where the
 * loader's HTTP cache files live (Companion.b()); no CDN to fetch from.
 */
public final class CDNFetcher {
    public static final Companion Companion = new Companion();

    private CDNFetcher() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The folder of the HTTP cache files (made when missing), under the app's cache folder. */
        public File b() {
            File folder = new File(AppContext.INSTANCE.getContext().getCacheDir(), "forest_cdn_cache");
            folder.mkdirs();
            return folder;
        }
    }
}
