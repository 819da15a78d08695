package imageutil;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;

import imageconfig.ImageConfig;
import imageconfig.ImageLoaders;

/** Shows a remote picture in an image view through the app's image loader, tagged with the caller's module. */
public final class FrescoDisplayUtils {
    private FrescoDisplayUtils() {
    }

    public static void display(RemoteImageView view, UrlModel model, String moduleTag, Object listener, Object postprocessor,
            int width, int height, boolean autoPlay, Object size, ImageConfig config, int mask, Object marker) {
        ImageLoaders.load(model).into(view).config(config).setTag(moduleTag).display();
    }
}
