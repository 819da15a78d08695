/*
 * Implements the camera service and its lifecycle callback as a holder of camera state. openCamera
 * builds a capture control from the provider and factory, applies the settings listener's zoom and
 * exposure, then marks the camera running through onOpen. Tasks queued with runOnReady run on the
 * next onOpen, and those queued with runOnClose on the next onClose; each list is drained once.
 * Most setters only store values, while setZoomRatio also notifies zoom listeners, and
 * getCameraType prefers the initial parameter over the record config.
 */
package com.bytedance.creativex.ellelio.camera;

import android.os.Bundle;

import com.bytedance.bpea.basics.Cert;
import com.ss.android.vesdk.CameraCapture;
import com.ss.android.vesdk.VECameraSettings;
import com.ss.android.vesdk.CameraMode;
import com.ss.android.vesdk.CameraRecorder;

import java.util.ArrayList;
import java.util.List;

import app.valvirel.RecordConfig;
import camera.CameraCaptureControl;
import camera.CameraLifecycleCallback;
import camera.CameraListener;
import camera.CameraService;
import camera.CaptureListener;
import camera.api.PreviewCallback;
import camera.api.Transform;
import effect.EffectHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The camera service over the VE recorder and camera capture (ElleLioRecorder builds one per recorder).
 * It keeps the camera's state: open or closed, facing, flash, zoom and exposure, the certificate switch,
 * and its listeners; tasks wait for the camera to be ready or closed. No device is driven: the extras
 * report no device abilities and focusAt cannot focus.
 */
public final class ElleLioVECameraController implements CameraService, CameraLifecycleCallback {
    private final CameraRecorder recorder;
    private final RecordConfig recordConfig;
    private final EffectHandle effectHandle;
    /**
     * Supplies the capture the control is built from; with the factory it is called only while no
     * control exists, and once a control exists it is kept and never rebuilt.
     */
    private final Function0<? extends CameraCapture> cameraProvider;
    private final Function1<? super CameraCapture, ? extends CameraCaptureControl> captureControlFactory;
    private final Function0<Boolean> interceptCallbacks;
    private final List<CaptureListener> zoomListeners = new ArrayList<>();
    private final List<PreviewCallback> previewCallbacks = new ArrayList<>();
    /**
     * Tasks waiting for the next onOpen; each runs once and is then dropped.
     */
    private final List<Function0<Unit>> readyTasks = new ArrayList<>();
    /**
     * Tasks waiting for the next onClose; unlike ready tasks they are always queued, even when the
     * camera is already closed.
     */
    private final List<Function0<Unit>> closeTasks = new ArrayList<>();
    private final Bundle extras = new Bundle();
    /**
     * Set through setZoomListener; applySettings calls it on each open and switch to fill a fresh
     * settings builder.
     */
    private Function1<? super VECameraSettings.Builder, Unit> settingsListener;
    private CameraListener listener;
    private CameraCaptureControl captureControl;
    private CameraMode recordMode;
    private CameraMode previewMode;
    /**
     * True between onOpen and onClose; it decides whether runOnReady runs at once, whether
     * switchCamera proceeds, and what getState returns.
     */
    private boolean running;
    private boolean certEnabled = true;
    private boolean muted;
    private boolean flashEnabled;
    /**
     * Holds a Facing ordinal after an open or switch, with 0 for a null facing, or the raw value
     * given to setFacing; zoom listeners receive it.
     */
    private int facing;
    private int flashMode;
    /**
     * Starts at 1.0; a settings zoom replaces it only when positive, so a zoom of 0 leaves the
     * last ratio.
     */
    private float zoomRatio = 1.0f;
    private float exposure;
    private boolean zoomV2;
    private boolean antiShake;
    private boolean stabilization;
    private int displayRatio;
    private int displayLeft;
    private float displayTop;
    private float[] clipSize;
    /**
     * Null until setInitialParam; once set, getCameraType returns it instead of the record
     * config's type.
     */
    private Integer externalCameraType;
    private Function0<Unit> sessionCallback;

