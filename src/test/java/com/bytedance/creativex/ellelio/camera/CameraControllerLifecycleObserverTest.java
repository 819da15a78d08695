/*
 * Checks that CameraControllerLifecycleObserver closes a running camera when it receives
 * ON_DESTROY. The camera is built and opened with null arguments, and the lifecycle owner lambda
 * returns null.
 */
package com.bytedance.creativex.ellelio.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;

public class CameraControllerLifecycleObserverTest {
    @Test
    public void destroyClosesARunningCamera() {
        ElleLioVECameraController camera = new ElleLioVECameraController(null, null, null, null, null, null);
        camera.openCamera(null, null, null);
        assertTrue(camera.isRunning());

        new CameraControllerLifecycleObserver(camera, false, false).onStateChanged(() -> null, Lifecycle.Event.ON_DESTROY);

        assertFalse(camera.isRunning());
    }
}
