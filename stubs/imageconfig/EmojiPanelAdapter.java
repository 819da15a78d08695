// Stands for the Lighten image loader SDK's loader interface (the pluggable image loader behind
// Lighten: a Fresco, Glide or Picasso delegate); app.imageloader's factories hand one out.
package imageconfig;

import android.net.Uri;

import java.io.File;

import image.model.ImageUrlModel;

public interface EmojiPanelAdapter {
    void init(ImageLoaderConfig config);

    ImageCache getCache();

    void trimDisk(int trimType);

    void trimMemory(int trimType);

    ImageRequestBuilder load(ImageUrlModel model);

    ImageRequestBuilder load(Uri uri);

    ImageRequestBuilder load(File file);

    ImageRequestBuilder load(String url);

    ImageRequestBuilder load(int resId);

    ImageRequestBuilder load(Object model);

    void display(FetchStatus request);

    void loadBitmap(FetchStatus request);

    void download(FetchStatus request);
}
