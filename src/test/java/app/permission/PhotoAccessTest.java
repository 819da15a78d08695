/*
 * Checks how PermissionUtils.getPhotoAccess turns granted media permissions into an AccessLevel at
 * API 35. User-selected access alone gives PART_ACCESS. Adding READ_MEDIA_IMAGES gives
 * FULL_ACCESS. No grant gives NO_ACCESS. isPartialAccess agrees with the partial and full cases.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class PhotoAccessTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // A fresh activity for each test. Grants are made on its application's shadow, which the
        // permission checks read.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void onlyUserSelectedPhotosIsPartialAccess() {
        // Only the user-selected permission is granted, which must give PART_ACCESS.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");

        assertEquals(AccessLevel.PART_ACCESS, PermissionUtils.instance.getPhotoAccess(activity));
        assertTrue(PermissionUtils.instance.isPartialAccess(activity));
    }

    @Test
    public void allPhotosWinsOverUserSelected() {
        // With both granted, images access takes precedence: the result is FULL_ACCESS and
        // isPartialAccess is false.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.READ_MEDIA_IMAGES");

        assertEquals(AccessLevel.FULL_ACCESS, PermissionUtils.instance.getPhotoAccess(activity));
        assertFalse(PermissionUtils.instance.isPartialAccess(activity));
    }

    @Test
    public void noGrantIsNoAccess() {
        // No grant at all gives NO_ACCESS.
        assertEquals(AccessLevel.NO_ACCESS, PermissionUtils.instance.getPhotoAccess(activity));
    }
}
