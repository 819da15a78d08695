/*
 * Receives the result of a resource preload as a Function1 callback, stores it and hands it to the
 * queued callbacks. For the LYNX_IMAGE scene it first starts an image fetch through the image
 * pipeline. The fetch reads the downloaded local file when the preload succeeded and the original
 * request URL when it did not. Soft references to the image source and to a decoded bitmap are
 * kept. The stored result, the callback run and removal of the pendingRequests entry all happen
 * under the instance lock.
 */
package preload;

import android.net.Uri;

import app.forest.loader.ForestLogger;
import app.gecko.PreloadScene;
import app.gecko.SyncResponse;
import app.image3.CloseableBitmap;
import app.image3.CloseableImage;

import imageloader.ImageLoaders;

import imageref.ImageReference;

import imagerequest.LoadRequest;
import imagerequest.LoadRequestBuilder;

import imagesource.ImageSource;
import imagesource.ImageSourceSubscriber;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import provider.DataProvider2;

/**
 * 图片预加载
 */
public final class ImagePreLoader implements Function1 {

    @NotNull
    private final String url;
    @NotNull
    private final PreloadScene scene;
    /**
     * Owns the pendingRequests map, keyed by url; this loader's entry is removed when its result
     * is dispatched to at least one callback.
     */
    @NotNull
    private final ConsumerRequestParam preLoader;
    /**
     * Consumers waiting for the result, each invoked with it in list order. getCallbacks hands out
     * this same list, and dispatch does not clear it.
     */
    @NotNull
    private List<Function1<SyncResponse, Unit>> callbacks;
    /**
     * Null until dispatchResult stores the preload response.
     */
    @Nullable
    private SyncResponse result;
    /**
     * Written only by setLoaded, which also copies the flag onto the stored result.
     */
    private boolean loaded;
    /**
     * Source from the latest fetchImage call, held softly so it can still be collected. Volatile
     * so that readers on other threads see the newest reference.
     */
    @Nullable
    private volatile SoftReference<ImageSource<ImageReference<CloseableImage>>> imageRef;

