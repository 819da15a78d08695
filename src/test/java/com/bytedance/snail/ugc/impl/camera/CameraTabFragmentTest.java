/*
 * Four Robolectric tests at API level 35, each showing the camera tab in a plain FragmentActivity
 * with commitNow followed by an idle. Without the camera permission the tab shows its request
 * button. With it granted before the activity is built, the preview surface is added and the
 * request button is not in the view tree at all. The flip icon hides the status container. Pausing
 * and resuming the host shows and then hides the camera frame anchor. These changes happen
 * asynchronously, so those two tests poll with waitFor. It advances the main looper's clock 20 ms
 * per round and sleeps the same, so both delayed main-thread tasks and background threads can
 * progress. waitFor never asserts, so each caller checks the condition itself right after it.
 */
package com.bytedance.snail.ugc.impl.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
        // Granted on the application before the activity exists, so the tab sees the permission
        // from its first check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraTabFragment tab = new CameraTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The camera assem adds the recorder's preview surface to the camera container; no prompt is shown.
        assertNotNull(tab.requireView().findViewById(R.id.cameraSurface));
        // Null, not hidden: the request button is absent from the tab's view tree once the
        // permission is held.
        assertNull(tab.requireView().findViewById(R.id.requestButton));
    }

    /** The flip to the front camera hides the zoom hint, which is for the back cameras. */
    @Test
    public void theFlipToTheFrontCameraHidesTheZoomHint() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraTabFragment tab = new CameraTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View hint = tab.requireView().findViewById(R.id.statusContainer);
        assertEquals(View.VISIBLE, hint.getVisibility());

        tab.requireView().findViewById(R.id.tux_camera_switch_icon_view).performClick();
        // The flip takes effect asynchronously, so the hint is polled rather than read once.
        waitFor(() -> hint.getVisibility() == View.GONE);
        assertEquals(View.GONE, hint.getVisibility());
    }

    /** Leaving the tab closes the camera and shows its frame over the preview; back on the tab, the reopened camera hides it. */
    @Test
    public void theCameraFrameCoversThePreviewWhileTheCameraIsClosed() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CameraTabFragment tab = new CameraTabFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View frame = tab.requireView().findViewById(R.id.cameraAssemAnchor);
        // Not VISIBLE accepts INVISIBLE or GONE; the frame only has to be off while the camera
        // runs.
        assertNotEquals(View.VISIBLE, frame.getVisibility());

        // Moving the host activity to paused is what leads the tab to close the camera and show
        // the frame.
        host.pause();
        waitFor(() -> frame.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, frame.getVisibility());
        host.resume();
        waitFor(() -> frame.getVisibility() != View.VISIBLE);
        assertNotEquals(View.VISIBLE, frame.getVisibility());
    }

    /** Lets the main thread's clock run until the check holds; at most about ten seconds. */
    private static void waitFor(BooleanSupplier check) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s of real and looper time.
        for (int i = 0; i < 500 && !check.getAsBoolean(); i++) {
            Thread.sleep(20);
            // idleFor moves the looper clock forward, so tasks posted with a delay also run, not
            // only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
