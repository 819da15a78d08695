/*
 * Robolectric tests for the moments user page, reached in two ways. The first sends a view intent
 * with a deep link to MainActivity, lets the main looper settle, and then reads the navigation
 * controller's current back stack entry to check its destination and each argument parsed from the
 * link. The second adds the fragment straight into a plain AppCompatActivity with a hand-built
 * bundle for the signed-in user's own uid, then polls until the empty-profile texts show. Both
 * tests share process-wide state: the snail.api.host system property, the signed-in session and,
 * in the second test, the current user's uid. The second test restores the uid and signs out in
 * its finally block.
 */
package com.bytedance.snail.feed.impl.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ui.ViewTexts.texts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavBackStackEntry;

import com.bytedance.snail.R;
import com.bytedance.snail.app.SignedInUser;
import com.bytedance.snail.app.ui.MainActivity;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.feed.impl.ui.tab.MomentsTabFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import accountapi.AccountClient;
import app.moments.nav.MomentsUserFragmentArgs;
import com.bytedance.snail.account.api.AccountApi;
import com.ss.android.ugc.aweme.profile.model.User;

@RunWith(RobolectricTestRunner.class)
public class MomentsUserFragmentTest {

    /** A moment's link (its More, a notice on it) opens the main graph's moment page with the args it names. */
    @Test
    public void aMomentsLinkOpensItsPageWithTheArgsItNames() throws Exception {
        // The host returned by AppBackend.start() goes into the snail.api.host property first,
        // before signing in or building any activity.
        System.setProperty("snail.api.host", backend.AppBackend.start());
        SignedInUser.signIn();
        // The try/finally signs out even when an assertion fails, so the session does not reach
        // other tests.
        try {
            // Each query parameter maps to one argument checked below: aweme_id 8103 to feedId,
            // user_id 11 to userId, from_user_id 501 to fromUserId, notice_type 360 to noticeType
            // and enter_from to enterFrom. setClass makes the intent explicit to MainActivity.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("snssdk364225://post_detail_page?aweme_id=8103&user_id=11"
                    + "&from_user_id=501&notice_type=360&enter_from=notification_page"))
                    .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link).setup();
            // Idling runs the main-thread work posted during startup, so the navigation has
            // finished before the back stack is read.
            shadowOf(Looper.getMainLooper()).idle();

            NavBackStackEntry page = main.get().getNavController().getCurrentBackStackEntry();
            assertEquals(R.id.momentsUserFragment, page.getDestination().getId());
            // The entry's argument bundle is parsed by the generated args class, which gives typed
            // getters for the assertions.
            MomentsUserFragmentArgs args = MomentsUserFragmentArgs.fromBundle(page.getArguments());
            assertEquals(8103L, args.getFeedId());
            assertEquals(11L, args.getUserId());
            assertEquals(501L, args.getFromUserId());
            assertEquals(360, args.getNoticeType());
            assertEquals(SnailEnterFrom.notification_page, args.getEnterFrom());
            main.pause().stop().destroy();
        } finally {
            SignedInUser.signOut();
        }
    }

    @Test
    public void ownProfileWithNoMomentsSaysSoAndHowToPostOne() throws Exception {
        System.setProperty("snail.api.host", backend.AppBackend.start());
        long uid = MomentsTabFragmentTest.signIn();
        // As after the start has fetched the signed-in user's profile: the current user is that account.
        User current = AccountApi.ACCOUNT_API.getApi().getCurUser();
        // The old uid is kept so the finally block can put it back on the shared current-user
        // object.
        String previousUid = current.getUid();
        current.setUid(String.valueOf(uid));
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            MomentsUserFragment page = new MomentsUserFragment();
            Bundle args = new Bundle();
            // The bundle keys must match the argument names the fragment reads: userId, feedId (0
            // here) and enterFrom, which is stored as a Serializable.
            args.putLong("userId", uid);
            args.putLong("feedId", 0L);
            args.putSerializable("enterFrom", SnailEnterFrom.profile_moment);
            page.setArguments(args);
            // commitNow adds the fragment synchronously, so requireView works on the next line.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            String title = activity.getString(R.string.moments_empty_self);
            // The loop ends as soon as the title appears. Each pass idles the main looper so
            // results posted back to the main thread are applied.
            for (int i = 0; i < 1000 && !texts(page.requireView()).contains(title); i++) { // at most about twenty seconds
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // If the loop timed out, these assertions report the missing texts.
            List<String> shown = texts(page.requireView());
            assertTrue(shown.contains(title));
            assertTrue(shown.contains(activity.getString(R.string.moments_empty_self_desc)));
        } finally {
            current.setUid(previousUid);
            // After the uid is restored, the account client's logout clears the session that
            // MomentsTabFragmentTest.signIn set up.
            AccountClient.getInstance(RuntimeEnvironment.getApplication()).onLogout();
        }
    }
}
