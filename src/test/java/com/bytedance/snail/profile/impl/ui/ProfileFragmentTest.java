package com.bytedance.snail.profile.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.avatar.SnailAvatarView;
import com.bytedance.snail.common.base.widget.SuxNavBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import accountcore.AuthStatus;
import app.login2.OnboardingState;
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;
import ui.builder.ActionItemBase;
import usercache.ProfileTracker;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private long uid;

    @Before
    public void signedInUserTheBackendKnows() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        SignedInUser.signIn();
        // A passport session the backend knows, whose self profile it answers; onboarding done.
        uid = MomentsTabFragmentTest.signIn();
        AuthStatus.reset();
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();
    }

    @After
    public void signOut() {
        // The self profile's tree outlives the page (the process-wide ProfileTracker).
        ProfileTracker.INSTANCE.saveComponent(null);
        SignedInUser.signOut();
        AuthStatus.reset();
    }

    private static ActivityController<MainActivity> openProfile(long uid) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://profile_page?user_id=" + uid))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.profileFragment, main.get().getNavController().getCurrentDestination().getId());
        return main;
    }

    private static ActionItemBase endAction(SuxNavBar bar, String tag) {
        for (ActionItemBase action : bar.getNavActions().getEndActions()) {
            if (tag.equals(action.getTag())) {
                return action;
            }
        }
        return null;
    }

    /**
     * The router's profile link opens the signed-in user's own profile page: once its view model has loaded the
     * profile, the header shows the avatar, the user's nickname and @username; the component tree puts the QR code action at
     * the end of its nav bar, and tapping it opens the QR code page.
     */
    @Test
    public void theOwnProfileShowsTheNicknameAndItsNavBarOpensTheQrCodePage() throws Exception {
        ActivityController<MainActivity> main = openProfile(uid);
        TextView nickname = main.get().findViewById(R.id.nicknameText);
        assertNotNull(nickname);
        for (int i = 0; i < 500 && nickname.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loaded profile's nickname, which the page also hands to the signed-in user.
        String loaded = AccountApi.ACCOUNT_API.getApi().getCurUser().getNickname();
        assertTrue(loaded != null && !loaded.isEmpty());
        assertEquals(loaded, nickname.getText().toString());
        assertTrue(main.get().findViewById(R.id.avatarView) instanceof SnailAvatarView);
        TextView username = main.get().findViewById(R.id.usernameText);
        assertEquals("@", username.getText().toString());

        SuxNavBar bar = main.get().findViewById(R.id.profileNavBar);
        assertNotNull(endAction(bar, "sux_navbar_profile_qr_code"));

        View qrCode = bar.findViewWithTag("sux_navbar_profile_qr_code");
        qrCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.qrCodeShowFragment, main.get().getNavController().getCurrentDestination().getId());
        main.pause().stop().destroy();
    }

    /** Another user's profile page builds the other nav bar: no QR code of the signed-in user's there. */
    @Test
    public void anotherUsersProfileOffersNoQrCode() {
        ActivityController<MainActivity> main = openProfile(uid + 1);
        SuxNavBar bar = main.get().findViewById(R.id.profileNavBar);
        assertNull(endAction(bar, "sux_navbar_profile_qr_code"));
        main.pause().stop().destroy();
    }
}
