/*
 * Drives the camera controller directly against a plain Application at API level 35.
 * initializedController does the set-up each test needs: it initializes the app context, runs the
 * UGC init and gives initCamera a front-facing config with 720 and 1280 sizes. The first test
 * shows that openCamera calls its callback once with true before it returns. After that the camera
 * reports running and front-facing, observeReady emits Unit, and closeCamera stops it. The second
 * test opens with no callback, then closes with a 4×4 bitmap. Closing finishes asynchronously, so
 * it polls isCameraRunning while idling the main looper, then expects a captured frame.
 */
package com.bytedance.snail.ugc.impl.camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.bytedance.snail.ugc.api.UgcInitApi;

import app.meta.AppContext;
import app.meta.AppInfoBuilder;
import camera.CameraFacing;
import kotlin.Unit;
import melnonor.FlashMode;
import melnonor.MelnoNorConfig;
import melnonor.ResolutionConfig;
import melnonor.ZoomFactorConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class MelnoNorControllerTest {

    private static MelnoNorController initializedController() {
        Application app = RuntimeEnvironment.getApplication();
        // A Kotlin function type called from Java must return a value, hence Unit.INSTANCE from
        // the builder lambda.
        AppContext.init(new AppInfoBuilder(app, builder -> Unit.INSTANCE));
        // As the camera tab does first: the UGC init readies the camera engine.
        UgcInitApi.COMPANION.getApi().init(app);
        MelnoNorController controller = new MelnoNorController();
        // CameraFacing.Front here is what getFacing must report after opening.
        controller.initCamera(new MelnoNorConfig(app, null, false,
                new ResolutionConfig(720, 1280, 720, 1280), CameraFacing.Front, FlashMode.Off, new ZoomFactorConfig(),
                0L, 0L, false, false, false, false, null, null, null, null, null, null, null, null, null, false,
                0x7FFFFF & ~16, null));
        return controller;
    }

    @Test
    public void opensTheCameraThenClosesIt() {
        MelnoNorController controller = initializedController();
        assertFalse(controller.isCameraRunning());

        List<Boolean> results = new ArrayList<>();
        // The callback returns Unit.INSTANCE because the Kotlin function type requires a value.
        controller.openCamera(true, false, opened -> {
            results.add(opened);
            return Unit.INSTANCE;
        });
        // The list is read right after openCamera returns, so the callback has already run,
        // exactly once, with true.
        assertEquals(List.of(true), results);
        assertTrue(controller.isCameraRunning());
        assertEquals(CameraFacing.Front, controller.getFacing());
        // blockingFirst blocks until the ready stream emits its first item, here Unit.
        assertEquals(Unit.INSTANCE, controller.observeReady().blockingFirst());

        controller.closeCamera();
        assertFalse(controller.isCameraRunning());
    }

    @Test
    public void closingTheRunningCameraKeepsTheLastShotAsTheFrame() throws InterruptedException {
        MelnoNorController controller = initializedController();
        // A null callback is accepted; only the running state and the frame are checked.
        controller.openCamera(true, false, null);

        controller.closeCameraAndLoadFrame(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Up to 100 rounds of 10 ms, about 1 s, idling the main looper so the close can complete.
        for (int i = 0; i < 100 && controller.isCameraRunning(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(controller.isCameraRunning());
        assertNotNull(controller.getCapturedFrame());
    }
}
