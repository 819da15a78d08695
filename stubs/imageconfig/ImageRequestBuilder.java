/*
 * Stand-in for the Lighten image loader SDK's request builder, which no registry serves: the
 * options are kept, and display() loads the first URL that decodes (http(s) over the network,
 * content/file/android.resource through the content resolver) or the drawable resource, off the
 * main thread, into the target image view (through the image transform when one is set);
 * load(listener) does the same telling a request listener, prefetch(listener) only fetches,
 * fetchFile(callback) hands over the image's file (a local one, or an http(s) download).
 */
package imageconfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.snail.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loader.ImageListener;

public class ImageRequestBuilder {
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<String> urls;

    private final int resId;

    private View target;

    private Context context;

    private int width;

    private int height;

    private boolean autoPlay;

    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    private Object tag;

    private String callerId;

    private boolean noCookies;
    private ImagePriority priority;

    private Drawable placeholder;

    private Drawable error;

    private ImageListener listener;

    private provider.ImageTransform transform;

    private image.ScaleType scaleType;

    private ImageSize imageSize = ImageSize.DEFAULT;

    private String cacheKey;

    private Object sceneConfig;

    private Drawable loadingImage;

    private ImageConfig config;

    private final FetchStatus fetchStatus = new FetchStatus();

    ImageRequestBuilder(List<String> urls, int resId) {
        this.urls = urls;
        this.resId = resId;
        fetchStatus.setRequest(getUrlModel(), getUri());
    }

    /** The first URL of the request, parsed; null when it has none. */
    public Uri getUri() {
        return urls.isEmpty() ? null : Uri.parse(urls.get(0));
    }

    /** The URLs the request loads from. */
    public image.model.ImageUrlModel getUrlModel() {
        return new image.model.ImageUrlModel(urls);
    }

    /** The view the image goes into. */
    public View getTarget() {
        return target;
    }

    /** The target when it is a plain image view, else null. */
    public ImageView getBareImageView() {
        return target instanceof ImageView ? (ImageView) target : null;
    }

