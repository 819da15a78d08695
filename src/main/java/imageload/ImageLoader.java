package imageload;

import com.facebook.drawee.generic.RoundingParams;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;

import imageconfig.ImageLoaders;
import imageconfig.ImageRequestBuilder;

/**
 * Loads a remote image (a UrlModel's URL list) into a RemoteImageView through the image loader:
 * for a caller id, resized when width and height are given, animated stickers playing, with
 * rounded corners (radius in px) and a 1dp border of a colour when those are given.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(RemoteImageView view, UrlModel model, String callerId, int width, int height,
                            String stickerCache, Integer cornerRadius, Integer borderColor) {
        if (cornerRadius != null || borderColor != null) {
            RoundingParams rounding = cornerRadius != null ? RoundingParams.fromCornersRadius(cornerRadius) : new RoundingParams();
            if (borderColor != null) {
                rounding.setBorder(borderColor, view.getResources().getDisplayMetrics().density);
            }
            view.getHierarchy().setRoundingParams(rounding);
        }
        ImageRequestBuilder request = ImageLoaders.load(model).context(view.getContext()).into(view);
        if (callerId != null) {
            request.callerId(callerId);
        }
        if (width > 0 && height > 0) {
            request.resize(width, height);
        }
        request.autoPlayAnimations("animated_sticker".equals(stickerCache));
        request.display();
    }

    /**
     * The default-argument form the callers use (bit i of mask set: argument i, counting the view
     * as 0, takes its default: none, 0 or off). The scene, the sticker cache space and the other
     * options pick nothing more here.
     */
    public static void load(RemoteImageView view, UrlModel model, String scene, String callerId, int width, int height,
                            int option6, boolean option7, int option8, Object option9, boolean option10, Object option11,
                            String stickerCache, boolean option13, boolean option14, Object option15,
                            Integer cornerRadius, Integer borderColor, int mask, Object marker) {
        load(view, model, (mask & 8) != 0 ? null : callerId, (mask & 16) != 0 ? 0 : width, (mask & 32) != 0 ? 0 : height,
                (mask & 4096) != 0 ? null : stickerCache, (mask & 65536) != 0 ? null : cornerRadius,
                (mask & 131072) != 0 ? null : borderColor);
    }

    /**
     * Loads a local image (its uri) into a drawee view, resized when width and height are given,
     * decoded in the given bitmap config.
     */
    public static void load(com.facebook.drawee.view.GenericDraweeView view, String uri, int width, int height,
                            android.graphics.Bitmap.Config config) {
        ImageRequestBuilder request = ImageLoaders.load(uri).context(view.getContext()).into(view).bitmapConfig(config);
        if (width > 0 && height > 0) {
            request.resize(width, height);
        }
        request.display();
    }
}
