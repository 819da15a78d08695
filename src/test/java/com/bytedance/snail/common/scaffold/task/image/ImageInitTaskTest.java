/*
 * Launches the main activity with a signed-in user and photo access, opens the album chooser and
 * checks that a cover view has a drawee hierarchy. @Before signs in and grants READ_MEDIA_IMAGES;
 * @After signs out. The main looper is idled after setup and after the click so navigation and
 * inflation finish. A generic depth-first search finds the first view of a given class.
 */
package com.bytedance.snail.common.scaffold.task.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageInitTaskTest {

    @Before
    public void signedInWithPhotoAccess() {
        SignedInUser.signIn();
        // Granted before the activity starts, so the album page can list albums without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    /**
     * The app's launch sets Fresco up, so the album chooser that the camera's album button opens lists
     * its albums, each row's cover a drawee view.
     */
    @Test
    public void theAlbumButtonOpensTheAlbumChooserWhoseRowsShowTheirCovers() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        main.get().findViewById(R.id.album_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirms the click reached the album fragment before its views are searched.
        assertEquals(R.id.ugcAlbumFragment, main.get().getNavController().getCurrentDestination().getId());
        // The Recents row is made even with no photos: its cover view inflates only once Fresco is set up.
        SimpleDraweeView cover = find(main.get().getWindow().getDecorView(), SimpleDraweeView.class);
        assertNotNull(cover);
        // hasHierarchy is true only once a hierarchy is set, which shows Fresco built one for the
        // cover.
        assertTrue(cover.hasHierarchy());
        // Ends the activity's lifecycle within this test.
        main.pause().stop().destroy();
    }

    /**
     * Pre-order depth-first search that returns the first view that is an instance of type, or
     * null. type.cast keeps the generic return checked.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