    /** The request's status: the URLs and URI it was made for, and its listener. */
    public FetchStatus getFetchStatus() {
        return fetchStatus;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public image.ScaleType getScale() {
        return scaleType;
    }

    public Drawable getLoadingImage() {
        return loadingImage;
    }

    public Drawable getFailureImage() {
        return error;
    }

    /** The placeholder and how the image fills the view. */
    public ImageRequestBuilder setPlaceholders(Drawable placeholder, image.ScaleType scale) {
        this.placeholder = placeholder;
        this.scaleType = scale;
        return this;
    }

    /** What shows while loading (the placeholder when none is set). */
    public ImageRequestBuilder setLoadingImage(Drawable loadingImage) {
        this.loadingImage = loadingImage;
        return this;
    }

    public ImageRequestBuilder setFailureImage(Drawable failureImage) {
        return error(failureImage);
    }

    /** The request's options (whether the cache is used). */
    public ImageRequestBuilder config(ImageConfig config) {
        this.config = config;
        return this;
    }

    /** Which size of the image is fetched (a custom size goes with a custom cache key). */
    public ImageRequestBuilder setImageSize(ImageSize imageSize) {
        this.imageSize = imageSize;
        return this;
    }

    public ImageSize getImageSize() {
        return imageSize;
    }

    /** The disk cache the image is kept in (a custom cache's name). */
    public ImageRequestBuilder setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /** The caller's scene, reported with the request's errors. */
    public ImageRequestBuilder setSceneConfig(Object sceneConfig) {
        this.sceneConfig = sceneConfig;
        return this;
    }

    /** Loads into the target, telling the request listener of its steps. */
    public void load(listeners.ImageRequestListener requestListener) {
        fetchStatus.setListener(requestListener);
        this.listener = requestListener == null ? null : new loader.ImageListener() {
            @Override
            public void onSubmit(Uri uri) {
                requestListener.onStart(uri, target);
            }

            @Override
            public void onIntermediateSet(Uri uri, com.facebook.imagepipeline.image.ImageInfo imageInfo) {
                requestListener.onIntermediateImageSet(uri, null);
            }

            @Override
            public void onIntermediateFailure(Uri uri, Throwable throwable) {
                requestListener.onIntermediateImageFailed(uri, throwable);
            }

            @Override
            public void onFinalImageSet(Uri uri, View imageView, com.facebook.imagepipeline.image.ImageInfo imageInfo, android.graphics.drawable.Animatable animatable) {
                requestListener.onComplete(uri, imageView, null, animatable);
            }

            @Override
            public void onFailure(Uri uri, View imageView, Throwable throwable) {
                requestListener.onFailed(uri, imageView, throwable);
            }

            @Override
            public void onRelease(Uri uri, View imageView) {
                requestListener.onRelease(uri);
            }
        };
        display();
    }

    /** Fetches the image ahead of showing it (no view is set); the listener hears when it is fetched or fails. */
    public void prefetch(listeners.ImageRequestListener requestListener) {
        fetchStatus.setListener(requestListener);
        Uri uri = getUri();
        if (requestListener != null) {
            requestListener.onStart(uri, null);
        }
        Context appContext = context != null ? context.getApplicationContext() : null;
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            for (String url : urls) {
                bitmap = appContext == null && !url.startsWith("http") ? null : decode(appContext, url);
                if (bitmap != null) {
                    break;
                }
            }
            boolean fetched = bitmap != null;
            MAIN.post(() -> {
                if (requestListener == null) {
                    return;
                }
                if (fetched) {
                    requestListener.onComplete(uri, null, null, null);
                } else {
                    requestListener.onFailed(uri, null, new java.io.IOException("no image fetched from " + urls));
                }
            });
        });
    }

    /**
     * Fetches the image's file: the first URL that gives one (a local file or file:// URL as it is, an http(s) URL
     * downloaded into a temporary file), off the main thread; the callback hears on the main thread.
     */
    public void fetchFile(imageloader.FileLoadCallback callback) {
        LOADER.execute(() -> {
            java.io.File file = null;
            Throwable failure = null;
            for (String url : urls) {
                try {
                    file = fileOf(url);
                } catch (Exception e) {
                    failure = e;
                }
                if (file != null) {
                    break;
                }
            }
            java.io.File fetched = file;
            Throwable error = failure != null ? failure : new java.io.IOException("no image file fetched from " + urls);
            MAIN.post(() -> {
                if (fetched != null) {
                    callback.onSuccess(fetched);
                } else {
                    callback.onFailure(error);
                }
            });
        });
    }

    private static java.io.File fileOf(String url) throws java.io.IOException {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (url.startsWith("http")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                java.io.File file = java.io.File.createTempFile("image", null);
                java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                return file;
            } finally {
                connection.disconnect();
            }
        }
        java.io.File file = new java.io.File(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
        return file.isFile() ? file : null;
    }

    public ImageRequestBuilder into(View target) {
        this.target = target;
        return this;
    }

    public ImageRequestBuilder intoSmartImageView(View target) {
        return into(target);
    }

    public ImageRequestBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public ImageRequestBuilder resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequestBuilder autoPlayAnimations(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public ImageRequestBuilder setAutoPlay(boolean autoPlay) {
        return autoPlayAnimations(autoPlay);
    }

    public ImageRequestBuilder setAnimated(boolean animated) {
        return autoPlayAnimations(animated);
    }

    public ImageRequestBuilder bitmapConfig(Bitmap.Config config) {
        this.bitmapConfig = config;
        return this;
    }

    public ImageRequestBuilder setBitmapConfig(Bitmap.Config config) {
        return bitmapConfig(config);
    }

    public ImageRequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public ImageRequestBuilder callerId(String callerId) {
        this.callerId = callerId;
        return this;
    }

    public ImageRequestBuilder skipCookies(boolean noCookies) {
        this.noCookies = noCookies;
        return this;
    }

    public ImageRequestBuilder setNoCookies(boolean noCookies) {
        return skipCookies(noCookies);
    }

    /** The request's priority; kept with the options (the local loader starts requests in order). */
    public ImageRequestBuilder priority(ImagePriority priority) {
        this.priority = priority;
        return this;
    }

    public ImageRequestBuilder placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageRequestBuilder error(Drawable error) {
        this.error = error;
        return this;
    }

    /** A transform applied to the image once it is decoded. */
    public ImageRequestBuilder setImageTransform(provider.ImageTransform transform) {
        this.transform = transform;
        return this;
    }

    /** Another name of setImageTransform (a blur, ...). */
    public ImageRequestBuilder setPostprocessor(provider.ImageTransform postprocessor) {
        return setImageTransform(postprocessor);
    }

    /** How the image fills the target view. */
    public ImageRequestBuilder actualImageScaleType(image.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public void show() {
        display();
    }

    /** display(), telling listener when the load starts, when the image is set and when it fails. */
    public void displayWithListener(ImageListener listener) {
        this.listener = listener;
        display();
    }

    /** Starts the load into the target view; the placeholder shows until it is done, the error drawable when nothing decodes. */
    public void display() {
        if (!(target instanceof ImageView)) {
            return;
        }
        ImageView view = (ImageView) target;
        if (scaleType != null) {
            view.setScaleType(scaleType.toViewScaleType());
        }
        view.setTag(R.id.image_request_tag, this);
        Uri uri = urls.isEmpty() ? null : Uri.parse(urls.get(0));
        if (listener != null) {
            listener.onSubmit(uri);
        }
        if (resId != 0) {
            view.setImageResource(resId);
            if (listener != null) {
                listener.onFinalImageSet(uri, view, null, null);
            }
            return;
        }
        if (loadingImage != null || placeholder != null) {
            view.setImageDrawable(loadingImage != null ? loadingImage : placeholder);
        }
        Context appContext = (context != null ? context : view.getContext()).getApplicationContext();
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            for (String url : urls) {
                bitmap = decode(appContext, url);
                if (bitmap != null) {
                    break;
                }
            }
            Bitmap result = bitmap != null && transform != null ? transform.apply(bitmap) : bitmap;
            MAIN.post(() -> {
                if (view.getTag(R.id.image_request_tag) != this) {
                    return;
                }
                if (result != null) {
                    view.setImageBitmap(result);
                    if (listener != null) {
                        listener.onFinalImageSet(uri, view, null, null);
                    }
                    return;
                }
                if (error != null) {
                    view.setImageDrawable(error);
                }
                if (listener != null) {
                    listener.onFailure(uri, view, new java.io.IOException("no image decoded from " + urls));
                }
            });
        });
    }

    private Bitmap decode(Context context, String url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = bitmapConfig;
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            InputStream in;
            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setUseCaches(!noCookies && (config == null || config.isCacheEnabled()));
                in = connection.getInputStream();
            } else {
                in = context.getContentResolver().openInputStream(uri);
            }
            try (InputStream stream = in) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
                if (bitmap != null && width > 0 && height > 0) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                return bitmap;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
