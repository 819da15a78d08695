/*
 * Runs MainActivity's profile page for another user against an AppBackend loaded from a JSON data
 * file named by snail.data. Each test writes a temporary file holding user 42 and a relation
 * status, then points snail.data at it. It starts the backend, sets snail.api.host to the returned
 * address, signs in, copies the session into CurrentUser and marks onboarding done. It then opens
 * a profile_page link for uid 42. The main looper is polled until the page shows the expected
 * state: name and Message button, a moment cover leading to the moments grid, blocking through the
 * more sheet, or unblocking through the relation button. The After method clears snail.data,
 * restarts the backend and signs out.
 */
package com.bytedance.snail.profile.impl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import accountapi.AccountClient;
import accountcore.CurrentUser;
import app.login2.OnboardingState;

@RunWith(RobolectricTestRunner.class)
public class OtherProfileDataFileTest {

    @After
    public void dropTheDataFile() throws Exception {
        // The backend starts afresh with no data file, as the other tests expect it.
        System.clearProperty("snail.data");
        backend.AppBackend.start();
        // Signs out and resets CurrentUser so the next test starts without a session.
        SignedInUser.signOut();
        CurrentUser.reset();
    }

    /**
     * The run's data file (snail.data) gives the backend its people and the signed-in user's relations: the router's
     * profile link of a friend in it shows that friend's name and, for a friend, the Message button.
     */
    @Test
    public void aFriendFromTheDataFileShowsOnTheirProfileWithAMessageButton() throws Exception {
        // deleteOnExit removes the file when the JVM exits, not when the test ends; the After
        // method clears the property pointing at it.
        File data = File.createTempFile("snail-data", ".json");
        data.deleteOnExit();
        // User 42 has a first and last name and a friend relation to the signed-in user.
        Files.write(data.toPath(), ("{\"users\": [{\"uid\": \"42\", \"username\": \"ann.lee\", \"first_name\": \"Ann\","
                + " \"last_name\": \"Lee\", \"avatar\": \"\"}], \"relations\": [{\"uid\": \"42\", \"status\": \"friend\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        // snail.data must be set before AppBackend.start so the backend started next reads this
        // file.
        System.setProperty("snail.data", data.getPath());
        System.setProperty("snail.api.host", backend.AppBackend.start());
        // Signs in against the backend just set as the API host; the returned uid is not needed
        // here.
        MomentsTabFragmentTest.signIn();
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://profile_page?user_id=42"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        TextView name = main.get().findViewById(R.id.nicknameText);
        // The name shows first_name and last_name joined by one space; polls up to 500 tries of 20
        // ms while idling the main looper.
        for (int i = 0; i < 500 && !"Ann Lee".contentEquals(name.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Ann Lee", name.getText().toString());
        TextView relation = main.get().findViewById(R.id.relationButton);
        // For a friend the relation button reads the relation_message string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.relation_message), relation.getText().toString());
        main.pause().stop().destroy();
    }

    /**
     * A friend's moment in the data file shows on their profile as a cover in the profile's moment list, and a tap on
     * the cover opens the friend's moments grid.
     */
    @Test
    public void aFriendsMomentShowsAsACoverOnTheirProfileThatOpensTheirMomentsGrid() throws Exception {
        File data = File.createTempFile("snail-data", ".json");
        data.deleteOnExit();
        // The moment's author is uid 42, so it belongs on that user's profile.
        Files.write(data.toPath(), ("{\"users\": [{\"uid\": \"42\", \"username\": \"ann.lee\", \"first_name\": \"Ann\","
                + " \"last_name\": \"Lee\"}], \"relations\": [{\"uid\": \"42\", \"status\": \"friend\"}],"
                + " \"moments\": [{\"id\": \"7001\", \"author\": \"42\", \"text\": \"Sunset\", \"create_time\": 1765000000}]}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("snail.data", data.getPath());
        System.setProperty("snail.api.host", backend.AppBackend.start());
        MomentsTabFragmentTest.signIn();
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://profile_page?user_id=42"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        // Polls up to 500 tries of 20 ms until a moment cover cell exists in the activity.
        for (int i = 0; i < 500 && main.get().findViewById(R.id.moment_cover_cell_item) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View cover = main.get().findViewById(R.id.moment_cover_cell_item);
        // isShown requires the cover and all its ancestors to be visible, not just present.
        assertTrue(cover.isShown());
        cover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = main.get().getNavController();
        assertEquals(R.id.profileMomentsFragment, nav.getCurrentDestination().getId());
        // The grid's back stack entry carries the user's uid as a string argument.
        assertEquals("42", nav.getCurrentBackStackEntry().getArguments().getString("uid"));
        main.pause().stop().destroy();
    }
    /** Signs in with a data file holding Ann Lee (42) in the relation given, opens her profile and waits for its button's text. */
    private static ActivityController<MainActivity> annsProfileReading(String status, int button) throws Exception {
        File data = File.createTempFile("snail-data", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"users\": [{\"uid\": \"42\", \"username\": \"ann.lee\", \"first_name\": \"Ann\","
                + " \"last_name\": \"Lee\"}], \"relations\": [{\"uid\": \"42\", \"status\": \"" + status + "\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("snail.data", data.getPath());
        System.setProperty("snail.api.host", backend.AppBackend.start());
        MomentsTabFragmentTest.signIn();
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://profile_page?user_id=42"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
        // Returns once the relation button shows the expected text, so callers can act on the page
        // right away.
        relationButtonReading(main.get(), button);
        return main;
    }

    /** Waits until the profile's relation button reads the text (as the backend answers the profile's load). */
    private static TextView relationButtonReading(MainActivity activity, int text) throws InterruptedException {
        TextView relation = activity.findViewById(R.id.relationButton);
        for (int i = 0; i < 500 && !activity.getString(text).contentEquals(relation.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(text), relation.getText().toString());
        return relation;
    }

    private static String blockList() throws Exception {
        // Reads the first ten block-list entries directly from the backend over HTTP, at the
        // address AppBackend.start returns.
        try (java.io.InputStream in = new java.net.URL(backend.AppBackend.start() + "/aweme/v1/user/block/list/?offset=0&count=10").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A friend's more sheet blocks them once confirmed: the block goes to the backend, and the reloaded profile reads Unblock. */
    @Test
    public void aFriendBlockedFromTheMoreSheetStaysBlockedAfterTheProfileReloads() throws Exception {
        ActivityController<MainActivity> main = annsProfileReading("friend", R.string.relation_message);
        // The nav bar's end button, found by its default_end tag, opens the more sheet.
        main.get().findViewById(R.id.profileNavBar).findViewWithTag("default_end").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int block = 0;
        // Steps through the sheet's rows until one's text ends with Block; block then holds its
        // position.
        while (!rows.getItemAtPosition(block).toString().endsWith("Block")) {
            block++;
        }
        // Passes the row index as both position and id.
        rows.performItemClick(null, block, block);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the block, the reloaded profile's button must read relation_unblock.
        relationButtonReading(main.get(), R.string.relation_unblock);
        // The backend's block list must contain the quoted uid; the list text is the failure
        // message.
        assertTrue(blockList(), blockList().contains("\"42\""));
        main.pause().stop().destroy();
    }

    /** A blocked user's relation button asks to unblock them; the unblock goes to the backend, and the button reads its relation. */
    @Test
    public void aBlockedUsersRelationButtonUnblocksThem() throws Exception {
        ActivityController<MainActivity> main = annsProfileReading("blocked", R.string.relation_unblock);
        // For a blocked user the relation button opens an unblock dialog rather than a relation
        // action.
        main.get().findViewById(R.id.relationButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Button unblock = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        // The dialog's positive button is labelled with the compliance_unblock string.
        assertEquals(main.get().getString(R.string.compliance_unblock), unblock.getText().toString());
        unblock.performClick();
        // After unblocking, the button reads relation_add_friend.
        relationButtonReading(main.get(), R.string.relation_add_friend);
        // The backend's block list no longer contains the quoted uid.
        assertFalse(blockList(), blockList().contains("\"42\""));
        main.pause().stop().destroy();
    }
}