    public ElleLioVECameraController(CameraRecorder recorder, RecordConfig recordConfig, EffectHandle effectHandle,
                                     Function0<? extends CameraCapture> cameraProvider,
                                     Function1<? super CameraCapture, ? extends CameraCaptureControl> captureControlFactory,
                                     Function0<Boolean> interceptCallbacks) {
        this.recorder = recorder;
        this.recordConfig = recordConfig;
        this.effectHandle = effectHandle;
        this.cameraProvider = cameraProvider;
        this.captureControlFactory = captureControlFactory;
        this.interceptCallbacks = interceptCallbacks;
    }

    /** Opens the camera of the facing: the capture control is made from the provided capture, then ready tasks run. */
    @Override
    public void openCamera(VECameraSettings.Facing facing, Transform transform, Cert cert) {
        this.facing = facing == null ? 0 : facing.ordinal();
        // A null capture leaves the control unset, so a later open tries again; a reopen with a
        // control already present keeps the first control and its cert.
        if (captureControl == null && cameraProvider != null && captureControlFactory != null) {
            CameraCapture capture = cameraProvider.invoke();
            if (capture != null) {
                captureControl = captureControlFactory.invoke(capture);
                if (cert != null) {
                    captureControl.setCert(cert);
                }
            }
        }
        // Settings apply before onOpen, so the onReady listener and queued ready tasks already see
        // the new zoom and exposure.
        applySettings();
        onOpen();
        // The session callback runs after the ready tasks, and the transform then hears of success
        // with the current camera type.
        if (sessionCallback != null) {
            sessionCallback.invoke();
        }
        if (transform != null) {
            transform.onOpenSuccess(getCameraType());
        }
    }

    /** On an open camera the facing changes and the session restarts; a closed camera fails to switch. */
    @Override
    public void switchCamera(VECameraSettings.Facing facing, Transform transform, Cert cert) {
        // On a closed camera the transform gets failure code -1, and facing and settings stay
        // unchanged.
        if (!running) {
            if (transform != null) {
                transform.onOpenFailed(getCameraType(), -1, "camera not opened");
            }
            return;
        }
        this.facing = facing == null ? 0 : facing.ordinal();
        applySettings();
        if (sessionCallback != null) {
            sessionCallback.invoke();
        }
        if (transform != null) {
            transform.onOpenSuccess(getCameraType());
        }
    }

    /** The settings listener fills a settings builder for the camera being opened: its zoom and exposure apply. */
    private void applySettings() {
        if (settingsListener != null) {
            VECameraSettings.Builder settings = new VECameraSettings.Builder();
            settingsListener.invoke(settings);
            // Example: a builder zoom of 2.0 sets zoomRatio to 2.0, while a zoom of 0 keeps the
            // earlier ratio; exposure is copied whatever its value.
            if (settings.zoom > 0) {
                zoomRatio = settings.zoom;
            }
            exposure = settings.exposure;
        }
    }

    @Override
    public void closeCamera(VECameraSettings.Facing facing, Transform transform, Cert cert) {
        // Only the lifecycle state changes; facing, transform and cert are not used here.
        onClose();
    }

    @Override
    public void onOpen() {
        running = true;
        if (listener != null) {
            listener.onReady();
        }
        // Copying and clearing first means each queued task runs once, and a task that queues more
        // work cannot disturb this loop.
        List<Function0<Unit>> tasks = new ArrayList<>(readyTasks);
        readyTasks.clear();
        for (Function0<Unit> task : tasks) {
            task.invoke();
        }
    }

    @Override
    public void onClose() {
        running = false;
        // Same drain as onOpen: a task queued by a close task lands in the cleared list and waits
        // for the following close.
        List<Function0<Unit>> tasks = new ArrayList<>(closeTasks);
        closeTasks.clear();
        for (Function0<Unit> task : tasks) {
            task.invoke();
        }
    }

    /** Runs at once on an open camera, else when it opens. */
    @Override
    public void runOnReady(Function0<Unit> runnable) {
        // Tasks queued while closed run on the next onOpen in the order they were added.
        if (running) {
            runnable.invoke();
        } else {
            readyTasks.add(runnable);
        }
    }

