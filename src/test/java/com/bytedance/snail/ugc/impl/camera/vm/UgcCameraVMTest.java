/*
 * Drives the camera view model through a full shutter press under Robolectric on SDK 35. The app
 * context and the UGC module are set up first, then the camera is bound to an activity and opened,
 * and a photo is taken. The test polls the main looper until the photo callback fires. It then
 * checks the shot's width, facing and entry source, and that the camera is marked initialized.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.ugc.api.UgcInitApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.camera.shoot.CameraShootResult;
import app.meta.AppContext;
import app.meta.AppInfoBuilder;
import app.rx.StateStore;
import camera.CameraFacing;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class UgcCameraVMTest {

    @Test
    public void theShutterGivesAPhotoOfTheCameraWithTheShootEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app context is initialized before the UGC module, and both come before the view
        // model is built.
        AppContext.init(new AppInfoBuilder(app, builder -> Unit.INSTANCE));
        UgcInitApi.COMPANION.getApi().init(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UgcCameraVM vm = new UgcCameraVM();
        // The state store is given a mapper that returns each state unchanged.
        vm.initState(new StateStore<>(), state -> state);
        // The entry source is set before the shot; the result's entry is asserted to carry this
        // same string.
        vm.setShootEnterFrom("homepage_shoot");

        vm.initCamera(activity, activity);
        vm.openCamera(false);
        List<Object> results = new ArrayList<>();
        // The callback only collects each result, so the polling loop below can see when one
        // arrives.
        vm.takePhoto(null, Collections.emptyList(), false, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        // Runs at most 100 rounds of idling the main looper and sleeping 20 ms, about two seconds
        // in all, and stops as soon as a result is in.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Exactly one result: the callback must fire once for one shutter press.
        assertEquals(1, results.size());
        // shootResultOf turns the untyped callback value into the shot; a null here fails the next
        // assertion.
        CameraShootResult shot = UgcCameraVM.shootResultOf(results.get(0));
        assertNotNull(shot);
        // The take-picture experiment is off, so the photo is a grab of the 720-wide preview.
        assertEquals(720, shot.getPhotoBitmap().getWidth());
        assertEquals(CameraFacing.Rear, shot.getFacing());
        assertEquals("homepage_shoot", shot.getEntryFrom());
        assertTrue(vm.getState().getCameraInitialized());
    }
}
