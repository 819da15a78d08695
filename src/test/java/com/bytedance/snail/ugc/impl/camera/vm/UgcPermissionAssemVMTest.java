/*
 * Checks that the permission view model reads the camera permission on resume. With nothing
 * granted, a resume sets only the denial entry. After the shadow application grants CAMERA, a
 * second resume sets the granted entry. The first-request preference is cleared up front so stored
 * state from earlier runs does not carry into this test.
 */
package com.bytedance.snail.ugc.impl.camera.vm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.meta.AppContext;
import app.meta.AppInfoBuilder;
import app.rx.StateStore;
import kotlin.Unit;
import moment.prefs.MomentCameraPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UgcPermissionAssemVMTest {

    @Test
    public void aResumeWithTheCameraGrantedReportsItGrantedOnlyThen() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(new AppInfoBuilder(app, builder -> Unit.INSTANCE));
        MomentCameraPrefs.INSTANCE.clearPermissionFirstRequest();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UgcPermissionAssemVM vm = new UgcPermissionAssemVM();
        vm.initState(new StateStore<>(), state -> state);

        // The first resume happens before any permission is granted.
        vm.onResume(activity);
        assertNull(vm.getState().getOnPermissionGranted());
        assertNotNull(vm.getState().getOnPermissionDenny());

        // The grant is checked only after another onResume, which is when the view model is asked
        // again with CAMERA in place.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        vm.onResume(activity);
        assertNotNull(vm.getState().getOnPermissionGranted());
    }
}
