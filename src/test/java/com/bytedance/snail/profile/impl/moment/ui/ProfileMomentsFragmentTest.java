/*
 * Opens MainActivity with a profile_page link for the signed-in user and navigates to the moments
 * grid with actionToMoments. It checks that the grid shows the own profile's empty state. Before
 * each test the backend is started and set as snail.api.host, and the user is signed in and copied
 * into CurrentUser. Both onboarding steps are also marked finished. After each test the tracked
 * profile component, session and CurrentUser are cleared. findText walks the view tree depth first
 * for a TextView with exactly the given text.
 */
package com.bytedance.snail.profile.impl.moment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import accountapi.AccountClient;
import accountcore.CurrentUser;
import app.login2.OnboardingState;
import app.profile.assemble.ProfileFragmentDirections;
import usercache.ProfileTracker;

@RunWith(RobolectricTestRunner.class)
public class ProfileMomentsFragmentTest {

    /**
     * Uid returned by MomentsTabFragmentTest.signIn, used in the link and in the navigation
     * argument.
     */
    private long uid;

    @Before
    public void signedInUserTheBackendKnows() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        SignedInUser.signIn();
        uid = MomentsTabFragmentTest.signIn();
        // Refreshes CurrentUser from the client's user info after sign-in so the app reads this
        // session's user.
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        // Marks both onboarding steps finished before MainActivity opens; the test then expects
        // the link to land on profileFragment.
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();
    }

    @After
    public void signOut() {
        // Clears the saved profile component before signing out so the next test starts without
        // it.
        ProfileTracker.INSTANCE.saveComponent(null);
        SignedInUser.signOut();
        CurrentUser.reset();
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text with the same
        // characters matches; the first match in pre-order wins, and null means none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The own profile's moments action (ProfileFragmentDirections.actionToMoments) opens the moments grid for the
     * user: its view model loads the user's moments from the backend (none) and the page shows the own profile's
     * empty state with its camera button.
     */
    @Test
    public void theOwnMomentsGridShowsItsEmptyStateWithTheCameraButton() throws Exception {
        // user_id is the signed-in uid, so the profile opened is the user's own.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://profile_page?user_id=" + uid))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = main.get().getNavController();
        assertEquals(R.id.profileFragment, nav.getCurrentDestination().getId());

        nav.navigate(ProfileFragmentDirections.actions.actionToMoments(String.valueOf(uid), false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.profileMomentsFragment, nav.getCurrentDestination().getId());
        // The shown page is the nav host's primary navigation fragment, reached through its child
        // fragment manager.
        Fragment page = main.get().getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof ProfileMomentsFragment);
        // isSelf holds because the uid passed to the action is the signed-in user's.
        assertTrue(((ProfileMomentsFragment) page).getViewModel().getState().isSelf());

        View root = page.requireView();
        TextView header = null;
        // Waits up to 500 tries of 20 ms for the backend's empty moments answer to render the
        // header.
        for (int i = 0; i < 500 && (header = findText(root, "Share your first moment")) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(header);
        // The own profile's empty state offers the camera (EmptyButtonConfig's button).
        assertNotNull(findText(root, "Open camera"));
        // Takes the activity through pause, stop and destroy so it ends before the next test.
        main.pause().stop().destroy();
    }
}
