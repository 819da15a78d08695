/*
 * Deferred getter handed to the callback registry: each invoke asks its ElleLioRecorder for the
 * camera controller, building the controller and the recorder on first use.
 */
package app.ellelio;

import camera.CameraLifecycleCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ControllerSupplier extends Lambda<CameraLifecycleCallback> implements Function0<CameraLifecycleCallback> {
    final ElleLioRecorder $tmp0_rcvr;

    ControllerSupplier(ElleLioRecorder $receiver) {
        super(0);
        this.$tmp0_rcvr = $receiver;
    }

    @Override
    public final CameraLifecycleCallback invoke() {
        return ElleLioRecorder.getCameraControllerOf(this.$tmp0_rcvr);
    }
}
