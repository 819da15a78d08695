/*
 * Opens the edit page that UgcEditFragmentTest.takePhoto leaves running and clicks its permission
 * entry, then checks the visibility sheet that appears. The friends row starts checked and shows
 * the friends label, the only-me row starts unchecked, and a click on only-me moves the check to
 * it. Each test signs a user in against a newly started backend and signs out afterwards.
 */
package privacysetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckedTextView;

import androidx.fragment.app.DialogFragment;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.ugc.impl.edit.UgcEditFragmentTest;
import com.bytedance.snail.ugc.impl.ui.widget.whocanview.SettingMenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/** The UGC edit page's "who can view" entry opens the post visibility sheet (PrivacySettingSheetBuilder). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrivacySettingSheetBuilderTest {

    @Before
    public void signIn() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        SignedInUser.signIn();
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    /**
     * A menu item's first child is the CheckedTextView that holds both its checked state and its
     * label.
     */
    private static boolean checked(SettingMenuItem item) {
        return ((CheckedTextView) item.getChildAt(0)).isChecked();
    }

    @Test
    public void theSheetOpensOnFriendsAndTakesOnlyMe() throws InterruptedException {
        ActivityController<MainActivity> main = UgcEditFragmentTest.takePhoto();
        MainActivity activity = main.get();

        activity.findViewById(R.id.ugcEditPermissionEntry).performClick();
        // Showing a DialogFragment commits a fragment transaction that has not run yet. Idling the
        // main looper runs it, so findFragmentByTag can find the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy_setting_dialog");
        SettingMenuItem friends = sheet.requireDialog().findViewById(com.bytedance.snail.R.id.A);
        SettingMenuItem onlyMe = sheet.requireDialog().findViewById(com.bytedance.snail.R.id.B);
        assertEquals(activity.getString(R.string.privacy_visibility_friends), ((CheckedTextView) friends.getChildAt(0)).getText().toString());
        assertTrue(checked(friends));
        assertFalse(checked(onlyMe));

        // There is no idle after this click, so the checks below expect the change to be visible
        // at once.
        onlyMe.performClick();
        assertFalse(checked(friends));
        assertTrue(checked(onlyMe));
        main.pause().stop().destroy();
    }
}
