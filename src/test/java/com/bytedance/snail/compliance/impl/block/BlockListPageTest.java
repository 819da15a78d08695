package com.bytedance.snail.compliance.impl.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.row;
import static ui.ViewTexts.texts;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.powerlist.PowerList;
import com.bytedance.snail.R;
import com.bytedance.snail.account.impl.login.OnboardingActivity;
import com.bytedance.snail.app.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import accountapi.AccountClient;
import accountcore.CurrentUser;
import app.login2.OnboardingState;
import backend.AppBackend;
import core.PrivacyRuntime;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class BlockListPageTest {

    @Before
    public void signedInUserWhoHasBlockedUser42() throws Exception {
        System.setProperty("snail.api.host", AppBackend.start());
        SignedInUser.signIn();
        // A passport session the backend knows (its block list is the account's), onboarding done.
        MomentsTabFragmentTest.signIn();
        // The app takes this session's user, as a login screen hands it over.
        CurrentUser.updateUserInfo(AccountClient.getInstance(RuntimeEnvironment.getApplication()).getUserInfo());
        OnboardingState.instance.markEditProfileFinished();
        OnboardingState.instance.markAddFriendsFinished();
        call("POST", "/aweme/v1/user/block/", "user_id=42&sec_user_id=sec-42&block_type=1");
    }

    @After
    public void unblockAndSignOut() throws IOException {
        call("POST", "/aweme/v1/user/block/", "user_id=42&sec_user_id=sec-42&block_type=0");
        PrivacyRuntime.INSTANCE.getSettingsStore().putSettingValue("dm_safe_mode", 0);
        SignedInUser.signOut();
        CurrentUser.reset();
    }

    /**
     * The privacy page lists its rows: safe mode, which a tap turns on, and Blocked accounts, which opens the blocked
     * accounts page: it lists the users the account has blocked (by name, else @id), and Unblock unblocks one on the
     * server and turns its button back to Block.
     */
    @Test
    public void thePrivacyPageListsSafeModeAndTheBlockedAccountsWhoseUsersUnblock() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://new_page?host=settings"))
                .setClass(RuntimeEnvironment.getApplication(), OnboardingActivity.class);
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class, link).setup();
        OnboardingActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dest_new_page, activity.getNavController().getCurrentDestination().getId());
        PowerList settings = activity.findViewById(R.id.setting_list);
        layOut(settings);
        tapRow(settings, activity.getString(R.string.settings_privacy));
        assertEquals(R.id.privacySettingFragment, activity.getNavController().getCurrentDestination().getId());

        RecyclerView privacy = activity.getHostFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recycler_view);
        layOut(privacy);
        // The page lists its groups' rows: the safe mode setting and the blocked accounts row. Picking safe mode
        // (tracked through the settings service first) keeps it in the privacy settings.
        tap(privacy, activity.getString(R.string.safe_mode_title));
        assertEquals(Integer.valueOf(1), PrivacyRuntime.INSTANCE.getSettingsStore().getUserSettings().getSettingValue("dm_safe_mode"));
        // The page's rows changed since (the sections reload), and the window laid the list out again at its own height.
        layOut(privacy);
        tap(privacy, activity.getString(R.string.compliance_blocked_accounts));
        assertEquals(R.id.blockListPage, activity.getNavController().getCurrentDestination().getId());

        PowerList blocked = loadedBlockList(activity);
        List<String> texts = texts(blocked);
        assertTrue(texts.toString(), texts.contains("42") && texts.contains("@42"));
        View unblock = row(blocked, activity.getString(R.string.compliance_unblock));
        assertNotNull(texts.toString(), unblock);

        unblock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(blocked).contains(activity.getString(R.string.compliance_block)));
        String list = call("GET", "/aweme/v1/user/block/list/?offset=0&count=10", null);
        for (int i = 0; i < 250 && list.contains("\"42\""); i++) {
            Thread.sleep(20);
            list = call("GET", "/aweme/v1/user/block/list/?offset=0&count=10", null);
        }
        assertTrue(list, list.contains("\"block_list\":[]"));
        controller.pause().stop().destroy();
    }

    /** A user unblocked keeps the Block button when the list binds the row again (as when it scrolls back into view). */
    @Test
    public void anUnblockedRowStillSaysBlockWhenBoundAgain() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://new_page?host=settings"))
                .setClass(RuntimeEnvironment.getApplication(), OnboardingActivity.class);
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class, link).setup();
        OnboardingActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getNavController().navigate(R.id.blockListPage);
        shadowOf(Looper.getMainLooper()).idle();
        PowerList blocked = loadedBlockList(activity);
        tap(blocked, activity.getString(R.string.compliance_unblock));

        blocked.getAdapter().notifyDataSetChanged();
        layOut(blocked);
        List<String> texts = texts(blocked);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.compliance_block))
                && !texts.contains(activity.getString(R.string.compliance_unblock)));
        controller.pause().stop().destroy();
    }

    /** The shown block list once its users have loaded, laid out. */
    private static PowerList loadedBlockList(OnboardingActivity activity) throws InterruptedException {
        PowerList blocked = activity.getHostFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.block_list);
        for (int i = 0; i < 500 && blocked.getState().size() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layOut(blocked);
        return blocked;
    }

    /** Taps the settings list's row (the section headers show some of the same texts: the row takes taps). */
    private static void tapRow(PowerList list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (texts(child).contains(title) && row(child, title).hasOnClickListeners()) {
                row(child, title).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(title + " in " + texts(list));
    }

    private static void tap(View list, String title) {
        View row = row(list, title);
        assertNotNull(texts(list).toString(), row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks the backend stand-in as the signed-in account does. */
    private static String call(String method, String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppBackend.start() + path).openConnection();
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

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }
}
