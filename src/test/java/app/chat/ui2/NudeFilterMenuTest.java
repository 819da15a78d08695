/*
 * Drives NudeFilterMenu end to end against a locally started backend. The test signs in, stores
 * user 7 with the contact service, and shows the menu for an empty message in conversation
 * "0:1:7:9". It then taps the second of the sheet's three actions, confirms, and polls until the
 * contact service reports the user blocked. The @After step posts an unblock to the same backend
 * and clears both sign-in states, so later tests don't inherit the block or the session.
 */
package app.chat.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.sheet.actionsheet.TuxActionSheet;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import accountcore.CurrentUser;
import backend.AppBackend;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;

import app.im.session.ImConversationWithUser;
import settings.privacy.PrivacySettings;

@RunWith(RobolectricTestRunner.class)
public class NudeFilterMenuTest {

    @After
    public void unblockAndSignOut() throws Exception {
        // The backend keeps a block for the process.
        HttpURLConnection unblock = (HttpURLConnection) new URL(AppBackend.start() + "/aweme/v1/user/block/").openConnection();
        unblock.setDoOutput(true);
        unblock.getOutputStream().write("user_id=7&block_type=0".getBytes(StandardCharsets.UTF_8));
        // Reading the response sends the request and waits for it; the response body itself is not
        // checked.
        unblock.getInputStream().close();
        // Both the signed-in user and CurrentUser are reset, since the test signed in through
        // both.
        SignedInUser.signOut();
        CurrentUser.reset();
    }

    @Test
    public void blockingFromTheFlaggedMessageMenuMarksTheUserBlockedOnceConfirmed() throws Exception {
        // The block goes to the backend, for a passport session it knows.
        System.setProperty("snail.api.host", AppBackend.start());
        MomentsTabFragmentTest.signIn();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // AppCompat's AlertDialog needs an AppCompat theme on its activity.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        IMUser user = new IMUser();
        user.setUid("7");
        user.setNickName("Sam");
        // Storing the user lets getUser("7") find it later and report its block flag.
        IMContactApi.getInstance().getUserService().updateUsers(Collections.singletonList(user));
        ImConversationWithUser session = new ImConversationWithUser("0:1:7:9");
        session.setConversationId("0:1:7:9");
        session.setImUser(user);

        NudeFilterMenu.INSTANCE.showMenu(activity, new Message2(), session, new PrivacySettings());
        // Runs work posted to the main looper so the sheet fragment gets added.
        shadowOf(Looper.getMainLooper()).idle();

        TuxActionSheet sheet = (TuxActionSheet) activity.getSupportFragmentManager().findFragmentByTag("DMMediaNudeFilterHelper#showMenuSheet");
        assertNotNull(sheet);
        ListView actions = ((AlertDialog) sheet.getDialog()).getListView();
        assertEquals(3, actions.getAdapter().getCount());
        // Position 1 is the second action, the one that leads to the block confirmation.
        actions.performItemClick(actions.getAdapter().getView(1, null, actions), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 500 times at 20 ms, about ten seconds, idling the main looper each time so
        // results posted back get delivered; it stops as soon as the user shows blocked.
        for (int i = 0; i < 500 && !IMContactApi.getInstance().getUserService().getUser("7", null).isBlock(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(IMContactApi.getInstance().getUserService().getUser("7", null).isBlock());
    }
}
