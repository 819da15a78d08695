package com.bytedance.snail.profile.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.bytedance.snail.account.api.AccountApi;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.account.impl.login.OnboardingActivity;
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

import accountapi.AccountClient;
import accountcore.CurrentUser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import app.login2.OnboardingState;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;
import ui.builder.ActionItemBase;
import usercache.ProfileTracker;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private long uid;

    private String nickname;

    private static String call(String method, String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.AppBackend.start() + path).openConnection();
        connection.setRequestMethod(method);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Before
    public void signedInUserTheBackendKnows() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        SignedInUser.signIn();
        // A passport session the backend knows, whose self profile it answers; onboarding done.
        uid = MomentsTabFragmentTest.signIn();
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();
        String self = call("GET", "/tiktok/user/profile/self/v1", null);
        nickname = new JSONObject(self).getJSONObject("common").getJSONObject("user_profile_info").getString("nickname");
    }

    @After
    public void signOut() throws Exception {
        // The backend keeps the account's nickname for the process: the one it had before.
        String[] name = nickname.split(" ", 2);
        call("POST", "/aweme/v1/commit/user/", "firstname=" + URLEncoder.encode(name[0], "UTF-8")
                + "&lastname=" + URLEncoder.encode(name.length > 1 ? name[1] : "", "UTF-8"));
        // The self profile's tree outlives the page (the process-wide ProfileTracker).
        ProfileTracker.INSTANCE.saveComponent(null);
        SignedInUser.signOut();
        CurrentUser.reset();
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
        call("POST", "/aweme/v1/commit/user/", "firstname=Robin&lastname=Page");
        ActivityController<MainActivity> main = openProfile(uid);
        TextView nickname = main.get().findViewById(R.id.nicknameText);
        assertNotNull(nickname);
        for (int i = 0; i < 500 && !"Robin Page".contentEquals(nickname.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Robin Page", nickname.getText().toString());
        // The account holds the loaded profile: the app's other pages read it.
        assertEquals("Robin Page", AccountApi.ACCOUNT_API.getApi().getCurUser().getNickname());
        assertTrue(main.get().findViewById(R.id.avatarView) instanceof SnailAvatarView);
        TextView username = main.get().findViewById(R.id.usernameText);
        assertEquals("@" + AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().name, username.getText().toString());

        SuxNavBar bar = main.get().findViewById(R.id.profileNavBar);
        assertNotNull(endAction(bar, "sux_navbar_profile_qr_code"));

        View qrCode = bar.findViewWithTag("sux_navbar_profile_qr_code");
        qrCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.qrCodeShowFragment, main.get().getNavController().getCurrentDestination().getId());
        main.pause().stop().destroy();
    }

    /**
     * The own profile's nav bar ends with the settings icon, which opens the settings page: the onboarding activity
     * with its settings link.
     */
    @Test
    public void theOwnProfileSettingsIconOpensTheSettingsPage() throws Exception {
        ActivityController<MainActivity> main = openProfile(uid);
        SuxNavBar bar = main.get().findViewById(R.id.profileNavBar);
        // The bar gets its actions as the loaded profile rebinds the tree.
        for (int i = 0; i < 500 && endAction(bar, "default_end") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(endAction(bar, "default_end"));
        bar.findViewWithTag("default_end").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(OnboardingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("snssdk364225://new_page?host=settings", opened.getDataString());
        main.pause().stop().destroy();
    }

    /**
     * The page's list ends with the TikTok row (its title by the row's starling key, the user's @handle under it);
     * tapping it opens the row's first link, the user's profile in the TikTok app.
     */
    @Test
    public void theTikTokRowOpensTheUsersTikTokProfile() {
        ActivityController<MainActivity> main = openProfile(uid);
        TextView title = main.get().findViewById(R.id.TITLE);
        // The row: the cell's view, round its title and subtitle.
        View row = (View) title.getParent().getParent();
        assertEquals("TikTok", title.getText().toString());
        TextView subtitle = main.get().findViewById(R.id.SUBTITLE);
        assertTrue(subtitle.getText().toString().startsWith("@"));

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("snssdk1180://user/profile/" + uid, opened.getDataString());
        main.pause().stop().destroy();
    }

    /** The own profile's header offers Edit profile, which opens the own edit-profile page. */
    @Test
    public void theOwnProfileEditButtonOpensTheEditProfilePage() {
        ActivityController<MainActivity> main = openProfile(uid);
        View edit = main.get().findViewById(R.id.editProfileButton);
        assertNotNull(edit);
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.selfEditProfileFragment, main.get().getNavController().getCurrentDestination().getId());
        main.pause().stop().destroy();
    }

    /**
     * The router's profile link with another account's uid opens that user's page: its view model fetches their
     * profile from the backend, and the header shows their name and the relation button (no relation yet: its
     * profile call to action).
     */
    @Test
    public void anotherUsersProfileShowsTheirNameAndRelationButton() throws Exception {
        // The account the backend knows (signed in before) is now another user's: this device signs in as uid 11.
        SignedInUser.signIn();
        ActivityController<MainActivity> main = openProfile(uid);
        TextView name = main.get().findViewById(R.id.nicknameText);
        for (int i = 0; i < 500 && !nickname.contentEquals(name.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(nickname, name.getText().toString());
        TextView relation = main.get().findViewById(R.id.relationButton);
        assertNotNull(relation);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.relation_add_friend), relation.getText().toString());
        main.pause().stop().destroy();
    }

    /**
     * Another user's nav bar ends with the more action: its sheet offers Report and Block (no Delete: not a mutual
     * friend), and Block asks to confirm blocking that user.
     */
    @Test
    public void anotherUsersMoreSheetOffersReportAndBlock() throws Exception {
        SignedInUser.signIn();
        ActivityController<MainActivity> main = openProfile(uid);
        SuxNavBar bar = main.get().findViewById(R.id.profileNavBar);
        TextView name = main.get().findViewById(R.id.nicknameText);
        for (int i = 0; i < 500 && !nickname.contentEquals(name.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(endAction(bar, "default_end"));
        bar.findViewWithTag("default_end").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog sheet = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListAdapter rows = sheet.getListView().getAdapter();
        assertEquals(2, rows.getCount());
        assertTrue(rows.getItem(0).toString().endsWith("Report"));
        assertTrue(rows.getItem(1).toString().endsWith("Block"));
        sheet.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm != sheet && confirm.isShowing());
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

    /** The Inbox's profile icon asks for a profile with no uid: the signed-in user's own page (its QR code action). */
    @Test
    public void theInboxProfileIconOpensTheOwnProfile() throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://inbox_page"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.tabIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.profileFragment, main.get().getNavController().getCurrentDestination().getId());
        SuxNavBar bar = main.get().findViewById(R.id.profileNavBar);
        for (int i = 0; i < 500 && endAction(bar, "sux_navbar_profile_qr_code") == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(endAction(bar, "sux_navbar_profile_qr_code"));
        main.pause().stop().destroy();
    }

    /**
     * Edit profile opens the own edit page: an emptied first name can't be saved; a new name is committed
     * (POST /aweme/v1/commit/user/), the page closes and the profile shows the new name.
     */
    @Test
    public void theEditPageSavesANewNameThatTheProfileShows() throws Exception {
        ActivityController<MainActivity> main = openProfile(uid);
        main.get().findViewById(R.id.editProfileButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView first = main.get().findViewById(R.id.firstnameEditLayout);
        View save = main.get().findViewById(R.id.saveButton);
        first.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(save.isEnabled());

        first.setText("Robin");
        ((TextView) main.get().findViewById(R.id.lastnameEditLayout)).setText("Page");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(save.isEnabled());
        save.performClick();
        for (int i = 0; i < 500 && main.get().getNavController().getCurrentDestination().getId() != R.id.profileFragment; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.profileFragment, main.get().getNavController().getCurrentDestination().getId());
        assertEquals("Robin Page", ((TextView) main.get().findViewById(R.id.nicknameText)).getText().toString());
        main.pause().stop().destroy();
    }
}
