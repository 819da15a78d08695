/*
 * Owns one camera pipeline and a FrameHolder that shows a still frame over the preview while the
 * camera opens, switches facing or closes. initCamera must run first: it creates the recorder,
 * stores the render height-to-width ratio and binds the recorder to the frame holder. Until then,
 * calls that need the camera return early or do nothing, and observeReady emits an error.
 * closeCameraAndLoadFrame chains a timed frame capture through RxJava, so that a frame is stored
 * in the holder before the camera closes, and it keeps that subscription in a field. destroyCamera
 * disposes that subscription, destroys the recorder and releases the frame, after which initCamera
 * is needed again.
 */
package com.bytedance.snail.ugc.impl.camera.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleObserver;

import io.reactivex.disposables.Disposable;

import logging.Logger2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.camera.shoot.CameraShootBase;
import app.camera.shoot.SingleShootResult;

import camera.preview.CameraPipeline;
import camera.preview.FrameController;
import camera.preview.FrameHolder;
import camera.preview.MelnoNorRecorder;
import camera.preview.ShootConfig;

import camera.settings.CameraTuningProvider;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;

import melnonor.FlashMode;
import melnonor.MelnoNorConfig;
import melnonor.ResolutionConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import camerasession.CameraSessionRegistry;

import camera.CameraFacing;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.concurrent.TimeUnit;

public final class MelnoNorController implements LifecycleObserver, FrameController {
    /**
     * Created with the controller, not per camera, so a held frame survives closeCamera and is
     * only released by releaseFrame or destroyCamera.
     */
    private final FrameHolder frameHolder = new FrameHolder();
    /**
     * Subscription of the latest closeCameraAndLoadFrame chain; clearDisposable disposes it and
     * sets it back to null.
     */
    private Disposable disposable;
    /**
     * Null before initCamera and after destroyCamera; each method that uses it checks for null
     * first.
     */
    private CameraPipeline camera;
    /**
     * Render height divided by render width, set by initCamera; emitScreenShot multiplies it by
     * the fixed width to get the shot height, and the default of 1.0 gives a square shot.
     */
    private float previewRatio = 1.0f;
    /**
     * Default 360 by 360 size used by shotScreen for null dimensions; emitScreenShot uses only the
     * first value.
     */
    private final Pair<Integer, Integer> sizeSource = TuplesKt.to(360, 360);

    public final CameraPipeline getCamera() {
        return this.camera;
    }

    public MelnoNorController() {
    }

    public final void initCamera(MelnoNorConfig melnoNorConfig) {
        Intrinsics.checkNotNullParameter(melnoNorConfig, "cameraConfig");
        Logger2.info("camera init");
        // The recorder is created and initialized before the ratio is read and before it is bound
        // to the frame holder.
        CameraPipeline melnoNorRecorder = new MelnoNorRecorder();
        this.camera = melnoNorRecorder;
        melnoNorRecorder.initialize(melnoNorConfig);
        ResolutionConfig resolution = melnoNorConfig.getResolutionConfig();
        // Float division: a render size of 720 wide by 1280 high gives 1280 / 720 = 1.7777778; a
        // width of 0 would give Infinity, or NaN when the height is also 0.
        this.previewRatio = ((float) resolution.getRenderHeight()) / resolution.getRenderWidth();
        this.bindCamera(melnoNorRecorder);
    }

    public final boolean isCameraRunning() {
        var c = this.camera;
        var isRun = (c == null) ? false: c.isCameraRunning();
        return isRun;
    }

    /**
     * Default-argument helper in which each mask bit swaps in a default: bit 1 makes skipIfRunning
     * true, bit 2 makes force false and bit 4 makes onOpened null; for example mask 3 calls
     * openCamera(true, false, onOpened).
     */
    public static void openCameraWithDefaults(final MelnoNorController controller, boolean skipIfRunning, boolean force, Function1<? super Boolean, Unit> onOpened, int mask, Object unused) {
        controller.openCamera((mask & 1) != 0 ? true : skipIfRunning, (mask & 2) != 0 ? false : force, (mask & 4) != 0 ? null : onOpened);
    }

