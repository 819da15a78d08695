/*
 * Implements the image binding interface by forwarding to ImageLoader.load. The view, URL model,
 * scene and caller id must be non-null, the sticker type is reduced to its value, and the
 * remaining positional values are fixed constants.
 */
package app.im.sayhi;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.im.common.model.StickerType;

import im.chat.ui.ImageBinder;
import imageload.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderImpl implements ImageBinder {
  @Override
  public void bindImage(RemoteImageView imageView,
                        UrlModel urlModel,
                        String scene,
                        String callerId,
                        int width,
                        int height,
                        StickerType stickerType,
                        Integer cornerRadius,
                        Integer borderColor) {
    Intrinsics.checkNotNullParameter(imageView, "imageView");
    Intrinsics.checkNotNullParameter(urlModel, "urlModel");
    Intrinsics.checkNotNullParameter(scene, "scene");
    Intrinsics.checkNotNullParameter(callerId, "callerId");

    // cornerRadius and borderColor may be null and pass through unchanged; a null stickerType
    // gives a null value argument rather than an exception.
    ImageLoader.load(imageView, urlModel, scene, callerId,
        width, height, 0, false, 0, null, false, null,
        stickerType != null ? stickerType.getValue() : null,
        true, true, null, cornerRadius, borderColor,
        36288, null);
  }
}
