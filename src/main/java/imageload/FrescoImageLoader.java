package imageload;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

/**
 * Loads a remote image, a UrlModel's URL list, into the app's RemoteImageView through the image
 * loader.
 */
public final class FrescoImageLoader {
    private FrescoImageLoader() {
    }

    /**
     * The default-argument form: bit i of mask set means argument i (counting the view as 0) takes
     * its default. Set, the caller id is none and width and height 0 (no resize); the other options
     * are off.
     */
    public static void loadImage(RemoteImageView view, UrlModel model, String callerId, int width, int height,
                                 int option5, boolean option6, int option7, Object option8, boolean option9,
                                 Object option10, Object option11, int mask, Object marker) {
        if ((mask & 4) != 0) {
            callerId = null;
        }
        if ((mask & 8) != 0) {
            width = 0;
        }
        if ((mask & 16) != 0) {
            height = 0;
        }
        ImageRequestBuilder request = ImageLoaders.load(model).context(view.getContext()).into(view);
        if (callerId != null) {
            request.callerId(callerId);
        }
        if (width > 0 && height > 0) {
            request.resize(width, height);
        }
        request.display();
    }
}
