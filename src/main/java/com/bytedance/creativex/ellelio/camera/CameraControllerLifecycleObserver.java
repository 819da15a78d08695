/*
 * Closes a CameraService when the LifecycleOwner it is registered with is destroyed, so the camera
 * is not left open after its owner ends. onStateChanged filters the events and hands ON_DESTROY to
 * onDestroy, which decides whether to call closeCamera.
 */
package com.bytedance.creativex.ellelio.camera;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import camera.CameraService;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自动释放CameraController资源
 */
@SuppressLint("RestrictedApi")
public final class CameraControllerLifecycleObserver implements LifecycleEventObserver {

    private final CameraService cameraController;
    /**
     * Set at construction and read only in onDestroy, where true makes closing independent of
     * isRunning.
     */
    private final boolean forceRelease;
    private final boolean releaseFlag;

    public CameraControllerLifecycleObserver(CameraService cameraController, boolean forceRelease, boolean releaseFlag) {
        Intrinsics.checkParameterIsNotNull(cameraController, "cameraController");
        this.cameraController = cameraController;
        this.forceRelease = forceRelease;
        this.releaseFlag = releaseFlag;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Events such as ON_PAUSE and ON_STOP are ignored, so the camera stays open until
        // destruction.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    private void onDestroy() {
        // Closes the camera when it is still running, or always when forceRelease is set.
        if (cameraController.isRunning() || forceRelease) {
            cameraController.closeCamera(null, null, null);
        }
    }
}
