/*
 * Loads one thumbnail into an image view and returns a Disposable that cancels it. loadThumbnail2
 * first takes a bitmap from a static cache; otherwise it picks a source Observable by API level
 * and model (file-based ThumbnailUtils for photo-picker items, ContentResolver.loadThumbnail by
 * URI for others on API 29 and later, MediaStore thumbnails by row id before that), runs it on the
 * io scheduler and handles the result on the main thread. The view's tag holds the media path so a
 * result arriving after the view was rebound is dropped. The caller's callback gets the bitmap, or
 * null on failure.
 */
package media.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.provider.MediaStore;
import android.util.Size;
import android.widget.ImageView;

import com.ss.android.ugc.tools.utils.UriUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import media.choose.MediaLoadSource;
import media.choose.MediaModel;

import mediamodel.BaseMediaModel;

public final class ThumbnailLoader {
    public static final ThumbnailLoader INSTANCE = new ThumbnailLoader();
    /**
     * Shared by all loads and not synchronized; a hit is removed, so each cached bitmap is handed
     * out at most once.
     */
    private static final HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    /**
     * One Options object, built on the first legacy load, is reused by every MediaStore thumbnail
     * call.
     */
    private static final Lazy<BitmapFactory.Options> optionsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, OptionsFactory.INSTANCE);

    private ThumbnailLoader() {
    }

    private BitmapFactory.Options getOptions() {
        return optionsLazy.getValue();
    }

    /**
     * The callback may be null. It runs synchronously on a cache hit, later on the main thread
     * otherwise, and not at all when a cancelled request completes without an item.
     */
    public static final Disposable loadThumbnail2(ImageView view, BaseMediaModel mediaModel, Size itemSize, Function1<? super Bitmap, Unit> callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(mediaModel, "mediaModel");
        Intrinsics.checkNotNullParameter(itemSize, "itemSize");
        Context context = view.getContext();
        String tag = mediaModel.getMediaPath();
        // Set before any work so the result handler can compare: if this view is bound to path B
        // before path A's load finishes, the tag reads B and A's bitmap is discarded.
        view.setTag(tag);
        Bitmap cachedBitmap = bitmapCache.remove(tag);
        if (cachedBitmap != null) {
            view.setImageBitmap(cachedBitmap);
            if (callback != null) {
                callback.invoke(cachedBitmap);
            }
            Disposable disposable = io.reactivex.disposables.Disposables.disposed();
            Intrinsics.checkNotNullExpressionValue(disposable, "disposed()");
            return disposable;
        }
        Observable<Bitmap> bitmapShared;
        // Only the API 29 calls accept a signal; below that it stays null and the plain
        // subscription is returned.
        CancellationSignal cancellationSignal = Build.VERSION.SDK_INT >= 29 ? new CancellationSignal() : null;
        if (Build.VERSION.SDK_INT >= 29) {
            MediaModel albumModel = mediaModel instanceof MediaModel ? (MediaModel) mediaModel : null;
            // Photo-picker models are read from their file path rather than through a content URI.
            if (albumModel != null && albumModel.getLoadSource() == MediaLoadSource.PHOTO_PICKER) {
                bitmapShared = INSTANCE.createPhotoPickerThumbnail(albumModel, itemSize, cancellationSignal);
            } else {
                ThumbnailLoader thumbnailLoader = INSTANCE;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                bitmapShared = thumbnailLoader.createQThumbnail(context, mediaModel, itemSize, cancellationSignal);
            }
        } else {
            ThumbnailLoader thumbnailLoader2 = INSTANCE;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            bitmapShared = thumbnailLoader2.createLegacyThumbnail(context, mediaModel);
        }
        // Blocking decodes run on io threads; results are observed on the main thread, where the
        // view may be touched.
        Observable<Bitmap> scheduled = bitmapShared.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final class BitmapResultHandler extends Lambda implements Function1 {
            BitmapResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                onBitmap((Bitmap) object);
                return Unit.INSTANCE;
            }

            public final void onBitmap(Bitmap bitmap) {
                // A mismatched tag means the view now shows another item; the callback still hears
                // null so the caller can release its task.
                if (!Intrinsics.areEqual(view.getTag(), tag) || bitmap == null) {
                    Function1<? super Bitmap, Unit> listener = callback;
                    if (listener != null) {
                        listener.invoke(null);
                    }
                } else {
                    view.setImageBitmap(bitmap);
                    Function1<? super Bitmap, Unit> listener2 = callback;
                    if (listener2 != null) {
                        listener2.invoke(bitmap);
                    }
                }
            }
        }
        Function1<Bitmap, Unit> resultHandler = new BitmapResultHandler();

        // No onComplete action is given, so a load that completes without an item calls nothing.
        Consumer<Bitmap> onNext = value -> invokeFirstCallback(resultHandler, value);

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                onError((Throwable) object);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable th) {
                Function1<? super Bitmap, Unit> listener = callback;
                if (listener != null) {
                    listener.invoke(null);
                }
            }
        }
        Function1<Throwable, Unit> errorHandler = new ErrorHandler();

        // Exceptions thrown inside the create blocks are routed to onError by Observable.create,
        // so the caller receives null for them too.
        Disposable disposable = scheduled.subscribe(onNext, error -> invokeSecondCallback(errorHandler, error));

        if (Build.VERSION.SDK_INT >= 29) {
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            // Wrapping makes dispose() also cancel the platform request that may still be blocking
            // an io thread.
            disposable = new CancellableDisposable(disposable, cancellationSignal);
        } else {
            Intrinsics.checkNotNullExpressionValue(disposable, "{\n            disposable\n        }");
        }
        return disposable;
    }

    /**
     * Adapters letting the Function1 handlers serve as the onNext and onError consumers.
     */
    private static final void invokeFirstCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void invokeSecondCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final Observable<Bitmap> createPhotoPickerThumbnail(MediaModel mediaModel, Size size, CancellationSignal signal) {
        Observable<Bitmap> observable = Observable.create(it -> {
            Intrinsics.checkNotNullParameter(mediaModel, "$mediaModel");
            Intrinsics.checkNotNullParameter(size, "$itemSize");
            Intrinsics.checkNotNullParameter(signal, "$signal");
            Intrinsics.checkNotNullParameter(it, "it");
            // Videos use the video thumbnailer, everything else the image one; both block the io
            // thread and throw IOException on failure, which reaches onError.
            Bitmap thumbnail = mediaModel.isVideoType() ? ThumbnailUtils.createVideoThumbnail(new File(mediaModel.getPath()), size, signal) : ThumbnailUtils.createImageThumbnail(new File(mediaModel.getPath()), size, signal);
            Intrinsics.checkNotNullExpressionValue(thumbnail, "if (mediaModel.isVideoTy\u2026ze, signal)\n            }");
            if (!it.isDisposed()) {
                it.onNext(thumbnail);
                it.onComplete();
            } else {
                // A disposed emitter drops tryOnError without raising it globally, so a bitmap
                // decoded after disposal is discarded silently.
                it.tryOnError(new RuntimeException("Unable to load thumbnail for " + mediaModel));
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "create {\n            val\u2026)\n            }\n        }");
        return observable;
    }

    private final Observable<Bitmap> createQThumbnail(Context context, BaseMediaModel mediaModel, Size itemSize, CancellationSignal signal) {
        Observable<Bitmap> observable = Observable.create(it -> {
            Intrinsics.checkNotNullParameter(mediaModel, "$mediaModel");
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(itemSize, "$itemSize");
            Intrinsics.checkNotNullParameter(signal, "$signal");
            Intrinsics.checkNotNullParameter(it, "it");
            try {
                Uri uri = UriUtils.toUri(mediaModel.getMediaPath());
                // Blocks until decoded; cancellation through the signal surfaces as
                // OperationCanceledException, caught below.
                Bitmap bitmap = context.getContentResolver().loadThumbnail(uri, itemSize, signal);
                Intrinsics.checkNotNullExpressionValue(bitmap, "context.contentResolver.\u2026il(uri, itemSize, signal)");
                if (!it.isDisposed()) {
                    it.onNext(bitmap);
                    it.onComplete();
                }
            } catch (OperationCanceledException canceled) {
                // A cancelled request completes with no item, so neither the result nor the error
                // handler runs.
                if (!it.isDisposed()) {
                    it.onComplete();
                }
            } catch (IOException e) {
                // Decode failures go to onError only while a subscriber remains.
                if (!it.isDisposed()) {
                    it.onError(e);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "create {\n            try\u2026}\n            }\n        }");
        return observable;
    }

    private final Observable<Bitmap> createLegacyThumbnail(Context context, BaseMediaModel mediaModel) {
        Observable<Bitmap> observable = Observable.create(it -> {
            Intrinsics.checkNotNullParameter(mediaModel, "$mediaModel");
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(it, "it");
            // Looks the thumbnail up by MediaStore row id: getId() must parse as a long, and a
            // NumberFormatException thrown here reaches onError like other thrown exceptions.
            Bitmap thumbnail = mediaModel.isVideoType() ? MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(mediaModel.getId()), 1, INSTANCE.getOptions()) : MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(mediaModel.getId()), 1, INSTANCE.getOptions());
            // If disposed meanwhile, the thumbnail is dropped without any signal.
            if (it.isDisposed()) {
                return;
            }
            if (thumbnail == null) {
                // A null thumbnail becomes an IOException naming the path, so the caller receives
                // null.
                it.tryOnError(new IOException("can not load uri: " + mediaModel.getMediaPath()));
            } else {
                it.onNext(thumbnail);
                it.onComplete();
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "create {\n            val\u2026)\n            }\n        }");
        return observable;
    }

    // Cancels the pending platform thumbnail request together with the subscription.
    public static final class CancellableDisposable implements Disposable {
        /**
         * May be null; dispose and isDisposed then act on the subscription alone.
         */
        private final CancellationSignal cancellationSignal;
        private final Disposable delegate;

        public CancellableDisposable(Disposable real, CancellationSignal signal) {
            Intrinsics.checkNotNullParameter(real, "real");
            this.delegate = real;
            this.cancellationSignal = signal;
        }

        @Override
        public void dispose() {
            // Cancels the signal first so the pending platform call can stop, then disposes the
            // subscription; each step is skipped when already done, so repeated calls are
            // harmless.
            CancellationSignal cancellationSignal = this.cancellationSignal;
            if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                this.cancellationSignal.cancel();
            }
            if (!this.delegate.isDisposed()) {
                this.delegate.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            // True only when the subscription is disposed and the signal is absent or cancelled; a
            // disposed subscription whose signal was never cancelled reads false, so a later
            // dispose() still cancels the signal.
            if (this.delegate.isDisposed()) {
                CancellationSignal signal = this.cancellationSignal;
                if (signal == null || signal.isCanceled()) {
                    return true;
                }
            }
            return false;
        }
    }
}