    /** Runs when the camera is next closed. */
    @Override
    public void runOnClose(Function0<Unit> runnable) {
        closeTasks.add(runnable);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setCertEnabled(boolean enabled, Cert cert) {
        this.certEnabled = enabled;
    }

    @Override
    public boolean setZoomRatio(float ratio) {
        this.zoomRatio = ratio;
        // Iterates a copy, so a listener may add or remove zoom listeners during its callback;
        // each gets the stored facing, the ratio and true, and the call always returns true.
        for (CaptureListener zoomListener : new ArrayList<>(zoomListeners)) {
            zoomListener.onZoomChanged(facing, ratio, true);
        }
        return true;
    }

    @Override
    public boolean setZoomV2(float ratio) {
        // The flag stays set after the first V2 call; the ratio itself goes through setZoomRatio
        // and its listeners.
        this.zoomV2 = true;
        return setZoomRatio(ratio);
    }

    @Override
    public void setAntiShake(boolean enabled) {
        this.antiShake = enabled;
    }

    @Override
    public void setStabilization(boolean enabled) {
        this.stabilization = enabled;
    }

    @Override
    public void setDisplayArea(int ratio, int left, float top, float[] clipSize) {
        this.displayRatio = ratio;
        this.displayLeft = left;
        this.displayTop = top;
        this.clipSize = clipSize;
    }

    @Override
    public void setSessionCallback(Function0<Unit> callback) {
        this.sessionCallback = callback;
    }

    @Override
    public void setInitialParam(int cameraType) {
        this.externalCameraType = cameraType;
    }

    @Override
    public boolean setExposure(float exposure) {
        // Only stored; the next open or switch with a settings listener overwrites it from the
        // builder.
        this.exposure = exposure;
        return true;
    }

    @Override
    public boolean focusAt(int x, int y, float size, float[] direction) {
        return false;
    }

    @Override
    public Bundle getExtras() {
        // Returns the held bundle itself, so entries a caller puts in it are kept for later
        // callers.
        return extras;
    }

    @Override
    public void addZoomListener(CaptureListener listener) {
        zoomListeners.add(listener);
    }

    @Override
    public void removeZoomListener(CaptureListener listener) {
        zoomListeners.remove(listener);
    }

    @Override
    public void setZoomListener(Function1<? super VECameraSettings.Builder, Unit> listener) {
        this.settingsListener = listener;
    }

    @Override
    public void setPreviewCallback(PreviewCallback previewCallback) {
        previewCallbacks.add(previewCallback);
    }

    @Override
    public void removePreviewCallback(PreviewCallback previewCallback) {
        previewCallbacks.remove(previewCallback);
    }

    @Override
    public void setRecordConfig(CameraMode recordConfig) {
        this.recordMode = recordConfig;
    }

    @Override
    public void setPreviewConfig(CameraMode previewConfig) {
        this.previewMode = previewConfig;
    }

    @Override
    public void setListener(CameraListener listener) {
        this.listener = listener;
    }

    @Override
    public void setMute(boolean mute) {
        this.muted = mute;
    }

    @Override
    public void setFlashEnabled(boolean enabled) {
        this.flashEnabled = enabled;
    }

    @Override
    public void setFlashMode(int mode) {
        this.flashMode = mode;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public int getState() {
        return running ? 3 : 0;
    }

    @Override
    public int getCameraType() {
        // Example: after setInitialParam(2) this returns 2 whatever the record config holds;
        // without it a null config gives 0, otherwise the ordinal of the config's camera type.
        if (externalCameraType != null) {
            return externalCameraType;
        }
        return recordConfig == null ? 0 : recordConfig.getCameraSettings().getCameraType().ordinal();
    }

    @Override
    public void setFacing(int facing) {
        // Unlike openCamera this stores the raw int with no ordinal conversion, and calls neither
        // the session callback nor a transform.
        this.facing = facing;
    }

    @Override
    public int getFacing() {
        return facing;
    }
}
