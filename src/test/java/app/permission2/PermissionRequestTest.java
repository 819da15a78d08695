/*
 * Runs PermissionManager's request flow for the camera permission under Robolectric. The callback
 * stores its results in answer, and each request idles the main looper so posted work runs. A
 * permission that is already granted is answered at once, and no system request is made. A missing
 * one triggers a system request, and the answer arrives only after the activity receives the
 * permission result.
 */
package app.permission2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import result.PermissionResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestTest {
    private static final String CAMERA = "android.permission.CAMERA";

    private FragmentActivity activity;
    /**
     * Null until onResult runs. It is reset in setUp so each test starts with no answer.
     */
    private PermissionResult[] answer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        answer = null;
    }

    private void request() {
        // Only onResult is recorded; onRequestEnd is left empty.
        PermissionManager.with(activity, () -> "test").withPermissions(CAMERA).request(new PermissionCallback() {
            @Override
            public void onRequestEnd() {
            }

            @Override
            public void onResult(PermissionResult... results) {
                answer = results;
            }
        });
        // Idling runs whatever the manager posted, so any answer it can give right away is in
        // place when request returns.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aHeldPermissionIsAnsweredAtOnceWithoutAsking() {
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);

        request();

        // A null last request means the system prompt was never shown for a permission already
        // held.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(1, answer.length);
        assertEquals(CAMERA, answer[0].getPermission());
        assertEquals(PermissionResult.PermissionStatus.GRANTED, answer[0].getStatus());
    }

    @Test
    public void aMissingPermissionIsAskedForAndTheUsersGrantIsReported() {
        request();

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        assertArrayEquals(new String[]{CAMERA}, asked.requestedPermissions);
        // Asking alone reports nothing; the answer waits for the result.
        assertNull(answer);

        // Also grants on the shadow, so a recheck of the permission after the result agrees with
        // the GRANTED result.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        // Replays the request code and permissions the manager used, as if the user had allowed
        // the prompt.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Lets the manager's handling of the result run, so the callback fires before the
        // assertions.
        ShadowLooper.idleMainLooper();

        assertNotNull(answer);
        assertEquals(CAMERA, answer[0].getPermission());
        assertEquals(PermissionResult.PermissionStatus.GRANTED, answer[0].getStatus());
    }
}
