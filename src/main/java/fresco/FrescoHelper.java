package fresco;

import android.net.Uri;

/** Image addresses as the image loader takes them. */
public final class FrescoHelper {
    private FrescoHelper() {
    }

    /** The image's address, or null when there is none. */
    public static Uri parseImage(String image) {
        return image == null || image.isEmpty() ? null : Uri.parse(image);
    }
}
