package push.display;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import image.ImageFetcher;
import image.ImageRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches a notification's picture through the host's fetcher off the main thread and hands it
 * (null without a fetcher or on failure) to the callback on the main thread.
 */
final class ImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final ImageFetcher fetcher;

    ImageLoader(ImageFetcher fetcher) {
        this.fetcher = fetcher;
    }

    void load(final ImageRequest request, final NotificationBase.LoadCallback callback) {
        if (fetcher == null) {
            callback.onLoaded(null);
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = fetcher.fetch(request);
            } catch (Throwable ignored) {
            }
            final Bitmap result = bitmap;
            main.post(() -> callback.onLoaded(result));
        });
    }
}
