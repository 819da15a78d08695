/*
 * Shows the last captured frame as a still image over the camera preview and decides when that
 * image is visible. replaceLastFrame puts a bitmap into the ImageView and recycles the bitmap it
 * replaces. bindConfig subscribes to the pipeline's camera state events and makes the image
 * visible at once for each state-1 event. showUntilNextFrame shows the image, then hides it with
 * an animation once the pipeline reports its first preview frame or a timeout passes. Posted
 * main-thread tasks read and write the same fields, and release drops them all.
 */
package camera.preview;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import app.view.ViewAnimationKtKt;
import app.view.ViewUtilsKt;

import camera.CameraFacing;

import com.ss.android.ugc.aweme.utils.UiThreadUtils;

import camerasession.CameraStateEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class FrameHolder implements FrameController {

    private ImageView previewView;
    private Bitmap lastFrameBitmap;
    /**
     * Wait started by showUntilNextFrame; it is disposed before each new wait and on release, so
     * only the latest wait can hide the holder.
     */
    private Disposable holderDisposable;
    /**
     * Subscription to state events made by bindConfig, replaced on each bind.
     */
    private Disposable pendingDisposable;
    private CameraPipeline config;

    public void setPreviewView(final ImageView previewView) {
        this.previewView = previewView;
    }

    public void bindConfig(final CameraPipeline config) {
        this.config = config;
        // Drop the old pipeline's subscription first, so events from a previous config can no
        // longer show the holder.
        if (pendingDisposable != null) {
            pendingDisposable.dispose();
        }
        // Stays null when config or any step of the chain is null, so a later bind or release has
        // nothing to dispose.
        Disposable disposable = null;
        if (config != null) {
            final Observable frames = config.cameraEventObservable();
            if (frames != null) {
                final Function1<CameraStateEvent, Boolean> filter = TypeOneFilter.INSTANCE;
                final Observable filtered = frames.filter(item -> filter.invoke((CameraStateEvent) item));
                if (filtered != null) {
                    final Observable observed = filtered.observeOn(AndroidSchedulers.mainThread());
                    if (observed != null) {
                        final Function1<CameraStateEvent, Unit> onFrame = new Function1<CameraStateEvent, Unit>() {
                            @Override
                            public Unit invoke(final CameraStateEvent it) {
                                // Shows without animation, so the still frame covers the preview
                                // immediately.
                                showFrameHolder(false);
                                return Unit.INSTANCE;
                            }
                        };
                        disposable = observed.subscribe(item -> onFrame.invoke((CameraStateEvent) item));
                    }
                }
            }
        }
        pendingDisposable = disposable;
    }

    public void replaceLastFrame(final Bitmap bitmap) {
        Logger2.log("replaceLastFrame, bitmap=" + bitmap + " isRecycled=" + (bitmap == null ? null : bitmap.isRecycled()));
        // Captured now because release may null the field before a posted task runs; the task then
        // still clears this view.
        final ImageView attachedView = previewView;
        final Function0<Unit> task = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ImageView previewView = getPreviewView(FrameHolder.this);
                if (previewView == null) {
                    previewView = attachedView;
                }
                if (previewView != null) {
                    previewView.setImageBitmap(bitmap);
                }
                // The previous bitmap is recycled only after the view has switched to the new one.
                Bitmap lastBitmap = lastFrameBitmapOf(FrameHolder.this);
                if (lastBitmap != null) {
                    lastBitmap.recycle();
                }
                setLastFrameBitmap(FrameHolder.this, bitmap);
                return Unit.INSTANCE;
            }
        };
        // Posts to the UI thread only when there is a view to touch and the caller is off the main
        // thread; otherwise it runs inline, which covers the no-view case where only the stored
        // bitmap is swapped.
        if (previewView != null && !isOnMainThread()) {
            UiThreadUtils.postDelayed(0L, task);
        } else {
            task.invoke();
        }
    }

    public Bitmap getLastFrameBitmap() {
        return lastFrameBitmap;
    }

    @Override
    public void showUntilNextFrame(final boolean requireFrame, final long minVisibleDuration, final long maxVisibleDuration, final boolean shouldShowUntilNext) {
        final CameraPipeline current = config;
        if (current == null) {
            return;
        }
        final boolean hasFrame = lastFrameBitmap != null;
        Logger2.log("showUntilNextFrame lastFrameBitmap null=" + !hasFrame + " imgMinDuration=" + minVisibleDuration);
        // When a frame is required and none is held, nothing is shown.
        if (requireFrame && !hasFrame) {
            return;
        }
        // With a frame the wait is the larger of the two durations, without one just the max; e.g.
        // min 300 and max 200 give 300 ms with a frame and 200 ms without.
        final long time = hasFrame ? Math.max(maxVisibleDuration, minVisibleDuration) : maxVisibleDuration;
        Function0<Unit> task = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showFrameHolder(shouldShowUntilNext);
                // Cancel any earlier wait so its delayed hide cannot end this one early.
                Disposable disposable = getHolderDisposable(FrameHolder.this);
                if (disposable != null) {
                    disposable.dispose();
                }
                FrameHolder holder = FrameHolder.this;

                Observable<CameraFacing> facingEvents = current.previewFirstFrameObservable();

                // Only the first preview-frame event counts, and it is held back by time. The
                // timeout counts from subscription, so the wait is capped near 1000 ms, and a 1500
                // ms delay ends in a timeout. Errors, including that timeout, become a Rear item,
                // so the hide still goes through onNext.
                Observable<CameraFacing> nextFacing = facingEvents.take(1L)
                        .delay(time, TimeUnit.MILLISECONDS)
                        .timeout(1000L, TimeUnit.MILLISECONDS)
                        .onErrorReturnItem(CameraFacing.Rear)
                        .observeOn(AndroidSchedulers.mainThread());
                final Function1<CameraFacing, Unit> onNext = new ShowFrameOnNext(holder);
                final Function1<Throwable, Unit> onError = new ShowFrameOnError(holder);

                Disposable subscription = nextFacing.subscribe(
                        item -> onNext.invoke(item),
                        error -> onError.invoke(error)
                );

                setHolderDisposable(holder, subscription);
                return Unit.INSTANCE;
            }
        };
        // Posted even when already on the main thread, so it runs as a later UI-thread task.
        UiThreadUtils.postDelayed(0L, task);
    }

    public void showFrameHolder(final boolean shouldAnimate) {
        Logger2.log("showFrameHolder");
        if (shouldAnimate) {
            ImageView previewView = this.previewView;
            if (previewView != null) {
                ViewAnimationKtKt.animateToShow(previewView, 80L);
            }
        } else {
            ImageView previewView = this.previewView;
            if (previewView != null) {
                ViewUtilsKt.setVisible(previewView);
            }
        }
    }

    @Override
    public void hideFrameHolder(final boolean shouldAnimate) {
        Logger2.log("hideFrameHolder");
        if (shouldAnimate) {
            ImageView previewView = this.previewView;
            if (previewView != null) {
                ViewAnimationKtKt.animateToHide(previewView, 80L, null);
            }
        } else {
            ImageView previewView = this.previewView;
            if (previewView != null) {
                ViewUtilsKt.setInvisible(previewView);
            }
        }
    }

    public void release() {
        // Clears the view's image and recycles the bitmap before the view reference is dropped.
        recycleHolderFrameBitmap();
        previewView = null;
        Disposable disposable = holderDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        holderDisposable = null;
        Disposable pending = pendingDisposable;
        if (pending != null) {
            pending.dispose();
        }
        pendingDisposable = null;
        config = null;
    }

    public void recycleHolderFrameBitmap() {
        Logger2.log("recycleHolderFrameBitmap");
        // Passing null clears the view's image, recycles the held bitmap and leaves
        // lastFrameBitmap null.
        replaceLastFrame(null);
    }

    private final boolean isOnMainThread() {
        return Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread());
    }

    // Accessors used by the tasks posted to the UI thread.
    public static final ImageView getPreviewView(final FrameHolder holder) {
        return holder.previewView;
    }

    public static final Bitmap lastFrameBitmapOf(final FrameHolder holder) {
        return holder.lastFrameBitmap;
    }

    public static final Disposable getHolderDisposable(final FrameHolder holder) {
        return holder.holderDisposable;
    }

    public static final void setLastFrameBitmap(final FrameHolder holder, final Bitmap bitmap) {
        holder.lastFrameBitmap = bitmap;
    }

    public static final void setHolderDisposable(final FrameHolder holder, final Disposable disposable) {
        holder.holderDisposable = disposable;
    }
}