    public ImagePreLoader(@NotNull String url, @NotNull PreloadScene scene, @NotNull ConsumerRequestParam preLoader) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(preLoader, "preLoader");
        this.url = url;
        this.scene = scene;
        this.preLoader = preLoader;
        this.callbacks = (List)(new ArrayList());
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final SyncResponse getResult() {
        return this.result;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final void setLoaded(boolean value) {
        // If no result has arrived yet, only the local flag changes; a result stored later keeps
        // its own loaded value.
        SyncResponse result = this.result;
        if(result != null) {
            result.setLoaded(value);
        }

        this.loaded = value;
    }

    @NotNull
    public final List<Function1<SyncResponse, Unit>> getCallbacks() {
        return this.callbacks;
    }

    @Nullable
    public final SoftReference<ImageSource<ImageReference<CloseableImage>>> getImageRef() {
        return this.imageRef;
    }

    /**
     * 预加载结果
     */
    public void onResult(@NotNull SyncResponse result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ForestLogger.error$default(ForestLogger.INSTANCE, "PreLoader", "preload result:" + result.isSuccess(), (Throwable)null, 4, (Object)null);
        result.setCallback(null);
        // Only LYNX_IMAGE responses start an image fetch; every other scene is dispatched at once.
        if(this.scene == PreloadScene.LYNX_IMAGE) {
            // Completion hook for fetchImage that only logs. Its getResult call reads whatever
            // dispatchResult has stored by the time the fetch ends.
            Function0<Unit> task = new Function0<Unit>() {
                public void log() {
                    ForestLogger logger = ForestLogger.INSTANCE;
                    StringBuilder message = (new StringBuilder()).append("image preload finished, image:");
                    SyncResponse current = ImagePreLoader.this.getResult();
                    ForestLogger.info$default(logger, "PreLoader", message.append(current != null?current.getImage():null).toString(), false, 4, (Object)null);
                }

                @Override
                public Unit invoke() {
                    this.log();
                    return Unit.INSTANCE;
                }
            };
            // Dispatch does not wait for onDone, so callbacks can get the response before
            // onNewResult attaches its image reference.
            this.fetchImage(result, task);
            this.dispatchResult(result);
        } else {
            this.dispatchResult(result);
        }
    }

    private final void dispatchResult(SyncResponse result) {
        // Storing the result and running the callbacks happen under one lock, so two dispatches on
        // this loader cannot interleave. Callbacks run while the lock is held.
        synchronized(this) {
            this.result = result;
            // With no callbacks the result is only stored and the pending entry stays; a later
            // reader can get it through getResult.
            if(!this.callbacks.isEmpty()) {
                // Removed before any callback runs.
                this.preLoader.getPendingRequests().remove(this.url);
                Iterator iterator = this.callbacks.iterator();

                while(iterator.hasNext()) {
                    Function1 callback = (Function1)iterator.next();
                    callback.invoke(result);
                }
            }

            Unit done = Unit.INSTANCE;
        }
    }

    private final void fetchImage(final SyncResponse response, final Function0<Unit> onDone) {
        Uri redirectUri;
        // On success the image is read from the provider's local file through a file-scheme URI
        // built from its absolute path. A missing provider or file leaves that path null. On
        // failure the request's own URL is used instead.
        if(response.isSuccess()) {
            Uri.Builder builder = (new Uri.Builder()).scheme("file").authority("");
            DataProvider2 provider = response.getProvider();
            File file;
            String absolutePath;
            if(provider != null && (file = provider.getFile()) != null) {
                absolutePath = file.getAbsolutePath();
            } else {
                absolutePath = null;
            }

            redirectUri = builder.path(absolutePath).build();
        } else {
            redirectUri = Uri.parse(response.getRequest().getUrl());
        }

        LoadRequest request = LoadRequestBuilder.fromUri(redirectUri).build();
        // Asks for the request at FULL_FETCH level; the supplier's get() returns the source that
        // is subscribed to below.
        ImageSource dataSource = (ImageSource)ImageLoaders.pipeline().fetchSourceSupplier(request, null, LoadRequest.Level.FULL_FETCH).get();
        // Replaces any earlier reference, so only the latest fetch is kept.
        this.imageRef = new SoftReference(dataSource);
        dataSource.subscribe(new ImageSourceSubscriber<ImageReference<CloseableImage>>() {
            @Override
            protected void onFailed(ImageSource<ImageReference<CloseableImage>> dataSource) {
                // Each of the three callbacks ends by invoking onDone, including onNewResult when
                // the source has not finished.
                ForestLogger.error$default(ForestLogger.INSTANCE, "PreLoader", "preload image failed, src = " + ImagePreLoader.this.getUrl() + ", redirectTo: " + redirectUri, (Throwable)null, 4, (Object)null);
                onDone.invoke();
            }

            @Override
            protected void onNewResult(ImageSource<ImageReference<CloseableImage>> dataSource) {
                // A result whose source is not yet finished is skipped; only a finished one is
                // checked for a bitmap.
                boolean isSuccess = dataSource == null?false:dataSource.isFinished();
                if(isSuccess) {
                    ForestLogger.info$default(ForestLogger.INSTANCE, "PreLoader", "preload image succeed, src = " + ImagePreLoader.this.getUrl() + ", redirectTo: " + redirectUri, false, 4, (Object)null);
                    ImageReference<CloseableImage> resource = dataSource.getResult();
                    // Only bitmap results are attached, held softly so the response does not keep
                    // the decoded image from being collected.
                    if(resource != null && resource.get() instanceof CloseableBitmap) {
                        response.setImageRef(new SoftReference(resource));
                    }
                }

                onDone.invoke();
            }

            @Override
            public void onCanceled(ImageSource<ImageReference<CloseableImage>> dataSource) {
                ForestLogger.error$default(ForestLogger.INSTANCE, "PreLoader", "preload image canceled, src = " + ImagePreLoader.this.getUrl() + ", redirectTo: " + redirectUri, (Throwable)null, 4, (Object)null);
                onDone.invoke();
            }
        }, runnable -> runDirectly(runnable));
    }

    // Runs subscriber callbacks on the calling thread
    private static final void runDirectly(Runnable runnable) {
        runnable.run();
    }

    @Override
    public Object invoke(Object response) {
        // The argument must be a SyncResponse, or the cast throws ClassCastException; the return
        // value is always Unit.
        this.onResult((SyncResponse)response);
        return Unit.INSTANCE;
    }
}
