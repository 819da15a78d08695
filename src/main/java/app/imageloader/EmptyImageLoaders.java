/*
 * Supplies an EmojiPanelAdapter that does nothing: every void method has an empty body, and
 * getCache and every load overload return null. Callers that chain a call onto load(...) or use
 * the cache must handle null.
 */
package app.imageloader;

import android.net.Uri;

import java.io.File;

import imageconfig.EmojiPanelAdapter;
import imageconfig.FetchStatus;
import imageconfig.ImageCache;
import imageconfig.ImageLoaderConfig;
import imageconfig.ImageRequestBuilder;
import image.model.ImageUrlModel;

public class EmptyImageLoaders {
    // 空白
    public static EmojiPanelAdapter create() {
        // A new anonymous instance is made on each call; it holds no state, so instances are
        // interchangeable.
        return new EmojiPanelAdapter() {
            @Override
            public void init(ImageLoaderConfig configBuilder) {

            }

            @Override
            public ImageCache getCache() {
                // No cache exists here, so trimDisk and trimMemory have nothing to trim.
                return null;
            }

            @Override
            public void trimDisk(int trimType) {

            }

            @Override
            public void trimMemory(int trimType) {

            }

            @Override
            public ImageRequestBuilder load(ImageUrlModel str) {
                return null;
            }

            @Override
            public ImageRequestBuilder load(Uri uri) {
                return null;
            }

            @Override
            public ImageRequestBuilder load(File file) {
                return null;
            }

            @Override
            public ImageRequestBuilder load(String url) {
                return null;
            }

            @Override
            public ImageRequestBuilder load(int resId) {
                return null;
            }

            @Override
            public ImageRequestBuilder load(Object model) {
                return null;
            }

            @Override
            public void display(FetchStatus request) {

            }

            @Override
            public void loadBitmap(FetchStatus request) {

            }

            @Override
            public void download(FetchStatus request) {

            }
        };
    }
}
