/*
 * Stand-in for the Lighten image loader SDK's facade (Lighten.load(...).into(view).display()),
 * which no registry serves: a request for a URL list, a URI or a drawable resource, loaded by
 * ImageRequestBuilder.
 */
package imageconfig;

import android.net.Uri;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import image.model.ImageUrlModel;

public final class ImageLoaders {
    private static final Config CONFIG = new Config();

    private ImageLoaders() {
    }

    /** Loader settings. */
    public static final class Config {
        /** Whether circular images are drawn by the loader instead of by the view: no. */
        public boolean isCircleOptimizeEnabled() {
            return false;
        }
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static ImageRequestBuilder load(String url) {
        return new ImageRequestBuilder(url == null || url.isEmpty() ? Collections.emptyList() : Collections.singletonList(url), 0);
    }

    public static ImageRequestBuilder load(Uri uri) {
        return load(uri == null ? null : uri.toString());
    }

    public static ImageRequestBuilder load(List<String> urls) {
        return new ImageRequestBuilder(urls == null ? Collections.emptyList() : new ArrayList<>(urls), 0);
    }

    public static ImageRequestBuilder load(UrlModel model) {
        return load(model == null ? null : model.getUrlList());
    }

    public static ImageRequestBuilder load(ImageUrlModel model) {
        return load(model == null ? null : model.getUrls());
    }

    public static ImageRequestBuilder load(int resId) {
        return loadResource(resId);
    }

    public static ImageRequestBuilder loadResource(int resId) {
        return new ImageRequestBuilder(Collections.emptyList(), resId);
    }

    public static ImageRequestBuilder loadUrl(String url) {
        return load(url);
    }

    public static ImageRequestBuilder fromUrl(String url) {
        return load(url);
    }

    public static ImageRequestBuilder fromUrlList(List<String> urls) {
        return load(urls);
    }

    public static ImageRequestBuilder loadModel(ImageUrlModel model) {
        return load(model);
    }

    public static ImageRequestBuilder loadUrlModel(ImageUrlModel model) {
        return load(model);
    }
}