    /**
     * 打开相机
     *
     * @param checkRunning 已经开启就不打开了
     * @param showFrame    是否显示最后一帧
     * @param onOpened     打开回调
     */
    public final void openCamera(boolean checkRunning, boolean showFrame, Function1<? super Boolean, Unit> onOpened) {
        var camera = this.camera;
        if (camera == null) {
            return;
        }
        var cameraRunning = this.isCameraRunning();
        Logger2.info("open camera skipIfRunning=" + checkRunning + " isRunning=" + cameraRunning + " showFrame=" + showFrame);
        android.util.Log.e("wqh_init", "open camera skipIfRunning=" + checkRunning + " isRunning=" + cameraRunning + " showFrame=" + showFrame);
        // When the camera is already running and the check is on, no frame is shown and onOpened
        // is not called.
        if (checkRunning && cameraRunning) {
            return;
        }
        if (showFrame) {
            // maxDelayMs is FrameHolder's 300 ms (the wait without a held frame), without animation.
            // The held frame is shown before the open starts.
            showUntilNextFrame(false, 0L, 300L, false);
        }
        // checkRunning is passed on as well, so the pipeline receives the same skip flag.
        camera.openCamera(checkRunning, onOpened);
        android.util.Log.e("wqh_init", "openCamera success, support skipIfRunning");
    }

    public final void openCameraWithFacing(CameraFacing facing, boolean showFrame) {
        Intrinsics.checkNotNullParameter(facing, "facing");
        var isRun = this.isCameraRunning();
        Logger2.info("open camera facing=" + facing + " showFrame=" + showFrame + " cameraRunning=" + isRun);
        android.util.Log.e("wqh_init", "open camera facing=" + facing + " showFrame=" + showFrame + " cameraRunning=" + isRun);
        var camera = this.camera;
        if (camera == null) {
            return;
        }
        // The camera is reopened when it is stopped or is on another facing; a running camera on
        // the same facing is left alone and no frame is shown.
        if (!isRun || facing != camera.getFacing()) {
            if (showFrame) {
                showUntilNextFrame(false, 0L, 300L, false);
            }
            // This passes false and no callback, so nobody is told when the open finishes.
            camera.openCamera(facing, false, null);
        } else {
            android.util.Log.e("wqh_init", "camera is open, do nothing");
        }
    }

    public final void closeCamera() {
        android.util.Log.w("wqh_init", "closeCamera");
        Logger2.info("close camera, checkRunning");
        var camera = this.camera;
        if (camera != null) {
            camera.closeCamera(false);
        }
        // The session registry is cleared even when no camera exists.
        CameraSessionRegistry.INSTANCE.clearAll();
    }

