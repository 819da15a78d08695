package com.bytedance.snail.ugc.impl.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CameraTabFragmentTest {

    @Test
    public void withoutTheCameraGrantedTheTabAsksForIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraTabFragment tab = new CameraTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View request = tab.requireView().findViewById(R.id.requestButton);
        assertNotNull(request);
        assertEquals(View.VISIBLE, request.getVisibility());
    }

    @Test
    public void withTheCameraGrantedTheTabSetsUpThePreview() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraTabFragment tab = new CameraTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The camera assem adds the recorder's preview surface to the camera container; no prompt is shown.
        assertNotNull(tab.requireView().findViewById(R.id.cameraSurface));
        assertNull(tab.requireView().findViewById(R.id.requestButton));
    }
}
