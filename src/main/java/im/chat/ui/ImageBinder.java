/*
 * Declares one image-binding call and a static helper that can omit its last three arguments. For
 * each set mask bit, the helper passes null instead of the caller's value and then delegates.
 */
package im.chat.ui;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.im.common.model.StickerType;

public interface ImageBinder {
    /**
     * stickerType, imageHeight and imageWidth can be null because the defaults helper passes null
     * for them; width and height are primitives and always supplied.
     */
    void bindImage(RemoteImageView avatarView, UrlModel avatarUrl, String sessionId, String imageUrl, int width, int height, StickerType stickerType, Integer imageHeight, Integer imageWidth);

    public static final class ImageBinderDefaults {
        // Replaces each argument whose bit is set in mask with its default value
        public static void bindImage(ImageBinder binder, RemoteImageView avatarView, UrlModel avatarUrl, String sessionId, String imageUrl, int width, int height, StickerType stickerType, Integer imageHeight, Integer imageWidth, int mask, Object marker) {
            StickerType stickerType2 = null;
            Integer imageHeight2 = null;
            Integer imageWidth2 = null;
            // A non-null marker throws, and no binding happens.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindImage");
            } else {
                // Bits map 64 to stickerType, 128 to imageHeight and 256 to imageWidth. Example:
                // mask 384 (128+256) nulls both boxed sizes and keeps the sticker type.
                if ((mask & 64) != 0) {
                    stickerType2 = null;
                } else {
                    stickerType2 = stickerType;
                }
                if ((mask & 128) != 0) {
                    imageHeight2 = null;
                } else {
                    imageHeight2 = imageHeight;
                }
                if ((mask & 256) != 0) {
                    imageWidth2 = null;
                } else {
                    imageWidth2 = imageWidth;
                }
                binder.bindImage(avatarView, avatarUrl, sessionId, imageUrl, width, height, stickerType2, imageHeight2, imageWidth2);
            }
        }
    }
}