    public final void closeCameraAndLoadFrame(Bitmap cachedFrame) {
        // When the camera is not running, it is closed at once with no frame capture, so the
        // holder keeps whatever frame it had.
        if (!this.isCameraRunning()) {
            this.closeCamera();
            return;
        }
        android.util.Log.w("wqh_init", "do closeCameraAndLoadFrame");
        // The timeout is in milliseconds; a cached frame is copied instead of shooting the screen.
        var shotObservable = this.createShotObservable(CameraTuningProvider.INSTANCE.getTuningSettings().getSwitchShotScreenTimeout(), cachedFrame);
        final var hFrame = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                var p0 = MelnoNorController.this;
                p0.closeCamera();
                return Unit.INSTANCE;
            }
        };
        // doFinally runs after the subscriber's terminal handling, or on dispose. closeCamera
        // therefore runs in every outcome, after hResult, and the frame hResult set is kept.
        final var subAction = shotObservable.observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            hFrame.invoke();
        });
        // A Result.Failure item, from a null bitmap, a failed copy or the timeout, leaves the held
        // frame unchanged; a SingleShootResult replaces it.
        final var hResult = new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object result) {
                Intrinsics.checkNotNullExpressionValue(result, "it");
                Object value = result;
                CameraShootBase shot = value instanceof Result.Failure ? null : (CameraShootBase) value;
                if (shot instanceof SingleShootResult) {
                    var p0 = MelnoNorController.this;
                    p0.setFrame(((SingleShootResult) shot).getBitmap());
                }
                // closeCamera runs here and again in doFinally, so on this path it runs twice.
                MelnoNorController.this.closeCamera();
                return Unit.INSTANCE;
            }
        };
        // Upstream errors, including the timeout, were already turned into failure items, so this
        // sees only errors raised later in the chain, such as an exception thrown inside hResult.
        final var hFinish = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                MelnoNorController.this.closeCamera();
                Logger2.error("closeCameraAndLoadFrame exception " + it.getMessage());
                return Unit.INSTANCE;
            }
        };
        this.disposable = subAction.subscribe(value -> hResult.invoke(value), value -> hFinish.invoke(value));
    }

    /**
     * Bit 1 of mask nulls the width and bit 2 nulls the height; shotScreen then falls back to 360
     * for each null value.
     */
    public static void shotScreenWithDefaults(final MelnoNorController controller, final Integer width, final Integer height, final Function1<? super SingleShootResult, Unit> callback, int mask, final Object unused) {
        controller.shotScreen((mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height, callback);
    }

    public final void shotScreen(Integer number1, Integer number2, Function1<? super SingleShootResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Each null dimension falls back to sizeSource: shotScreen(null, 640, cb) asks for 360 by
        // 640.
        var config = new ShootConfig(
            number1 != null ? number1.intValue() : this.sizeSource.getFirst().intValue(),
            number2 != null ? number2.intValue() : this.sizeSource.getSecond().intValue(),
            0, 0, false, 16, null
        );
        Logger2.info("shotScreenForHolder shot screen: width:" + config.getShotScreenWidth() + ", height:" + config.getShotScreenHeight());
        var c = this.camera;
        // With no camera the callback is never invoked; under createShotObservable this means only
        // the timeout ends the chain, with a failure item.
        if (c != null) {
            c.shotScreen(config, new ShotResultForwarder(callback));
        }
    }

    public final void takePhoto(ShootConfig shootConfig, Function1<? super SingleShootResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(shootConfig, "shootConfig");
        Logger2.info("takePhoto");
        var c = this.camera;
        if (c != null) {
            // The callback goes straight to the pipeline, without the logging wrapper that
            // shotScreen adds.
            c.takePhoto(shootConfig, callback);
        }
    }

    /**
     * Both branches are cold: work starts on subscribe and emits one item before completing.
     * timeout errors if nothing arrives within the given milliseconds, and onErrorReturnItem turns
     * that or any other upstream error into a failure item. With a timeout of 500 and no shot by
     * 500 ms, for example, the subscriber gets the failure "shot screen timeout failed" and not an
     * error.
     */
    private final Observable<Object> createShotObservable(long timeout, Bitmap bitmap) {
        Observable<Object> observable;
        if (bitmap == null) {
            observable = Observable.<Object>create(emitter -> emitScreenShot(MelnoNorController.this,
                emitter)).timeout(timeout, TimeUnit.MILLISECONDS);
            Result.Companion companion = Result.Companion;
            observable = observable.onErrorReturnItem(ResultKt.createFailure(new RuntimeException(
                "shot screen timeout failed")));
            Intrinsics.checkNotNullExpressionValue(observable, "{\n            Observable\u2026eout failed\")))\n        }");
        } else {
            observable = Observable.<Object>create(emitter -> emitCopiedFrame(bitmap, emitter)).timeout(timeout, TimeUnit.MILLISECONDS);
            Result.Companion companion = Result.Companion;
            observable = observable.onErrorReturnItem(ResultKt.createFailure(new RuntimeException(
                "shot screen timeout failed")));
            Intrinsics.checkNotNullExpressionValue(observable, "{\n            Observable\u2026eout failed\")))\n        }");
        }
        return (Observable<Object>)observable;
    }

    /**
     * Disposing a pending closeCameraAndLoadFrame chain triggers its doFinally, which closes the
     * camera; a second call finds null and does nothing.
     */
    public final void clearDisposable() {
        var s = disposable;
        if (s != null) {
            s.dispose();
        }
        this.disposable = null;
    }

    public final void destroyCamera() {
        Logger2.info("destroy camera");
        // Disposing first lets a pending chain's doFinally close the camera while the recorder
        // still exists, before it is destroyed and cleared.
        this.clearDisposable();
        var melnoNorRecorder = this.camera;
        if (melnoNorRecorder != null) {
            melnoNorRecorder.destroy();
        }
        this.camera = null;
        this.releaseFrame();
    }

    public final void startZoom(float targetZoom, Function1<? super CameraFacing, Unit> onZoomComplete) {
        Intrinsics.checkNotNullParameter(onZoomComplete, "onZoomComplete");
        Logger2.info("start zoom " + targetZoom);
        var melnoNorRecorder = this.camera;
        if (melnoNorRecorder != null) {
            melnoNorRecorder.startZoom(targetZoom, onZoomComplete);
        }
    }

    public final void scaleCamera(float zoomDelta, float scaleMultiplier, Function3<? super CameraFacing, ? super Float, ? super Boolean, Unit> onScaleComplete) {
        Intrinsics.checkNotNullParameter(onScaleComplete, "onScaleComplete");
        Logger2.info("scale camera: distanceDelta is " + zoomDelta + ", factor is " + scaleMultiplier);
        var melnoNorRecorder = this.camera;
        if (melnoNorRecorder != null) {
            melnoNorRecorder.scaleCamera(zoomDelta, scaleMultiplier, onScaleComplete);
        }
    }

    /**
     * Returns true when there is no camera or its facing is null.
     */
    public final boolean isFacingBack() {
        var c = this.camera;
        var facing = (c == null) ? null: c.getFacing();

        if (facing == null) {
            return true;
        }
        return facing.isBack();
    }

    public final void setCaptureMode(FlashMode flashMode) {
        Intrinsics.checkNotNullParameter(flashMode, "mode");
        var c = this.camera;
        if (c != null) {
            c.setFlashMode(flashMode);
        }
    }

    /**
     * Returns the holder's last frame bitmap; after releaseFrame or destroyCamera this reflects
     * whatever the holder keeps.
     */
    public Bitmap getCapturedFrame() {
        return this.frameHolder.getLastFrameBitmap();
    }

    public void clearFrame() {
        this.frameHolder.recycleHolderFrameBitmap();
    }

    /**
     * Called by closeCameraAndLoadFrame with the captured or copied bitmap.
     */
    public void setFrame(Bitmap frame) {
        this.frameHolder.replaceLastFrame(frame);
    }

    @Override
    public void hideFrameHolder(boolean show) {
        // The flag is passed unchanged to FrameHolder.hideFrameHolder.
        this.frameHolder.hideFrameHolder(show);
    }

    @Override
    public void showUntilNextFrame(boolean updateNow, long thresholdMs, long maxDelayMs, boolean alwaysLoop) {
        this.frameHolder.showUntilNextFrame(updateNow, thresholdMs, maxDelayMs, alwaysLoop);
    }

    public void bindCamera(CameraPipeline cameraController) {
        this.frameHolder.bindConfig(cameraController);
    }

    public void bindFrameView(ImageView imageView) {
        this.frameHolder.setPreviewView(imageView);
    }

    public void releaseFrame() {
        this.frameHolder.release();
    }

    public final CameraFacing getFacing() {
        var c = this.camera;
        if (c == null) {
            return null;
        }
        return c.getFacing();
    }

    /**
     * Emits an error when the camera was not initialized and emits Unit at once when it is already
     * opened. Otherwise it waits for the first camera event whose state is 0, emits Unit through
     * take(1) and completes; until such an event arrives it emits nothing.
     */
    public final Observable<Unit> observeReady() {
        var c = this.camera;
        if (c == null) {
            Observable<Unit> error = Observable.error(new RuntimeException("camera not init"));
            Intrinsics.checkNotNullExpressionValue(error, "error(java.lang.RuntimeE\u2026ption(\"camera not init\"))");
            return error;
        }
        Observable<Unit> observable;
        if (c.isCameraOpened()) {
            observable = Observable.just(Unit.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(observable, "{\n            Observable.just(Unit)\n        }");
        } else {
            var observable0 = c.cameraEventObservable();
            var sIdleFilterCondition = IdleStateFilter.INSTANCE;
            final var sIdleConsumer = NoOpStateConsumer.INSTANCE;
            observable = observable0.filter(state -> applyFilter(sIdleFilterCondition, state)).take(1L).map(state -> applyMap(sIdleConsumer, state));
            Intrinsics.checkNotNullExpressionValue(observable, "{\n            camera.obs\u2026take(1).map { }\n        }");
        }
        return observable;
    }

    private static final void emitCopiedFrame(Bitmap bitmap, ObservableEmitter<Object> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        if (emitter.isDisposed()) {
            return;
        }
        // The copy is a new RGB_565 bitmap that cannot be changed, so the held frame does not
        // share the caller's bitmap; Bitmap.copy returns null when it fails, which becomes a
        // failure item.
        var tmp = bitmap.copy(Bitmap.Config.RGB_565, false);
        Object tmp2;
        if (tmp != null) {
            android.util.Log.w("wqh_init", "copy shoot Frame success");
            tmp2 = new SingleShootResult(tmp, false);
        } else {
            tmp2 = ResultKt.createFailure(new RuntimeException("shot screen fail bitmap is null"));
        }
        emitter.onNext(tmp2);
        emitter.onComplete();
    }

    private static final void emitScreenShot(MelnoNorController controller, ObservableEmitter<Object> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The height is truncated by the int cast: a ratio of 1.7777778 gives 640.00006, which
        // becomes 640, for a 360 by 640 shot. The result passes through ShotResultForwarder into
        // FrameEmitterCallback.
        controller.shotScreen(controller.sizeSource.getFirst(), (int) (controller.previewRatio * controller.sizeSource.getFirst().intValue()), new FrameEmitterCallback(emitter));
    }

    /**
     * Adapts a kotlin Function1 to the RxJava filter predicate by unboxing its Boolean.
     */
    private static final boolean applyFilter(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        return ((Boolean) p0.invoke(p1)).booleanValue();
    }

    /**
     * Adapts a kotlin Function1 to the RxJava map function; NoOpStateConsumer returns
     * Unit.INSTANCE, so the cast holds.
     */
    private static final Unit applyMap(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        return (Unit) p0.invoke(p1);
    }
}
